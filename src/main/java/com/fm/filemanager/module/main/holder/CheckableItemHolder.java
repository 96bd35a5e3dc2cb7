/*
 * Adds a selection checkbox to a file row. Binding syncs the box to the item's checked flag. When
 * the user toggles the box, the listener writes the flag back, passes the item to the hub, and
 * then calls the checkedChanged hook that subclasses override.
 */
package com.fm.filemanager.module.main.holder;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.fm.filemanager.R;

import dl.filesource.FileSourceType;
import dl.fileinfo.FileInfo;
import dl.filebrowser.FileIconHelper;
import dl.filebrowser.FileSelectionHub;

public class CheckableItemHolder extends AbsFileItemViewHolder {

    public final AppCompatCheckBox checkBox;
    protected final FileSourceType itemShowType;

    public CheckableItemHolder(@NonNull View itemView, @NonNull FileSelectionHub hub) {
        super(itemView, hub);
        checkBox = itemView.findViewById(R.id.checkbox_file);
        // Read once here, so every later bind uses the hub's show type as it was when the holder
        // was created.
        itemShowType = hub.getShowType();
    }

    @Override
    public void onBindView(FileInfo info, FileIconHelper fileIconHelper) {
        if (itemShowType == FileSourceType.MAIN_RECENT) {
            checkBox.setVisibility(View.GONE);
        }else {
            checkBox.setVisibility(View.VISIBLE);
        }
        // Detached first so that setChecked below does not fire the listener left from the item
        // this recycled view showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(info.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                itemView.setSelected(isChecked);
                info.setChecked(isChecked);
                hub.select(info);
                checkedChanged(isChecked);
            }
        });
    }

    protected void checkedChanged(boolean checked){}
}
