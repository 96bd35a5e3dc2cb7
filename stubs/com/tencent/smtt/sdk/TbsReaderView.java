// Stand-in for the X5 document reader view, a renderer that cannot be had here: a plain view that
// names the file it was asked to open.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TbsReaderView extends FrameLayout {
    private final TextView fileText;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        fileText = new TextView(context);
        addView(fileText);
    }

    /** True for a file with an extension, which the reader is asked to open. */
    public boolean preOpen(String extension, boolean unused) {
        return !TextUtils.isEmpty(extension);
    }

    public void openFile(Bundle bundle) {
        fileText.setText(bundle.getString("filePath"));
    }

    public void onStop() {
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object first, Object second);
    }
}
