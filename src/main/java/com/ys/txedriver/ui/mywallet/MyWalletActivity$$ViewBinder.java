/*
 * Binds MyWalletActivity's widgets to the wallet layout and routes its tappable views to the
 * activity's single click handler. bind looks up each id, stores six of the views in target
 * fields, and puts debouncing click listeners on five views. unbind clears the stored fields.
 */
package com.ys.txedriver.ui.mywallet;

import android.view.View;

import com.ys.txedriver.R;

public class MyWalletActivity$$ViewBinder<T extends com.ys.txedriver.ui.mywallet.MyWalletActivity> implements butterknife.ButterKnife.ViewBinder<T> { @Override
public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so binding fails outright if the layout lacks any of these ids.
    view = finder.findRequiredView(source, R.id.walletName, "field 'walletName'");
    target.walletName = finder.castView(view, R.id.walletName, "field 'walletName'");
    view = finder.findRequiredView(source, R.id.walletState, "field 'walletState'");
    target.walletState = finder.castView(view, R.id.walletState, "field 'walletState'");
    view = finder.findRequiredView(source, R.id.walletBalance, "field 'walletBalance'");
    target.walletBalance = finder.castView(view, R.id.walletBalance, "field 'walletBalance'");
    // The withdraw and bank card views are both stored and clickable, so the same view reference
    // gets the cast and the listener.
    view = finder.findRequiredView(source, R.id.walletWithDraw, "field 'walletWithDraw' and method 'click'");
    target.walletWithDraw = finder.castView(view, R.id.walletWithDraw, "field 'walletWithDraw'");
    // Every listener forwards to target.click(v), which chooses the action by id; the debouncing
    // wrapper drops rapid repeat taps.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) { target.click(v);
        }
    });
    view = finder.findRequiredView(source, R.id.walletBankCard, "field 'walletBankCard' and method 'click'");
    target.walletBankCard = finder.castView(view, R.id.walletBankCard, "field 'walletBankCard'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) { target.click(v);
        }
    });
    // The second balance text is stored but not clickable; the activity rewrites it when the
    // balance is masked or unmasked.
    view = finder.findRequiredView(source, R.id.walletBalanceTv, "field 'walletBalanceTv'");
    target.walletBalanceTv = finder.castView(view, R.id.walletBalanceTv, "field 'walletBalanceTv'");
    // The Alipay, textview and history views only need clicks, so they get no field and are not
    // touched by unbind.
    view = finder.findRequiredView(source, R.id.walletAli, "method 'click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) { target.click(v);
        }
    });
    // In the activity this id toggles masking of the displayed balance.
    view = finder.findRequiredView(source, R.id.textview, "method 'click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) { target.click(v);
        }
    });
    view = finder.findRequiredView(source, R.id.walletHistroy, "method 'click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) { target.click(v);
        }
    });
}

    /**
     * Only the six stored references are cleared; listeners remain on their views.
     */
    @Override public void unbind(T target) { target.walletName = null;
        target.walletState = null;
        target.walletBalance = null;
        target.walletWithDraw = null;
        target.walletBankCard = null;
        target.walletBalanceTv = null;
    }
}
