package dl.categoryview;

import java.util.List;

import dl.fileinfo.FileInfo;
import model.files.FileGroup;

/** The view of a category's files. */
public interface FileListView {

    void showEmptyView();

    void showFileList(List<FileInfo> list);

    void showGridList(List<FileGroup> list);
}
