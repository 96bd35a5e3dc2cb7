/*
 * Phone-storage browser that shows each folder level as its own FileListFragment stacked in
 * frame_list. onRefreshList asks the presenter to load a path and records new levels in pathStack
 * and upLevelPath. showFileList then puts a fragment in place: the first one replaces the
 * container, and later ones are added on the back stack. onBackPressed and onPathClick pop
 * fragments and pathStack entries together, so the last stack entry and the top fragment stay in
 * step. updateCurrentList and onDataChanged act only on the top fragment.
 */
package com.fm.filemanager.module.fileexplorer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.b.common.util.StatusBarUtil;
import com.fm.filemanager.R;
import com.fm.filemanager.module.main.adapter.FileItemAdapter;
import com.su.bs.ui.activity.BaseMVPActivity;

import dl.explorerview.FileExplorerView;
import dl.explorerpresenter.FileExplorerPresenter;
import dl.filebrowser.FileBrowserView;
import dl.filebrowser.FileIconHelper;
import dl.filebrowser.FileSelectionHub;
import dl.filebrowser.FileUtils;
import dl.filebrowser.FileList;
import dl.fileinfo.FileInfo;
import dl.filesource.FileSourceType;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * @ClassName FileExplorerActivity
 * @Description 文件展示及管理的主页面
 */
/*
* 文件浏览的主视图
*
* */
public class FileExplorerActivity extends BaseMVPActivity<FileExplorerPresenter> implements FileBrowserView, FileExplorerView {
    private TextView txtTitle;
    private ImageView imgBack;
    //文件选择及处理的Hub
    private FileSelectionHub fileViewInteractionHub;

    private FileItemAdapter adapter;
    //切换Fragment的辅助类
    private FragmentTransaction fragmentTransaction;
    //最新的path
    private String upLevelPath = null;
    /**
     * Holds one path per folder level shown, with the level on screen last; onRefreshList pushes,
     * while onBackPressed and onPathClick pop.
     */
    private final LinkedList<String> pathStack = new LinkedList<>();

    //图标辅助类，用于加载各种类型的图标
    private FileIconHelper iconHelper;
    /**
     * Stays true only until the first showFileList. That first level therefore has no back-stack
     * entry, and back from it finishes the activity.
     */
    private boolean isRootPath = true;

    /**
     * Drops every fragment that is not a FileListFragment from the fetched list and returns the
     * last one left, the level added most recently.
     */
    private FileListFragment getCurrentFragment() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.size() > 0) {
            Iterator<Fragment> iterator = fragmentList.iterator();
            while (iterator.hasNext()) {
                Fragment next = iterator.next();
                if (!(next instanceof FileListFragment)){
                    iterator.remove();
                }
            }
        }
        return (FileListFragment) fragmentList.get(fragmentList.size() - 1);
    }

    @Override
    protected void findView() {
        StatusBarUtil.setColorAndAlpha(this,Color.WHITE,0);
        StatusBarUtil.setLightMode(this);
        txtTitle = findViewById(R.id.txt_title);
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               FileExplorerActivity.this.onBackPressed();
            }
        });

        // The title is a fixed phone-storage string.
        txtTitle.setText("手机存储");
    }

    @Override
    public List<FileInfo> getAllData() {
        return getCurrentFragment().getData();
    }

    public FileIconHelper getIconHelper() {
        return iconHelper;
    }

    @Override
    public FileSourceType getItemShowType() {
        return FileSourceType.PHONE_STORAGE;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fm_activity_file_explorer;
    }

    @Override
    public View getViewById(int id) {
        return findViewById(id);
    }

    @Override
    protected void initData() {
        fileViewInteractionHub = new FileSelectionHub(this);
        iconHelper = new FileIconHelper();
    }


    @Override
    public void onBackPressed() {
        // When the hub reports that it handled back, no level is popped.
        if (fileViewInteractionHub.consumeBackPress()) {
            return;
        }
        //获取upLevelPath
        upLevelPath = fileViewInteractionHub.getUpLevelPath();
        // Back pops the level shown, so its path goes with it.
        if (pathStack.size() > 1) {
            pathStack.removeLast();
        }
        // Pops the top fragment from the back stack, or finishes the activity when only the root
        // level is left.
        super.onBackPressed();
    }

    @Override
    public void onDataChanged() {
        getCurrentFragment().refreshList();
    }

    @Override
    public void onPathClick(String path) {
        // Pops one fragment and one stack entry per level until the last entry matches the tapped
        // path. Example: with stack [/a, /a/b, /a/b/c], tapping /a pops twice. The loop requires
        // the tapped path to be in pathStack.
        while (!FileUtils.isSamePath(pathStack.getLast(), path)) {
            pathStack.removeLast();
            getSupportFragmentManager().popBackStack();
        }
        upLevelPath = path;
    }

    @Override
    public void onRefreshList(String path, FileList reason) {
        // A path that upLevelPath contains as text but that is a different path is ignored.
        // Example: upLevelPath /a/b/c and path /a/b returns early, so the ancestor gets no new
        // fragment.
        if (upLevelPath != null && upLevelPath.contains(path)) {
            if (!FileUtils.isSamePath(path, upLevelPath)){
                return;
            }
        }
        // The flag is true when the path equals upLevelPath, meaning the level already shown is
        // being loaded again.
        mPresenter.loadPath(path, reason,FileUtils.isSamePath(path, upLevelPath));

        // A new level is pushed; a reload of the level shown is already on the stack.
        if (!FileUtils.isSamePath(path, upLevelPath)) {
            pathStack.addLast(path);
        }
        upLevelPath = path;
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // The hub is created in initData and only started here, after the base class's
        // processLogic.
        fileViewInteractionHub.init();
    }

    @Override
    public void showFileList(List<FileInfo> list) {
        // Each result gets a new adapter and fragment; fragments are never reused across levels.
        FileListFragment fragment = FileListFragment.getInstance(new FileItemAdapter(this, list, iconHelper, fileViewInteractionHub));
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (isRootPath) {
            isRootPath = false;
            fragmentTransaction.replace(R.id.frame_list, fragment);
        } else {
            fragmentTransaction.add(R.id.frame_list, fragment);
            fragmentTransaction.addToBackStack(null);
        }
        // commitAllowingStateLoss lets the commit run even after state was saved, at the cost that
        // the change can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void updateCurrentList(List<FileInfo> list) {
        // Swaps the data of the level shown without pushing a new fragment or changing pathStack.
        FileListFragment fragment = getCurrentFragment();
        fragment.updateData(list);
    }

    /**
     * 创建Presenter
     */
    @Override
    protected FileExplorerPresenter bindPresenter() {
        return new FileExplorerPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
