/*
 * Binds BankCardActivity's bankcardRecy list and bankcardAdd button by id and sends debounced taps
 * on the button to target.click. unbind sets both fields back to null.
 */
package com.ys.txedriver.ui.bankcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

public class BankCardActivity$$ViewBinder<T extends BankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bankcardRecy, "field 'bankcardRecy'");
    target.bankcardRecy = finder.castView(view, R.id.bankcardRecy, "field 'bankcardRecy'");
    view = finder.findRequiredView(source, R.id.bankcardAdd, "field 'bankcardAdd' and method 'click'");
    target.bankcardAdd = finder.castView(view, R.id.bankcardAdd, "field 'bankcardAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.bankcardRecy = null;
    target.bankcardAdd = null;
  }
}
