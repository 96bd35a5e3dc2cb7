/*
 * Shows a bottom-sheet prompt for one line of text. The setters store a title, hint, prefilled
 * text and confirm listener, and each returns the dialog for chaining. initView copies these
 * values into the views, so values set after it runs do not reach the screen. Cancel dismisses the
 * dialog. Confirm either shows a message for empty input or hands the text to the listener and
 * leaves dismissal to it.
 */
package com.fm.filemanager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fm.filemanager.R;
import com.vallelia.cleaner.OooO;

import dl.message.MessageUtils;

public class BottomInputDialog extends BaseBottomSheetDialog {
    private TextView txtTitle;
    private Button btnConfirm;
    private Button btnCancel;
    private EditText editText;
    private String title;
    private String inputHint;
    private OnEditConfirmClickListener listener;
    private String content;

    public BottomInputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_dialog_bottom_input;
    }

    @Override
    protected void initView() {
        txtTitle = findViewById(R.id.dialog_title);
        btnConfirm = findViewById(R.id.dialog_confirm);
        btnCancel = findViewById(R.id.dialog_cancel);
        editText = findViewById(R.id.et_input);
        editText.setHint(inputHint);
        txtTitle.setText(title);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomInputDialog.this.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editStr = editText.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so whitespace-only input
                // still reaches the listener.
                if (TextUtils.isEmpty(editStr)) {
                    MessageUtils.show(OooO.OooO00o(""));
                } else {
                    // With no listener set, confirm does nothing and the dialog stays open.
                    if (null != listener) {
                        listener.onEditConfirmClick(editStr, v);
                    }
                }
            }
        });

        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
            int index = content.lastIndexOf(OooO.OooO00o(""));
            // lastIndexOf gives -1 when the lookup string is absent and 0 when it starts the text,
            // and both cases select the whole text. If it last starts at index 6 of a 10-character
            // text, characters 0 to 5 are selected.
            if (index <= 0) {
                index = content.length();
            }
            editText.setSelection(0, index);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public BottomInputDialog setInputHint(String inputHint) {
        this.inputHint = inputHint;
        return this;
    }

    public BottomInputDialog setOnEditConfirmClickListener(OnEditConfirmClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomInputDialog setTextContent(String des) {
        this.content = des;
        return this;
    }

    public BottomInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public interface OnEditConfirmClickListener {
        void onEditConfirmClick(String editText, View view);
    }
}
