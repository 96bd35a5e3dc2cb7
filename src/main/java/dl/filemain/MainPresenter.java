/*
 * Loads the file home screen's data in two independent streams. Each stream wraps one
 * FileInfoProvider call in an Observable, runs it on the io scheduler and delivers the single
 * emitted list to the view on the Android main thread. Subscriptions are registered through
 * addDisposable from BasePresenter, and the provider is built once in the constructor from the
 * given Context.
 */
package dl.filemain;

import android.content.Context;

import androidx.annotation.NonNull;

import dl.filecontract.FileMainView;
import dl.filecontract.IFileMainPresenter;
import dl.fileinfo.FileInfoProvider;
import model.files.FileGroup;
import model.files.FileType;
import dl.mvp.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MainPresenter extends BasePresenter<FileMainView> implements IFileMainPresenter {

    private final Context context;
    private final FileInfoProvider fileInfoProvider;

    public MainPresenter(Context context) {
        this.context = context;
        this.fileInfoProvider = new FileInfoProvider(context);
    }

    public void loadMainFuncData() {
        addDisposable(Observable.create(new ObservableOnSubscribe<List<FileType>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<FileType>> emitter) throws Exception {
                // Emits exactly one value and never calls onComplete; the consumer reacts only to
                // that one onNext.
                emitter.onNext(fileInfoProvider.getMainFuncList());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FileType>>() {
            @Override
            public void accept(List<FileType> typeList) throws Exception {
                // Runs on the main thread because of observeOn, so the view may update widgets
                // directly.
                view.showMainFuncData(typeList);
            }
        }));
    }

    public void loadRecentFiles() {
        addDisposable(Observable.create(new ObservableOnSubscribe<List<FileGroup>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<FileGroup>> emitter) throws Exception {
                // Same single-emission pattern as loadMainFuncData, fetching the recent-file
                // groups instead of the function list.
                emitter.onNext(fileInfoProvider.getRecentFileList());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FileGroup>>() {
            @Override
            public void accept(List<FileGroup> fileGroups) throws Exception {
                view.showRecentFiles(fileGroups);
            }
        }));
    }
}
