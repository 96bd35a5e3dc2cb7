/*
 * Shows recent files in a vertical list. The presenter loads groups page by page, and
 * requestSuccess appends them to the adapter. A scroll listener asks for the next page when the
 * list reaches its end. A refresh clears the adapter and reloads from the presenter, and the back
 * key is ignored while the selection hub is in selection mode.
 */
package com.fm.filemanager.module.recent;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.common.util.StatusBarUtil;
import com.fm.filemanager.R;
import com.fm.filemanager.module.main.adapter.TimeSortFileAdapter;
import com.su.bs.ui.activity.BaseMVPActivity;

import model.files.FileGroup;
import dl.filesource.FileSourceType;
import dl.fileinfo.FileInfo;
import dl.filebrowser.FileIconHelper;
import dl.filebrowser.FileBrowserView;
import dl.filebrowser.FileList;
import dl.filebrowser.PathNavigator;
import dl.filebrowser.FileSelectionHub;
import dl.presenter.RecentFilePresenter;
import dl.view.RecentFileView;

import java.util.List;

public class RecentFileActivity extends BaseMVPActivity<RecentFilePresenter> implements RecentFileView, FileBrowserView {

    private RecyclerView listRecent;
    private FileSelectionHub hub;
    private TimeSortFileAdapter adapter;
    private ImageView imgBack;
    private TextView txtTitle;

    @Override
    protected void findView() {
        imgBack = findViewById(R.id.img_back);
        txtTitle = findViewById(R.id.txt_title);
        listRecent = findViewById(R.id.file_list_view);
        ImageView imgSort = findViewById(R.id.img_sort);
        // The shared layout may not contain a sort button, hence the null check; when the button
        // is there, this screen hides it.
        if (imgSort != null) {
            imgSort.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        listRecent.setLayoutManager(layoutManager);

        // The hub and adapter are created before the scroll listener is added, because the
        // listener reads the adapter's item count.
        hub = new FileSelectionHub(this);
        adapter = new TimeSortFileAdapter(this, hub);
        listRecent.setAdapter(adapter);

        listRecent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int previousLastVisiblePosition = 0;
            int lastVisiblePosition = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked on every scroll state change. With 20 items and position 19 last
                // visible, 19 + 1 == 20 triggers loadMore. This can happen more than once for one
                // gesture as the state moves from dragging to settling to idle.
                if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                    mPresenter.loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(layoutManager.findLastVisibleItemPosition() - previousLastVisiblePosition) > 0) {
                    previousLastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
                // Kept current on each scroll so the state-change check above sees the latest
                // position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public List<FileInfo> getAllData() {
        return adapter.getFileItemList();
    }

    @Override
    public FileSourceType getItemShowType() {
        return FileSourceType.RECENT_PAGE;
    }

    @Override
    public void onRefreshList(String source, FileList refresh) {
        // Cleared first because requestSuccess only appends, so reloaded groups would otherwise
        // follow the old ones; the source and list arguments are not used.
        adapter.getData().clear();
        mPresenter.reload();
    }

    public FileIconHelper getIconHelper() {
        return null;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fm_activity_file_list;
    }

    @Override
    public View getViewById(int id) {
        return findViewById(id);
    }

    @Override
    protected void initWidget() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
        StatusBarUtil.setLightMode(this);
        txtTitle.setText(R.string.fm_recent_file);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while selecting; this method itself does not leave selection mode.
        if (hub.isSelectionMode()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPathClick(String path) {
        PathNavigator.open(this, path);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // The first page is fetched with the same call the scroll listener uses for later pages.
        mPresenter.loadMore();
    }

    @Override
    public void requestSuccess(List<FileGroup> list) {
        adapter.addData(list);
    }

    @Override
    protected RecentFilePresenter bindPresenter() {
        return new RecentFilePresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
