/*
 * Binds AllMsgFragment's list field to the msgRecy view and raises an error naming the field if
 * the layout lacks that view. unbind nulls the field so the fragment no longer keeps the view.
 */
package com.ys.txedriver.ui.notice.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class AllMsgFragment$$ViewBinder<T extends com.ys.txedriver.ui.notice.fragment.AllMsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msgRecy, "field 'msgRecy'");
    target.msgRecy = finder.castView(view, R.id.msgRecy, "field 'msgRecy'");
  }

  @Override
  public void unbind(T target) {
    target.msgRecy = null;
  }
}
