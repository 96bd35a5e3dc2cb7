package com.fm.filemanager.module.fileexplorer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.R;
import com.fm.filemanager.module.main.adapter.FileItemAdapter;
import com.su.bs.ui.fragment.BaseFragment;

import dl.fileinfo.FileInfo;

import java.util.List;

/**
 * @ClassName FileListFragment
 * @Description 文件列表的Fragment
 */
public class FileListFragment extends BaseFragment {

    private RecyclerView listFileView;

    private FileItemAdapter adapter;
    private View emptyView;

    /**
     * The adapter is held only in a field, so it must be set before the view is created. getData
     * and refreshList use it without a null check.
     */
    public static FileListFragment getInstance(FileItemAdapter adapter) {
        FileListFragment fragment = new FileListFragment();
        fragment.setAdapter(adapter);
        return fragment;
    }


    @Override
    protected void findView(View view, Bundle savedInstanceState) {
        listFileView = view.findViewById(R.id.list_file_list);
        emptyView = view.findViewById(R.id.view_no_file);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        listFileView.setLayoutManager(layoutManager);
        // Rebuilt by the system (after a rotation), the fragment has no adapter; the screen lists
        // its folder again in a new fragment.
        if (adapter == null) {
            return;
        }
        listFileView.setAdapter(adapter);
        // Attaching and then notifying shows whatever data the adapter holds now, including
        // updates made before the view existed.
        adapter.notifyDataSetChanged();
        // The empty view is shown when the data is null or empty at creation; updateData shows or
        // hides it again.
        if (adapter.getData() == null || adapter.getData().size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public List<FileInfo> getData() {
        return adapter.getData();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fm_fragment_file_list;
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void setAdapter(FileItemAdapter adapter) {
        this.adapter = adapter;
    }

    public void updateData(List<FileInfo> list) {
        // Does nothing when no adapter has been set.
        if (adapter != null) {
            adapter.setData(list);
            if (emptyView != null) {
                emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
