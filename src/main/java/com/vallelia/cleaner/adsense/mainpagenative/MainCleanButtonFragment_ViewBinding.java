/*
 * Binds a MainCleanButtonFragment's view fields to views found under a given root view, sends taps
 * on one button to the fragment's onClick, and undoes all of it in unbind. The constructor looks
 * up each required view by id and casts it to the field's type, and it keeps the clickable view in
 * its own field so unbind can detach the listener. unbind may run only once: it clears the stored
 * target first, so a second call finds null and throws.
 */
package com.vallelia.cleaner.adsense.mainpagenative;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.phone.space.reduce.clear.R;
import com.wx.widget.view.WaveView;

public class MainCleanButtonFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MainCleanButtonFragment target;

  /**
   * Held apart from target.waveViewBtn so unbind can still remove the listener after the
   * fragment's field is nulled.
   */
  private View waveViewBtnView;

  @UiThread
  public MainCleanButtonFragment_ViewBinding(final MainCleanButtonFragment target, View source) {
    this.target = target;

    View view;
    target.rippleView = Utils.findRequiredViewAsType(source, R.id.rippleview_clean_ani, "field 'rippleView'", WaveView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", com.gelitenight.waveview.library.WaveView.class);
    // Looked up once as a plain View and then cast, because the same view both fills a field and
    // receives the click listener.
    view = Utils.findRequiredView(source, 2131232994, "field 'waveViewBtn' and method 'onClick'");
    target.waveViewBtn = Utils.castView(view, 2131232994, "field 'waveViewBtn'", AppCompatImageView.class);
    waveViewBtnView = view;
    // The debouncing listener suppresses a burst of rapid taps, so onClick is not run several
    // times for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cleanTipsSummary = Utils.findRequiredViewAsType(source, R.id.clean_tips_summary, "field 'cleanTipsSummary'", TextView.class);
    target.flClean = Utils.findRequiredViewAsType(source, R.id.fl_clean, "field 'flClean'", FrameLayout.class);
    target.tvMemoryUse = Utils.findRequiredViewAsType(source, R.id.tv_memory_use, "field 'tvMemoryUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCleanButtonFragment target = this.target;
    // Guards against a second unbind, which would otherwise find the listener view already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rippleView = null;
    target.waveView = null;
    target.waveViewBtn = null;
    target.cleanTipsSummary = null;
    target.flClean = null;
    target.tvMemoryUse = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // anonymous listener.
    waveViewBtnView.setOnClickListener(null);
    waveViewBtnView = null;
  }
}
