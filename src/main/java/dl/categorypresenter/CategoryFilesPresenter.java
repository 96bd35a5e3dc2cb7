package dl.categorypresenter;

import java.util.ArrayList;
import java.util.List;

import dl.categoryview.FileListView;
import dl.fileinfo.FileInfo;
import dl.fileinfo.FileInfoProvider;
import dl.mvp.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import model.files.FileType;

/**
 * Lists the files of one category: the files whose type code is the category's. Images and
 * videos come as groups by day, the others as one list.
 */
public class CategoryFilesPresenter extends BasePresenter<FileListView> {

    public void loadFiles(final FileType type) {
        addDisposable(Observable.fromCallable(() -> {
            List<FileInfo> list = new ArrayList<>();
            for (FileInfo info : FileInfoProvider.scan()) {
                if (type != null && info.getType() == type.getType()) {
                    list.add(info);
                }
            }
            return list;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            if (list.isEmpty()) {
                view.showEmptyView();
            } else if (type == FileType.IMAGE || type == FileType.VIDEO) {
                view.showGridList(FileInfoProvider.groupByDay(list));
            } else {
                view.showFileList(list);
            }
        }));
    }
}
