/*
 * Shows a fixed list of six advanced tools as RecyclerView items, each with the tool's name and
 * icon. Tapping an item starts the activity class that the tool names as its target. The list is
 * filled in the constructor and never changed, so the item count and positions stay stable.
 */
package com.fm.filemanager.module.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.R;

import model.files.AdvancedTool;

import java.util.ArrayList;
import java.util.List;

public class BottomToolsAdapter extends RecyclerView.Adapter<BottomToolsAdapter.ViewHolder> {
    private final Context context;
    /**
     * The insertion order here is the display order; the adapter position indexes straight into
     * this list.
     */
    private final List<AdvancedTool> data = new ArrayList<>();

    public BottomToolsAdapter(Context context) {
        this.context = context;
        data.add(AdvancedTool.PIC_COMPRESS);
        data.add(AdvancedTool.PHONE_BOOST);
        data.add(AdvancedTool.NOTIFY_MANAGER);
        data.add(AdvancedTool.BATTERY_SAVER);
        data.add(AdvancedTool.ANTI_VIRUS);
        data.add(AdvancedTool.CPU_COOLER);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtName.setText(data.get(position).getToolsName());
        holder.toolsIcon.setImageResource(data.get(position).getIconId());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The click listener is attached once per created holder, not on every bind. It reads the
        // position at click time with getAbsoluteAdapterPosition, so a recycled holder launches
        // the tool it currently shows.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fm_item_bottom_tools, parent, false));
        viewHolder.toolWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is the activity class carried by the AdvancedTool entry; no extras
                // are passed.
                context.startActivity(new Intent(context, data.get(viewHolder.getAbsoluteAdapterPosition()).getTargetClass()));
            }
        });
        return viewHolder;
    }

    /**
     * Holds the icon, the label and the clickable wrapper from fm_item_bottom_tools, so binding
     * does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView toolsIcon;
        private final TextView txtName;
        private final LinearLayout toolWrapper;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            toolsIcon = itemView.findViewById(R.id.image_tools);
            txtName = itemView.findViewById(R.id.txt_tools);
            toolWrapper = itemView.findViewById(R.id.tool_wrapper);
        }
    }
}
