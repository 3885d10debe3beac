/*
 * Binds the password screen's views to the fields of a ChangeLoginPwdActivity and wires two of
 * them to the activity's click method. bind looks up each id with findRequiredView and casts the
 * view to the field's type. For the confirm button and the send-code view it also adds a
 * DebouncingOnClickListener that forwards to click. unbind sets the same seven fields back to
 * null, so the activity must not use them after that.
 */
package com.ys.txedriver.ui.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

public class ChangeLoginPwdActivity$$ViewBinder<T extends ChangeLoginPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.changeNewPwd, "field 'changeNewPwd'");
    target.changeNewPwd = finder.castView(view, R.id.changeNewPwd, "field 'changeNewPwd'");
    // Both clickable views go to the one click(View) method, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.changeNewPwwBtn, "field 'changeNewPwwBtn' and method 'click'");
    target.changeNewPwwBtn = finder.castView(view, R.id.changeNewPwwBtn, "field 'changeNewPwwBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.changeOldPwd, "field 'changeOldPwd'");
    target.changeOldPwd = finder.castView(view, R.id.changeOldPwd, "field 'changeOldPwd'");
    view = finder.findRequiredView(source, R.id.vcodeEt, "field 'vcodeEt'");
    target.vcodeEt = finder.castView(view, R.id.vcodeEt, "field 'vcodeEt'");
    view = finder.findRequiredView(source, R.id.sendVcodeTv, "field 'sendVcodeTv' and method 'click'");
    target.sendVcodeTv = finder.castView(view, R.id.sendVcodeTv, "field 'sendVcodeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.oldPwdLL, "field 'oldPwdLL'");
    target.oldPwdLL = finder.castView(view, R.id.oldPwdLL, "field 'oldPwdLL'");
    // The field is typed as plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  @Override public void unbind(T target) {
    target.changeNewPwd = null;
    target.changeNewPwwBtn = null;
    target.changeOldPwd = null;
    target.vcodeEt = null;
    target.sendVcodeTv = null;
    target.oldPwdLL = null;
    target.view = null;
  }
}
