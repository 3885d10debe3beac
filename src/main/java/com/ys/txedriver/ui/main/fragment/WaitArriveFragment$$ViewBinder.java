/*
 * Assigns WaitArriveFragment's list and refresh layout at bind time and clears both on unbind.
 */
package com.ys.txedriver.ui.main.fragment;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

/**
 * Binds the list and its refresh layout by id.
 */
public class WaitArriveFragment$$ViewBinder<T extends WaitArriveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.waitArriveRecy = finder.castView(finder.findRequiredView(source, R.id.waitArriveRecy, "field 'waitArriveRecy'"), R.id.waitArriveRecy, "field 'waitArriveRecy'");
    // Id waitArriveSwipe maps to field swipeRefreshLayout; the quoted text only labels the error
    // raised if the id is missing.
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.waitArriveSwipe, "field 'swipeRefreshLayout'"), R.id.waitArriveSwipe, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.waitArriveRecy = null;
    target.swipeRefreshLayout = null;
  }
}
