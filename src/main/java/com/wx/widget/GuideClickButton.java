package com.wx.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The button that leads the user on to clean. */
public class GuideClickButton extends AppCompatButton {

    public GuideClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
