/*
 * Empty view contract shared by the order settings activity and its presenter.
 */
package com.ys.txedriver.ui.orderset.view;

public interface OrderSetView {
}
