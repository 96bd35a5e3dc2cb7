/*
 * Two-button confirmation sheet: the setters only store the title, message and both click
 * listeners, and initView copies them onto the views when onCreate runs on first show. Values set
 * after that are kept in the fields but do not reach the views already on screen.
 */
package com.fm.filemanager.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fm.filemanager.R;

/**
 * @ClassName SimpleBottomDialog
 */
public class SimpleBottomDialog extends BaseBottomSheetDialog {
    private TextView txtTitle, txtDesc;
    private Button btnConfirm, btnCancel;
    private String message;
    private CharSequence title;
    private View.OnClickListener cancelClickListener, confirmClickListener;

    public SimpleBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_simple_bottom_dialog;
    }

    @Override
    protected void initView() {
        txtTitle = findViewById(R.id.dialog_title);
        txtDesc = findViewById(R.id.dialog_desc);
        btnConfirm = findViewById(R.id.dialog_confirm);
        btnCancel = findViewById(R.id.dialog_cancel);

        // An unset title or message is null and shows as empty text; an unset listener leaves that
        // button without a click handler.
        txtTitle.setText(title);
        txtDesc.setText(message);
        btnCancel.setOnClickListener(cancelClickListener);
        btnConfirm.setOnClickListener(confirmClickListener);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelClickListener = listener;
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmClickListener = listener;
    }


    /**
     * The resource id is resolved through the stored context and sent to the CharSequence
     * overload, so both forms end in the same field.
     */
    @Override
    public void setTitle(int titleId) {
        setTitle(context.getString(titleId));
    }

    public void setMessage(int messageId) {
        setMessage(context.getString(messageId));
    }

    /**
     * Overrides Dialog.setTitle without calling super, so the text goes only to the sheet's own
     * title view and not to the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
