/*
 * Hosts a file-manager child fragment and adds a settings button and a notification entry that
 * carries a count badge. initWidget places a new FileMainFragment in the fl_content container, and
 * onViewCreated looks up the extra views, wires their clicks to this fragment and registers with
 * the event bus. onDestroyView unregisters, so only events that arrive between those two callbacks
 * can update the badge.
 */
package com.vallelia.cleaner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.b.common.util.ActivityHelper;
import com.cc.base.BaseFragment;
import com.fm.filemanager.module.main.FileMainFragment;
import com.vallelia.cleaner.SettingActivity;
import com.mf.mainfunctions.modules.notifyorg.NotifyOriActivity;
import com.phone.space.reduce.clear.R;

import dl.notify.NotifyData;
import dl.events.EventBusPoster;
import dl.events.PostedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment implements View.OnClickListener {

    private FileMainFragment fragment;
    private ImageView ivSetting;
    private RelativeLayout rlNotify;
    private TextView tvNotify;

    @Override
    protected int getLayoutResID() {
        return R.layout.filemanager_fragment_main;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        ActivityHelper.prepare(getActivity());
        fragment = new FileMainFragment();
        // commitAllowingStateLoss lets the transaction go through even when the activity's state
        // is already saved, at the risk of the change not surviving a restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the pair follows the view's
        // lifecycle rather than the fragment's.
        EventBusPoster.register(this);
        ivSetting = view.findViewById(R.id.iv_setting);
        rlNotify = view.findViewById(R.id.rl_notify);
        tvNotify = view.findViewById(R.id.tv_notify);
        ivSetting.setOnClickListener(this);
        rlNotify.setOnClickListener(this);
    }

    /**
     * Hides the badge at 0, shows NotifyData.notifyCount below 100, and caps the text at "99+"
     * from 100 upward; for example, 150 shows "99+".
     */
    private void setNotifyCount(int counts) {
        String count;
        if (counts < 100) {
            count = String.valueOf(NotifyData.notifyCount);
        } else {
            count = "99+";
        }
        if (counts == 0) {
            tvNotify.setVisibility(View.GONE);
        } else {
            tvNotify.setVisibility(View.VISIBLE);
            tvNotify.setText(count);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Both clickable views share this listener, so the view id picks which screen is opened.
        if (v.getId() == R.id.iv_setting) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (v.getId() == R.id.rl_notify) {
            startActivity(new Intent(getActivity(), NotifyOriActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusPoster.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(PostedEvent event) {
        // Only code 509 refreshes the badge; every other event code is ignored.
        switch (event.getCode()) {
            case 509:
                // Skips the update if the view was never looked up, so an early event cannot hit a
                // null badge.
                if (tvNotify != null) {
                    setNotifyCount(NotifyData.notifyCount);
                }
                break;
        }
    }
}
