/*
 * Drives the main-page clean button, which has a rotating fan view plus size, unit and state
 * texts. Both the go button and the fan view call buttonClicked from the base class. startScan
 * sets the state text, shows the unit and starts the fan. showJunkSize writes the number and unit,
 * and finishScan stops the fan one second later. setJunkSize and a completed clean switch back to
 * the idle display through checkNoSize.
 */
package com.vallelia.cleaner.adsense.mainpagenative;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.vallelia.cleaner.OooO;
import com.phone.space.reduce.clear.R;
import com.wx.widget.view.cleanbutton.RotateFanCleanView;

import kotlin.jvm.internal.Intrinsics;

public final class MainButtonLL2Fragment extends BaseCleanButtonFragment {
    /**
     * Resets the button to its idle look: the fan is idle, the unit is hidden, and the texts read
     * one-key-clean and click-to-clean. Each found view is null-checked, but callers need the
     * fragment's view itself to exist.
     */
    private final void checkNoSize() {
        RotateFanCleanView rotateFanCleanView = getView().findViewById(R.id.clean_view);
        if (rotateFanCleanView != null) {
            rotateFanCleanView.showIdle();
        }
        TextView unitText = getView().findViewById(R.id.tv_unit);
        if (unitText != null) {
            unitText.setVisibility(View.GONE);
        }
        TextView sizeText = getView().findViewById(R.id.tv_size);
        if (sizeText != null) {
            sizeText.setText(R.string.one_key_clean);
        }
        TextView stateText = getView().findViewById(R.id.tv_state);
        if (stateText != null) {
            stateText.setText(R.string.click_to_clean);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_button_ll_2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws if view is null, before any listener is attached.
        Intrinsics.checkNotNullParameter(view, OooO.OooO00o(""));
        super.onViewCreated(view, savedInstanceState);
        getView().findViewById(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intrinsics.checkNotNullParameter(MainButtonLL2Fragment.this, OooO.OooO00o(""));
                MainButtonLL2Fragment.this.buttonClicked();
            }
        });
        getView().findViewById(R.id.clean_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intrinsics.checkNotNullParameter(MainButtonLL2Fragment.this, OooO.OooO00o(""));
                MainButtonLL2Fragment.this.buttonClicked();
            }
        });
    }

    @Override
    public void setCleanCompleted(boolean completed) {
        super.setCleanCompleted(completed);
        // Resets only when the clean has finished and the fragment is still attached.
        if (completed && isAdded()) {
            checkNoSize();
        }
    }

    @Override
    public void setJunkSize(CharSequence size) {
        // The size argument is ignored; sizes reach the screen only through showJunkSize.
        checkNoSize();
    }

    @Override
    protected void showJunkSize(long size) {
        // Returns early when detached, since getView() is read below.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // The first element goes to the size text and the second to the unit text.
        String[] sizeStr = getSizeStr(size);
        TextView sizeText = getView().findViewById(R.id.tv_size);
        if (sizeText != null) {
            sizeText.setText(sizeStr[0]);
        }
        TextView unitText = getView().findViewById(R.id.tv_unit);
        if (unitText != null) {
            unitText.setText(sizeStr[1]);
        }
    }

    @Override
    public void startScan() {
        TextView stateText = getView().findViewById(R.id.tv_state);
        if (stateText != null) {
            stateText.setText(OooO.OooO00o(""));
        }
        TextView unitText = getView().findViewById(R.id.tv_unit);
        if (unitText != null) {
            // Shown again because checkNoSize hides the unit text.
            unitText.setVisibility(View.VISIBLE);
        }
        ((RotateFanCleanView) getView().findViewById(R.id.clean_view)).startRotate();
    }

    @Override
    public void finishScan() {
        // new Handler() uses the calling thread's Looper, so finishScan needs a thread that has
        // one. The fan keeps turning for 1000 ms before it stops.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intrinsics.checkNotNullParameter(MainButtonLL2Fragment.this, OooO.OooO00o(""));
                // The view may already be gone when the delayed task runs
                View root = MainButtonLL2Fragment.this.getView();
                if (root == null) {
                    return;
                }
                RotateFanCleanView rotateFanCleanView = root.findViewById(R.id.clean_view);
                if (rotateFanCleanView != null) {
                    rotateFanCleanView.stopRotate();
                }
            }
        }, 1000L);
    }
}
