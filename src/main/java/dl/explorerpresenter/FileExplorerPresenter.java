/*
 * Reads a folder's entries with FileInfoProvider.listFolder and hands the sorted list to the
 * FileExplorerView.
 */
package dl.explorerpresenter;

import dl.explorerview.FileExplorerView;
import dl.filebrowser.FileList;
import dl.fileinfo.FileInfoProvider;
import dl.mvp.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists a folder of the storage: as a new level, or into the level shown when currentLevel.
 */
public class FileExplorerPresenter extends BasePresenter<FileExplorerView> {

    public void loadPath(final String path, FileList fileList, final boolean currentLevel) {
        // The folder is read on the io scheduler so a large folder does not block the UI. The
        // result arrives on the main thread, where the view may be touched. addDisposable keeps
        // the subscription so the base presenter can dispose of it.
        addDisposable(Observable.fromCallable(() -> FileInfoProvider.listFolder(path))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                    if (currentLevel) {
                        view.updateCurrentList(list);
                    } else {
                        view.showFileList(list);
                    }
                }));
    }
}
