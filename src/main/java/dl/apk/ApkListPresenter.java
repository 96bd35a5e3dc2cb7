/*
 * Builds the data for the APK list and deletes chosen APK files off the calling thread.
 * loadApkList reads scan results already held by ScanResultStore, parses each archive with
 * PackageManager and splits entries into installed and other lists. deleteApks removes selected
 * files and trims the caller's list. Both run through BackgroundTasks and post their outcome back
 * through a Handler, skipping delivery once the view is gone.
 */
package dl.apk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.base.common.util.PackageUtils;
import com.base.common.util.TimeFormatUtils;
import com.rallebex.lib.app_proxy.app.AppProxy;

import dl.apkcontract.ApkListView;
import dl.apkcontract.IApkListPresenter;
import dl.apkmodel.ApkInfo;
import dl.apkscan.ApkScanGroup;
import dl.mvp.BasePresenter;
import dl.scan.FileScanItem;
import dl.scan.ScanGroup;
import dl.scan.ScanItem;
import dl.scanner.ScanResultStore;
import dl.task.BackgroundTasks;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class ApkListPresenter extends BasePresenter<ApkListView> implements IApkListPresenter {

    /**
     * Bound to the looper of the thread that constructs the presenter; loadApkList posts its
     * result here, so the presenter must be constructed on a looper thread.
     */
    private final Handler handler = new Handler();
    private final PackageManager packageManager = AppProxy.getApplication().getPackageManager();

    public void loadApkList() {
        BackgroundTasks.runAsync(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                // Only the first group stored under key 16 is read, and it is cast to
                // ApkScanGroup, so a group of another type there throws inside the background
                // task.
                List<ScanGroup> coreList = ScanResultStore.getInstance().getGroups(16);
                final List<ApkInfo> installedApkList = new ArrayList<>();
                final List<ApkInfo> otherApkList = new ArrayList<>();

                if (coreList != null && coreList.size() > 0) {
                    ScanGroup core = (ApkScanGroup) coreList.get(0);

                    if (core.getItems() != null && core.getItems().size() > 0) {
                        for (ScanItem e : core.getItems()) {
                            FileScanItem item = (FileScanItem) e;
                            // Items without a path are skipped; only an item's first path is
                            // parsed, dated and shown.
                            if (item.getPaths() == null || item.getPaths().size() <= 0) {
                                continue;
                            }

                            // An OutOfMemoryError while parsing or loading resources drops only
                            // that item, and the loop moves on to the next one.
                            try {
                                PackageInfo packageInfo = packageManager.getPackageArchiveInfo((String) item.getPaths().get(0), PackageManager.GET_ACTIVITIES);
                                if (null != packageInfo) {
                                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                                    // An ApplicationInfo parsed from an archive has no source
                                    // paths set; pointing both at the file lets loadLabel and
                                    // loadIcon read the archive's own resources.
                                    appInfo.sourceDir = (String) item.getPaths().get(0);
                                    appInfo.publicSourceDir = (String) item.getPaths().get(0);

                                    ApkInfo apk = new ApkInfo();
                                    apk.setLabel(appInfo.loadLabel(packageManager).toString());
                                    apk.setSize(e.getSize());
                                    apk.setIcon(appInfo.loadIcon(packageManager));
                                    apk.setPath((String) item.getPaths().get(0));
                                    apk.setPackageName(appInfo.packageName);
                                    apk.setVersionName(packageInfo.versionName);
                                    apk.setDate(TimeFormatUtils.formatTime(new File((String) item.getPaths().get(0)).lastModified()));

                                    // Installed state is looked up by package name alone, so a
                                    // different build of an installed app still counts as
                                    // installed.
                                    if (PackageUtils.isAppInstalled(appInfo.packageName)) {
                                        apk.setInstalled(true);
                                        installedApkList.add(apk);
                                    } else {
                                        apk.setInstalled(false);
                                        otherApkList.add(apk);
                                    }
                                } else {
                                    // Unparsable files still appear in the other list, using the
                                    // scan item's name with no icon, package or version.
                                    ApkInfo apk = new ApkInfo();
                                    apk.setLabel(e.getName());
                                    apk.setSize(e.getSize());
                                    apk.setPath((String) item.getPaths().get(0));
                                    apk.setDate(TimeFormatUtils.formatTime(new File((String) item.getPaths().get(0)).lastModified()));
                                    otherApkList.add(apk);
                                }
                            } catch (OutOfMemoryError ignored) {
                            }
                        }
                    }

                    // Posted only when at least one group exists; with no stored groups, the view
                    // receives no callback at all.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (view == null) {
                                return;
                            }

                            view.showApkList(installedApkList, otherApkList);
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Mutates the passed list on a background thread. Each entry that is selected, whose file
     * exists and whose file is then deleted is removed, so afterwards the list holds what remains.
     */
    public void deleteApks(final List<ApkInfo> apkItems) {
        BackgroundTasks.runAsync(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Iterator<ApkInfo> iterator = apkItems.iterator();
                while (iterator.hasNext()) {
                    ApkInfo item = iterator.next();
                    File file = new File(item.getPath());
                    // An unselected entry stays in the list, as does a selected entry whose file
                    // is already gone or fails to delete.
                    if (file.exists() && item.isSelected()) {
                        boolean deleted = file.delete();
                        if (deleted) {
                            iterator.remove();
                        }
                    }
                }
                // deleteSuccess is posted on the main looper whatever the outcome, even when no
                // file was deleted.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (view == null) {
                            return;
                        }
                        view.deleteSuccess();
                    }
                });
                return null;
            }
        });
    }
}
