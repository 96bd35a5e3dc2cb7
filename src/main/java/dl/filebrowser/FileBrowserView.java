/*
 * Callback contract a file list screen implements so FileSelectionHub can find its widgets, read
 * its shown items and ask it to reload or redraw.
 */
package dl.filebrowser;

import android.content.Context;
import android.view.View;

import dl.filesource.FileSourceType;
import dl.fileinfo.FileInfo;

import java.util.List;

public interface FileBrowserView {

  Context getContext();

  void onPathClick(String path);

  void onRefreshList(String path, FileList fileList);

  void onDataChanged();

  View getViewById(int id);

  List<FileInfo> getAllData();

  FileSourceType getItemShowType();
}
