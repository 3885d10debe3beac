/*
 * Wires WithDrawActivity to its layout through ButterKnife. bind stores nine looked-up views in
 * the activity's fields and attaches click handling to three of them. unbind nulls the same nine
 * fields. Each clickable view is looked up once into the local variable, so the same instance
 * receives both the field assignment and the listener.
 */
package com.ys.txedriver.ui.withdraw;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.withdrawRG = finder.castView(finder.findRequiredView(source, R.id.withdrawRG, "field 'withdrawRG'"), R.id.withdrawRG, "field 'withdrawRG'");
    target.withdrawNoTv = finder.castView(finder.findRequiredView(source, R.id.withdrawNoTv, "field 'withdrawNoTv'"), R.id.withdrawNoTv, "field 'withdrawNoTv'");
    target.withdrawBankCardIsDefault = finder.castView(finder.findRequiredView(source, R.id.withdrawBankCardIsDefault, "field 'withdrawBankCardIsDefault'"), R.id.withdrawBankCardIsDefault, "field 'withdrawBankCardIsDefault'");
    // This variable is reused for each clickable view: the uncast View receives the listener, and
    // the cast copy goes into the field.
    View view;
    view = finder.findRequiredView(source, R.id.withdrawBankNoLL, "field 'withdrawBankNoLL' and method 'click'");
    target.withdrawBankNoLL = finder.castView(view, R.id.withdrawBankNoLL, "field 'withdrawBankNoLL'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the next frame posts, so a quick double tap calls click only once. All three listeners route
    // to the activity's single click method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.withdrawEt = finder.castView(finder.findRequiredView(source, R.id.withdrawEt, "field 'withdrawEt'"), R.id.withdrawEt, "field 'withdrawEt'");
    target.withdrawBalanceTv = finder.castView(finder.findRequiredView(source, R.id.withdrawBalanceTv, "field 'withdrawBalanceTv'"), R.id.withdrawBalanceTv, "field 'withdrawBalanceTv'");
    view = finder.findRequiredView(source, R.id.withdrawAll, "field 'withdrawAll' and method 'click'");
    target.withdrawAll = finder.castView(view, R.id.withdrawAll, "field 'withdrawAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.withdrawBtn, "field 'withdrawBtn' and method 'click'");
    target.withdrawBtn = finder.castView(view, R.id.withdrawBtn, "field 'withdrawBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.withdrawBankLL = finder.castView(finder.findRequiredView(source, R.id.withdrawBankLL, "field 'withdrawBankLL'"), R.id.withdrawBankLL, "field 'withdrawBankLL'");
  }

  /**
   * Listeners set in bind stay attached to the views; only the activity's references are cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.withdrawRG = null;
    target.withdrawNoTv = null;
    target.withdrawBankCardIsDefault = null;
    target.withdrawBankNoLL = null;
    target.withdrawEt = null;
    target.withdrawBalanceTv = null;
    target.withdrawAll = null;
    target.withdrawBtn = null;
    target.withdrawBankLL = null;
  }
}
