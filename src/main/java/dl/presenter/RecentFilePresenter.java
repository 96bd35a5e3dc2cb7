package dl.presenter;

import java.util.List;

import dl.fileinfo.FileInfo;
import dl.fileinfo.FileInfoProvider;
import dl.mvp.BasePresenter;
import dl.view.RecentFileView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages through the storage's files, newest first, PAGE_SIZE files a page, as groups by day.
 * The first page scans the storage; reload starts again from a new scan. Pages load one at a
 * time, in order.
 */
public class RecentFilePresenter extends BasePresenter<RecentFileView> {
    public static final int PAGE_SIZE = FileInfoProvider.RECENT_COUNT;
    private int loaded;

    public void loadMore() {
        final int start = loaded;
        loaded += PAGE_SIZE;
        addDisposable(Observable.fromCallable(() -> {
            List<FileInfo> all = start == 0 ? FileInfoProvider.scan() : FileInfoProvider.getScannedFiles();
            return all.subList(Math.min(start, all.size()), Math.min(start + PAGE_SIZE, all.size()));
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(page -> {
            if (!page.isEmpty()) {
                view.requestSuccess(FileInfoProvider.groupByDay(page));
            }
        }));
    }

    public void reload() {
        loaded = 0;
        loadMore();
    }
}
