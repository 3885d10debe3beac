/*
 * Binds StatisticsMonthFragment's monthRecy to the view with id monthRecy. bind finds that view in
 * the given source and casts it, failing if it is absent, and unbind clears the reference.
 */
package com.ys.txedriver.ui.orderstatistics.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class StatisticsMonthFragment$$ViewBinder<T extends StatisticsMonthFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.monthRecy = finder.castView(finder.findRequiredView(source, R.id.monthRecy, "field 'monthRecy'"), R.id.monthRecy, "field 'monthRecy'");
  }

  @Override
  public void unbind(T target) {
    target.monthRecy = null;
  }
}
