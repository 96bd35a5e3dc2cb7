/*
 * Checks the app's start path from the LAUNCHER intent: the privacy dialog on first use and what
 * agreeing or skipping does. It also checks what the application sets up and the direct route to
 * home once the user has agreed. launch and nextStartedService are shared helpers, and
 * StartCommand uses launch too.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cc.service.CoreService;
import com.phone.space.reduce.clear.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import dl.prefs.FlagStore;
import receiver.broadcast.BatteryReceiver;
import ui.privacy.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the app from its LAUNCHER intent; firstUse: the user has not agreed yet. */
    static ActivityController<SplashActivity> launch(boolean firstUse) {
        // The flag store outlives a test, so each test says which start it is.
        FlagStore.putBoolean("firstUseApp", firstUse);
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolves the launcher intent from the manifest, so this fails if the LAUNCHER entry
        // stops pointing at SplashActivity.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start and resume, so the splash has already chosen its path when this
        // returns.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    /** Waits for the bus's background thread to start the core service. */
    static Intent nextStartedService(Application app) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart, about 2 s, and returns null if no service was
        // started in that time.
        for (int i = 0; i < 100; i++) {
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null) return started;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void firstStartAsksConsentAndAgreeingOpensHomeAndStartsServices() throws Exception {
        SplashActivity splash = launch(true).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so that the next started service is the one the agree click caused.
        shadowOf(app).clearStartedServices();

        dialog.findViewById(R.id.btn_agree).performClick();

        // Passing true as the default means this passes only if false was actually stored.
        assertFalse(FlagStore.getBoolean("firstUseApp", true));
        assertFalse(dialog.isShowing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(CoreService.class.getName(), nextStartedService(app).getComponent().getClassName());
    }

    @Test
    public void skipClosesTheLaunchScreenAndLinksOpenTheirPages() {
        SplashActivity splash = launch(true).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.txt_permission)).getText();
        List<String> urls = new ArrayList<>();
        // Each link starts WebActivity. Building that activity and reading the WebView's last
        // loaded URL shows which page the link opens.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(dialog.findViewById(R.id.txt_permission));
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
            // Expects the WebView to be the first child of the content frame.
            WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            urls.add(shadowOf(view).getLastLoadedUrl());
        }
        // Two links, in span order: privacy first, then service.
        assertEquals(2, urls.size());
        assertTrue(urls.get(0).endsWith("/privacy/kjss.html"));
        assertTrue(urls.get(1).endsWith("/service/kjss.html"));

        dialog.findViewById(R.id.btn_skip).performClick();
        assertTrue(splash.isFinishing());
        // Skipping finishes the splash but leaves firstUseApp true, so the next start asks again.
        assertTrue(FlagStore.getBoolean("firstUseApp", true));
    }

    @Test
    public void applicationStartsEveryPartInTheMainProcess() {
        // Robolectric creates the application before each test, so its onCreate has already run.
        CleanerApplication app = (CleanerApplication) RuntimeEnvironment.getApplication();

        assertTrue(EventBus.getDefault().isRegistered(app));
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UmengStats")) events.add(item.msg);
        assertTrue(events.toString(), events.contains("App_Opened"));
        assertTrue(events.contains("Boot Type=ColdBoot"));
        // The first UmengStats entry starts with "init", so analytics is set up before the first
        // event is logged.
        assertTrue(events.get(0).startsWith("init"));
        assertFalse(ShadowLog.getLogsForTag("Bugly").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("Dispatcher").isEmpty());
        List<String> batteryActions = new ArrayList<>();
        // Collects the actions of every BatteryReceiver registration, wherever the app registered
        // one.
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof BatteryReceiver) {
                w.intentFilter.actionsIterator().forEachRemaining(batteryActions::add);
            }
        }
        assertTrue(batteryActions.contains(Intent.ACTION_BATTERY_CHANGED));
        assertTrue(batteryActions.contains(Intent.ACTION_POWER_CONNECTED));
        assertTrue(batteryActions.contains(Intent.ACTION_POWER_DISCONNECTED));
    }

    @Test
    public void secondStartAfterAgreeingGoesStraightHome() {
        SplashActivity splash = launch(false).get();

        // With consent already stored, no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
