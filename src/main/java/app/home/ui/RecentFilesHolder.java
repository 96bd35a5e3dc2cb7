/*
 * Shows recent files on the home screen in a vertical list fed by TimeSortFileAdapter, and also
 * serves as the FileBrowserView that is given to the adapter's FileSelectionHub. The eye button
 * switches between the list and a placeholder view. That choice is saved in FlagStore under
 * "mmkv_main_recent_hide", so it is restored the next time the views are bound. The more button
 * opens RecentFileActivity when storage access is granted and requests it otherwise. The owner
 * forwards pause, resume and destroy to the adapter through the three adapter methods.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.R;
import com.fm.filemanager.module.main.adapter.TimeSortFileAdapter;
import com.fm.filemanager.module.recent.RecentFileActivity;

import dl.filebrowser.FileBrowserView;
import dl.filebrowser.FileList;
import dl.filebrowser.FileSelectionHub;
import dl.filebrowser.PathNavigator;
import dl.fileinfo.FileInfo;
import dl.filesource.FileSourceType;
import dl.holder.BaseHolder;
import model.files.FileGroup;
import dl.permission.PermissionUtil;
import dl.prefs.FlagStore;

import java.util.List;

public class RecentFilesHolder extends BaseHolder implements View.OnClickListener, FileBrowserView {

    private ImageView moreButton;
    private ImageView eyeButton;
    private RelativeLayout hiddenView;

    private RecyclerView recentList;
    private TimeSortFileAdapter recentAdapter;

    public RecentFilesHolder(View view) {
        super(view);
    }

    @Override
    protected void bindViews(View view) {
        moreButton = view.findViewById(R.id.image_more);
        eyeButton = view.findViewById(R.id.image_eye);
        hiddenView = view.findViewById(R.id.rl_hidden_view);

        recentList = view.findViewById(R.id.list_recent_file);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recentList.setLayoutManager(layoutManager);

        recentAdapter = new TimeSortFileAdapter(context, new FileSelectionHub(this));
        recentList.setAdapter(recentAdapter);

        eyeButton.setOnClickListener(this);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtil.hasPermission(context, PermissionUtil.STORAGE_PERMISSION)) {
                    context.startActivity(new Intent(context, RecentFileActivity.class));
                } else {
                    // Casts the context to Activity, so this branch needs the holder to be built
                    // with an Activity context.
                    PermissionUtil.requestPermission((Activity) context, "", 111, PermissionUtil.STORAGE_PERMISSION);
                }
            }
        });

        // Restores the saved hidden state when views are bound; if nothing was saved, the default
        // of false shows the list.
        boolean hided = FlagStore.getBoolean("mmkv_main_recent_hide", false);
        applyHidden(hided);
    }

    /**
     * The null checks here and in pause and resume let these calls arrive before bindViews has
     * created the adapter.
     */
    public void destroyAdapter() {
        if (recentAdapter != null) {
            recentAdapter.onDestroy();
        }
    }

    public void pauseAdapter() {
        if (recentAdapter != null) {
            recentAdapter.onPause();
        }
    }

    public void resumeAdapter() {
        if (recentAdapter != null) {
            recentAdapter.onResume();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_eye) {

            // The eye is selected exactly while the list is visible, so its current state is the
            // new hidden value. Example: the list is shown and the eye is selected, so a tap calls
            // applyHidden(true); the list goes, the placeholder appears, the eye is unselected and
            // true is saved.
            boolean selected = eyeButton.isSelected();
            applyHidden(selected);
        }
    }

    /**
     * Keeps the eye state, the two views and the stored flag in step: exactly one of the list and
     * the placeholder is visible.
     */
    private void applyHidden(boolean hided) {
        eyeButton.setSelected(!hided);
        hiddenView.setVisibility(hided ? View.VISIBLE : View.GONE);
        recentList.setVisibility(hided ? View.GONE : View.VISIBLE);

        // 保存设置
        FlagStore.putBoolean("mmkv_main_recent_hide", hided);
    }

    public void showRecent(List<FileGroup> groupList) {
        recentAdapter.setData(groupList);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public List<FileInfo> getAllData() {
        return null;
    }

    @Override
    public FileSourceType getItemShowType() {
        return FileSourceType.MAIN_RECENT;
    }

    @Override
    public View getViewById(int resId) {
        // Looks up the id across the whole Activity window, not only inside this holder's view.
        return ((Activity) context).findViewById(resId);
    }

    @Override
    public void onDataChanged() {
        recentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshList(String storage, FileList refreshInfo) {

    }

    @Override
    public void onPathClick(String path) {
        PathNavigator.open(context, path);
    }
}
