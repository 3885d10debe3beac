/*
 * Binds CancelOrderFragment's cancelRecy to the view with id cancelRecy. bind looks that view up
 * in the given source and casts it, failing when the view is absent, and unbind clears the field
 * again.
 */
package com.ys.txedriver.ui.orderstatistics.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class CancelOrderFragment$$ViewBinder<T extends CancelOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.cancelRecy = finder.castView(finder.findRequiredView(source, R.id.cancelRecy, "field 'cancelRecy'"), R.id.cancelRecy, "field 'cancelRecy'");
  }

  @Override
  public void unbind(T target) {
    target.cancelRecy = null;
  }
}
