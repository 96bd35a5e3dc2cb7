/*
 * Drives a file list screen's navigation and selection: it tracks the current folder, builds a
 * tappable breadcrumb bar below the storage root, and switches between viewing and picking files.
 * A FileBrowserView supplies widgets by id, the shown items and list reloads; this class asks it
 * to reload through onRefreshList or onPathClick and to redraw through onDataChanged. Item taps
 * arrive through onItemClick and checkbox changes through select, which keep pickedItems current;
 * the share and delete menu then act on that list. refresh is the common reset: it drops picks,
 * redraws the path bar and returns to view mode.
 */
package dl.filebrowser;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.b.common.util.ScreenUtils;
import com.fm.filemanager.R;
import com.fm.filemanager.dialog.SimpleBottomDialog;
import com.fm.filemanager.module.main.holder.AbsFileItemViewHolder;
import com.fm.filemanager.module.main.holder.CheckableItemHolder;

import dl.filesource.FileSourceType;
import dl.fileinfo.FileInfo;
import dl.fileinfo.FileInfoProvider;
import dl.message.MessageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import bolts.Continuation;
import bolts.Task;

public class FileSelectionHub implements View.OnClickListener {

  /**
   * Base of every path this class shows; updatePathBar cuts this prefix off currentPath, so
   * currentPath must stay at or below it.
   */
  public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getPath();
  private final FileBrowserView browserView;
  private final Context context;
  /**
   * Items the user has checked, kept in step with each item's own checked flag by clearPicked,
   * setAllChecked and select.
   */
  private final List<FileInfo> pickedItems;
  private final FileList fileList;
  private String currentPath;
  private TextView rootPathText;
  private LinearLayout pathWrapper;
  private HorizontalScrollView pathScrollView;

  private Mode mode = Mode.VIEW;
  private RelativeLayout pickInfoWrapper;
  private ImageView sortImage;
  private TextView pickedCountText;
  private AppCompatCheckBox checkboxAll;
  private ImageView cancelImage;

  private SimpleBottomDialog deleteDialog;

  private View menuView;
  private ImageView shareImage;
  private ImageView deleteImage;
  /**
   * Slides the menu up from below the screen; start shows it and reverse hides it, and it stays
   * null when the layout has no menu view.
   */
  private ObjectAnimator showAnimator;

  public FileSelectionHub(FileBrowserView view) {
    pickedItems = new ArrayList<>();
    browserView = view;
    context = view.getContext();
    fileList = new FileList();
    currentPath = ROOT_PATH;
    // Runs last because the bars look up widgets through browserView, which must already be set.
    initBars();
  }

  /**
   * Called only by setMode on a real change, so each start is paired with a later reverse; it
   * needs the pick bar and menu to exist, since neither field is null-checked here.
   */
  private void updatePickBarVisibility() {
    if (mode == Mode.PICK) {
      pickInfoWrapper.setVisibility(View.VISIBLE);
      showAnimator.start();
    } else {
      pickInfoWrapper.setVisibility(View.GONE);
      showAnimator.reverse();
      // Leaving pick mode always unchecks and forgets the picked items.
      clearPicked();
    }
  }

  private void handlePathClick() {
    // Only notifies the browser of the new path; unlike refresh it does not clear picks or reset
    // the mode.
    browserView.onPathClick(currentPath);
    updatePathBar();
  }

  private boolean hasDirectoryPicked() {
    if (pickedItems.size() > 0) {
      for (FileInfo item : pickedItems) {
        if (item.isDirectory()) {
          return true;
        }
      }
    }
    return false;
  }

  /** Lists the current path; a browser calls it once it is ready to show a list. */
  public void init() {
    refresh();
  }

  private void initBars() {
    initPathBar();
    initPickBar();
    initMenu();
  }

  private void initMenu() {
    menuView = browserView.getViewById(R.id.view_menu);
    if (menuView != null) {
      // Runs from the screen height down to 0 on the Y translation, so forward moves the menu into
      // view and reverse moves it back out.
      showAnimator = ObjectAnimator.ofFloat(menuView, View.TRANSLATION_Y,
          ScreenUtils.getScreenHeight(), 0);
      // The same animator shows and hides the menu, so its visibility is toggled on each start.
      showAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          super.onAnimationStart(animation);
          if (menuView != null) {
            if (menuView.getVisibility() == View.VISIBLE) {
              menuView.setVisibility(View.GONE);
            } else {
              menuView.setVisibility(View.VISIBLE);
            }
          }
        }
      });
      // 100 ms per run, in either direction.
      showAnimator.setDuration(100);

      deleteImage = menuView.findViewById(R.id.img_delete);
      shareImage = menuView.findViewById(R.id.img_share);
      shareImage.setOnClickListener(this);
      deleteImage.setOnClickListener(this);
    }
  }

  private void initPathBar() {
    pathWrapper = (LinearLayout) browserView.getViewById(R.id.current_path_wrapper);
    pathScrollView = (HorizontalScrollView) browserView.getViewById(R.id.h_scroll_view);
    rootPathText = (TextView) browserView.getViewById(R.id.txt_root_path);
    // The path bar is optional; without all three widgets nothing is wired and updatePathBar does
    // nothing.
    if (rootPathText != null && pathWrapper != null && pathScrollView != null) {
      rootPathText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          currentPath = ROOT_PATH;
          handlePathClick();
        }
      });
      pathScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // Rescrolls to the right end after every layout so the deepest folder stays visible as
          // the bar grows.
          pathScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
        }
      });
    }
  }


  private void initPickBar() {
    pickInfoWrapper = (RelativeLayout) browserView.getViewById(R.id.file_pick_info_wrapper);
    sortImage = (ImageView) browserView.getViewById(R.id.img_sort);
    if (sortImage != null) {
      // Sorting is not offered here, so its icon is always hidden.
      sortImage.setVisibility(View.GONE);
    }
    checkboxAll = (AppCompatCheckBox) browserView.getViewById(R.id.checkbox_all);
    pickedCountText = (TextView) browserView.getViewById(R.id.txt_picked_count);
    cancelImage = (ImageView) browserView.getViewById(R.id.img_cancel);
    if (cancelImage != null) {
      cancelImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          setMode(Mode.VIEW);
          // setMode clears picks only when the mode changes; this call also clears them when the
          // mode was already VIEW.
          clearPicked();
        }
      });
    }
    if (checkboxAll != null) {
      checkboxAll.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The checkbox has already flipped by the time this runs, so its new state is applied to
          // every item.
          setAllChecked(checkboxAll.isChecked());
        }
      });
    }
  }

  private void updatePickedCount() {
    pickedCountText
        .setText(context.getString(R.string.fm_already_picked_item_count, pickedItems.size()));
  }

  private void updatePathBar() {
    if (rootPathText != null && pathWrapper != null && pathScrollView != null) {
      // Root gets the primary color and no arrow; any deeper path shows the root label in the
      // second color with the " >" suffix.
      boolean isRootPath = FileUtils.isSamePath(currentPath, ROOT_PATH);
      rootPathText.setTextColor(
          ContextCompat.getColor(context,
              isRootPath ? R.color.colorPrimary : R.color.fm_color_a));
      rootPathText.setText(context.getString(R.string.fm_phone_storage, isRootPath ? "" : " >"));
      // Example with ROOT_PATH "/storage/emulated/0" and currentPath
      // "/storage/emulated/0/DCIM/Camera": relative is "/DCIM/Camera" and the split gives ["",
      // "DCIM", "Camera"].
      String relative = currentPath.substring(ROOT_PATH.length());
      String[] names = relative.split(File.separator);
      StringBuilder pathName = new StringBuilder(ROOT_PATH);
      pathWrapper.removeAllViews();
      for (int i = 0; i < names.length; i++) {
        // The leading empty piece, from the separator right after the root, is skipped; in the
        // example only "DCIM" and "Camera" make items.
        if (TextUtils.isEmpty(names[i])) {
          continue;
        }
        // Each item gets the full path up to its own segment, so tapping "DCIM" jumps to
        // "/storage/emulated/0/DCIM".
        pathName.append(File.separator).append(names[i]);
        String path = pathName.toString();
        // Only the last segment, index names.length - 1, gets no arrow and is drawn as selected.
        String arrow = i < names.length - 1 ? " >" : "";
        TextView textView = createPathItem(String.format("", names[i], arrow), path,
            i == names.length - 1);
        pathWrapper.addView(textView);
      }
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.img_delete) {
      // The dialog is built once on first use and reused, so its listeners are attached a single
      // time.
      if (deleteDialog == null) {
        deleteDialog = new SimpleBottomDialog(context);
        deleteDialog.setTitle(R.string.fm_delete);
        deleteDialog.setMessage(R.string.fm_delete_warn);
        deleteDialog.setOnConfirmClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            deleteSelected();
          }
        });
        deleteDialog.setOnCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            deleteDialog.dismiss();
          }
        });
      }
      deleteDialog.show();
    }
    // A separate check from delete, so one click acts on at most one of the two ids.
    if (v.getId() == R.id.img_share) {
      if (pickedItems.size() > 0) {
        ArrayList<Uri> uriArrayList = new ArrayList<>();
        for (FileInfo item : pickedItems) {
          Uri uri = FileUtils.getUri(item.getPath());
          // Paths that give no Uri are left out of the share rather than stopping it.
          if (uri != null) {
            uriArrayList.add(uri);
          }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArrayList);
        intent.setType("*/*");
        context
            .startActivity(Intent.createChooser(intent, ""));
      }
    }
  }

  private void clearPicked() {
    // With nothing picked it returns without asking the browser to redraw.
    if (pickedItems.size() > 0) {
      for (FileInfo item : pickedItems) {
        item.setChecked(false);
      }
      pickedItems.clear();
      browserView.onDataChanged();
    }
  }

  // Deletes the picked files in the background, then refreshes on the UI thread.
  private void deleteSelected() {
    if (pickedItems.size() > 0) {
      Task.call(new Callable<Void>() {
        @Override
        public Void call() throws Exception {
          // Runs on a background thread over pickedItems, which is cleared only later by refresh
          // on the UI thread.
          for (FileInfo item : pickedItems) {
            // delete takes a folder with all it holds, or a single file.
            com.blankj.utilcode.util.FileUtils.delete(item.getPath());
            // Also drops the path from FileInfoProvider so a later listing does not show the
            // removed file.
            FileInfoProvider.remove(item.getPath());
          }
          return null;
        }
      }, Task.BACKGROUND_EXECUTOR).continueWith(new Continuation<Void, Task<Void>>() {
        @Override
        public Task<Void> then(Task<Void> task) throws Exception {
          // continueWith runs whether or not the background task threw, so the list is refreshed
          // and the dialog closed even after a partial delete.
          refresh();
          deleteDialog.dismiss();
          MessageUtils.show("");
          return null;
        }
      }, Task.UI_THREAD_EXECUTOR);
    }
  }

  public String getUpLevelPath() {
    // At root nothing changes and ROOT_PATH is returned; otherwise "/storage/emulated/0/DCIM"
    // becomes "/storage/emulated/0" and the list reloads.
    if (!FileUtils.isSamePath(ROOT_PATH, currentPath)) {
      currentPath = new File(currentPath).getParent();
      refresh();
    }
    return currentPath;
  }


  /**
   * Returns true when a back press only left pick mode, so the caller should not also navigate or
   * close.
   */
  public boolean consumeBackPress() {
    if (mode != Mode.VIEW) {
      setMode(Mode.VIEW);
      return true;
    } else {
      return false;
    }
  }

  public void refresh() {
    // Picks are cleared before the reload so no checked item carries over into the new list.
    clearPicked();
    updatePathBar();
    browserView.onRefreshList(currentPath, fileList);
    // Pick mode is always left after a reload.
    setMode(Mode.VIEW);
  }


  private void setAllChecked(boolean checked) {
    List<FileInfo> data = browserView.getAllData();
    // Marks every shown item, not only the ones already picked.
    for (int i = 0; i < data.size(); i++) {
      data.get(i).setChecked(checked);
    }
    if (checked) {
      pickedItems.clear();
      // Replaces rather than appends, so items picked one by one are not listed twice.
      pickedItems.addAll(data);
    } else {
      pickedItems.clear();
      // Unchecking all leaves pick mode; checking all does not change the mode.
      setMode(Mode.VIEW);
    }
    updateShareVisibility();
    updatePickedCount();
    browserView.onDataChanged();
  }

  public void select(FileInfo info) {
    // Expects the item's checked flag to already hold its new state: checked adds it, unchecked
    // removes it.
    if (info.isChecked()) {
      setMode(Mode.PICK);
      pickedItems.add(info);
    } else {
      pickedItems.remove(info);
      // Removing the last pick returns to view mode, which also hides the pick bar and menu.
      if (pickedItems.size() == 0) {
        setMode(Mode.VIEW);
      }
    }
    updateShareVisibility();
    // Select-all shows checked only when the picked count equals the shown item count, for example
    // 5 of 5.
    checkboxAll.setChecked((pickedItems.size() == browserView.getAllData().size()));
    updatePickedCount();
  }

  /** A folder can't be shared: share hides while one is picked. */
  private void updateShareVisibility() {
    // Hides the share button's parent view, not the image alone.
    if (shareImage != null && shareImage.getParent() != null) {
      ((ViewGroup) shareImage.getParent())
          .setVisibility(hasDirectoryPicked() ? View.GONE : View.VISIBLE);
    }
  }

  public boolean isSelectionMode() {
    return mode == Mode.PICK;
  }

  public void setMode(Mode mode) {
    // Acts only on a real change, which keeps animator starts and reverses paired and avoids
    // clearing picks twice.
    if (this.mode != mode) {
      this.mode = mode;
      updatePickBarVisibility();
    }
  }

  public FileSourceType getShowType() {
    return browserView.getItemShowType();
  }

  private TextView createPathItem(String name, final String path, boolean selected) {
    // Inflated without a parent, then added to pathWrapper by updatePathBar.
    TextView textView = (TextView) LayoutInflater.from(context)
        .inflate(R.layout.fm_path_bar_text_view, null);
    textView.setText(name);
    textView.setTextColor(
        ContextCompat
            .getColor(context, selected ? R.color.colorPrimary : R.color.fm_color_a));
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each item keeps its own path prefix, so a tap jumps straight to that level.
        currentPath = path;
        handlePathClick();
      }
    });
    return textView;
  }

  public void onItemClick(FileInfo info, AbsFileItemViewHolder holder) {
    // In view mode a folder tap navigates and a file tap opens it; in pick mode a tap only flips
    // the item's checkbox.
    if (mode == Mode.VIEW) {
      if (info.isDirectory()) {
        currentPath = info.getPath();
        refresh();
      } else {
        FileOpener.open(context, info);
      }
    } else {
      // Items whose holder is not checkable ignore taps in pick mode.
      if (holder instanceof CheckableItemHolder) {
        CheckBox checkBox = ((CheckableItemHolder) holder).checkBox;
        checkBox.setChecked(!checkBox.isChecked());
      }
    }
  }

  public enum Mode {PICK, VIEW}
}
