/*
 * Binds a list-style file row. After the base checkbox bind it shows the name and either a folder
 * icon or a type icon. It fills the info and count texts one way for folders, another for the two
 * recent show types, and a third for other listings. Apk files also get their version and install
 * state in the info text.
 */
package com.fm.filemanager.module.main.holder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.common.util.AppUtil;
import com.base.common.util.DateUtil;
import com.base.common.util.SizeFormatter;
import com.bumptech.glide.Glide;
import com.fm.filemanager.R;
import com.rallebex.lib.app_proxy.app.AppProxy;

import dl.filesource.FileSourceType;
import dl.entity.ApkInfo;
import dl.fileinfo.FileInfo;
import dl.filebrowser.FileIconHelper;
import dl.filebrowser.FileMetaUtils;
import dl.filebrowser.FileSelectionHub;

public class FileCustomHolder extends CheckableItemHolder {

    private final TextView txtName;
    private final TextView txtInfo;
    private final ImageView imageLogo;
    private final TextView txtChildCount;

    public FileCustomHolder(@NonNull View itemView, @NonNull FileSelectionHub hub) {
        super(itemView, hub);
        txtName = itemView.findViewById(R.id.txt_name);
        txtInfo = itemView.findViewById(R.id.txt_info);
        imageLogo = itemView.findViewById(R.id.img_logo);
        imageLogo.setColorFilter(Color.parseColor("#10333333"));
        txtChildCount = itemView.findViewById(R.id.txt_child_count);
    }

    @SuppressLint("SetTextI18n")
    private void handleApkData(FileInfo info) {
        ApkInfo apkInfo = FileMetaUtils.getApkInfo(info.getPath());
        if(apkInfo != null){
            txtInfo.setText("版本 "+apkInfo.getVersion() + "   " + ( AppUtil.isInstalled(apkInfo.getPackageName()) ? "已安装":"未安装" ));
        } else {
            txtInfo.setText(txtInfo.getText() + "  已损坏");
        }
    }

    @Override
    public void onBindView(FileInfo info, FileIconHelper fileIconHelper) {
        super.onBindView(info, fileIconHelper);
        // Set here because the checkbox listener, which normally updates the selected state, is
        // detached while the base bind restores the box.
        itemView.setSelected(info.isChecked());

        txtName.setText(info.getName());
        if (info.isDirectory()) {
            Glide.with(itemView.getContext()).load(R.mipmap.icon_sort_file_folder).into(imageLogo);
            txtInfo.setText(DateUtil.formatTime(info.getModifiedTime(),"yyyy-MM-dd HH:mm:ss"));
            txtChildCount.setVisibility(View.VISIBLE);
            txtChildCount.setText(itemView.getContext().getString(R.string.fm_item_count, info.getChildCount()));
        } else {
            // Spaces are stripped from the formatted size, so a formatter result such as "1.5 MB"
            // shows as "1.5MB".
            String size = SizeFormatter.formatSize(AppProxy.getApplication(), info.getSize()).replace(" ", "");
            // Both recent show types hide the count slot and show only the size in the info line.
            if (itemShowType == FileSourceType.MAIN_RECENT){
                txtChildCount.setVisibility(View.GONE);
                txtInfo.setText(size);
            }else if(itemShowType == FileSourceType.RECENT_PAGE){
                txtChildCount.setVisibility(View.GONE);
                txtInfo.setText(size);
            } else {
                txtChildCount.setVisibility(View.VISIBLE);
                txtChildCount.setText(size);
                txtInfo.setText(DateUtil.formatTime(info.getModifiedTime(),"yyyy-MM-dd HH:mm:ss"));
            }
            fileIconHelper.loadIcon(info,imageLogo);
            // type 1 is an apk file
            if(info.getType() == 1){
                handleApkData(info);
            }
        }
    }

}
