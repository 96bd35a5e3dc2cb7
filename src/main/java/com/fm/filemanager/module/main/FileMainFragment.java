/*
 * Hosts the file manager's home screen. Four holders built from the fragment view in onViewCreated
 * render the junk-clean card, the main function grid, the bottom tools and the recent files. On
 * every onResume, the MainPresenter reloads function data and recent files, which come back
 * through showMainFuncData and showRecentFiles, and the junk card refreshes. Pause, resume and
 * destroy are forwarded to the recent-files holder's adapter.
 */
package com.fm.filemanager.module.main;

import android.os.Bundle;
import android.os.FileObserver;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.filemanager.R;
import com.mf.mainfunctions.base.BaseModuleMVPFragment;

import dl.fileinfo.FileInfoProvider;
import app.home.ui.BottomToolsHolder;
import app.home.ui.JunkCleanHolder;
import app.home.ui.MainFuncHolder;
import app.home.ui.RecentFilesHolder;
import model.files.FileGroup;
import model.files.FileType;
import dl.filemain.MainPresenter;
import dl.filecontract.FileMainView;

import java.util.List;

public class FileMainFragment extends BaseModuleMVPFragment<MainPresenter> implements FileMainView {
    private RecentFilesHolder recentFileManager;
    private MainFuncHolder mainFuncManager;
    private BottomToolsHolder bottomToolsManager;
    private FileObserver fileObserver;
    private JunkCleanHolder cleanCardManger;
    private FileInfoProvider fileInfoProvider;

    @Override
    protected int getLayoutResID() {
        return R.layout.fm_fragment_file_main;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // recentFileManager is assigned in onViewCreated, so this relies on the view having been
        // created before the fragment is destroyed.
        recentFileManager.destroyAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
        recentFileManager.pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume, not just once, picks up files added or removed while another
        // screen was in front.
        mPresenter.loadMainFuncData();
        mPresenter.loadRecentFiles();
        cleanCardManger.refresh();
        recentFileManager.resumeAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The holders must exist before onResume calls into them; the fragment lifecycle runs
        // onViewCreated first.
        super.onViewCreated(view, savedInstanceState);
        //垃圾清理
        cleanCardManger = new JunkCleanHolder(view);
        //主要功能
        mainFuncManager = new MainFuncHolder(view);
        //快捷工具
        bottomToolsManager = new BottomToolsHolder(view);
        //获取最近文件记录
        recentFileManager = new RecentFilesHolder(view);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @Override
    public void showMainFuncData(List<FileType> mainFuncList) {
        // Presenter callback from FileMainView; it only forwards the list to the holder that draws
        // it.
        mainFuncManager.showFunctions(mainFuncList);
    }

    @Override
    public void showRecentFiles(List<FileGroup> recentFiles) {
        recentFileManager.showRecent(recentFiles);
    }

    @Override
    protected MainPresenter bindPresenter() {
        // The presenter gets the host activity, so this runs while the fragment is attached.
        return new MainPresenter(getActivity());
    }
}
