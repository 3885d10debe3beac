/*
 * Connects FeedBackActivity's view fields to their layout ids at bind time and routes clicks on
 * the picture and the button to its single click handler; unbind clears the four fields.
 */
package com.ys.txedriver.ui.feedback;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

/**
 * Binds the two text fields, the picture and the submit button; picture and button clicks go to
 * click(View).
 */
public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent from the layout,
    // so a missing view fails at bind time.
    view = finder.findRequiredView(source, R.id.feedbackEt, "field 'feedbackEt'");
    target.feedbackEt = finder.castView(view, R.id.feedbackEt, "field 'feedbackEt'");
    view = finder.findRequiredView(source, R.id.feedbackContactEt, "field 'feedbackContactEt'");
    target.feedbackContactEt = finder.castView(view, R.id.feedbackContactEt, "field 'feedbackContactEt'");
    view = finder.findRequiredView(source, R.id.feedbackImg, "field 'feedbackImg' and method 'click'");
    target.feedbackImg = finder.castView(view, R.id.feedbackImg, "field 'feedbackImg'");
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, which keeps a double tap from opening the picker or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so click can switch on its id.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedbackBtn, "field 'feedbackBtn' and method 'click'");
    target.feedbackBtn = finder.castView(view, R.id.feedbackBtn, "field 'feedbackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.feedbackEt = null;
    target.feedbackContactEt = null;
    target.feedbackImg = null;
    target.feedbackBtn = null;
  }
}
