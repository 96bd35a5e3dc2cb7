/*
 * Base for file list rows: each holder keeps the selection hub it was given at construction.
 * Subclasses must fill the row in onBindView, and onViewRecycled is an empty hook for releasing
 * resources.
 */
package com.fm.filemanager.module.main.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dl.fileinfo.FileInfo;
import dl.filebrowser.FileIconHelper;
import dl.filebrowser.FileSelectionHub;

public abstract class AbsFileItemViewHolder extends RecyclerView.ViewHolder {

    protected FileSelectionHub hub;

    public AbsFileItemViewHolder(@NonNull View itemView, @NonNull FileSelectionHub hub) {
        super(itemView);
        this.hub = hub;
    }

    public abstract void onBindView(FileInfo item, FileIconHelper fileIconHelper);

    public void onViewRecycled(){}

}
