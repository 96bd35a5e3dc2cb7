package com.wx.widget.view.cleanbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/** The clean button's fan picture, which turns while junk is scanned. */
public class RotateFanCleanView extends AppCompatImageView {

    public RotateFanCleanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the fan at rest: there is nothing to clean. */
    public void showIdle() {
        stopRotate();
    }

    /** Starts turning. */
    public void startRotate() {
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        turn.setRepeatCount(Animation.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        startAnimation(turn);
    }

    /** Stops turning. */
    public void stopRotate() {
        clearAnimation();
    }
}
