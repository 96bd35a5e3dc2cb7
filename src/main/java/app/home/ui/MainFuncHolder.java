/*
 * Builds the home screen's main-function area: a five-column grid filled by MainFuncAdapter, plus
 * three shortcut tiles. The holder is the click listener for all three tiles, and onClick picks
 * the screen to open from the clicked view's id. showFunctions hands the list of file types to the
 * adapter, which fills the grid.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.filemanager.R;
import com.fm.filemanager.module.category.CategoryFilesActivity;
import com.fm.filemanager.module.main.adapter.MainFuncAdapter;
import com.mf.mainfunctions.modules.picturecompress.gallery.GalleryActivity;
import com.mf.mainfunctions.modules.wxjunkclean.WxJunkCleanActivity;

import dl.holder.BaseHolder;
import model.files.FileType;

import java.util.List;

public class MainFuncHolder extends BaseHolder implements View.OnClickListener{
    private RecyclerView mainFuncList;
    private MainFuncAdapter funcAdapter;
    private RelativeLayout weChatWrapper;
    private RelativeLayout videoWrapper;
    private RelativeLayout imageWrapper;

    public MainFuncHolder(View view) {
        super(view);
    }

    @Override
    protected void bindViews(View view) {
        mainFuncList = view.findViewById(R.id.rv_main_functions);

        // Five columns, so a list of seven types lays out as one row of five and one row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        mainFuncList.setLayoutManager(layoutManager);
        funcAdapter = new MainFuncAdapter(context);
        mainFuncList.setAdapter(funcAdapter);

        weChatWrapper = view.findViewById(R.id.we_chat_wrapper);
        videoWrapper = view.findViewById(R.id.video_wrapper);
        imageWrapper = view.findViewById(R.id.image_wrapper);

        weChatWrapper.setOnClickListener(this);
        videoWrapper.setOnClickListener(this);
        imageWrapper.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only these three ids are handled; a click on any other view does nothing.
        if (v.getId() == R.id.we_chat_wrapper) {
            context.startActivity(new Intent(context, WxJunkCleanActivity.class));
        } else if (v.getId() == R.id.video_wrapper) {
            Intent intent = new Intent(context, CategoryFilesActivity.class);
            // Only the video tile passes an extra, FileType.VIDEO under the "intent_main_fun" key;
            // the other two tiles start their activities with plain intents.
            intent.putExtra("intent_main_fun", FileType.VIDEO);
            context.startActivity(intent);
        } else if (v.getId() == R.id.image_wrapper) {

            context.startActivity(new Intent(context, GalleryActivity.class));
        }
    }

    /**
     * funcAdapter is assigned in bindViews, so this call relies on bindViews having run first.
     */
    public void showFunctions(List<FileType> types) {
        funcAdapter.setData(types);
    }
}
