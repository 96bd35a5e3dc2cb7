/*
 * Binds a grid-style image or video cell. Glide loads the file itself into a square view, and
 * video cells also show their duration. The tint over the picture follows the checked state
 * through the checkedChanged hook, both on bind and when the user toggles the box. Recycling
 * clears the Glide request.
 */
package com.fm.filemanager.module.main.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.fm.filemanager.R;
import com.wx.widget.SquareImageView;

import dl.fileinfo.FileInfo;
import dl.filebrowser.FileIconHelper;
import dl.filebrowser.FileMetaUtils;
import dl.filebrowser.FileSelectionHub;

import java.io.File;
import java.util.Locale;

public class FileImageHolder extends CheckableItemHolder {

    private final SquareImageView imgPic;
    private final RelativeLayout videoWrapper;
    private final TextView txtVideoTime;

    public FileImageHolder(@NonNull View itemView, @NonNull FileSelectionHub hub) {
        super(itemView, hub);
        imgPic = itemView.findViewById(R.id.img_pic);
        videoWrapper = itemView.findViewById(R.id.video_wrapper);
        txtVideoTime = itemView.findViewById(R.id.txt_video_time);
        imgPic.setColorFilter(Color.parseColor("#10333333"));
    }

    /**
     * Formats milliseconds as minutes and seconds, for example 95000 becomes "01:35" and an hour
     * and a minute "61:00".
     */
    private String getMs(long milliseconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", milliseconds / 60000, milliseconds / 1000 % 60);
    }

    @Override
    protected void checkedChanged(boolean checked) {
        if(checked){
            imgPic.setColorFilter(Color.parseColor("#AA333333"));
        } else {
            imgPic.setColorFilter(Color.parseColor("#10333333"));
        }
    }

    @Override
    public void onBindView(FileInfo info, FileIconHelper fileIconHelper) {
        super.onBindView(info, fileIconHelper);
        // Reapplied on every bind because a recycled view keeps the tint of its earlier item.
        checkedChanged(info.isChecked());

        Glide.with(itemView.getContext())
                .load(new File(info.getPath()))
                .into(imgPic);

        // type 4 is a video file
        if (info.getType() == 4) {
            // Read from the file at every bind rather than cached, and passed straight to getMs.
            long videoDuration = FileMetaUtils.getVideoDuration(info.getPath());
            txtVideoTime.setText(getMs(videoDuration));
            videoWrapper.setVisibility(View.VISIBLE);
        } else {
            videoWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled() {
        // Cancels any pending load so an image requested for the old item cannot land in the view
        // after it is reused.
        Glide.with(itemView.getContext()).clear(imgPic);
    }
}
