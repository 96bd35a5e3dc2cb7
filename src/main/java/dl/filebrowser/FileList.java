package dl.filebrowser;

/**
 * What a browser's list is refreshed with; passed to FileBrowserView.onRefreshList.
 */
public class FileList {
}
