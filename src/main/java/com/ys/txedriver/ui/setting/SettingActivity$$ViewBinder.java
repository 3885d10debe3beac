/*
 * Binds the settings screen's views to SettingActivity's fields and routes each clickable row to
 * the activity's single click(View) method through DebouncingOnClickListener. Eleven views are
 * kept in fields. Three more, settingXY, settingZC and settingName, are looked up only to attach a
 * listener. Every id goes through findRequiredView, so the layout must contain all fourteen.
 * unbind nulls the eleven fields and does not touch the listeners.
 */
package com.ys.txedriver.ui.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The debouncing listener ignores a second click arriving before the main looper has run
    // again, so a quick double tap opens one screen rather than two.
    view = finder.findRequiredView(source, R.id.settingOrderSet, "field 'settingOrderSet' and method 'click'");
    target.settingOrderSet = finder.castView(view, R.id.settingOrderSet, "field 'settingOrderSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The call-number text and its container are bound with no click listener.
    view = finder.findRequiredView(source, R.id.settingCallMobile, "field 'settingCallMobile'");
    target.settingCallMobile = finder.castView(view, R.id.settingCallMobile, "field 'settingCallMobile'");
    view = finder.findRequiredView(source, R.id.settingCallMobileRe, "field 'settingCallMobileRe'");
    target.settingCallMobileRe = finder.castView(view, R.id.settingCallMobileRe, "field 'settingCallMobileRe'");
    // Tapping the login-number row opens the change-mobile screen through click.
    view = finder.findRequiredView(source, R.id.settingLoginMobile, "field 'settingLoginMobile' and method 'click'");
    target.settingLoginMobile = finder.castView(view, R.id.settingLoginMobile, "field 'settingLoginMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.settingChangeLoginPwd, "field 'settingChangeLoginPwd' and method 'click'");
    target.settingChangeLoginPwd = finder.castView(view, R.id.settingChangeLoginPwd, "field 'settingChangeLoginPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Feedback and about-us rows forward to click, which opens their screens.
    view = finder.findRequiredView(source, R.id.settingFeedBack, "field 'settingFeedBack' and method 'click'");
    target.settingFeedBack = finder.castView(view, R.id.settingFeedBack, "field 'settingFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.settingAboutUs, "field 'settingAboutUs' and method 'click'");
    target.settingAboutUs = finder.castView(view, R.id.settingAboutUs, "field 'settingAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The version label gets no listener. Taps go to its container, settingCheckVersionRe, bound
    // next.
    view = finder.findRequiredView(source, R.id.settingCheckVersion, "field 'settingCheckVersion'");
    target.settingCheckVersion = finder.castView(view, R.id.settingCheckVersion, "field 'settingCheckVersion'");
    view = finder.findRequiredView(source, R.id.settingCheckVersionRe, "field 'settingCheckVersionRe' and method 'click'");
    target.settingCheckVersionRe = finder.castView(view, R.id.settingCheckVersionRe, "field 'settingCheckVersionRe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The logout row also goes through click, where the logout steps run.
    view = finder.findRequiredView(source, R.id.settingLoginOut, "field 'settingLoginOut' and method 'click'");
    target.settingLoginOut = finder.castView(view, R.id.settingLoginOut, "field 'settingLoginOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The switch gets no listener here; its change listener is attached in
    // SettingActivity.initView.
    view = finder.findRequiredView(source, R.id.settingSwitch, "field 'settingSwitch'");
    target.settingSwitch = finder.castView(view, R.id.settingSwitch, "field 'settingSwitch'");
    // These three ids are needed only for clicks, so each is looked up and given a listener
    // without being stored in a field.
    view = finder.findRequiredView(source, R.id.settingXY, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.settingZC, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.settingName, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Only the eleven stored fields are reset, since the three click-only views were never held.
   */
  @Override public void unbind(T target) {
    target.settingOrderSet = null;
    target.settingCallMobile = null;
    target.settingCallMobileRe = null;
    target.settingLoginMobile = null;
    target.settingChangeLoginPwd = null;
    target.settingFeedBack = null;
    target.settingAboutUs = null;
    target.settingCheckVersion = null;
    target.settingCheckVersionRe = null;
    target.settingLoginOut = null;
    target.settingSwitch = null;
  }
}
