/*
 * Binds a CustomMainFragment's many view fields to views under a root view and routes taps on nine
 * views to the fragment's single onClick, which must tell them apart by view id. Seven of those
 * clickable views have no matching fragment field and are kept only here, while rlNotify and
 * rlWeather are both stored in the fragment and kept here. unbind nulls every fragment field and
 * then detaches each of the nine listeners. It may run only once per binding, because it clears
 * the stored target before doing anything else and throws if the target is already null.
 */
package com.vallelia.cleaner.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.widget.CustomViewPager;
import com.phone.space.reduce.clear.R;
import com.wx.widget.view.ColorChangeBackground;

public class CustomMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks a binding that has already been
   * cleared.
   */
  private CustomMainFragment target;

  /**
   * This and the eight fields below keep each view that received a click listener, so unbind can
   * detach the listeners without going through the fragment.
   */
  private View rlNotifyView;

  private View rlWeatherView;

  private View phoneBoostView;

  private View batterySaverView;

  private View cpuCoolerView;

  private View deepCleanView;

  private View powerLockView;

  private View notifyOrganizerView;

  private View actionSettingView;

  @UiThread
  public CustomMainFragment_ViewBinding(final CustomMainFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field in its description string
    // if the layout lacks the id, so a layout change that drops a view breaks binding at once.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.phoneBoostTips = Utils.findRequiredViewAsType(source, R.id.phone_boost_tips, "field 'phoneBoostTips'", TextView.class);
    target.batterySaverTips = Utils.findRequiredViewAsType(source, R.id.battery_saver_tips, "field 'batterySaverTips'", TextView.class);
    target.cpuCoolerTips = Utils.findRequiredViewAsType(source, R.id.cpu_cooler_tips, "field 'cpuCoolerTips'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'", CustomViewPager.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.llWrapper = Utils.findRequiredViewAsType(source, R.id.ll_wrapper, "field 'llWrapper'", LinearLayout.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    // redDot is bound as a plain View, so no cast is done and any view type is accepted.
    target.redDot = Utils.findRequiredView(source, 2131232972, "field 'redDot'");
    // This view both fills rlNotify and gets a listener, so it is found once and then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, 2131232187, "field 'rlNotify' and method 'onClick'");
    target.rlNotify = Utils.castView(view, 2131232187, "field 'rlNotify'", RelativeLayout.class);
    rlNotifyView = view;
    // Each listener only forwards to target.onClick, so the fragment's onClick is the single place
    // that decides the action for all nine views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlRecommend = Utils.findRequiredViewAsType(source, 2131230829, "field 'rlRecommend'", RelativeLayout.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", AppCompatImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvRecommendPop = Utils.findRequiredViewAsType(source, 2131232252, "field 'tvRecommendPop'", AppCompatTextView.class);
    target.tvBigTemp = Utils.findRequiredViewAsType(source, 2131232839, "field 'tvBigTemp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weather, "field 'rlWeather' and method 'onClick'");
    target.rlWeather = Utils.castView(view, R.id.rl_weather, "field 'rlWeather'", RelativeLayout.class);
    rlWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLocationBig = Utils.findRequiredViewAsType(source, R.id.tv_location_big, "field 'tvLocationBig'", TextView.class);
    target.ivWeatherBig = Utils.findRequiredViewAsType(source, R.id.iv_weather_big, "field 'ivWeatherBig'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, 2131230969, "field 'background'", ColorChangeBackground.class);
    target.ivNotifyOrWx = Utils.findRequiredViewAsType(source, R.id.icon_notify, "field 'ivNotifyOrWx'", AppCompatImageView.class);
    target.txtNotifyOrWx = Utils.findRequiredViewAsType(source, R.id.txt_notify, "field 'txtNotifyOrWx'", TextView.class);
    target.mBannerAdContainer = Utils.findRequiredViewAsType(source, 2131230790, "field 'mBannerAdContainer'", ViewGroup.class);
    // From here on the views are bound only for clicks and have no fragment field, so the local
    // field is their only reference.
    view = Utils.findRequiredView(source, 2131232229, "method 'onClick'");
    phoneBoostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230875, "method 'onClick'");
    batterySaverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231019, "method 'onClick'");
    cpuCoolerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230824, "method 'onClick'");
    deepCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232801, "method 'onClick'");
    powerLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232315, "method 'onClick'");
    notifyOrganizerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last listener is attached only after every lookup above has succeeded; a missing view
    // stops construction before this point.
    view = Utils.findRequiredView(source, R.id.action_setting, "method 'onClick'");
    actionSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first, which turns any later call into the
    // exception below.
    CustomMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected while the fragment instance
    // outlives its view.
    target.toolbar = null;
    target.phoneBoostTips = null;
    target.batterySaverTips = null;
    target.cpuCoolerTips = null;
    target.viewPager = null;
    target.llIndicator = null;
    target.llWrapper = null;
    target.tvNotify = null;
    target.redDot = null;
    target.rlNotify = null;
    target.rlRecommend = null;
    target.ivRecommend = null;
    target.tvRecommend = null;
    target.tvRecommendPop = null;
    target.tvBigTemp = null;
    target.rlWeather = null;
    target.tvLocationBig = null;
    target.ivWeatherBig = null;
    target.background = null;
    target.ivNotifyOrWx = null;
    target.txtNotifyOrWx = null;
    target.mBannerAdContainer = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back at
    // the fragment through the listeners.
    rlNotifyView.setOnClickListener(null);
    rlNotifyView = null;
    rlWeatherView.setOnClickListener(null);
    rlWeatherView = null;
    phoneBoostView.setOnClickListener(null);
    phoneBoostView = null;
    batterySaverView.setOnClickListener(null);
    batterySaverView = null;
    cpuCoolerView.setOnClickListener(null);
    cpuCoolerView = null;
    deepCleanView.setOnClickListener(null);
    deepCleanView = null;
    powerLockView.setOnClickListener(null);
    powerLockView = null;
    notifyOrganizerView.setOnClickListener(null);
    notifyOrganizerView = null;
    actionSettingView.setOnClickListener(null);
    actionSettingView = null;
  }
}
