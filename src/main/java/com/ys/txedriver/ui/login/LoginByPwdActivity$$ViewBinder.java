/*
 * ButterKnife binder for the password login screen. It casts five views into the activity's
 * package-visible fields, and a missing required id makes bind fail. Only loginBtn gets a click
 * listener, which forwards to target.click through a debouncing listener so rapid repeated taps
 * are filtered. unbind nulls all five fields, but the listener remains on the button view.
 */
package com.ys.txedriver.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

public class LoginByPwdActivity$$ViewBinder<T extends com.ys.txedriver.ui.login.LoginByPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loginMobileEt, "field 'loginMobileEt'");
    target.loginMobileEt = finder.castView(view, R.id.loginMobileEt, "field 'loginMobileEt'");
    view = finder.findRequiredView(source, R.id.loginPwdEt, "field 'loginPwdEt'");
    target.loginPwdEt = finder.castView(view, R.id.loginPwdEt, "field 'loginPwdEt'");
    view = finder.findRequiredView(source, R.id.loginCheck, "field 'loginCheck'");
    target.loginCheck = finder.castView(view, R.id.loginCheck, "field 'loginCheck'");
    view = finder.findRequiredView(source, R.id.loginNotice, "field 'loginNotice'");
    target.loginNotice = finder.castView(view, R.id.loginNotice, "field 'loginNotice'");
    view = finder.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'click'");
    target.loginBtn = finder.castView(view, R.id.loginBtn, "field 'loginBtn'");
    // This is the only listener this binder sets, so click in the activity receives only loginBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.loginMobileEt = null;
    target.loginPwdEt = null;
    target.loginCheck = null;
    target.loginNotice = null;
    target.loginBtn = null;
  }
}
