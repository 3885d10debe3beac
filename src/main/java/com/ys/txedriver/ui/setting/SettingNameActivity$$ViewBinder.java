/*
 * Connects SettingNameActivity's layout to its fields for ButterKnife. bind looks up the name
 * input and the save button by id and stores both on the target, and unbind clears them.
 */
package com.ys.txedriver.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

public class SettingNameActivity$$ViewBinder<T extends SettingNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.settingNameEt, "field 'settingNameEt'");
    target.settingNameEt = finder.castView(view, R.id.settingNameEt, "field 'settingNameEt'");
    view = finder.findRequiredView(source, R.id.settingNameBtn, "field 'settingNameBtn' and method 'click'");
    target.settingNameBtn = finder.castView(view, R.id.settingNameBtn, "field 'settingNameBtn'");
    // Button taps reach the activity's click method through ButterKnife's debouncing listener,
    // which drops a second tap made before the first one's dispatch finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.settingNameEt = null;
    target.settingNameBtn = null;
  }
}
