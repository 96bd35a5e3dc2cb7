/*
 * Drives the application's event handling end to end under Robolectric. Each test feeds in an
 * input: a broadcast through send, a bus event through post, or a direct listener call. It then
 * checks what the app left behind: notifications, started activities and services, FlagStore
 * values, log lines, and the PostedEvent codes the app posts in reaction. Those codes reach codes
 * because listen registers this instance on the default EventBus before every test. Work the app
 * finishes on another thread is awaited with waitFor, which keeps idling the main looper.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;

import com.b.common.util.TimeUtils;
import com.cc.service.CoreService;
import com.mf.mainfunctions.modules.novel.NovelManActivity;
import com.mf.mainfunctions.modules.picturecompress.gallery.GalleryActivity;
import com.mf.mainfunctions.modules.weather.WeatherActivity;
import com.phone.space.reduce.clear.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.zallaren.ui.componet.notification.NotificationUiInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import dl.base.JumpEvent;
import dl.cloudconfig.ConfigUpdater;
import dl.events.PostedEvent;
import dl.prefs.FlagStore;
import receiver.broadcast.ActionReceiver;

/** The application's event jobs, one test per job, through the app as the manifest creates it. */
@RunWith(RobolectricTestRunner.class)
public class AppEventsTest {
    /**
     * A copy-on-write list, because onPosted can run on whatever thread posted the event,
     * including a bus background thread, while the test thread reads or clears the list.
     */
    private final List<Integer> codes = new CopyOnWriteArrayList<>();
    /**
     * Set in listen before each test, and used for broadcasts, system services and the shadows
     * that record notifications and started components.
     */
    private CleanerApplication app;

    /**
     * Declared without a thread mode, so it runs on the posting thread, which is not always the
     * test thread.
     */
    @Subscribe
    public void onPosted(PostedEvent event) {
        codes.add(event.getCode());
    }

    @Before
    public void listen() {
        app = (CleanerApplication) RuntimeEnvironment.getApplication();
        // The default bus is a static singleton, so stopListening must unregister. Otherwise a
        // finished test's instance would keep receiving codes.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    private void post(Object event) {
        EventBus.getDefault().post(event);
        // Subscribers and follow-up work queued on the main looper run only when the looper is
        // idled. Without this, the asserts would run before any reaction.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Receivers registered on the app get the broadcast only when the main looper runs, hence
        // the idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void battery(int level, int status) {
        // "level" and "status" are the keys BatteryManager uses for EXTRA_LEVEL and EXTRA_STATUS.
        // No scale extra is sent.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("status", status));
    }

    /** Waits for the bus's background thread and the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, 20 ms apart, about 4 s in all. Each round idles the looper so
        // main-thread steps that follow background work can also run. The final assert fails the
        // test if the condition never became true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Notification notification(int id) {
        // Null when no notification with that id was posted, which is what the assertNull checks
        // rely on.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private Intent notificationIntent(int id) {
        // The saved Intent of the notice's PendingIntent carries the extras the notice would open
        // its screen with.
        return shadowOf(notification(id).contentIntent).getSavedIntent();
    }

    /** The screens started since the last call, first first. */
    private List<Intent> started() {
        List<Intent> started = new java.util.ArrayList<>();
        // The loop drains the shadow's queue of started activities. Inserting each at index 0 puts
        // them in start order, and draining means the next call sees only later starts.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, i);
        return started;
    }

    private List<String> startedNames() {
        List<String> names = new java.util.ArrayList<>();
        for (Intent i : started()) names.add(i.getComponent().getClassName());
        return names;
    }

    /** Each test is a new process: the screen receiver of an earlier test's process is dropped. */
    private static void freshActionReceiver() throws Exception {
        // Clearing the private static instance makes getInstance build a new receiver, so nothing
        // an earlier test left in the old one carries over.
        Field instance = ActionReceiver.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Registers the new receiver on this test's application so screen broadcasts reach it.
        ActionReceiver.getInstance().registerActions();
    }

    @Test
    public void batteryLowChargedHighAndFull() {
        // At 25 percent while discharging, both notices 220007 and 220022 are posted.
        battery(25, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertNotNull(notification(220007));
        assertNotNull(notification(220022));

        // Charging at 79 posts no 220006, and the next step at 80 does, so 80 is the level the
        // notice starts at.
        battery(79, BatteryManager.BATTERY_STATUS_CHARGING);
        assertNull(notification(220006));
        battery(80, BatteryManager.BATTERY_STATUS_CHARGING);
        assertNotNull(notification(220006));

        // Reads 0 before any full event has been seen. A FULL status then stores a positive time.
        assertEquals(0, FlagStore.getLong("chargeFullTime"));
        battery(100, BatteryManager.BATTERY_STATUS_FULL);
        assertTrue(FlagStore.getLong("chargeFullTime") > 0);
    }

    @Test
    public void chargingReportOnUnlockedDisconnectOnly() {
        // The level sent before connecting is the start point of the report. With 35 here and 90
        // at disconnect, chargePercent is 90 - 35 = 55.
        battery(35, BatteryManager.BATTERY_STATUS_CHARGING);
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertTrue(FlagStore.getLong("chargeStartTime") > 0);
        // Connecting stores -1 here, and it stays so unless a FULL status arrives before
        // disconnect.
        assertEquals(-1, FlagStore.getLong("chargeFullTime"));

        battery(90, BatteryManager.BATTERY_STATUS_CHARGING);
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertTrue(codes.contains(15));
        Intent report = notificationIntent(220008);
        assertEquals(55, report.getIntExtra("chargePercent", 0));
        // The battery never reached full in this session, so the report carries the -1 stored at
        // connect.
        assertEquals(-1, report.getLongExtra("chargeFullTime", 0));
        assertTrue(report.getLongExtra("chargeTime", -1) >= 0);

        // Clears the earlier report and locks the keyguard, so the second cycle shows what the
        // locked case skips.
        app.getSystemService(NotificationManager.class).cancelAll();
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        codes.clear();
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        // While locked, disconnect still posts 15, but code 16 and report 220008 are both absent.
        assertTrue(codes.contains(15));
        assertFalse(codes.contains(16));
        assertNull(notification(220008));
    }

    @Test
    public void screenActionsPostEventsOnceWithinThreeSecondsAndResetTso() throws Exception {
        // A fresh receiver, so screen events from an earlier test cannot fall inside its repeat
        // window.
        freshActionReceiver();
        // Nonzero beforehand, so the reset to 0 checked at the end is visible.
        FlagStore.putInt("tso_dst", 5);

        send(new Intent(Intent.ACTION_SCREEN_OFF));
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        send(new Intent(Intent.ACTION_SCREEN_ON));

        // Only two codes arrive. The second SCREEN_OFF, sent right after the first, posts nothing,
        // while the SCREEN_ON that follows still posts 104.
        assertEquals(List.of(105, 104), codes);
        assertEquals(0, FlagStore.getInt("tso_dst"));
    }

    @Test
    public void lastStopGoesToBackgroundAndNextStartIsHot() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Stopping the only activity sends the app to the background. This posts 10301 and stamps
        // l_at.
        home.pause().stop();
        assertTrue(codes.contains(10301));
        assertTrue(FlagStore.getLong("l_at") > 0);

        // Cleared so that the first UmengStats entry read below comes from this restart.
        ShadowLog.clear();
        home.start();
        // Restarting an activity in a running process is logged as a hot boot and posts 1000.
        assertEquals("Boot Type=HotBoot", ShadowLog.getLogsForTag("UmengStats").get(0).msg);
        assertTrue(codes.contains(1000));
        // No splash ad to show: no splash is put over the screen.
        assertEquals(List.of(), started());
    }

    @Test
    public void updateDownloadDialogInstallAndPatch() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Code 19 brings up the update dialog. Its positive button starts the download, which
        // shows a toast and notice 510.
        post(new PostedEvent(19));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.update_download_started), ShadowToast.getTextOfLatestToast());
        assertNotNull(notification(510));

        // Code 20 with -1 removes the download notice and shows the install-ready toast.
        post(new PostedEvent(20, -1));
        assertNull(notification(510));
        assertEquals(app.getString(R.string.update_install_ready), ShadowToast.getTextOfLatestToast());

        // With the app in the background, code 510 with -1 posts notification 21.
        home.pause().stop();
        post(new PostedEvent(510, -1));
        assertNotNull(notification(21));

        // Code 512 stamps patch_apply_t.
        post(new PostedEvent(512));
        assertTrue(FlagStore.getLong("patch_apply_t") > 0);
    }

    @Test
    public void upgradeCheckOpensTheUpgradeScreenOnlyForANewVersion() {
        // A null UpgradeInfo opens nothing, while any non-null one, even a default-built one,
        // opens UpgradeActivity.
        Beta.upgradeListener.onUpgrade(0, null, false, false);
        assertEquals(List.of(), started());
        Beta.upgradeListener.onUpgrade(0, new UpgradeInfo(), false, false);
        assertEquals(List.of(UpgradeActivity.class.getName()), startedNames());
    }

    @Test
    public void jumpsOpenHomeThenTheirScreen() {
        String home = HomeActivity.class.getName();
        // Every jump starts HomeActivity first and then its target, so the target sits at index 1
        // of started().
        post(new JumpEvent("settings", null));
        assertEquals(List.of(home, SettingActivity.class.getName()), startedNames());

        post(new JumpEvent("picCompress", null));
        Intent gallery = started().get(1);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // picCompress sets these extras itself, since the event carried no intent.
        assertEquals("dialogButton", gallery.getStringExtra("jumpFrom"));
        assertTrue(gallery.getBooleanExtra("startClean", false));

        for (String[] jump : new String[][] {{"Novel", NovelManActivity.class.getName()},
                {"Shop", ShopActivity.class.getName()}, {"Weather", WeatherActivity.class.getName()}}) {
            // The event's intent passes its extras on to the opened screen, as the from=notice
            // check shows.
            post(new JumpEvent(jump[0], new Intent().putExtra("from", "notice")));
            Intent screen = started().get(1);
            assertEquals(jump[1], screen.getComponent().getClassName());
            assertEquals("notice", screen.getStringExtra("from"));
        }

        // Any other action goes to JumpHandler, which opens no screen for an action none answers.
        post(new JumpEvent("none", new NotificationUiInfo()));
        assertEquals(List.of(home), startedNames());
    }

    @Test
    public void configUpdatesReachTheirServiceManagerCall() throws Exception {
        // Set beforehand so the clearing done by the ssq_locker update can be seen.
        FlagStore.putString("show_locker_type", "full");
        post(new ConfigUpdater.UpdateNotifyEvent("ssq_locker"));
        // The update is handled off the main thread, hence waitFor rather than a direct assert.
        waitFor(() -> "".equals(FlagStore.getString("show_locker_type")));

        // Each config name leads to its own call, seen here through the timestamp flag that call
        // writes.
        post(new ConfigUpdater.UpdateNotifyEvent("user.dat"));
        waitFor(() -> FlagStore.getLong("user_data_t") > 0);
        post(new ConfigUpdater.UpdateNotifyEvent("PlanC_2"));
        waitFor(() -> FlagStore.getLong("plan_t") > 0);
    }

    @Test
    public void otherCodesOpenScreensPostNoticesAndRunTheirParts() throws Exception {
        post(new PostedEvent(27));
        post(new PostedEvent(910));
        post(new PostedEvent(912));
        // Codes 27, 910 and 912 open OverlayActivity, HomeActivity and SplashActivity, in the
        // order they were posted.
        assertEquals(List.of(OverlayActivity.class.getName(), HomeActivity.class.getName(),
                SplashActivity.class.getName()), startedNames());

        post(new PostedEvent(905));
        assertNotNull(notification(220030));
        assertNotNull(notification(220029));
        post(new PostedEvent(909));
        // Notice 220043 appears only from hour 6 on, so the expectation follows the clock when the
        // test runs.
        assertEquals(TimeUtils.getHourOfDay() >= 6, notification(220043) != null);
        post(new PostedEvent(108));
        assertNotNull(notification(220040));

        // Cleared so that services started while the app was created do not count.
        shadowOf(app).clearStartedServices();
        post(new PostedEvent(906));
        assertEquals(CoreService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Each 903 starts the core service; the one binding made at start serves them all.
        post(new PostedEvent(903));
        post(new PostedEvent(903));
        // Both starts come from background work, so the test waits until exactly two have been
        // recorded.
        waitFor(() -> shadowOf(app).getAllStartedServices().size() == 2);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        // A fresh receiver, because a screen-off code posted in an earlier test must not suppress
        // the one expected here.
        freshActionReceiver();
        // With the screen reported as not interactive, code 9876 leads to code 105 being posted.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        post(new PostedEvent(9876));
        waitFor(() -> codes.contains(105));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scansFindPicturesAndJunk() throws Exception {
        // Robolectric maps external storage to a temporary folder, so the scan sees only files
        // made here.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        File picture = new File(dcim, "a.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 8x8 PNG. The NATIVE graphics mode makes compress write actual image bytes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file that is not a picture: the count of 1 and the byte total show the scan skipped
        // it.
        try (FileOutputStream out = new FileOutputStream(new File(dcim, "notes"))) {
            out.write("not a picture".getBytes());
        }
        // Code 515 starts a picture scan. Notice 220024 carries its count in result_int and its
        // bytes in result_long.
        post(new PostedEvent(515));
        waitFor(() -> notification(220024) != null);
        Intent found = notificationIntent(220024);
        assertEquals(1, found.getIntExtra("result_int", 0));
        assertEquals(picture.length(), found.getLongExtra("result_long", 0));

        // Code 908 stamps last_auto_scan_junk_t at once and posts 907 only when the junk scan
        // ends.
        post(new PostedEvent(908));
        assertTrue(FlagStore.getLong("last_auto_scan_junk_t") > 0);
        waitFor(() -> codes.contains(907));
    }

    @Test
    public void keepAliveRegistersScreenActionsAndSendsThePermanentNotice() throws Exception {
        // A new process: no screen receiver yet, then the application starts.
        Field instance = ActionReceiver.class.getDeclaredField("instance");
        // With the static cleared, the new application's start has no screen receiver yet and must
        // create one.
        instance.setAccessible(true);
        instance.set(null, null);
        // Keeps the first application off the bus, so only the new instance handles what this
        // start posts.
        EventBus.getDefault().unregister(app);
        CleanerApplication process = new CleanerApplication();
        // Shares the running app's base context, so the new instance's broadcasts and receivers
        // show up in shadowOf(app).
        process.attachBaseContext(app.getBaseContext());
        process.onCreate();
        process.onTerminate();

        // The permanent-notice broadcast uses an action prefixed by the package name.
        String permanent = app.getPackageName() + "_send_permanent_notification";
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> permanent.equals(i.getAction())));
        assertTrue(FlagStore.getLong("scene_13") > 0);
        assertTrue(ShadowLog.getLogsForTag("UmengStats").stream().anyMatch(l -> l.msg.startsWith("Alive_Time")));
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w ->
                w.broadcastReceiver instanceof ActionReceiver && w.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)));
    }
}
