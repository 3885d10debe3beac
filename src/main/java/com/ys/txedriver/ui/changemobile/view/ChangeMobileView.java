package com.ys.txedriver.ui.changemobile.view;

/**
 * Callbacks for the change-mobile screen, invoked on the main thread.
 */
public interface ChangeMobileView {

    void getvcodeSucc();

    void changeMobileSucc(String msg);
}
