/*
 * Connects the four widgets in ChangeMobileActivity's layout to its fields, and sends taps on the
 * send-code text and the confirm button to the activity's click method. bind looks up each
 * required view by id and casts it to the field's type. unbind sets those fields back to null.
 */
package com.ys.txedriver.ui.changemobile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

public class ChangeMobileActivity$$ViewBinder<T extends ChangeMobileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.newMobileEt = finder.castView(finder.findRequiredView(source, R.id.newMobileEt, "field 'newMobileEt'"), R.id.newMobileEt, "field 'newMobileEt'");
    target.vcodeEt = finder.castView(finder.findRequiredView(source, R.id.vcodeEt, "field 'vcodeEt'"), R.id.vcodeEt, "field 'vcodeEt'");
    // The looked-up view is both stored in the field and given the listener, so the local view
    // variable is reused for each clickable widget.
    view = finder.findRequiredView(source, R.id.sendVcodeTv, "field 'sendVcodeTv' and method 'click'");
    target.sendVcodeTv = finder.castView(view, R.id.sendVcodeTv, "field 'sendVcodeTv'");
    // DebouncingOnClickListener suppresses taps that arrive in quick succession, so a fast double
    // tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confimBtn, "field 'confimBtn' and method 'click'");
    target.confimBtn = finder.castView(view, R.id.confimBtn, "field 'confimBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.newMobileEt = null;
    target.vcodeEt = null;
    target.sendVcodeTv = null;
    target.confimBtn = null;
  }
}
