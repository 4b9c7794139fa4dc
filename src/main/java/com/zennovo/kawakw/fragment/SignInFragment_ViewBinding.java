/*
 * Binds a SignInFragment to its layout. The constructor assigns each of the fragment's view fields
 * by looking up its resource id under source and checking its type. It then sends clicks on the
 * checkbox row and the sign button to onViewClicked. The two clickable views are also kept here,
 * so that unbind can remove their listeners after nulling every field on the fragment. The
 * fragment's fields are usable only between construction and unbind, and unbind may run once.
 */
package com.zennovo.kawakw.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovo.kawakw.R;

public class SignInFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null when unbind runs and is used to reject a second call.
   */
  private SignInFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those before it removes these
   * listeners.
   */
  private View viewLlCheckbox;
  private View viewTvSign;

  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    // Each day has a number, a sign mark and a title view, except day 7, which has no sign view.
    // Every lookup throws if the id is missing or the view is not the requested class.
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day_1, "field 'tvDay1'", TextView.class);
    target.tvDay1Sign = Utils.findRequiredViewAsType(source, R.id.tv_day_1_sign, "field 'tvDay1Sign'", TextView.class);
    target.tvDay1Title = Utils.findRequiredViewAsType(source, R.id.tv_day_1_title, "field 'tvDay1Title'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day_2, "field 'tvDay2'", TextView.class);
    target.tvDay2Sign = Utils.findRequiredViewAsType(source, R.id.tv_day_2_sign, "field 'tvDay2Sign'", TextView.class);
    target.tvDay2Title = Utils.findRequiredViewAsType(source, R.id.tv_day_2_title, "field 'tvDay2Title'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tv_day_3, "field 'tvDay3'", TextView.class);
    target.tvDay3Sign = Utils.findRequiredViewAsType(source, R.id.tv_day_3_sign, "field 'tvDay3Sign'", TextView.class);
    target.tvDay3Title = Utils.findRequiredViewAsType(source, R.id.tv_day_3_title, "field 'tvDay3Title'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tv_day_4, "field 'tvDay4'", TextView.class);
    target.tvDay4Sign = Utils.findRequiredViewAsType(source, R.id.tv_day_4_sign, "field 'tvDay4Sign'", TextView.class);
    target.tvDay4Title = Utils.findRequiredViewAsType(source, R.id.tv_day_4_title, "field 'tvDay4Title'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tv_day_5, "field 'tvDay5'", TextView.class);
    target.tvDay5Sign = Utils.findRequiredViewAsType(source, R.id.tv_day_5_sign, "field 'tvDay5Sign'", TextView.class);
    target.tvDay5Title = Utils.findRequiredViewAsType(source, R.id.tv_day_5_title, "field 'tvDay5Title'", TextView.class);
    target.tvDay6 = Utils.findRequiredViewAsType(source, R.id.tv_day_6, "field 'tvDay6'", TextView.class);
    target.tvDay6Sign = Utils.findRequiredViewAsType(source, R.id.tv_day_6_sign, "field 'tvDay6Sign'", TextView.class);
    target.tvDay6Title = Utils.findRequiredViewAsType(source, R.id.tv_day_6_title, "field 'tvDay6Title'", TextView.class);
    target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tv_day_7, "field 'tvDay7'", TextView.class);
    target.tvDay7Title = Utils.findRequiredViewAsType(source, R.id.tv_day_7_title, "field 'tvDay7Title'", TextView.class);
    target.tvXinrenrenwu = Utils.findRequiredViewAsType(source, R.id.tv_xinrenrenwu, "field 'tvXinrenrenwu'", TextView.class);
    target.llXinrenrenwu = Utils.findRequiredViewAsType(source, R.id.ll_xinrenrenwu, "field 'llXinrenrenwu'", LinearLayout.class);
    target.llMeirirenwu = Utils.findRequiredViewAsType(source, R.id.ll_meirirenwu, "field 'llMeirirenwu'", LinearLayout.class);
    target.tvCaishenbi = Utils.findRequiredViewAsType(source, R.id.tv_caishenbi, "field 'tvCaishenbi'", TextView.class);
    target.tvDuixian = Utils.findRequiredViewAsType(source, R.id.tv_duixian, "field 'tvDuixian'", TextView.class);
    // Views that are both a field and a click target are found once with findRequiredView.
    // castView then type-checks them into the field, and the untyped view receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_checkbox, "field 'llCheckbox' and method 'onViewClicked'");
    target.llCheckbox = Utils.castView(view, R.id.ll_checkbox, "field 'llCheckbox'", LinearLayout.class);
    viewLlCheckbox = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'ivCheckbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the method clear this.target first and still reach the fragment's fields.
    SignInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the old views while the fragment itself
    // lives on. Any later use of them then fails with a NullPointerException instead of touching a
    // detached view.
    target.tvDay1 = null;
    target.tvDay1Sign = null;
    target.tvDay1Title = null;
    target.tvDay2 = null;
    target.tvDay2Sign = null;
    target.tvDay2Title = null;
    target.tvDay3 = null;
    target.tvDay3Sign = null;
    target.tvDay3Title = null;
    target.tvDay4 = null;
    target.tvDay4Sign = null;
    target.tvDay4Title = null;
    target.tvDay5 = null;
    target.tvDay5Sign = null;
    target.tvDay5Title = null;
    target.tvDay6 = null;
    target.tvDay6Sign = null;
    target.tvDay6Title = null;
    target.tvDay7 = null;
    target.tvDay7Title = null;
    target.tvXinrenrenwu = null;
    target.llXinrenrenwu = null;
    target.llMeirirenwu = null;
    target.tvCaishenbi = null;
    target.tvDuixian = null;
    target.llCheckbox = null;
    target.ivCheckbox = null;
    target.tvSign = null;

    // The views are reached through the references saved here, because the fragment's fields for
    // them are already null.
    viewLlCheckbox.setOnClickListener(null);
    viewLlCheckbox = null;
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
  }
}
