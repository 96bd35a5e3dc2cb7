/*
 * Drives the junk-clean card on the home screen. refresh chooses one of two looks from CleanState.
 * One is a cleaned look that shows today's cleaned size. The other is a red warning look whose
 * size comes either from JunkCache or from a fresh JunkScanner run. During a scan, the listener
 * built in the constructor sums the found sizes and pushes each running total into a SizeUpdater,
 * whose callback writes the formatted size into sizeText. Tapping the top area opens
 * JunkCleanActivity.
 */
package app.home.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.base.common.util.SizeFormatter;
import com.base.common.util.SizeUpdater;
import com.fm.filemanager.R;
import com.rallebex.lib.app_proxy.app.AppProxy;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;

import dl.cleanrecord.CleanRecord;
import dl.cleanstate.CleanState;
import dl.holder.BaseHolder;
import dl.junkcache.JunkCache;
import dl.junk.JunkScanner;
import dl.model.JunkItem;
import dl.permission.ActivityStarter;
import dl.permission.PermissionUtil;
import dl.scan.ScanListener;

import java.util.List;

public class JunkCleanHolder extends BaseHolder {

    /**
     * Created once per holder with the application context, so each refresh that finds the cache
     * empty calls start on this same task.
     */
    private final JunkScanner.ScanTask scanner;

    private TextView stateText;
    private TextView descText;
    private TextView sizeText;
    private Button cleanButton;
    private TextView wechatSizeText;
    private TextView videoSizeText;
    private TextView imageSizeText;

    private RelativeLayout topLayout;
    private ImageView cleanedImage;

    /**
     * Receives running scan totals through addSize and reports each one to its listener, which
     * formats it into sizeText.
     */
    private final SizeUpdater sizeLoader = new SizeUpdater();

    public JunkCleanHolder(View view) {
        super(view);
        sizeLoader.setListener(new SizeUpdater.OnUpdateListener() {
            @Override
            public void onUpdate(long size) {
                sizeText.setText(SizeFormatter.formatSize(AppProxy.getApplication(), size));
            }
        });

        // total lives in the listener, not in the holder: each found item adds to it, and
        // onScanFinished resets it to 0 so a later scan counts from zero. Example: items of 10 and
        // 25 send totals of 10 and then 35.
        ScanListener statusListener = new ScanListener() {
            long total = 0;

            @Override
            public void onItemFound(String taskId, long result) {
                total += result;
                addSize(total);
            }

            @Override
            public void onScanFinished(List<JunkItem> garbageList) {
                total = 0;
            }


            @Override
            public void onProgress(int progress) {

            }
        };

        scanner = JunkScanner.create(AppProxy.getApplication());
        scanner.setListener(statusListener);
    }

    public void refresh() {
        // In the cleaned state the size line is hidden and the clean button is marked selected;
        // the else branch undoes both.
        if (CleanState.isCleaned(1)) {
            stateText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            descText.setTextColor(ContextCompat.getColor(context, R.color.fm_sub_font_color));

            descText.setText(R.string.fm_your_habit_good);
            stateText.setText(AppProxy.getApplication().getString(R.string.fm_today_clean_size, SizeFormatter.formatSizeShort(context, CleanRecord.getTodayCleanedSize())));

            sizeText.setVisibility(View.GONE);
            cleanButton.setSelected(true);
            cleanedImage.setVisibility(View.VISIBLE);
        } else {
            cleanButton.setSelected(false);
            cleanedImage.setVisibility(View.GONE);
            sizeText.setVisibility(View.VISIBLE);

            descText.setText(R.string.fm_your_phone_be_slowed);
            stateText.setText(R.string.fm_junk_wait_for_cleaning);
            stateText.setTextColor(ContextCompat.getColor(context, R.color.fm_junk_red));

            descText.setTextColor(ContextCompat.getColor(context, R.color.fm_junk_red));

            // Only a positive cached total is shown directly; zero or less is treated as no
            // result.
            long totalSize = JunkCache.getInstance().getTotalSize();

            // no cached result: scan if storage access is granted
            if (totalSize <= 0) {
                if (
                        PermissionUtil.hasPermission(
                                AppProxy.getApplication(),
                                PermissionUtil.STORAGE_PERMISSION)) {
                    scanner.start();
                } else {
                    sizeText.setText(R.string.fm_click_to_clean);
                }
            } else {
                // Cancels the size updater before the cached total is written into sizeText, the
                // same view that the updater's listener writes to.
                sizeLoader.cancel();
                sizeText.setText(SizeFormatter.formatSize(AppProxy.getApplication(), totalSize));
            }
        }
    }

    @Override
    protected void bindViews(View view) {
        stateText = view.findViewById(R.id.txt_state);
        descText = view.findViewById(R.id.txt_desc);
        sizeText = view.findViewById(R.id.txt_size);
        cleanButton = view.findViewById(R.id.btn_clean);
        wechatSizeText = view.findViewById(R.id.txt_we_chat_size);
        videoSizeText = view.findViewById(R.id.txt_video_size);
        imageSizeText = view.findViewById(R.id.txt_image_size);

        topLayout = view.findViewById(R.id.rl_clean_top);
        cleanedImage = view.findViewById(R.id.img_cleaned);

        // The context is cast to Activity, so a holder built with a non-Activity context throws
        // ClassCastException on tap.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStarter.start(JunkCleanActivity.class, (Activity) context);
            }
        });

    }

    /**
     * Receives the listener's accumulated total rather than a single item's size, so the updater
     * always gets the full running sum.
     */
    private void addSize(long size) {
        sizeLoader.update(size);
    }

    @Override
    protected void onRecycle() {
    }
}
