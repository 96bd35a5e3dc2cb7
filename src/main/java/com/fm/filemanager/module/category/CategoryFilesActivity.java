/*
 * Screen listing every file of one category taken from the intent: initData reads the FileType and
 * sets the title, then processLogic asks the presenter to load that category. A single
 * RecyclerView is filled through showFileList with a flat FileItemAdapter, through showGridList
 * with a grouped TimeSortFileAdapter, or replaced by the empty view in showEmptyView. Each adapter
 * is created on first use and reused after that, and both share one FileSelectionHub. getAllData,
 * getItemShowType and onDataChanged answer for whichever adapter exists, and back presses go to
 * the hub first.
 */
package com.fm.filemanager.module.category;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.common.util.StatusBarUtil;
import com.fm.filemanager.R;
import com.fm.filemanager.module.main.adapter.FileItemAdapter;
import com.fm.filemanager.module.main.adapter.TimeSortFileAdapter;
import com.su.bs.ui.activity.BaseMVPActivity;

import dl.categoryview.FileListView;
import dl.categorypresenter.CategoryFilesPresenter;
import dl.filebrowser.FileBrowserView;
import dl.filebrowser.FileIconHelper;
import dl.filebrowser.FileSelectionHub;
import dl.filebrowser.PathNavigator;
import dl.filebrowser.FileList;
import dl.fileinfo.FileInfo;
import dl.filesource.FileSourceType;
import model.files.FileGroup;
import model.files.FileType;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CategoryFilesActivity
 * @Description 分类的文件列表页，直接展示的是文件列表
 */
public class CategoryFilesActivity extends BaseMVPActivity<CategoryFilesPresenter> implements FileListView , FileBrowserView {
    //文件列表视图
    private RecyclerView listFileView;
    //返回按钮
    private ImageView imgBack;
    //标题
    private TextView txtTitle;

    //功能类型
    private FileType mainFun;
    //文件列表适配器
    private FileItemAdapter fileItemAdapter;
    //文件列表适配器（时间排序）
    private TimeSortFileAdapter tsfAdapter;
    //缺省数据视图
    private View emptyView;

    //图标加载类
    private FileIconHelper fileIconHelper;
    //交互Hub
    private FileSelectionHub hub;
    @Override
    protected void findView() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
        StatusBarUtil.setLightMode(this);
        listFileView = findViewById(R.id.file_list_view);
        imgBack = findViewById(R.id.img_back);
        emptyView = findViewById(R.id.view_no_file);
        txtTitle = findViewById(R.id.txt_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        listFileView.setLayoutManager(layoutManager);
        // The sort icon is optional in the layout; when present it is hidden, so this screen has
        // no sort control.
        ImageView sortIcon = findViewById(R.id.img_sort);
        if (sortIcon != null){
            sortIcon.setVisibility(View.GONE);
        }
        //返回的点击事件监听
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public List<FileInfo> getAllData() {
        // The flat adapter is chosen whenever it exists, even if a grid adapter was created
        // earlier.
        if (fileItemAdapter != null) {
            return fileItemAdapter.getData();
        } else {
            return tsfAdapter.getFileItemList();
        }
    }

    public FileIconHelper getIconHelper() {
        return fileIconHelper;
    }

    @Override
    public FileSourceType getItemShowType() {
        // VIDEO and IMAGE report RECENT_PAGE; every other category, and a null mainFun, reports
        // PHONE_STORAGE.
        return mainFun == FileType.VIDEO || mainFun == FileType.IMAGE ? FileSourceType.RECENT_PAGE : FileSourceType.PHONE_STORAGE;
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
    protected void initData() {
        fileIconHelper = new FileIconHelper();
        hub = new FileSelectionHub(this);
        if (getIntent() != null) {
            // The category comes as a Serializable extra under "intent_main_fun". When it is
            // absent, the layout's title stays and mainFun stays null, and that null is what
            // loadFiles receives.
            mainFun = (FileType) getIntent().getSerializableExtra("intent_main_fun");
            if (mainFun != null) {
                txtTitle.setText(mainFun.getFuncName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the hub reports that it handled back, the activity stays open.
        if (hub.consumeBackPress()) return;
        super.onBackPressed();
    }

    @Override
    public void onDataChanged() {
        // Both adapters are notified because either one, or both, may have been created.
        if (fileItemAdapter != null) {
            fileItemAdapter.notifyDataSetChanged();
        }
        if (tsfAdapter != null) {
            tsfAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPathClick(String currentPath) {
        // A path tap opens that path through PathNavigator; this screen does no folder browsing of
        // its own.
        PathNavigator.open(this,currentPath);
    }

    @Override
    public void onRefreshList(String currentPath, FileList reason) {
        // Every refresh reloads the whole category; the path and reason are ignored.
        mPresenter.loadFiles(mainFun);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        //通知加载文件数据
        mPresenter.loadFiles(mainFun);
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        // Rows left from an earlier load (before a delete) go too.
        if (fileItemAdapter != null) {
            fileItemAdapter.setData(new ArrayList<>());
        }
        if (tsfAdapter != null) {
            tsfAdapter.setData(new ArrayList<>());
        }
    }

    @Override
    public void showFileList(List<FileInfo> list) {
        emptyView.setVisibility(View.GONE);
        if (fileItemAdapter == null) {
            // The first flat result builds the adapter with the shared icon helper and hub and
            // attaches it; later results only swap its data.
            fileItemAdapter = new FileItemAdapter(this, list, fileIconHelper, hub);
            listFileView.setAdapter(fileItemAdapter);
        } else {
            fileItemAdapter.setData(list);
        }
    }

    @Override
    public void showGridList(List<FileGroup> list) {
        emptyView.setVisibility(View.GONE);
        if (tsfAdapter == null) {
            // The grid adapter takes no data in its constructor, so every result, the first
            // included, goes through setData.
            tsfAdapter = new TimeSortFileAdapter(this, hub);
            listFileView.setAdapter(tsfAdapter);
        }
        tsfAdapter.setData(list);
    }

    @Override
    protected CategoryFilesPresenter bindPresenter() {
        return new CategoryFilesPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
