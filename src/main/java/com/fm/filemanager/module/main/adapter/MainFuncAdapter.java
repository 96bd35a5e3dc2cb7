/*
 * Renders the home screen's grid of file categories, each with an icon, a name and an optional
 * file count. The constructor seeds ten default FileType entries, setData replaces them, and
 * getData exposes the current list. A tap first checks storage permission. With permission, SDCARD
 * opens FileExplorerActivity and any other type opens CategoryFilesActivity with the type in
 * "intent_main_fun". Without it, the permission is requested with request code 111, which needs
 * the context to be an Activity.
 */
package com.fm.filemanager.module.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.R;
import com.fm.filemanager.module.category.CategoryFilesActivity;
import com.fm.filemanager.module.fileexplorer.FileExplorerActivity;

import dl.permission.PermissionUtil;
import model.files.FileType;

import java.util.ArrayList;
import java.util.List;

public class MainFuncAdapter extends RecyclerView.Adapter<MainFuncAdapter.ViewHolder> {
    private final Context context;
    /**
     * Not final, unlike the context, because setData replaces the whole list.
     */
    private List<FileType> data = new ArrayList<>();

    public MainFuncAdapter(Context context) {
        this.context = context;
        // This order is the grid order until setData supplies another list.
        data.add(FileType.APK);
        data.add(FileType.DOC);
        data.add(FileType.IMAGE);
        data.add(FileType.VIDEO);
        data.add(FileType.COMPRESS_FILE);
        data.add(FileType.QQ_FILE);
        data.add(FileType.WECHAT_FILE);
        data.add(FileType.MUSIC);
        data.add(FileType.OTHER);
        data.add(FileType.SDCARD);
    }


    public List<FileType> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setData(List<FileType> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imageIcon.setImageResource(data.get(position).getIconId());
        holder.txtName.setText(data.get(position).getFuncName());
        // A count of -1 hides the badge entirely; every other value is shown.
        if (data.get(position).getFileCount() == -1) {
            holder.txtCount.setVisibility(View.GONE);
        } else {
            holder.txtCount.setVisibility(View.VISIBLE);
            int fileCount = data.get(position).getFileCount();
            String showCount = "";
            // Counts are capped for display: 10000 or 12345 show "9999+", while 9999 shows "9999".
            if (fileCount >= 10000) {
                showCount = "9999+";
            } else {
                showCount = String.valueOf(fileCount);
            }
            holder.txtCount.setText(showCount);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fm_item_main_func, parent, false));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission is checked on every tap, so a permission revoked after startup is
                // caught before a file screen opens.
                if (PermissionUtil.hasPermission(context, PermissionUtil.STORAGE_PERMISSION)) {
                    FileType funcType = data.get(viewHolder.getAbsoluteAdapterPosition());
                    if (funcType != FileType.SDCARD) {
                        Intent intent = new Intent(context, CategoryFilesActivity.class);
                        // The FileType enum travels as a Serializable extra under
                        // "intent_main_fun" for CategoryFilesActivity to read.
                        intent.putExtra("intent_main_fun", funcType);
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context, FileExplorerActivity.class));
                    }
                } else {
                    // Nothing is opened after the request, so the user has to tap again once
                    // permission is granted. The cast requires the adapter to have been built with
                    // an Activity.
                    PermissionUtil.requestPermission((Activity) context, "请授予存储权限", 111, PermissionUtil.STORAGE_PERMISSION);
                }
            }
        });
        return viewHolder;
    }

    /**
     * Holds the count badge, icon and name views from fm_item_main_func.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtCount;
        private final ImageView imageIcon;
        private final TextView txtName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtCount = itemView.findViewById(R.id.txt_file_count);
            txtName = itemView.findViewById(R.id.txt_func_name);
            imageIcon = itemView.findViewById(R.id.image_func_icon);
        }
    }
}
