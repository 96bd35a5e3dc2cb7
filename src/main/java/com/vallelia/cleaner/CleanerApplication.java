package com.vallelia.cleaner;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.b.common.manager.ActivityManager;
import com.b.common.util.ChannelUtils;
import com.b.common.util.CommonUtils;
import com.b.common.util.PermissionUtils;
import com.b.common.util.ProcessUtils;
import com.b.common.util.SdkGate;
import com.b.common.util.TimeUtils;
import com.baidu.mobads.AppActivity;
import com.cc.base.BaseActivity;
import com.cc.service.CoreService;
import com.d.dispatcher.Dispatcher;
import com.doads.utils.AdUtils;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.agconnect.config.LazyInputStream;
import com.vallelia.cleaner.service.ServiceManager;
import com.kk.keepalive.KeepAlive;
import com.kk.keepalive.KeepAliveCallback;
import com.rallebex.lib.app_proxy.app.ProxyApplication;
import com.mf.mainfunctions.base.BaseModuleMVPActivity;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;
import com.mf.mainfunctions.modules.antivirus.VirusResultActivity;
import com.mf.mainfunctions.modules.novel.NovelManActivity;
import com.mf.mainfunctions.modules.picturecompress.gallery.GalleryActivity;
import com.mf.mainfunctions.modules.weather.WeatherActivity;
import com.zallaren.ui.componet.notification.NotificationUiInfo;
import com.page.PageManager;
import com.phone.space.reduce.clear.R;
import com.pl.photolib.PhotoScanner;
import com.re.co.config.RemoteConfig;
import com.stat.umeng.UmengStats;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import dl.dialog.UpdateDialog;
import dl.jump.JumpInit;
import dl.model.JunkItem;
import dl.update.DownloadNotification;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Application entry point. It wires SDKs, tracks foreground and background through activity
 * callbacks, and subscribes to bus events, but only in the main process.
 */
public class CleanerApplication extends ProxyApplication {
    private boolean isHotStart;
    private static Context appContext;
    private dl.battery.BatteryInfo chargeStartInfo;
    private dl.battery.BatteryInfo lastBatteryInfo;
    private int startedActivityCount;
    private boolean coreServiceBound;
    private Map<String, Long> activityOpenTimes = new HashMap<>();
    /**
     * 30 seconds, that is 30000 ms.
     */
    private static final long sessionTimeoutMillis = TimeUnit.SECONDS.toMillis(30);

    private void onEnterBackground() {
        // The next activity start after this is treated as a hot boot.
        isHotStart = true;
        dl.events.EventBusPoster.post(new dl.events.PostedEvent(10301));
    }
    private void onEnterForeground() {
        dl.events.EventBusPoster.post(new dl.events.PostedEvent(1000));
    }
    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // This is the base context, available before onCreate. getAppContext returns null until
        // this runs.
        appContext = base;
        // This runs in attachBaseContext so the AppGallery Connect config from assets is in place
        // before onCreate. An IOException returns null instead of throwing.
        AGConnectServicesConfig.fromContext(base).overlayWith(new LazyInputStream(base) {
            @Override
            public InputStream get(Context context) {
                try {
                    return context.getAssets().open("agconnect-services.json");
                } catch (IOException e) {
                    return null;
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApkUpdate(dl.events.PostedEvent event) {
        switch (event.getCode()) {
            // Code 510 and code 20 are handled the same way apart from the toast text. Data -1
            // means the download completed. Any other value is passed to the download
            // notification, but only while an activity is counted.
            case 510:
                if ((int)event.getData() == -1) {
                    dl.base.EventLogger.logEvent("Update_Download_Succeed");
                    DownloadNotification.getInstance().dismiss();
                    // With no activity counted, the install is offered through a notification.
                    // Otherwise an in-app prompt is shown.
                    if (ActivityManager.getInstance().getActivityCount() <= 0) {
                        dl.update.InstallNotification.getInstance().show(CleanerApplication.this);
                    } else {
                        dl.prompt.InstallPrompt.show(CleanerApplication.this);
                    }
                } else {
                    if (ActivityManager.getInstance().getActivityCount() > 0) {
                        if (((int)event.getData()) == 0) {
                            Toast.makeText(CleanerApplication.this, R.string.update_download_started, Toast.LENGTH_SHORT).show();
                        }
                        DownloadNotification.getInstance().update(CleanerApplication.this, (int)event.getData());
                    }
                }
                break;
            case 20:
                if ((int)event.getData() == -1) {
                    dl.base.EventLogger.logEvent("Update_Download_Succeed");
                    DownloadNotification.getInstance().dismiss();
                    if (ActivityManager.getInstance().getActivityCount() <= 0) {
                        dl.update.InstallNotification.getInstance().show(CleanerApplication.this);
                    } else {
                        dl.prompt.InstallPrompt.show(CleanerApplication.this);
                    }
                } else {
                    if (ActivityManager.getInstance().getActivityCount() > 0) {
                        if (((int)event.getData()) == 0) {
                            Toast.makeText(CleanerApplication.this, R.string.update_download_started_background, Toast.LENGTH_SHORT).show();
                        }
                        DownloadNotification.getInstance().update(CleanerApplication.this, (int)event.getData());
                    }
                }
                break;
            case 19:
                if (ActivityManager.getInstance().getTopActivity() != null) {
                    // If the splash is the only activity, the update runs in the background
                    // instead of showing a dialog over it.
                    if (ActivityManager.getInstance().has(SplashActivity.class)
                            && ActivityManager.getInstance().getActivityCount() == 1) {
                        dl.upgrade.UpdateManager.getInstance().updateInBackground();
                        return;
                    }
                    // A top activity with a count of 0 falls through to the background update
                    // below.
                    if (ActivityManager.getInstance().getActivityCount() != 0) {
                        UpdateDialog.show(ActivityManager.getInstance().getTopActivity(), new dl.dialogs.Dialogs.DialogListener() {
                            @Override
                            public void onConfirm() {
                                // 点击更新
                                dl.upgrade.UpdateManager.getInstance().startUpdate();
                                // 确认更新
                                dl.base.EventLogger.logEvent("Update_Alert_Update_Confirm");
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onDismiss() {
                            }
                        });
                        return;
                    }
                }
                // This is the fallback whenever no dialog was shown.
                dl.upgrade.UpdateManager.getInstance().updateInBackground();
                break;
            case 512:
                dl.patch.PatchManager.getInstance().apply(CleanerApplication.this);
                break;
            case 21:
                dl.update.InstallNotification.getInstance().show(CleanerApplication.this);
                break;
            default:
                break;
        }
    }

    /**
     * onApkUpdate, onBatteryChanged and onEvent all take PostedEvent, so every posted event
     * reaches all three. A code must mean the same thing in each switch, or be handled in only one
     * of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatteryChanged(dl.events.PostedEvent event) {
        switch (event.getCode()) {
            case 515:
                if(dl.scene.SceneSwitches.isPicCompressEnabled()) {
                    RemoteConfig config = dl.remoteconfig.RemoteConfigManager.INSTANCE.getConfig();
                    if(config != null) {
                        long picLimit = config.getPicCompress().picLimit;
                        new PhotoScanner(this).scan(picLimit, new dl.photoscan.PhotoScanListener() {
                            @Override
                            public void onScanStarted() {

                            }

                            @Override
                            public void onPhotoFound(dl.photo.PhotoItem item) {

                            }

                            @Override
                            public void onScanFinished(List<dl.photo.PhotoItem> list) {
                                // An empty scan dispatches nothing. Three photos whose getSize()
                                // values are 100, 200 and 300 give result_int 3 and result_long
                                // 600.
                                if(list.size() > 0) {
                                    Intent intent = new Intent();
                                    intent.putExtra("result_int", list.size());
                                    long size = 0;
                                    for (int i = 0; i < list.size(); i++) {
                                        size += list.get(i).getSize();
                                    }
                                    intent.putExtra("result_long", size);
                                    dl.notify.NotifyTask task = new dl.notify.NotifyTask();
                                    task.setIntent(intent);
                                    task.setType(220024);
                                    dl.dispatch.NotifyDispatcher.getInstance().dispatch(task);
                                }
                            }
                        });
                    }
                }
                break;
            case 905:
                reportPowerEvents();
                break;
            case 14:
                dl.charge.ChargeMonitor.getInstance().onChargeStart();
                chargeStartInfo = (dl.battery.BatteryInfo) event.getData();
                // Reset at each charge start, so an earlier charge's full time is never reported
                // for this one.
                dl.prefs.FlagStore.putLong("chargeFullTime", -1L);
                dl.prefs.FlagStore.putLong("chargeStartTime", System.currentTimeMillis());
                break;
            case 16:
                // chargeStartInfo lives only in memory. A charge that began before this process
                // started produces no end-of-charge report.
                if(chargeStartInfo == null) return;
                dl.battery.BatteryInfo info = (dl.battery.BatteryInfo) event.getData();
                if (info == null) return;
                // The report is sent only once the status has left CHARGING.
                if (info.status == BatteryManager.BATTERY_STATUS_CHARGING) return;
                if (dl.scene.SceneSwitches.isChargeReportEnabled()) {
                    // This is the level gained over the charge, for example 35 at start and 90 now
                    // gives 55.
                    int increase = info.level - chargeStartInfo.level;
                    long chargingTime = System.currentTimeMillis() - dl.prefs.FlagStore.getLong("chargeStartTime");
                    // This stays -1 when the battery never reported full during this charge,
                    // because charge start resets it.
                    long fullTime = dl.prefs.FlagStore.getLong("chargeFullTime");
                    Intent chargeIntent = new Intent();
                    chargeIntent.putExtra("chargeTime", chargingTime);
                    chargeIntent.putExtra("chargeFullTime", fullTime);
                    chargeIntent.putExtra("chargePercent", increase);
                    dl.notify.NotifyTask task = new dl.notify.NotifyTask();
                    task.setIntent(chargeIntent);
                    task.setType(220008);
                    dl.dispatch.NotifyDispatcher.getInstance().dispatch(task);
                }
                break;
            case 9:
                Object object = event.getData();
                if(object == null) return;
                dl.battery.BatteryInfo batteryInfo = (dl.battery.BatteryInfo) object;
                // The full time is recorded only on a transition from non-full to full. The first
                // update after process start has no previous info and cannot record it.
                if(batteryInfo.status == BatteryManager.BATTERY_STATUS_FULL && lastBatteryInfo != null && lastBatteryInfo.status != BatteryManager.BATTERY_STATUS_FULL) {
                    dl.prefs.FlagStore.putLong("chargeFullTime", System.currentTimeMillis());
                }
                // Returning here also skips the lastBatteryInfo update below, so the previous
                // state is kept until notifications are allowed.
                if(!PermissionUtils.canNotify(dl.base.AppGlobals.context)) return;
                // The low-battery notices go out only at 30 % or below and only while not
                // charging. Both tasks are dispatched together.
                if(batteryInfo.level <= 30) {
                    if (batteryInfo.status == BatteryManager.BATTERY_STATUS_CHARGING) return;
                    if (dl.scene.SceneSwitches.isLowBatteryEnabled()) {
                        dl.notify.NotifyTask task = new dl.notify.NotifyTask();
                        task.setType(220007);
                        dl.dispatch.NotifyDispatcher.getInstance().dispatch(task);
                        dl.notify.NotifyTask task2 = new dl.notify.NotifyTask();
                        task2.setType(220022);
                        dl.dispatch.NotifyDispatcher.getInstance().dispatch(task2);
                    }
                }
                if(lastBatteryInfo != null && lastBatteryInfo.status == BatteryManager.BATTERY_STATUS_CHARGING) {
                    // This requires both the previous and the current update to be charging at 80
                    // % or more. It fires again on every such update, for example 80→81 and 81→82.
                    if (batteryInfo.level >= 80 && batteryInfo.status == BatteryManager.BATTERY_STATUS_CHARGING) {
                        if (dl.scene.SceneSwitches.isChargeHighEnabled()) {
                            dl.notify.NotifyTask task = new dl.notify.NotifyTask();
                            task.setType(220006);
                            dl.dispatch.NotifyDispatcher.getInstance().dispatch(task);
                        }
                    }
                }
                lastBatteryInfo = batteryInfo;
                break;
            case 27: {
                Intent overlayIntent = new Intent(this, OverlayActivity.class);
                overlayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(overlayIntent);
                break;
            }
            case 108:
                dl.events.EventBusPoster.post(new dl.events.PostedEvent(911));
                // openSource is overwritten only while the app is in the hot-start state set on
                // entering the background.
                if (isHotStart) {
                    dl.state.AppState.openSource = "Others";
                }
                dl.action.PendingAction.run();
                break;
            case 906:
                dl.worker.WorkStarter.start(this);
                break;
            case 908:
                if (dl.scene.SceneSwitches.isAutoJunkScanEnabled()) {
                    dl.record.SceneRecords.record(0);
                    dl.junk.JunkScanner.ScanTask scanTask = dl.junk.JunkScanner.create(this);
                    scanTask.setListener(new dl.scan.ScanListener() {
                        @Override
                        public void onScanFinished(List<JunkItem> list) {
                            dl.events.EventBusPoster.post(new dl.events.PostedEvent(907));
                        }

                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onItemFound(String path, long size) {
                        }
                    });
                    scanTask.start();
                    // This records when the scan started, not when it finished.
                    dl.prefs.FlagStore.putLong("last_auto_scan_junk_t", System.currentTimeMillis());
                }
                break;
            case 909:
                // The condition admits hours 6 through 24.
                if (TimeUtils.getHourOfDay() >= 6 && TimeUtils.getHourOfDay() <= 24) {
                    dl.notify.NotifyTask task = new dl.notify.NotifyTask();
                    task.setType(220043);
                    dl.dispatch.NotifyDispatcher.getInstance().dispatch(task);
                }
                break;
            case 910: {
                Intent homeIntent = new Intent(dl.base.AppGlobals.context, HomeActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dl.base.AppGlobals.context.startActivity(homeIntent);
                break;
            }
            case 911: {
                dl.notify.NotifyTask task = new dl.notify.NotifyTask();
                task.setType(220040);
                dl.dispatch.NotifyDispatcher.getInstance().dispatch(task);
                break;
            }
            case 912:
                dl.launcher.Launcher.launch(dl.base.AppGlobals.context);
                break;
            default:
                break;
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because later steps and the bus handlers read AppGlobals.context.
        dl.base.AppGlobals.context = CleanerApplication.this;
        ProcessUtils.isMainProcess(this);
        dl.init.Initializer.init(this);
        MMKV.initialize(this);
        CommonUtils.init();
        registerLifecycleCallbacks();

        if(SdkGate.isEnabled()) {
            UmengStats.init(this, ChannelUtils.getChannel(this), 18);
        }
        ServiceManager.getInstance().init();
        initBetaUpgrade();

        if (SdkGate.isEnabled()) {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
            // Crash reports are uploaded only from the main process.
            strategy.setUploadProcess(ProcessUtils.isMainProcess(this));
            strategy.setAppChannel(ChannelUtils.getChannel(this));
            Bugly.init(this, "YOUR_BUGLY_APP_ID", false, strategy);
        }

        // EventBus registration happens only in this block, so no @Subscribe handler in this class
        // runs in any other process.
        if (ProcessUtils.isMainProcess(this)) {
            dl.record.SceneRecordManager.getInstance().start();
            ServiceManager.getInstance().updateLockerConfig();
            ServiceManager.getInstance().startMonitors();
            EventBus.getDefault().register(this);
            initKeepAlive();
            dl.base.EventLogger.logEvent("App_Opened");
            Dispatcher.getInstance().init(this);
            dl.sdk.SdkManager.getInstance().init(this);
            ServiceManager.getInstance().registerReceivers();
            ServiceManager.getInstance().startServices();
            ServiceManager.getInstance().scheduleJobs();
            receiver.broadcast.BatteryReceiver.clearTsoFlag();
            // Called after EventBus registration, so this instance is already subscribed when the
            // event goes out.
            onEnterForeground();
            // Exceptions are swallowed so a failing JumpInit cannot abort startup.
            try {
                JumpInit.init();
            } catch (Exception e) {
            }
        }
        AppActivity.canLpShowWhenLocked(true);
        // This logs a cold boot in every process, not only the main one.
        dl.base.EventLogger.logEvent("Boot", "Type=ColdBoot");
    }
    @Override
    public void onTerminate() {
        // The emulated process ends: its application leaves the bus.
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(dl.events.PostedEvent event) {
        if(event == null) return;
        if(event.getCode() == 903) {
            // An unset switch counts as on.
            if(dl.prefs.FlagStore.getBoolean("switchToggle", true)) {
                try {
                    Intent coreService = new Intent(CleanerApplication.this, CoreService.class);
                    // Android 8.0 and later require startForegroundService for this start. Any
                    // failure is swallowed so the bus thread keeps running.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(coreService);
                    } else {
                        startService(coreService);
                    }
                    // The anonymous connection is never unbound, so it is made once: later 903
                    // events only start the service.
                    if (!coreServiceBound) {
                        coreServiceBound = bindService(coreService, new ServiceConnection() {
                            @Override
                            public void onServiceConnected(ComponentName name, IBinder service) {

                            }

                            @Override
                            public void onServiceDisconnected(ComponentName name) {

                            }

                        }, BIND_AUTO_CREATE | BIND_IMPORTANT);
                    }
                } catch (Exception e) {
                }
            }
        } else if(event.getCode() == 9876) {
            dl.refresh.RefreshTask.run();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToActivity(dl.base.JumpEvent jumpEvent) {
        // Home is brought forward first, so every target below opens on top of it.
        Intent intent = new Intent(dl.base.AppGlobals.context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        dl.base.AppGlobals.context.startActivity(intent);

        if ("settings".equals(jumpEvent.getAction())) {
            Intent screenIntent = new Intent();
            screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            screenIntent.setClass(this, SettingActivity.class);
            startActivity(screenIntent);
        } else if ("picCompress".equals(jumpEvent.getAction())) {
            Intent screenIntent = new Intent();
            screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            screenIntent.putExtra("jumpFrom", "dialogButton");
            screenIntent.setClass(dl.base.AppGlobals.context, GalleryActivity.class);
            screenIntent.putExtra("startClean", true);
            startActivity(screenIntent);
        } else if ("Novel".equals(jumpEvent.getAction())) {
            // Set before the start so that the hot-start check in onActivityStarted does not
            // insert the splash over this screen.
            dl.state.AppState.skipSplash = true;
            // For these actions the extra must be an Intent. The default branch expects a
            // NotificationUiInfo. Any other type throws ClassCastException.
            Intent screenIntent = (Intent)jumpEvent.getExtra();
            NovelManActivity.startActivity(dl.base.AppGlobals.context, screenIntent);
        } else if("Shop".equals(jumpEvent.getAction())) {
            dl.state.AppState.skipSplash = true;
            Intent screenIntent = (Intent)jumpEvent.getExtra();
            ShopActivity.startActivity(dl.base.AppGlobals.context, screenIntent);
        } else if("Weather".equals(jumpEvent.getAction())) {
            dl.state.AppState.skipSplash = true;
            Intent screenIntent = (Intent)jumpEvent.getExtra();
            WeatherActivity.startActivity(dl.base.AppGlobals.context, screenIntent);
        } else {
            // When the splash is shown, the jump action and extra travel with it instead of being
            // handled now.
            if (AdUtils.checkSplash()) {
                Intent screenIntent = new Intent(this, CallBackSplashActivity.class);
                screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                screenIntent.putExtra("nextAction", jumpEvent.getAction());
                screenIntent.putExtra("cleanBoostInfo", (NotificationUiInfo) jumpEvent.getExtra());
                startActivity(screenIntent);
            } else {
                dl.jump.JumpHandler.handle(this, jumpEvent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUpdateNotifyEvent(dl.cloudconfig.ConfigUpdater.UpdateNotifyEvent notifyEvent) {
        // fileName must be non-null. "user.dat" must match exactly, while the other names are
        // matched by prefix, checked in this order.
        if (notifyEvent.fileName.equals("user.dat")) {
            ServiceManager.getInstance().onUserDataUpdated();
        } else if (notifyEvent.fileName.startsWith("ssq")) {
            ServiceManager.getInstance().updateLockerConfig();
            // The stored locker type is reset to empty together with the config update.
            dl.prefs.FlagStore.putString("show_locker_type", "");
        } else if (notifyEvent.fileName.startsWith("ndy")
                || notifyEvent.fileName.startsWith("PlanB")
                || notifyEvent.fileName.startsWith("PlanC")) {
            ServiceManager.getInstance().onPlanUpdated();
        }
    }

    private void reportPowerEvents() {
        if(dl.scene.SceneSwitches.isPowerPromptEnabled()) {
            dl.notify.NotifyTask task = new dl.notify.NotifyTask();
            task.setType(220030);
            dl.dispatch.NotifyDispatcher.getInstance().dispatch(task);
        }
        if(dl.scene.SceneSwitches.isPowerNoticeEnabled()) {
            dl.notify.NotifyTask task = new dl.notify.NotifyTask();
            task.setType(220029);
            dl.dispatch.NotifyDispatcher.getInstance().dispatch(task);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Keyed by simple class name, so a second instance of the same class overwrites
                // the first time. Entries are never removed.
                activityOpenTimes.put(activity.getClass().getSimpleName(), System.currentTimeMillis());
                String activityName = activity.getClass().getSimpleName();
                // Exact-name matches ignore case, but the contains checks are case-sensitive and
                // match any class. For example, an activity named FeedbackActivity matches "Feed"
                // and also gets the lock-screen flags.
                boolean showsOverLockScreen = "AppActivity".equalsIgnoreCase(activityName)
                        || "PackageInstallerActivity".equalsIgnoreCase(activityName)
                        || "NewsH5DetailActivity".equalsIgnoreCase(activityName)
                        || "VlionNewsDetailActivity".equalsIgnoreCase(activityName)
                        || "AdWebViewActivity".equalsIgnoreCase(activityName)
                        || activityName.contains("TT")
                        || activityName.contains("ADActivity")
                        || activityName.contains("AdActivity")
                        || activityName.contains("Ks")
                        || activityName.contains("KS")
                        || activityName.contains("Feed")
                        || activityName.contains("DP");
                if (showsOverLockScreen) {
                    applyLockScreenFlags(activity);
                }
            }

            void applyLockScreenFlags(Activity activity) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
                // setShowWhenLocked exists from API 27. Older versions rely on the window flags
                // above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    activity.setShowWhenLocked(true);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ActivityManager.getInstance().countPlus();
                // last_open_at is updated only for the two BaseActivity families.
                if(activity instanceof BaseActivity || activity instanceof com.su.bs.ui.activity.BaseActivity) {
                    dl.prefs.FlagStore.putLong("last_open_at", System.currentTimeMillis());
                }

                // Counts started activities that have not yet stopped. Returning to 0 in
                // onActivityStopped marks the move to the background. ActivityManager keeps its
                // own separate count.
                startedActivityCount++;
                if(isHotStart) {
                    dl.base.EventLogger.logEvent("Boot", "Type=HotBoot");
                    dl.record.SceneRecords.onHotBoot();
                    boolean isNativeDone = activity instanceof NativeDoneActivity;
                    if(isNativeDone) {
                        Long openTime = activityOpenTimes.get(activity.getClass().getSimpleName());
                        if (openTime != null) {
                            long currentTime = System.currentTimeMillis();
                            // A NativeDoneActivity created more than 30 s ago is finished here,
                            // before the hot-start handling. Returning leaves isHotStart true and
                            // skips onEnterForeground, so the next activity to start handles the
                            // hot boot.
                            if (currentTime - openTime > sessionTimeoutMillis) {
                                    activity.finish();
                                    return;
                            }
                        }
                    }
                    // The splash is inserted only on a hot start, and only when all of these hold:
                    // the splash check passes, skipSplash is not set, the activity belongs to one
                    // of the two BaseActivity families, and it is not one of the excluded screens.
                    if (AdUtils.checkSplash() && !dl.state.AppState.skipSplash && (activity instanceof BaseActivity || activity instanceof com.su.bs.ui.activity.BaseActivity) && !(activity instanceof VirusResultActivity)
                        && !(activity instanceof SplashActivity) && !(activity instanceof CallBackSplashActivity) && !isNativeDone && !(activity instanceof BaseModuleMVPActivity)) {
                       launchSplashFrom(activity);
                    }
                    // Cleared on the first start after returning, so only that activity can log
                    // HotBoot or get the splash.
                    isHotStart = false;
                    onEnterForeground();
                }
            }
            @Override
            public void onActivityResumed(Activity activity) {
            }
            @Override
            public void onActivityPaused(Activity activity) {
            }
            @Override
            public void onActivityStopped(Activity activity) {
                ActivityManager.getInstance().countReduce();
                startedActivityCount--;
                if (startedActivityCount == 0) {
                    dl.record.SceneRecords.record(5);
                    onEnterBackground();
                    // The leave time is stored only when the last activity to stop belongs to a
                    // BaseActivity family.
                    recordLeaveTime(activity);
                }
            }

            private void recordLeaveTime(Activity activity) {
                if (activity instanceof BaseActivity
                        || activity instanceof com.su.bs.ui.activity.BaseActivity) {
                    dl.prefs.FlagStore.putLong("l_at", System.currentTimeMillis());
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        registerActivityLifecycleCallbacks(new UmengStats.ActivityCallbacks());
    }

    private void initBetaUpgrade() {
        // Delay in milliseconds: 8 * 1000 = 8000, that is 8 s.
        Beta.initDelay = 8 * 1000;
        Beta.canShowUpgradeActs.add(HomeActivity.class);
        // Upgrade UI is kept off both splash screens.
        Beta.canNotShowUpgradeActs.add(SplashActivity.class);
        Beta.canNotShowUpgradeActs.add(CallBackSplashActivity.class);
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence) {
                // No strategy means no newer version: there is nothing to show.
                if (strategy == null) {
                    return;
                }
                Intent intent = new Intent();
                // 设置你想要启动的Activity类名
                intent.setClass(getApplicationContext(), UpgradeActivity.class);
                // 如果不是从非Activity类启动就不需要增加这条语句
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        };
    }
    
    private void initKeepAlive() {
        KeepAlive.with(this)
            .start(new KeepAliveCallback() {
                @Override
                public void onAlive() {
                    receiver.broadcast.ActionReceiver.getInstance().refreshState();
                    receiver.broadcast.ActionReceiver.getInstance().registerActions();
                    PageManager.start(CleanerApplication.this);
                    sendPermanentNotification(CleanerApplication.this);
                    if(SdkGate.isEnabled()) {
                        dl.cloudconfig.ConfigUpdater.with(getApplicationContext()).update();
                    }
                    dl.install.AliveTracker.reportAliveTime();
                }
            });
    }

    private void sendPermanentNotification(@NonNull Context context) {
        // Sent only when scene 13 is available and notifications are permitted. Recording 13
        // afterwards updates its availability.
        if (dl.record.SceneRecords.isAvailable(13) && PermissionUtils.canNotify(dl.base.AppGlobals.context)) {
            // The action is the package name followed by "_send_permanent_notification".
            // setPackage limits delivery to this app.
            String broadcastAction = getPackageName() + "_";
            Intent bannerIntent = new Intent();
            bannerIntent.setAction(broadcastAction + "send_permanent_notification");
            bannerIntent.setPackage(context.getPackageName());
            context.sendBroadcast(bannerIntent);
            dl.record.SceneRecords.record(13);
        }
    }

    private void launchSplashFrom(Activity activity) {
        // Cleared before the null check, so even a null activity ends the hot-start state.
        isHotStart = false;
        if (activity == null) {
            return;
        }
        ActivityManager.getInstance().getTopActivity();
        Intent splashIntent = new Intent(CleanerApplication.this, CallBackSplashActivity.class);
        // REORDER_TO_FRONT brings an existing CallBackSplashActivity forward instead of stacking a
        // second one.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(splashIntent);
    }
}
