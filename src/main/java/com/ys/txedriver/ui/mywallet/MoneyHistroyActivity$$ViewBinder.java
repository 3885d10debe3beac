/*
 * Binds MoneyHistroyActivity's widgets to the layout and wires its three filter rows to the
 * activity's click handler. bind looks up each view by id, casts it into the matching target
 * field, and attaches debouncing listeners. unbind later clears the widget fields.
 */
package com.ys.txedriver.ui.mywallet;

import android.view.View;

import com.ys.txedriver.R;

public class MoneyHistroyActivity$$ViewBinder<T extends com.ys.txedriver.ui.mywallet.MoneyHistroyActivity> implements butterknife.ButterKnife.ViewBinder<T> { @Override
public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup means a layout lacking this id fails binding outright rather than leaving
    // the field null; the string names the field in that failure message.
    view = finder.findRequiredView(source, R.id.histroyRecy, "field 'histroyRecy'");
    target.histroyRecy = finder.castView(view, R.id.histroyRecy, "field 'histroyRecy'");
    view = finder.findRequiredView(source, R.id.swipRefresh, "field 'swipRefresh'");
    target.swipRefresh = finder.castView(view, R.id.swipRefresh, "field 'swipRefresh'");
    view = finder.findRequiredView(source, R.id.histroyType, "field 'histroyType'");
    target.histroyType = finder.castView(view, R.id.histroyType, "field 'histroyType'");
    view = finder.findRequiredView(source, R.id.histroyStartDate, "field 'histroyStartDate'");
    target.histroyStartDate = finder.castView(view, R.id.histroyStartDate, "field 'histroyStartDate'");
    view = finder.findRequiredView(source, R.id.histroyEndDate, "field 'histroyEndDate'");
    target.histroyEndDate = finder.castView(view, R.id.histroyEndDate, "field 'histroyEndDate'");
    // The three row containers are not stored as fields, and all of them forward to the same
    // click(v), which decides the action from v.getId().
    view = finder.findRequiredView(source, R.id.histroyTypeRe, "method 'click'");
    // The debouncing listener drops rapid repeat taps, so one tap opens at most one picker.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) { target.click(v);
        }
    });
    view = finder.findRequiredView(source, R.id.histroyStartDateRe, "method 'click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) { target.click(v);
        }
    });
    view = finder.findRequiredView(source, R.id.histroyEndDateRe, "method 'click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) { target.click(v);
        }
    });
}

    /**
     * Only the five field references are cleared; the click listeners set in bind stay on their
     * views.
     */
    @Override public void unbind(T target) { target.histroyRecy = null;
        target.swipRefresh = null;
        target.histroyType = null;
        target.histroyStartDate = null;
        target.histroyEndDate = null;
    }
}
