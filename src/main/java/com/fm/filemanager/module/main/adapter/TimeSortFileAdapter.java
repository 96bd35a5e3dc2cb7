/*
 * Shows recent files grouped by time. Each outer row is a FileGroup with a time header, an item
 * count and an inner RecyclerView that holds a new FileItemAdapter over that group's files. All
 * inner adapters share the one FileIconHelper created here and the FileSelectionHub passed in, so
 * clicks from every group reach the same hub. onPause, onResume and onDestroy forward to the icon
 * helper and must be driven by the owner's lifecycle. getFileItemList flattens all groups into a
 * single list.
 */
package com.fm.filemanager.module.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.common.util.DensityUtil;
import com.b.common.util.TimeUtil;
import com.fm.filemanager.R;

import dl.filebrowser.FileIconHelper;
import dl.filebrowser.FileSelectionHub;
import dl.fileinfo.FileInfo;
import model.files.FileGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is one FileGroup with its own nested list of files. A group type of -1 marks the
 * footer row.
 */
public class TimeSortFileAdapter extends RecyclerView.Adapter<TimeSortFileAdapter.ViewHolder> {
    private final Context context;
    /**
     * Created here and handed to every inner FileItemAdapter, so one helper serves all groups.
     */
    private final FileIconHelper iconHelper;
    private final FileSelectionHub hub;
    /**
     * Stays null until setData or addData runs; getItemCount treats null as zero rows.
     */
    private List<FileGroup> data;

    public TimeSortFileAdapter(Context context, @NonNull FileSelectionHub hub) {
        this.context = context;
        iconHelper = new FileIconHelper();
        this.hub = hub;
    }

    /**
     * Appends instead of replacing, and creates the list on first use. The whole list redraws, not
     * only the new rows.
     */
    public void addData(List<FileGroup> newData) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public List<FileGroup> getData() {
        return data;
    }

    public List<FileInfo> getFileItemList() {
        List<FileInfo> fileItemAll = new ArrayList<>();
        // Groups with a null or empty file list are skipped, so the result can be empty but is
        // never null. Files keep their group order.
        if (data != null && data.size() > 0) {
            for (FileGroup group : data) {
                if (group.getFiles() != null && group.getFiles().size() > 0) {
                    fileItemAll.addAll(group.getFiles());
                }
            }
        }
        return fileItemAll;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the group type, so -1 selects the footer layout in onCreateViewHolder.
        return data.get(position).getType();
    }

    public void onDestroy() {
        // Every inner adapter uses this same helper, so releasing it affects all groups at once.
        iconHelper.release();
    }


    public void onPause() {
        iconHelper.pause();
    }


    public void onResume() {
        iconHelper.resume();
    }

    public void setData(List<FileGroup> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Footer rows get nothing bound; only real groups fill the header and the inner list.
        if (data.get(position).getType() != -1) {
            LinearLayoutManager layoutManager = null;
            // Types 3 and 4 get a 4-column grid with 16dp side margins. The margins are set in a
            // posted runnable on the inner list. All other types use a vertical list.
            if (data.get(position).getType() == 3 || data.get(position).getType() == 4) {
                // GridLayoutManager extends LinearLayoutManager, so a single variable covers both
                // branches.
                layoutManager = new GridLayoutManager(context, 4);
                holder.rvRecent.post(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rvRecent.getLayoutParams();
                        layoutParams.leftMargin = DensityUtil.dp2px(16);//添加左边距
                        layoutParams.rightMargin = DensityUtil.dp2px(16);//添加右边距
                    }
                });
            } else {
                layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

            }
            holder.rvRecent.setLayoutManager(layoutManager);
            // The header shows the group's time formatted by TimeUtil. The count is the file count
            // plus the unit suffix, so 12 files give "12项". The group's file list must be non-null
            // here.
            holder.txtTimeWhere.setText(TimeUtil.formatTime(data.get(position).getTime()));
            holder.txtCount.setText(data.get(position).getFiles().size() + "项");
            // A new inner adapter and layout manager are built on every bind, so a recycled row
            // never keeps the previous group's files or grid setting.
            FileItemAdapter adapter = new FileItemAdapter(context, data.get(position).getFiles(), iconHelper, hub);
            holder.rvRecent.setAdapter(adapter);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than -1 inflates the recent-file row with its header, count and inner
        // list.
        if (viewType != -1) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fm_item_recent_file, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fm_item_foot_view, parent, false));
        }
    }

    /**
     * The same class serves both layouts; its fields are only read for non-footer rows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtCount;
        private final TextView txtTimeWhere;
        private final RecyclerView rvRecent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtCount = itemView.findViewById(R.id.txt_count);
            txtTimeWhere = itemView.findViewById(R.id.txt_time_where);
            rvRecent = itemView.findViewById(R.id.list_main_recent_file);
        }
    }
}
