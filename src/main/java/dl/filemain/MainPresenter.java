package dl.filemain;

import android.content.Context;

import androidx.annotation.NonNull;

import dl.callback.ValueConsumer;
import dl.filecontract.FileMainView;
import dl.filecontract.IFileMainPresenter;
import dl.fileinfo.FileInfoProvider;
import model.files.FileGroup;
import model.files.FileType;
import dl.mvp.BasePresenter;
import dl.reactive.ReactiveSource;
import dl.reactive.SourceEmitter;
import dl.reactive.SourceOnSubscribe;
import dl.schedule.BackgroundScheduler;
import dl.uischedule.MainThreadScheduler;

import java.util.List;

/**
 * Each load runs its provider call on the background scheduler and calls the view on the
 * main-thread scheduler. Subscriptions go through addDisposable.
 */
public class MainPresenter extends BasePresenter<FileMainView> implements IFileMainPresenter {

    private final Context context;
    private final FileInfoProvider fileInfoProvider;

    /**
     * One FileInfoProvider per presenter, built from the context given here.
     */
    public MainPresenter(Context context) {
        this.context = context;
        this.fileInfoProvider = new FileInfoProvider(context);
    }

    /**
     * Emits a single main function list; the view gets it on the main thread.
     */
    public void loadMainFuncData() {
        addDisposable(ReactiveSource.create(new SourceOnSubscribe<List<FileType>>() {
            @Override
            public void subscribe(@NonNull SourceEmitter<List<FileType>> emitter) throws Exception {
                emitter.emit(fileInfoProvider.getMainFuncList());
            }
        }).runOn(BackgroundScheduler.instance()).deliverOn(MainThreadScheduler.instance()).subscribe(new ValueConsumer<List<FileType>>() {
            @Override
            public void accept(List<FileType> typeList) throws Exception {
                view.showMainFuncData(typeList);
            }
        }));
    }

    /**
     * Same pattern as loadMainFuncData, for recent file groups.
     */
    public void loadRecentFiles() {
        addDisposable(ReactiveSource.create(new SourceOnSubscribe<List<FileGroup>>() {
            @Override
            public void subscribe(@NonNull SourceEmitter<List<FileGroup>> emitter) throws Exception {
                emitter.emit(fileInfoProvider.getRecentFileList());
            }
        }).runOn(BackgroundScheduler.instance()).deliverOn(MainThreadScheduler.instance()).subscribe(new ValueConsumer<List<FileGroup>>() {
            @Override
            public void accept(List<FileGroup> fileGroups) throws Exception {
                view.showRecentFiles(fileGroups);
            }
        }));
    }
}
