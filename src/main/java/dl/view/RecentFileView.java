package dl.view;

import java.util.List;

import model.files.FileGroup;

/** The view of the recent files page: each page of groups as it arrives. */
public interface RecentFileView {

    void requestSuccess(List<FileGroup> list);
}
