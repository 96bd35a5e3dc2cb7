/*
 * Shows a document inside a TbsReaderView. initData reads a serialized FileInfo from the
 * "intentFileInfo" extra and asks the reader whether it can handle the file's extension. If it
 * can, the file is opened with a temp directory on external storage, and the reader is then added
 * to the wrapper layout. onDestroy stops the reader that initData created.
 */
package com.fm.filemanager.module.filepreview;

import android.os.Bundle;
import android.os.Environment;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FileUtils;
import com.fm.filemanager.R;
import com.su.bs.ui.activity.BaseActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import dl.fileinfo.FileInfo;

import java.io.File;

public class DocPreviewActivity extends BaseActivity {
    private FrameLayout fileWrapper;
    private TbsReaderView readerView;

    @Override
    protected void findView() {
        fileWrapper = findViewById(R.id.fl_file_wrapper);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fm_activity_doc_preview;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            FileInfo fileInfo = (FileInfo) getIntent().getSerializableExtra("intentFileInfo");
            if (fileInfo != null) {
                readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
                    @Override
                    public void onCallBackAction(Integer action, Object first, Object second) {

                    }
                });
                // The reader gets this directory as its "tempPath", so it is created under the
                // external storage root when it does not exist yet.
                String path = Environment.getExternalStorageDirectory() + File.separator + "TbsReaderTemp";
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdir();
                }
                // preOpen gets only the extension, so "report.docx" gives "docx". When it returns
                // false, openFile is skipped but the reader view is still added to the wrapper.
                if (readerView.preOpen(FileUtils.getFileExtension(fileInfo.getPath()), false)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath", fileInfo.getPath());
                    bundle.putString("tempPath", path);
                    readerView.openFile(bundle);
                }
                fileWrapper.addView(readerView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // readerView stays null when the intent carried no FileInfo, so the stop call is guarded.
        if (readerView != null) {
            readerView.onStop();
        }
        super.onDestroy();
    }
}
