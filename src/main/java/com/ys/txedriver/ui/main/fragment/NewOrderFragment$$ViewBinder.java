/*
 * Assigns NewOrderFragment's list and refresh layout from the layout at bind time and clears both
 * on unbind.
 */
package com.ys.txedriver.ui.main.fragment;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

/**
 * Binds the list and its refresh layout by id.
 */
public class NewOrderFragment$$ViewBinder<T extends NewOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.newOrderRecy = finder.castView(finder.findRequiredView(source, R.id.newOrderRecy, "field 'newOrderRecy'"), R.id.newOrderRecy, "field 'newOrderRecy'");
    // The refresh layout's id is newOrderSwipe though the field is swipeRefreshLayout; the quoted
    // text names the field in the error raised if the id is missing.
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.newOrderSwipe, "field 'swipeRefreshLayout'"), R.id.newOrderSwipe, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.newOrderRecy = null;
    target.swipeRefreshLayout = null;
  }
}
