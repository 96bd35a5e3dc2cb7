/*
 * Holds the views of a time-group row: a count text, a time text and a nested list, each looked up
 * once in the constructor. Its bind step does nothing, so binding an item leaves these views as
 * they are.
 */
package com.fm.filemanager.module.main.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.R;

import dl.fileinfo.FileInfo;
import dl.filebrowser.FileIconHelper;
import dl.filebrowser.FileSelectionHub;

public class TimeSortHolder extends AbsFileItemViewHolder {

    private final TextView txtCount;
    private final TextView txtTimeWhere;
    private final RecyclerView rvRecent;

    public TimeSortHolder(@NonNull View itemView, @NonNull FileSelectionHub hub) {
        super(itemView, hub);
        txtCount = itemView.findViewById(R.id.txt_count);
        txtTimeWhere = itemView.findViewById(R.id.txt_time_where);
        rvRecent = itemView.findViewById(R.id.list_main_recent_file);
    }

    @Override
    public void onBindView(FileInfo item, FileIconHelper fileIconHelper) {
    }

}
