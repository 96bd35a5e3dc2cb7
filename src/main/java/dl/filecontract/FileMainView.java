/*
 * Receives the home page's categories with counts and recent files grouped by day.
 */
package dl.filecontract;

import java.util.List;

import model.files.FileGroup;
import model.files.FileType;

/** The file manager's home page. */
public interface FileMainView {

    void showMainFuncData(List<FileType> mainFuncList);

    void showRecentFiles(List<FileGroup> recentFiles);
}
