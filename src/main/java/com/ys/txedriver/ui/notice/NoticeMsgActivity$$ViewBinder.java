/*
 * Binds NoticeMsgActivity's tab strip and pager fields to their layout views. bind looks up each
 * id, casts the view to the field's type and assigns it. unbind clears both fields so the activity
 * no longer holds the views.
 */
package com.ys.txedriver.ui.notice;

import android.view.View;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class NoticeMsgActivity$$ViewBinder<T extends com.ys.txedriver.ui.notice.NoticeMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noticeTab, "field 'noticeTab'");
    target.noticeTab = finder.castView(view, R.id.noticeTab, "field 'noticeTab'");
    view = finder.findRequiredView(source, R.id.noticeVp, "field 'noticeVp'");
    target.noticeVp = finder.castView(view, R.id.noticeVp, "field 'noticeVp'");
  }

  @Override
  public void unbind(T target) {
    target.noticeTab = null;
    target.noticeVp = null;
  }
}
