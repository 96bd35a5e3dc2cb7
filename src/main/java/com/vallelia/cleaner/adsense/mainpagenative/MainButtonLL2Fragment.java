package com.vallelia.cleaner.adsense.mainpagenative;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.vallelia.cleaner.OooO;
import com.phone.space.reduce.clear.R;
import com.wx.widget.GuideClickButton;
import com.wx.widget.view.cleanbutton.RotateFanCleanView;

import kotlin.jvm.internal.Intrinsics;

public final class MainButtonLL2Fragment extends BaseCleanButtonFragment {
    private final void checkNoSize() {
        RotateFanCleanView rotateFanCleanView = (RotateFanCleanView) getView().findViewById(R.id.clean_view);
        if (rotateFanCleanView != null) {
            rotateFanCleanView.OooO00o();
        }
        TextView textView = (TextView) getView().findViewById(R.id.tv_unit);
        if (textView != null) {
            textView.setVisibility(8);
        }
        TextView textView2 = (TextView) getView().findViewById(R.id.tv_size);
        if (textView2 != null) {
            textView2.setText(R.string.one_key_clean);
        }
        TextView textView3 = (TextView) getView().findViewById(R.id.tv_state);
        if (textView3 != null) {
            textView3.setText(R.string.click_to_clean);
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
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, OooO.OooO00o(""));
        super.onViewCreated(view, bundle);
        ((GuideClickButton) getView().findViewById(R.id.btn_go)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                Intrinsics.checkNotNullParameter(MainButtonLL2Fragment.this, OooO.OooO00o(""));
                MainButtonLL2Fragment.this.buttonClicked();
            }
        });
        ((RotateFanCleanView) getView().findViewById(R.id.clean_view)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                Intrinsics.checkNotNullParameter(MainButtonLL2Fragment.this, OooO.OooO00o(""));
                MainButtonLL2Fragment.this.buttonClicked();
            }
        });
    }

    @Override
    public void setCleanCompleted(boolean z) {
        super.setCleanCompleted(z);
        if (z && isAdded()) {
            checkNoSize();
        }
    }

    @Override
    public void setJunkSize(CharSequence charSequence) {
        checkNoSize();
    }

    @Override
    protected void showJunkSize(long j) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        String[] sizeStr = getSizeStr(j);
        TextView textView = (TextView) getView().findViewById(R.id.tv_size);
        if (textView != null) {
            textView.setText(sizeStr[0]);
        }
        TextView textView2 = (TextView) getView().findViewById(R.id.tv_unit);
        if (textView2 != null) {
            textView2.setText(sizeStr[1]);
        }
    }

    @Override
    public void startScan() {
        TextView textView = (TextView) getView().findViewById(R.id.tv_state);
        if (textView != null) {
            textView.setText(OooO.OooO00o(""));
        }
        TextView textView2 = (TextView) getView().findViewById(R.id.tv_unit);
        if (textView2 != null) {
            textView2.setVisibility(0);
        }
        ((RotateFanCleanView) getView().findViewById(R.id.clean_view)).OooO0O0();
    }

    @Override
    public void finishScan() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intrinsics.checkNotNullParameter(MainButtonLL2Fragment.this, OooO.OooO00o(""));
                // The view may already be gone when the delayed task runs
                View root = MainButtonLL2Fragment.this.getView();
                if (root == null) {
                    return;
                }
                RotateFanCleanView rotateFanCleanView = (RotateFanCleanView) root.findViewById(R.id.clean_view);
                if (rotateFanCleanView != null) {
                    rotateFanCleanView.OooO0OO();
                }
            }
        }, 1000L);
    }
}
