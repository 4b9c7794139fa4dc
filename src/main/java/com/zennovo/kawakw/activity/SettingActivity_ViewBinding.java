/*
 * Wires five views of a SettingActivity layout to its onViewClicked method and later detaches
 * them. The constructor looks up each view by resource id under the source view and keeps it in a
 * field. It gives each view a debouncing click listener that passes the clicked view on, so
 * onViewClicked must tell the rows apart by the view it receives. unbind removes those listeners
 * and drops the target, and it may run only once.
 */
package com.zennovo.kawakw.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there relies on this to reject a second call.
   */
  private SettingActivity target;

  private View view7f0801a7;
  private View view7f0801a6;
  private View view7f0801a8;
  private View view7f0801a9;
  private View view7f0802f7;

  /**
   * Searches the activity window's decor view, so the activity's layout must already be in place
   * when this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, 2131231143, "method 'onViewClicked'");
    view7f0801a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231142, "method 'onViewClicked'");
    view7f0801a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231144, "method 'onViewClicked'");
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231145, "method 'onViewClicked'");
    view7f0801a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231479, "method 'onViewClicked'");
    view7f0802f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first means a second unbind stops here instead of calling setOnClickListener
    // on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0801a7.setOnClickListener(null);
    view7f0801a7 = null;
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
    view7f0802f7.setOnClickListener(null);
    view7f0802f7 = null;
  }
}
