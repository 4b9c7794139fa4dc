/*
 * Looks up LoginActivity's three views by id and sends clicks on the code and login buttons to
 * onViewClicked through debouncing listeners. It keeps the clickable views so unbind can clear the
 * activity's fields and detach both listeners; unbind works only once.
 */
package com.zennovo.kawakw.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovo.kawakw.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewTvVerificationCodeBtn;
  private View viewTvLoginBtn;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or of another type, naming the field in the
    // message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_verification_code_btn, "field 'tvVerificationCodeBtn' and method 'onViewClicked'");
    target.tvVerificationCodeBtn = Utils.castView(view, R.id.tv_verification_code_btn, "field 'tvVerificationCodeBtn'", TextView.class);
    // Stored so unbind can remove this listener later.
    viewTvVerificationCodeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button is only clicked, not kept in a field, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_login_btn, "method 'onViewClicked'");
    viewTvLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerificationCode = null;
    target.tvVerificationCodeBtn = null;

    viewTvVerificationCodeBtn.setOnClickListener(null);
    viewTvVerificationCodeBtn = null;
    viewTvLoginBtn.setOnClickListener(null);
    viewTvLoginBtn = null;
  }
}
