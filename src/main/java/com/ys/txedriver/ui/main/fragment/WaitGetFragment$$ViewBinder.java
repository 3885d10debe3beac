/*
 * Wires WaitGetFragment's view fields to views found by id in its layout. bind fills the list and
 * swipe-refresh fields and fails with the quoted field name if a required view is missing. unbind
 * clears both fields so the fragment stops holding the views.
 */
package com.ys.txedriver.ui.main.fragment;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class WaitGetFragment$$ViewBinder<T extends WaitGetFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.waitGetRecy = finder.castView(finder.findRequiredView(source, R.id.waitGetRecy, "field 'waitGetRecy'"), R.id.waitGetRecy, "field 'waitGetRecy'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.waitGetSwipe, "field 'swipeRefreshLayout'"), R.id.waitGetSwipe, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.waitGetRecy = null;
    target.swipeRefreshLayout = null;
  }
}
