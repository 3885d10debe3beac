/*
 * Holds the verification screen's views: the mobile label, the PhoneCode input and the resend
 * text. It assigns them from ids in source, and a missing id fails the bind. unbind sets the same
 * three fields back to null.
 */
package com.ys.txedriver.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ys.txedriver.R;
import com.ys.txedriver.weight.PhoneCode;

/**
 * Binds the three views only. The resend click is set by CountDownUtil2 in the activity, not here.
 */
public class VercodeActivity$$ViewBinder<T extends com.ys.txedriver.ui.login.VercodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vercodeMobile, "field 'vercodeMobile'");
    target.vercodeMobile = finder.castView(view, R.id.vercodeMobile, "field 'vercodeMobile'");
    view = finder.findRequiredView(source, R.id.vercodeVCode, "field 'vercodeVCode'");
    target.vercodeVCode = finder.castView(view, R.id.vercodeVCode, "field 'vercodeVCode'");
    // Only the field is assigned here; nothing on this view is wired to the activity.
    view = finder.findRequiredView(source, R.id.vercodeReSend, "field 'vercodeReSend'");
    target.vercodeReSend = finder.castView(view, R.id.vercodeReSend, "field 'vercodeReSend'");
  }

  @Override public void unbind(T target) {
    target.vercodeMobile = null;
    target.vercodeVCode = null;
    target.vercodeReSend = null;
  }
}
