/*
 * Adds the home screen's main clean button fragment and plants a 3000-byte junk file. It then
 * waits for the fragment's scan thread and checks the size shown, the fan animation stopping, the
 * completed state, and that both the button and the fan open JunkCleanActivity.
 */
package com.vallelia.cleaner.adsense.mainpagenative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.phone.space.reduce.clear.R;
import com.vallelia.cleaner.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import dl.junkcache.JunkCache;

@RunWith(RobolectricTestRunner.class)
public class MainButtonLL2FragmentTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void scansJunkWithTurningFanThenStopsAndOpensJunkClean() throws Exception {
        // A file in another app's cache folder under external storage, of a known size the scan
        // must count.
        File junk = new File(Environment.getExternalStorageDirectory(), "Android/data/some.app/cache/a.tmp");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3000]);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainButtonLL2Fragment button = new MainButtonLL2Fragment();
        // commitNow attaches the fragment synchronously, so getView is ready on the next line.
        home.getSupportFragmentManager().beginTransaction().add(R.id.fl_main, button).commitNow();
        View root = button.getView();
        View fan = root.findViewById(R.id.clean_view);
        // The fan has an animation as soon as the scan starts.
        assertNotNull(fan.getAnimation());

        for (Thread scan : Thread.getAllStackTraces().keySet()) {
            // Joins the thread named junk-scan so the scan's result exists before the looper
            // delivers it.
            if (scan.getName().equals("junk-scan")) scan.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The scan also counts what the app's own cache folders hold (e.g. the image cache).
        long found = JunkCache.getInstance().getTotalSize();
        assertTrue(found >= 3000);
        // Formatter output can contain a space between number and unit. The fragment shows them in
        // two views, so removing space separators makes the two comparable.
        String size = Formatter.formatShortFileSize(home, found).replaceAll("\\p{Zs}", "");
        assertEquals(size, text(root, R.id.tv_size) + text(root, R.id.tv_unit));
        assertNotNull(fan.getAnimation());
        // The animation is still set right after the result arrives and cleared within the next
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(fan.getAnimation());

        button.setCleanCompleted(true);
        // The completed state replaces the size with the one-key-clean text and hides the unit.
        assertEquals(home.getString(R.string.one_key_clean), text(root, R.id.tv_size));
        assertEquals(home.getString(R.string.click_to_clean), text(root, R.id.tv_state));
        assertEquals(View.GONE, root.findViewById(R.id.tv_unit).getVisibility());

        root.findViewById(R.id.btn_go).performClick();
        fan.performClick();
        // The button and the fan each started JunkCleanActivity, so two such intents are queued.
        for (int i = 0; i < 2; i++) {
            assertEquals(JunkCleanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
