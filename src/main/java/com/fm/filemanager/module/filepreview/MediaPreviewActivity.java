/*
 * Previews one file from the "intentFileInfo" extra, either as a video or as an image. Types 4 and
 * 8 load the path into the VideoView with a MediaController, and playback starts once the player
 * is prepared. Every other type is loaded by Glide into the PhotoView. Only the chosen view is
 * made visible. onPause and onResume pause and resume the VideoView whichever view is shown.
 */
package com.fm.filemanager.module.filepreview;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.b.common.util.StatusBarUtil;
import com.bumptech.glide.Glide;
import com.fm.filemanager.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.su.bs.ui.activity.BaseActivity;

import dl.fileinfo.FileInfo;

import java.io.File;

public class MediaPreviewActivity extends BaseActivity {
    private VideoView videoView;
    private PhotoView photoView;

    @Override
    protected void findView() {
        videoView = findViewById(R.id.video_view);
        photoView = findViewById(R.id.photo_view);
        StatusBarUtil.setColor(this, Color.BLACK, 0);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fm_activity_media_detail;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            FileInfo fileInfo = (FileInfo) getIntent().getSerializableExtra("intentFileInfo");
            if (fileInfo != null) {
                // The type alone picks the viewer. A type of 4 or 8 plays as video, and anything
                // else, including unknown types, is treated as an image.
                if (fileInfo.getType() == 4 || fileInfo.getType() == 8) {
                    MediaController mediaController = new MediaController(this);
                    videoView.setMediaController(mediaController);
                    videoView.setVideoPath(fileInfo.getPath());
                    videoView.setVisibility(View.VISIBLE);
                    // Playback is started from the prepared callback because the player has
                    // nothing to play until the path has been prepared.
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                } else {
                    // Glide loads from the File and sets the decoded result into the PhotoView
                    // when it is ready.
                    Glide.with(this).load(new File(fileInfo.getPath())).into(photoView);
                    photoView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs even when an image was shown; the VideoView then has no path set.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }
}
