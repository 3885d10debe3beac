/*
 * Binds FinishOrderFragment's finishRecy to the view with id finishRecy. bind finds that view in
 * the given source and casts it, failing if it is absent, and unbind sets the field back to null.
 */
package com.ys.txedriver.ui.orderstatistics.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class FinishOrderFragment$$ViewBinder<T extends FinishOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.finishRecy = finder.castView(finder.findRequiredView(source, R.id.finishRecy, "field 'finishRecy'"), R.id.finishRecy, "field 'finishRecy'");
  }

  @Override
  public void unbind(T target) {
    target.finishRecy = null;
  }
}
