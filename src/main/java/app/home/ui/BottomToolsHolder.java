/*
 * Shows the bottom tools as a grid: bindViews finds the list view, then gives it a
 * GridLayoutManager and a BottomToolsAdapter, both built from the holder's context.
 */
package app.home.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.R;
import com.fm.filemanager.module.main.adapter.BottomToolsAdapter;

import dl.holder.BaseHolder;

public class BottomToolsHolder extends BaseHolder {

    private RecyclerView toolsList;

    public BottomToolsHolder(View view) {
        super(view);
    }

    @Override
    protected void bindViews(View view) {
        toolsList = view.findViewById(R.id.list_tools);
        // Three is the column count, so the items fill rows of three from left to right.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        toolsList.setLayoutManager(layoutManager);
        BottomToolsAdapter adapter = new BottomToolsAdapter(context);
        toolsList.setAdapter(adapter);
    }
}
