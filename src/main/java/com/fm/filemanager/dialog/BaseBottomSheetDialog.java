/*
 * Bottom-sheet dialog base whose onCreate inflates the layout a subclass names through
 * getLayoutId, stretches the window to full width, clears the sheet container's background, and
 * only then calls initView. Subclasses supply the layout id and bind their views in initView.
 */
package com.fm.filemanager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fm.filemanager.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * @ClassName BaseBottomSheetDialog
 * @Description 底部上拉的基类
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    protected final Context context;

    public BaseBottomSheetDialog(@NonNull Context context) {
        // Without an explicit theme the dialog uses the module's bottom-dialog style.
        this(context, R.style.fm_bottom_dialog_style);
    }

    public BaseBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        // The container is found by the Material bottom-sheet id; clearing its colour leaves only
        // what the inflated layout draws.
        FrameLayout layout = getDelegate().findViewById(R.id.design_bottom_sheet);
        if (layout != null){
            layout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        // initView runs after setContentView, so a subclass's findViewById calls find the inflated
        // views.
        initView();
    }

    protected void initView() {
    }


    protected abstract int getLayoutId();
}
