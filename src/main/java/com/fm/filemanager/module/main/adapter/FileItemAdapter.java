/*
 * Lists FileInfo items and picks a holder layout for each from the file type and the
 * FileSelectionHub's current source. Clicks go to the hub with the item and its holder. Long
 * clicks tick the holder's checkbox unless the hub's source is MAIN_RECENT. Binding and recycling
 * are delegated to the holders, which receive the shared FileIconHelper. setData swaps the whole
 * list and redraws every row.
 */
package com.fm.filemanager.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.R;
import com.fm.filemanager.module.main.holder.AbsFileItemViewHolder;
import com.fm.filemanager.module.main.holder.CheckableItemHolder;
import com.fm.filemanager.module.main.holder.FileCustomHolder;
import com.fm.filemanager.module.main.holder.FileImageHolder;

import dl.filebrowser.FileIconHelper;
import dl.filebrowser.FileSelectionHub;
import dl.filesource.FileSourceType;
import dl.fileinfo.FileInfo;

import java.util.List;

public class FileItemAdapter extends RecyclerView.Adapter<AbsFileItemViewHolder> {
    private final Context context;
    private final FileIconHelper iconHelper;
    private final FileSelectionHub hub;
    /**
     * Not final, because setData replaces the list; it may be null, which getItemCount treats as
     * empty.
     */
    private List<FileInfo> data;

    public FileItemAdapter(Context context, List<FileInfo> data, FileIconHelper iconHelper, @NonNull FileSelectionHub hub) {
        this.context = context;
        this.data = data;
        this.iconHelper = iconHelper;
        this.hub = hub;
    }

    private View getItemView(int layoutRes, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    public List<FileInfo> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The file type doubles as the view type, so onCreateViewHolder can choose a layout per
        // item.
        return data.get(position).getType();
    }

    public void setData(List<FileInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AbsFileItemViewHolder holder, int position) {
        holder.onBindView(data.get(position), iconHelper);
    }

    @NonNull
    @Override
    public AbsFileItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckableItemHolder itemHolder;
        // Phone-storage browsing always uses the custom row. Otherwise types 3 and 4 get the image
        // layout and every other type gets the custom row. For example, type 4 under MAIN_RECENT
        // gives FileImageHolder, but type 4 under PHONE_STORAGE gives FileCustomHolder.
        if (hub.getShowType() == FileSourceType.PHONE_STORAGE || (viewType != 4 && viewType != 3)) {
            itemHolder = new FileCustomHolder(getItemView(R.layout.fm_item_custom_file, parent), hub);
        } else {
            itemHolder = new FileImageHolder(getItemView(R.layout.fm_item_file_image, parent), hub);
        }
        itemHolder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it matches the item the recycled holder shows
            // now.
            FileInfo item = data.get(itemHolder.getAbsoluteAdapterPosition());
            hub.onItemClick(item, itemHolder);
        });
        itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false in recent-files mode leaves the long press unconsumed and
                // nothing is checked. In other sources, the press is consumed after the checkbox
                // is ticked.
                if (hub.getShowType() != FileSourceType.MAIN_RECENT) {
                    itemHolder.checkBox.setChecked(true);
                    return true;
                } else {
                    return false;
                }
            }
        });
        return itemHolder;
    }

    @Override
    public void onViewRecycled(@NonNull AbsFileItemViewHolder holder) {
        super.onViewRecycled(holder);
        // Forwards recycling to the holder's own onViewRecycled after the base adapter's.
        holder.onViewRecycled();
    }
}
