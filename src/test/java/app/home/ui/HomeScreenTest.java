/*
 * Robolectric tests that drive HomeActivity. Each test starts with empty storage and an empty
 * JunkCache, adds files with Storage.file and opens home through open(). It then waits with
 * waitFor for the cards that load in the background, clicks views, and reads the next started
 * intent from the shadow activity. open() sets controller and home, and a test that reopens
 * destroys the old activity first. Storage permission is missing until grantStorage is called.
 */
package app.home.ui;

import static com.fm.filemanager.Storage.file;
import static com.fm.filemanager.Storage.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.R;
import com.fm.filemanager.Storage;
import com.fm.filemanager.module.category.CategoryFilesActivity;
import com.fm.filemanager.module.fileexplorer.FileExplorerActivity;
import com.fm.filemanager.module.main.FileMainFragment;
import com.fm.filemanager.module.main.adapter.TimeSortFileAdapter;
import com.fm.filemanager.module.recent.RecentFileActivity;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.mf.mainfunctions.modules.notifyorg.NotifyOriActivity;
import com.mf.mainfunctions.modules.picturecompress.gallery.GalleryActivity;
import com.mf.mainfunctions.modules.wxjunkclean.WxJunkCleanActivity;
import com.vallelia.cleaner.HomeActivity;
import com.vallelia.cleaner.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import dl.events.EventBusPoster;
import dl.events.PostedEvent;
import dl.junkcache.JunkCache;
import dl.notify.NotifyData;
import dl.prefs.FlagStore;
import model.files.AdvancedTool;
import model.files.FileType;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * One instant for every file and clean-time flag in a test, so all of them fall on the same
     * day.
     */
    private final long now = System.currentTimeMillis();
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void emptyStorage() {
        Storage.clear();
        // JunkCache is a process-wide singleton, so a scan from an earlier test would otherwise
        // carry over.
        JunkCache.getInstance().setItems(new ArrayList<>());
    }

    private void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private View open() {
        // setup() runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        View decor = home.getWindow().getDecorView();
        // The ten function entries show that the list is laid out before any test reads its
        // children.
        waitFor(decor, () -> list(R.id.rv_main_functions).getChildCount() == 10);
        return decor;
    }

    private RecyclerView list(int id) {
        return home.findViewById(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Gives the class for an explicit intent, or the action for an implicit one. The click must
     * start something.
     */
    private String clickAndGetStarted(View view) {
        view.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        return started.getComponent() == null ? started.getAction() : started.getComponent().getClassName();
    }

    /**
     * The first click, made without permission, must request code 111. The intent it started is
     * taken out of the queue, so the next click is checked alone.
     */
    private void assertStoragePermissionAsked(View view) {
        clickAndGetStarted(view);
        assertEquals(111, shadowOf(home).getLastRequestedPermission().requestCode);
        grantStorage();
    }

    @Test
    public void homeShowsTheFileCardsTheEntriesAndTheNotificationBadge() {
        open();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().get(0) instanceof FileMainFragment);
        assertEquals(SettingActivity.class.getName(), clickAndGetStarted(home.findViewById(com.phone.space.reduce.clear.R.id.iv_setting)));
        assertEquals(NotifyOriActivity.class.getName(), clickAndGetStarted(home.findViewById(com.phone.space.reduce.clear.R.id.rl_notify)));

        TextView badge = home.findViewById(com.phone.space.reduce.clear.R.id.tv_notify);
        // Event 509 makes the badge read NotifyData.notifyCount again: 7 shows "7", 100 shows
        // "99+", and 0 hides the badge.
        NotifyData.notifyCount = 7;
        EventBusPoster.post(new PostedEvent(509));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("7", badge.getText().toString());
        NotifyData.notifyCount = 100;
        EventBusPoster.post(new PostedEvent(509));
        assertEquals("99+", badge.getText().toString());
        NotifyData.notifyCount = 0;
        EventBusPoster.post(new PostedEvent(509));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void mainFunctionsShowTheirCountsAndOpenTheirListsWithPermission() throws Exception {
        // Mixed-case extensions make entry 1 count both PDFs. Entries 0 and 2 count the APK and
        // the JPG.
        file("Player.APK", 1, now);
        file("b.pdf", 1, now);
        file("Contract.PDF", 1, now);
        file("DSC_0042.JPG", 1, now);
        View decor = open();
        RecyclerView functions = list(R.id.rv_main_functions);
        // Counts load in the background, so the test waits for the slowest value first.
        waitFor(decor, () -> text(functions.getChildAt(1), R.id.txt_file_count).equals("2"));
        assertEquals("安装包", text(functions.getChildAt(0), R.id.txt_func_name));
        assertEquals("1", text(functions.getChildAt(0), R.id.txt_file_count));
        assertEquals("1", text(functions.getChildAt(2), R.id.txt_file_count));
        // The last entry shows no count and opens the file explorer.
        assertEquals(View.GONE, functions.getChildAt(9).findViewById(R.id.txt_file_count).getVisibility());
        // OTHER is entry 8, and 12345 there is shown as "9999+".
        FileType.OTHER.setFileCount(12345);
        functions.getAdapter().notifyDataSetChanged();
        waitFor(decor, () -> text(functions.getChildAt(8), R.id.txt_file_count).equals("9999+"));

        assertStoragePermissionAsked(functions.getChildAt(1));
        // After the grant, the same click opens the category list with FileType.DOC in
        // "intent_main_fun".
        functions.getChildAt(1).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(FileType.DOC, category.getSerializableExtra("intent_main_fun"));
        assertEquals(FileExplorerActivity.class.getName(), clickAndGetStarted(functions.getChildAt(9)));

        assertEquals(WxJunkCleanActivity.class.getName(), clickAndGetStarted(home.findViewById(R.id.we_chat_wrapper)));
        home.findViewById(R.id.video_wrapper).performClick();
        assertEquals(FileType.VIDEO, shadowOf(home).getNextStartedActivity().getSerializableExtra("intent_main_fun"));
        assertEquals(GalleryActivity.class.getName(), clickAndGetStarted(home.findViewById(R.id.image_wrapper)));
    }

    /** Whether a shown TextView under view holds text. */
    private static boolean shows(View view, String text) {
        // isShown needs the view and all its ancestors to be visible, so hidden labels do not
        // count.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyShortcutToolOpensItsScreenWhichShowsItsLabel() {
        View decor = open();
        RecyclerView tools = list(R.id.list_tools);
        waitFor(decor, () -> tools.getChildCount() == 6);
        for (int i = 0; i < 6; i++) {
            // The i-th tool on screen must be the i-th AdvancedTool constant.
            AdvancedTool tool = AdvancedTool.values()[i];
            assertEquals(tool.getToolsName(), text(tools.getChildAt(i), R.id.txt_tools));
            tools.getChildAt(i).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(tool.getTargetClass().getName(), started.getComponent().getClassName());
            // Builds the target screen with the started intent, so its extras reach it.
            Activity screen = Robolectric.buildActivity(tool.getTargetClass().asSubclass(Activity.class), started).setup().get();
            View screenDecor = screen.getWindow().getDecorView();
            waitFor(screenDecor, () -> shows(screenDecor, tool.getToolsName()));
        }
    }

    @Test
    public void recentCardShowsGroupsAndRemembersWhetherItIsHidden() throws Exception {
        for (int i = 0; i < 32; i++) {
            // Timestamps now, now-1 … now-31 ms all fall on one day.
            file("r" + i + ".txt", 1, now - i);
        }
        View decor = open();
        RecyclerView recent = list(R.id.list_recent_file);
        // One day gives two entries, and only 30 of the 32 files reach the card.
        waitFor(decor, () -> recent.getAdapter().getItemCount() == 2);
        TimeSortFileAdapter adapter = (TimeSortFileAdapter) recent.getAdapter();
        assertEquals(9, adapter.getData().get(0).getType());
        assertEquals(30, adapter.getFileItemList().size());
        assertEquals(-1, adapter.getData().get(1).getType());

        assertStoragePermissionAsked(home.findViewById(R.id.image_more));
        assertEquals(RecentFileActivity.class.getName(), clickAndGetStarted(home.findViewById(R.id.image_more)));

        // The eye hides the list and shows the hidden view. The test destroys and reopens home to
        // check that the hidden state is kept, then shows the list again.
        home.findViewById(R.id.image_eye).performClick();
        assertEquals(View.GONE, recent.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_hidden_view).getVisibility());
        controller.pause().stop().destroy();
        open();
        assertEquals(View.GONE, list(R.id.list_recent_file).getVisibility());
        home.findViewById(R.id.image_eye).performClick();
        assertEquals(View.VISIBLE, list(R.id.list_recent_file).getVisibility());
    }

    @Test
    public void junkCardShowsTodaysCleanOrScansForJunk() throws Exception {
        // With no permission and no scan, the card shows its click prompt and opens the junk
        // screen.
        open();
        assertEquals("点击清理", text(home.getWindow().getDecorView(), R.id.txt_size));
        assertEquals(JunkCleanActivity.class.getName(), clickAndGetStarted(home.findViewById(R.id.rl_clean_top)));
        controller.pause().stop().destroy();

        grantStorage();
        // A folder named by JunkScanner's Android/data/<package>/cache rule, so the scan finds
        // a.tmp.
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/some.app/cache");
        cache.mkdirs();
        Files.write(new File(cache, "a.tmp").toPath(), new byte[1000]);
        View decor = open();
        // 1000 bytes show as "1.00 kB", so the size text counts 1000 bytes per kB.
        waitFor(decor, () -> text(decor, R.id.txt_size).equals("1.00 kB"));
        assertEquals("垃圾待清理", text(decor, R.id.txt_state));
        waitFor(decor, () -> JunkCache.getInstance().getTotalSize() == 1000);

        // Marks a clean at now with 2000 bytes under the key for today's local date. pause and
        // resume reload the card, which then shows today's cleaned size instead of junk.
        FlagStore.putLong("clean_time_1", now);
        FlagStore.putLong("clean_size_" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(now), 2000);
        controller.pause().resume();
        waitFor(decor, () -> text(decor, R.id.txt_state).startsWith("今日已清理 2"));
        assertEquals(View.GONE, decor.findViewById(R.id.txt_size).getVisibility());
        assertEquals(View.VISIBLE, decor.findViewById(R.id.img_cleaned).getVisibility());
    }

    @Test
    public void cardsReloadOnEveryResume() throws Exception {
        View decor = open();
        RecyclerView functions = list(R.id.rv_main_functions);
        // Entry 2 counts images. A PNG added while paused must show on resume, both in the count
        // and in the recent card.
        waitFor(decor, () -> text(functions.getChildAt(2), R.id.txt_file_count).equals("0"));
        controller.pause();
        file("new.png", 1, now);
        controller.resume();
        waitFor(decor, () -> text(functions.getChildAt(2), R.id.txt_file_count).equals("1"));
        waitFor(decor, () -> ((TimeSortFileAdapter) list(R.id.list_recent_file).getAdapter()).getFileItemList().size() == 1);
    }
}
