/*
 * Binds six views of AddBankCardActivity by id and casts each one to its field's declared type.
 * Taps on addBankCardBtn go through a debouncing listener to target.click, so a quick double tap
 * submits once. unbind sets all six fields back to null.
 */
package com.ys.txedriver.ui.bankcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

public class AddBankCardActivity$$ViewBinder<T extends AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addBankCardName, "field 'addBankCardName'");
    target.addBankCardName = finder.castView(view, R.id.addBankCardName, "field 'addBankCardName'");
    view = finder.findRequiredView(source, R.id.addBankCardNo, "field 'addBankCardNo'");
    target.addBankCardNo = finder.castView(view, R.id.addBankCardNo, "field 'addBankCardNo'");
    view = finder.findRequiredView(source, R.id.addBankCardBtn, "field 'addBankCardBtn' and method 'click'");
    target.addBankCardBtn = finder.castView(view, R.id.addBankCardBtn, "field 'addBankCardBtn'");
    // view holds addBankCardBtn only until the next line reassigns it, so the listener must be
    // attached before that line.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.addBankName, "field 'addBankName'");
    target.addBankName = finder.castView(view, R.id.addBankName, "field 'addBankName'");
    // The layout element must be compatible with the Switch type the activity declares. Otherwise
    // castView fails and names 'isDefault' in its message.
    view = finder.findRequiredView(source, R.id.isDefault, "field 'isDefault'");
    target.isDefault = finder.castView(view, R.id.isDefault, "field 'isDefault'");
    view = finder.findRequiredView(source, R.id.addNotice, "field 'addNotice'");
    target.addNotice = finder.castView(view, R.id.addNotice, "field 'addNotice'");
  }

  @Override
  public void unbind(T target) {
    target.addBankCardName = null;
    target.addBankCardNo = null;
    target.addBankCardBtn = null;
    target.addBankName = null;
    target.isDefault = null;
    target.addNotice = null;
  }
}
