/*
 * UI tests that put files on the emulated phone storage with Storage.file, then launch the
 * category, explorer, recent-file and preview activities and drive them with clicks, long clicks,
 * back presses and dialog buttons. Lists fill from background loads, so every check first goes
 * through Storage.waitFor. That call idles the main looper and, when given a decor view, measures
 * and lays it out so RecyclerView rows exist before they are read. Each test starts from an
 * emptied storage root. Small helpers launch screens, find the current folder list and turn
 * FileInfo lists into names for whole-list comparisons.
 */
package com.fm.filemanager;

import static com.fm.filemanager.Storage.file;
import static com.fm.filemanager.Storage.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.module.category.CategoryFilesActivity;
import com.fm.filemanager.module.fileexplorer.FileExplorerActivity;
import com.fm.filemanager.module.fileexplorer.FileListFragment;
import com.fm.filemanager.module.main.adapter.FileItemAdapter;
import com.fm.filemanager.module.main.adapter.TimeSortFileAdapter;
import com.fm.filemanager.module.filepreview.DocPreviewActivity;
import com.fm.filemanager.module.filepreview.MediaPreviewActivity;
import com.fm.filemanager.module.recent.RecentFileActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dl.fileinfo.FileInfo;
import dl.fileinfo.FileInfoProvider;
import dl.presenter.RecentFilePresenter;
import model.files.FileType;

@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {
    /**
     * 24 * 3600 = 86400 is computed as an int, then * 1000L makes the result long: 86,400,000 ms.
     * It is used to date files one or three days back.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * JUnit builds a new instance per test, so all files in a test share one reference time.
     */
    private final long now = System.currentTimeMillis();

    /**
     * Runs before every test so files written by an earlier test never appear in a later one.
     */
    @Before
    public void emptyStorage() {
        Storage.clear();
    }

    /**
     * Keeps list order, so assertions against List.of also check sorting.
     */
    private static List<String> names(List<FileInfo> list) {
        List<String> names = new ArrayList<>();
        for (FileInfo info : list) {
            names.add(info.getName());
        }
        return names;
    }

    /**
     * The file type travels in the "intent_main_fun" extra. setup() drives the activity through
     * create, start and resume before it is returned.
     */
    private static CategoryFilesActivity category(FileType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryFilesActivity.class)
                .putExtra("intent_main_fun", type);
        return Robolectric.buildActivity(CategoryFilesActivity.class, intent).setup().get();
    }

    /**
     * Throws if the id is missing or is not a TextView, which fails the test at that point.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryListsItsFilesAsAListOrAsGroupsByDay() throws Exception {
        // Upper-case extensions (b.DOC, d.JPG) are still expected in their categories, while c.txt
        // belongs to neither.
        file("docs/a.pdf", 10, now);
        file("b.DOC", 10, now - DAY);
        file("c.txt", 10, now);
        file("pics/d.JPG", 10, now);
        file("e.png", 10, now - 3 * DAY);

        CategoryFilesActivity docs = category(FileType.DOC);
        RecyclerView docList = docs.findViewById(R.id.file_list_view);
        // The adapter is only set once the background load ends. No layout is needed here, so the
        // root is null.
        waitFor(null, () -> docList.getAdapter() != null);
        assertEquals("文档", text(docs.getWindow().getDecorView(), R.id.txt_title));
        // a.pdf (now) comes before b.DOC (a day earlier), so the list is newest first.
        assertEquals(List.of("a.pdf", "b.DOC"), names(((FileItemAdapter) docList.getAdapter()).getData()));

        CategoryFilesActivity images = category(FileType.IMAGE);
        RecyclerView imageList = images.findViewById(R.id.file_list_view);
        waitFor(null, () -> imageList.getAdapter() != null);
        // Images are grouped by day. d.JPG today and e.png three days back give two groups, and
        // the first entry's type must be 3.
        TimeSortFileAdapter groups = (TimeSortFileAdapter) imageList.getAdapter();
        assertEquals(2, groups.getItemCount());
        assertEquals(3, groups.getData().get(0).getType());
        // The file list runs across the groups, newest first.
        assertEquals(List.of("d.JPG", "e.png"), names(groups.getFileItemList()));

        CategoryFilesActivity music = category(FileType.MUSIC);
        // With no music files, the load ends by showing the empty placeholder.
        waitFor(null, () -> music.findViewById(R.id.view_no_file).getVisibility() == View.VISIBLE);
    }

    @Test
    public void explorerOpensOnTheRootAndWalksFoldersOnTheBackStack() throws Exception {
        file("Music/a.txt", 10, now);
        file("Music/b.txt", 10, now);
        // 2048 bytes are expected to show as "2.05kB": 2048 / 1000 = 2.048, rounded to two places,
        // so sizes use 1000-byte units.
        file("top.txt", 2048, now);
        FileExplorerActivity explorer = Robolectric.buildActivity(FileExplorerActivity.class).setup().get();
        View decor = explorer.getWindow().getDecorView();
        // The root holds the Music folder and top.txt, so two entries.
        waitFor(decor, () -> explorer.getAllData().size() == 2);

        RecyclerView list = currentList(explorer);
        // Rows only exist after layout, which waitFor does because the decor is passed.
        waitFor(decor, () -> list.getChildCount() == 2);
        View folderRow = list.getChildAt(0);
        assertEquals("Music", text(folderRow, R.id.txt_name));
        // For a folder the count field shows its number of children (2 here). For a file the same
        // field shows its size.
        assertEquals("2 项", text(folderRow, R.id.txt_child_count));
        assertEquals("2.05kB", text(list.getChildAt(1), R.id.txt_child_count));
        // The info line is a date-time in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(text(list.getChildAt(1), R.id.txt_info).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // Clicking a folder row opens that folder in place of the root listing.
        folderRow.performClick();
        waitFor(decor, () -> names(explorer.getAllData()).equals(List.of("a.txt", "b.txt")));
        LinearLayout pathBar = explorer.findViewById(R.id.current_path_wrapper);
        // The path bar gains one entry per level below the root.
        assertEquals(1, pathBar.getChildCount());
        // Inside a folder the root label carries a trailing " >".
        assertEquals("手机存储 >", text(decor, R.id.txt_root_path));

        // Back from a folder pops one level and clears its path bar entry. Only a back press at
        // the root finishes the activity.
        explorer.onBackPressed();
        waitFor(decor, () -> explorer.getAllData().size() == 2);
        assertEquals(0, pathBar.getChildCount());
        assertEquals("手机存储", text(decor, R.id.txt_root_path));
        assertFalse(explorer.isFinishing());
        explorer.onBackPressed();
        assertTrue(explorer.isFinishing());
    }

    @Test
    public void explorerRebuiltInAFolderListsTheRootAgain() throws Exception {
        file("Music/a.txt", 10, now);
        file("top.txt", 10, now);
        ActivityController<FileExplorerActivity> controller = Robolectric.buildActivity(FileExplorerActivity.class).setup();
        FileExplorerActivity explorer = controller.get();
        // currentList is looked up again on each poll because opening a folder changes which
        // fragment holds the list.
        waitFor(explorer.getWindow().getDecorView(), () -> currentList(explorer).getChildCount() == 2);
        currentList(explorer).getChildAt(0).performClick();
        // Music holds a single file, so one row means the folder is open.
        waitFor(explorer.getWindow().getDecorView(), () -> currentList(explorer).getChildCount() == 1);

        // recreate destroys the activity and builds a new one, which get() then returns. The new
        // one is expected to list the root, not the folder last shown.
        controller.recreate();
        FileExplorerActivity again = controller.get();
        waitFor(again.getWindow().getDecorView(), () -> currentList(again).getChildCount() == 2);
        assertEquals(List.of("Music", "top.txt"), names(again.getAllData()));
    }

    /**
     * Launches an explorer and waits until exactly the given number of rows are laid out. waitFor
     * fails the test after 10 seconds otherwise.
     */
    private static FileExplorerActivity explorerWithRows(int rows) {
        FileExplorerActivity explorer = Robolectric.buildActivity(FileExplorerActivity.class).setup().get();
        waitFor(explorer.getWindow().getDecorView(), () -> currentList(explorer).getChildCount() == rows);
        return explorer;
    }

    /**
     * Keeps the view of the last FileListFragment in the manager's list.
     */
    private static RecyclerView currentList(FileExplorerActivity explorer) {
        View view = null;
        for (Fragment fragment : explorer.getSupportFragmentManager().getFragments()) {
            view = fragment instanceof FileListFragment ? fragment.getView() : view;
        }
        // If that fragment has no view yet, or there is none, a fresh empty RecyclerView is
        // returned. Polling conditions then read zero rows instead of throwing.
        return view == null ? new RecyclerView(explorer) : view.findViewById(R.id.list_file_list);
    }

    @Test
    public void longPressPicksRowsAndTheBarsFollowUntilCancel() throws Exception {
        file("a.txt", 1, now);
        // b.txt is one second older, so it is the second row.
        file("b.txt", 1, now - 1000);
        FileExplorerActivity explorer = explorerWithRows(2);
        RecyclerView list = currentList(explorer);
        View pickBar = explorer.findViewById(R.id.file_pick_info_wrapper);
        CheckBox all = explorer.findViewById(R.id.checkbox_all);

        // The long press must be consumed and starts picking with that row alone.
        assertTrue(list.getChildAt(0).performLongClick());
        assertEquals(View.VISIBLE, pickBar.getVisibility());
        assertEquals("已选择 1 项", text(pickBar, R.id.txt_picked_count));
        // One of two rows picked leaves select-all unchecked.
        assertFalse(all.isChecked());
        // While picking, a plain click toggles a row instead of opening it. Picking every row then
        // checks select-all.
        list.getChildAt(1).performClick();
        assertEquals("已选择 2 项", text(pickBar, R.id.txt_picked_count));
        assertTrue(all.isChecked());

        // Cancel hides the pick bar and clears the checked flag on every FileInfo.
        explorer.findViewById(R.id.img_cancel).performClick();
        assertEquals(View.GONE, pickBar.getVisibility());
        for (FileInfo info : explorer.getAllData()) {
            assertFalse(info.isChecked());
        }
    }

    @Test
    public void deleteAsksThenRemovesThePickedFilesAndFolders() throws Exception {
        File kept = file("kept.txt", 1, now - 2000);
        File gone = file("gone.txt", 1, now);
        // getParentFile() returns the old folder itself, so the test can check that the whole
        // folder is deleted.
        File folder = file("old/inner.txt", 1, now - 1000).getParentFile();
        // Fills the provider's scanned list up front so the end can check that a delete also
        // removes entries there.
        FileInfoProvider.scan();
        FileExplorerActivity explorer = explorerWithRows(3);
        RecyclerView list = currentList(explorer);
        // The first long press starts picking and the second adds another row. These rows must be
        // gone.txt and the old folder, which leaves kept.txt.
        list.getChildAt(0).performLongClick();
        list.getChildAt(1).performLongClick();
        // Share sits in a wrapper, and that wrapper is hidden once a folder is among the picked
        // rows.
        assertEquals(View.GONE, ((View) explorer.findViewById(R.id.img_share).getParent()).getVisibility());

        // Delete asks first, in a dialog.
        explorer.findViewById(R.id.img_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除", text(dialog.getWindow().getDecorView(), R.id.dialog_title));
        dialog.findViewById(R.id.dialog_cancel).performClick();
        // A condition that is already true makes waitFor idle the looper once, so the dismiss is
        // processed.
        waitFor(null, () -> true);
        assertFalse(dialog.isShowing());
        // Cancelling deletes nothing.
        assertTrue(gone.exists() && folder.exists());

        explorer.findViewById(R.id.img_delete).performClick();
        // The screen shows the same dialog object again for the second delete.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_confirm).performClick();

        // Files are removed in the background, and the listing shrinks to kept.txt alone.
        waitFor(explorer.getWindow().getDecorView(), () -> explorer.getAllData().size() == 1);
        assertFalse(gone.exists() || folder.exists());
        assertTrue(kept.exists());
        assertFalse(dialog.isShowing());
        // The provider's scanned list loses the deleted file too.
        assertEquals(List.of("kept.txt"), names(FileInfoProvider.getScannedFiles()));
    }

    @Test
    public void pathBarTapListsTheLevelItNamesAfterBackAndAfterADelete() throws Exception {
        file("Movies/m.txt", 1, now);
        file("Movies/2019/a.txt", 1, now);
        file("Movies/2019/b.txt", 1, now - 1000);
        // The root holds only the Movies folder.
        FileExplorerActivity explorer = explorerWithRows(1);
        View decor = explorer.getWindow().getDecorView();
        LinearLayout pathBar = explorer.findViewById(R.id.current_path_wrapper);
        currentList(explorer).getChildAt(0).performClick();
        waitFor(decor, () -> currentList(explorer).getChildCount() == 2);
        currentList(explorer).getChildAt(0).performClick();
        waitFor(decor, () -> names(explorer.getAllData()).equals(List.of("a.txt", "b.txt")));
        // Back returns from 2019 to Movies.
        explorer.onBackPressed();
        waitFor(decor, () -> names(explorer.getAllData()).equals(List.of("2019", "m.txt")));
        currentList(explorer).getChildAt(0).performClick();
        // Re-entering 2019 must leave two path entries. The back press removed the earlier 2019
        // entry, so it is not duplicated.
        waitFor(decor, () -> currentList(explorer).getChildCount() == 2 && pathBar.getChildCount() == 2);

        // Tapping the first path entry (Movies) lists that level.
        pathBar.getChildAt(0).performClick();
        waitFor(decor, () -> names(explorer.getAllData()).equals(List.of("2019", "m.txt")));

        currentList(explorer).getChildAt(0).performClick();
        waitFor(decor, () -> currentList(explorer).getChildCount() == 2);
        // Row 0 is a.txt, the newer file, so b.txt is what survives the delete.
        currentList(explorer).getChildAt(0).performLongClick();
        explorer.findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(decor, () -> names(explorer.getAllData()).equals(List.of("b.txt")));
        // The path bar still leads back to Movies after a delete inside 2019.
        pathBar.getChildAt(0).performClick();
        waitFor(decor, () -> names(explorer.getAllData()).equals(List.of("2019", "m.txt")));
    }

    @Test
    public void selectAllOverAFolderHidesShare() throws Exception {
        file("folder/inner.txt", 1, now);
        file("a.txt", 1, now);
        FileExplorerActivity explorer = explorerWithRows(2);
        View share = (View) explorer.findViewById(R.id.img_share).getParent();
        // Row 1 must be a.txt, since share stays visible for a lone picked file. Select-all then
        // adds the folder and hides share.
        currentList(explorer).getChildAt(1).performLongClick();
        assertEquals(View.VISIBLE, share.getVisibility());
        explorer.findViewById(R.id.checkbox_all).performClick();
        assertEquals(View.GONE, share.getVisibility());
    }

    @Test
    public void aCategoryEmptiedByADeleteListsNoRows() throws Exception {
        File a = file("a.pdf", 1, now);
        file("b.doc", 1, now - 1000);
        CategoryFilesActivity docs = category(FileType.DOC);
        View decor = docs.getWindow().getDecorView();
        RecyclerView docList = docs.findViewById(R.id.file_list_view);
        waitFor(decor, () -> docList.getChildCount() == 2);
        // Long press starts picking, then select-all picks both documents before the delete is
        // confirmed.
        docList.getChildAt(0).performLongClick();
        docs.findViewById(R.id.checkbox_all).performClick();
        docs.findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // An emptied category shows the placeholder, and its adapter ends with no items.
        waitFor(decor, () -> docs.findViewById(R.id.view_no_file).getVisibility() == View.VISIBLE);
        assertFalse(a.exists());
        assertEquals(0, docList.getAdapter().getItemCount());
    }

    @Test
    public void aFolderEmptiedByADeleteShowsItsPlaceholder() throws Exception {
        file("old/a.txt", 1, now);
        FileExplorerActivity explorer = explorerWithRows(1);
        View decor = explorer.getWindow().getDecorView();
        currentList(explorer).getChildAt(0).performClick();
        // Both the data and the laid-out row are awaited, so the row clicked next belongs to the
        // opened folder.
        waitFor(decor, () -> names(explorer.getAllData()).equals(List.of("a.txt")) && currentList(explorer).getChildCount() == 1);
        currentList(explorer).getChildAt(0).performLongClick();
        explorer.findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(decor, () -> explorer.getAllData().isEmpty());
        // The placeholder is found through the list's parent, that is, next to the list in the
        // folder's own view.
        assertEquals(View.VISIBLE, ((View) currentList(explorer).getParent()).findViewById(R.id.view_no_file).getVisibility());
    }

    @Test
    public void pickedPicturesStayDarkenedWhenTheGridIsRedrawn() throws Exception {
        file("a.png", 10, now);
        file("b.png", 10, now - 1000);
        CategoryFilesActivity images = category(FileType.IMAGE);
        View decor = images.getWindow().getDecorView();
        RecyclerView imageList = images.findViewById(R.id.file_list_view);
        // Each day group row nests a grid (list_main_recent_file). Both pictures are from today,
        // so there is one group with two cells.
        waitFor(decor, () -> imageList.getChildCount() == 1
                && ((RecyclerView) imageList.getChildAt(0).findViewById(R.id.list_main_recent_file)).getChildCount() == 2);
        ((RecyclerView) imageList.getChildAt(0).findViewById(R.id.list_main_recent_file)).getChildAt(0).performLongClick();
        images.findViewById(R.id.checkbox_all).performClick();
        // One looper pass lets the grid redraw after select-all.
        waitFor(decor, () -> true);
        // The grid is fetched again after the redraw rather than reused.
        RecyclerView grid = imageList.getChildAt(0).findViewById(R.id.list_main_recent_file);
        // assertEquals relies on PorterDuffColorFilter comparing its color and mode.
        PorterDuffColorFilter dark = new PorterDuffColorFilter(Color.parseColor("#AA333333"), PorterDuff.Mode.SRC_ATOP);
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(dark, ((ImageView) grid.getChildAt(i).findViewById(R.id.img_pic)).getColorFilter());
        }
    }

    @Test
    public void shareSendsThePickedFilesUris() throws Exception {
        file("a.txt", 1, now);
        file("b.txt", 1, now);
        FileExplorerActivity explorer = explorerWithRows(2);
        // Only row 1, which must be b.txt, is picked, so a single URI is expected.
        currentList(explorer).getChildAt(1).performLongClick();
        explorer.findViewById(R.id.img_share).performClick();

        // Share starts a chooser, and the send intent sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(explorer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertTrue(uris.get(0).toString().endsWith("/b.txt"));
    }

    @Test
    public void recentFilesLoadPageByPageAndBackWaitsWhilePicking() throws Exception {
        // PAGE_SIZE + 5 files, each one second older than the one before, so f0 is the newest.
        for (int i = 0; i < RecentFilePresenter.PAGE_SIZE + 5; i++) {
            file("f" + i + ".txt", 1, now - i * 1000L);
        }
        RecentFileActivity recent = Robolectric.buildActivity(RecentFileActivity.class).setup().get();
        View decor = recent.getWindow().getDecorView();
        assertEquals("最近文件", text(decor, R.id.txt_title));
        // The first load stops at one page.
        waitFor(decor, () -> recent.getAllData().size() == RecentFilePresenter.PAGE_SIZE);
        assertEquals("f0.txt", recent.getAllData().get(0).getName());

        RecyclerView list = recent.findViewById(R.id.file_list_view);
        // A scroll triggers the next page, which appends the remaining 5.
        list.smoothScrollBy(0, 10);
        waitFor(decor, () -> recent.getAllData().size() == RecentFilePresenter.PAGE_SIZE + 5);

        // Recent files are grouped, and the first group's grid holds f0.
        RecyclerView group = list.getChildAt(0).findViewById(R.id.list_main_recent_file);
        group.getChildAt(0).performLongClick();
        // Back while picking is consumed: the activity does not finish.
        recent.onBackPressed();
        assertFalse(recent.isFinishing());
    }

    @Test
    public void openingAFileShowsItsPreview() throws Exception {
        file("a.pdf", 10, now);
        file("b.png", 10, now);
        CategoryFilesActivity docs = category(FileType.DOC);
        RecyclerView docList = docs.findViewById(R.id.file_list_view);
        // Only a.pdf is a document, so one row.
        waitFor(docs.getWindow().getDecorView(), () -> docList.getChildCount() == 1);
        docList.getChildAt(0).performClick();
        // The preview intent is taken from the shadow and used to build the preview activity,
        // whose wrapper must hold a TbsReaderView first.
        Intent open = shadowOf(docs).getNextStartedActivity();
        assertEquals(DocPreviewActivity.class.getName(), open.getComponent().getClassName());
        DocPreviewActivity doc = Robolectric.buildActivity(DocPreviewActivity.class, open).setup().get();
        FrameLayout wrapper = doc.findViewById(R.id.fl_file_wrapper);
        assertTrue(wrapper.getChildAt(0) instanceof TbsReaderView);

        CategoryFilesActivity images = category(FileType.IMAGE);
        RecyclerView imageList = images.findViewById(R.id.file_list_view);
        waitFor(images.getWindow().getDecorView(), () -> imageList.getChildCount() == 1
                && ((RecyclerView) imageList.getChildAt(0).findViewById(R.id.list_main_recent_file)).getChildCount() == 1);
        ((RecyclerView) imageList.getChildAt(0).findViewById(R.id.list_main_recent_file)).getChildAt(0).performClick();
        // A picture opens the media preview with the photo shown and the video hidden.
        open = shadowOf(images).getNextStartedActivity();
        MediaPreviewActivity media = Robolectric.buildActivity(MediaPreviewActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, media.findViewById(R.id.photo_view).getVisibility());
        assertEquals(View.GONE, media.findViewById(R.id.video_view).getVisibility());
    }
}
