/*
 * Tests for the bottom input dialog and the sort dialog, shown over a GalleryActivity. Each
 * dialog's confirm listener appends to calls, so the tests can check what was handed on and how
 * often.
 */
package com.fm.filemanager.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fm.filemanager.R;
import com.mf.mainfunctions.modules.picturecompress.gallery.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dl.prefs.FlagStore;
import model.files.FileType;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Built as a field, so every test gets a fresh activity to host its dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void inputDialogHandsOnItsTextAndRefusesAnEmptyOne() {
        // The setters return the dialog, so it is configured in one chain before show().
        BottomInputDialog dialog = new BottomInputDialog(activity).setTitle("重命名").setInputHint("文件名")
                .setTextContent("notes.txt")
                .setOnEditConfirmClickListener((text, view) -> calls.add(text));
        dialog.show();
        EditText input = dialog.findViewById(R.id.et_input);
        assertEquals("重命名", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("文件名", input.getHint().toString());
        assertEquals("notes.txt", input.getText().toString());

        // Confirming unchanged text hands it to the listener.
        dialog.findViewById(R.id.dialog_confirm).performClick();
        assertEquals(List.of("notes.txt"), calls);

        // With empty text the confirm must not reach the listener. A toast is shown instead, and
        // the dialog stays open.
        input.setText("");
        dialog.findViewById(R.id.dialog_confirm).performClick();
        // Lets the posted toast run before it is counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls.size());
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertTrue(dialog.isShowing());
    }

    /**
     * Sets the file type and the recording listener, then shows the dialog. The listener stores
     * each confirm as "sort|limit".
     */
    private CustomSortDialog sortDialog(FileType type) {
        CustomSortDialog dialog = new CustomSortDialog(activity);
        dialog.setFunc(type);
        dialog.setOnSortConfirmListener((view, sort, limit) -> calls.add(sort + "|" + limit));
        dialog.show();
        return dialog;
    }

    @Test
    public void sortDialogHandsOnAndStoresThePickedSort() {
        CustomSortDialog dialog = sortDialog(FileType.APK);
        LinearLayout limits = dialog.findViewById(R.id.type_item);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.type_wrapper).getVisibility());
        // The number of limit options depends on the type: 3 for APK, 6 for DOC, and for IMAGE the
        // whole type wrapper is hidden.
        assertEquals(3, limits.getChildCount());
        View byDate = dialog.findViewById(R.id.sort_date_desc);
        // Sort options are single choice, so picking one deselects the others.
        byDate.performClick();
        assertTrue(byDate.isSelected());
        assertFalse(dialog.findViewById(R.id.sort_name_asc).isSelected());
        // Limit items are single choice too.
        limits.getChildAt(2).findViewById(R.id.txt_item).performClick();
        assertTrue(limits.getChildAt(2).findViewById(R.id.txt_item).isSelected());
        assertFalse(limits.getChildAt(0).findViewById(R.id.txt_item).isSelected());

        dialog.findViewById(R.id.dialog_confirm).performClick();
        // The sort and limit tags are hidden texts, which stay empty here.
        assertEquals(List.of(byDate.getTag() + "|" + limits.getChildAt(2).findViewById(R.id.txt_item).getTag()), calls);
        // The confirm also writes the picked sort to FlagStore, read back here with the tag as
        // key.
        assertEquals(byDate.getTag(), FlagStore.getString((String) byDate.getTag()));
        // A successful confirm dismisses the dialog.
        assertFalse(dialog.isShowing());

        // Each sortDialog call shows a new dialog over the same activity.
        assertEquals(6, ((LinearLayout) sortDialog(FileType.DOC).findViewById(R.id.type_item)).getChildCount());
        assertEquals(View.GONE, sortDialog(FileType.IMAGE).findViewById(R.id.type_wrapper).getVisibility());
    }
}
