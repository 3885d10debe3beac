/*
 * Binds addAliName, addAliNo and addAliBtn of AddALiAccountActivity by id and sends the button's
 * taps to target.click. DebouncingOnClickListener ignores a tap that comes too soon after another,
 * so one quick double tap reaches click only once. unbind sets all three fields back to null.
 */
package com.ys.txedriver.ui.bankcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

public class AddALiAccountActivity$$ViewBinder<T extends AddALiAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addAliName, "field 'addAliName'");
    target.addAliName = finder.castView(view, R.id.addAliName, "field 'addAliName'");
    view = finder.findRequiredView(source, R.id.addAliNo, "field 'addAliNo'");
    target.addAliNo = finder.castView(view, R.id.addAliNo, "field 'addAliNo'");
    view = finder.findRequiredView(source, R.id.addAliBtn, "field 'addAliBtn' and method 'click'");
    target.addAliBtn = finder.castView(view, R.id.addAliBtn, "field 'addAliBtn'");
    // view still holds addAliBtn at this point, so the listener is attached to the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.addAliName = null;
    target.addAliNo = null;
    target.addAliBtn = null;
  }
}
