/*
 * ButterKnife binder that finds the login screen's views by id in source and casts them into the
 * activity's package-visible fields. It wires both loginBtn and loginByPwd to target.click through
 * a debouncing listener. A required view that is absent makes bind fail. unbind nulls the four
 * fields, but the listeners stay on the views.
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

public class LoginActivity$$ViewBinder<T extends com.ys.txedriver.ui.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loginMobileEt, "field 'loginMobileEt'");
    target.loginMobileEt = finder.castView(view, R.id.loginMobileEt, "field 'loginMobileEt'");
    view = finder.findRequiredView(source, R.id.loginCheck, "field 'loginCheck'");
    target.loginCheck = finder.castView(view, R.id.loginCheck, "field 'loginCheck'");
    view = finder.findRequiredView(source, R.id.loginNotice, "field 'loginNotice'");
    target.loginNotice = finder.castView(view, R.id.loginNotice, "field 'loginNotice'");
    // The description string names both the field and the method so a lookup failure reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'click'");
    target.loginBtn = finder.castView(view, R.id.loginBtn, "field 'loginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // loginByPwd gets a click listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.loginByPwd, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.loginMobileEt = null;
    target.loginCheck = null;
    target.loginNotice = null;
    target.loginBtn = null;
  }
}
