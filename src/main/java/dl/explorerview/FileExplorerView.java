package dl.explorerview;

import java.util.List;

import dl.fileinfo.FileInfo;

/** The view of the storage explorer: a new level, or the current level reloaded. */
public interface FileExplorerView {

    void showFileList(List<FileInfo> list);

    void updateCurrentList(List<FileInfo> list);
}
