/*
 * Callback SettingPresenter invokes with the message and requested voice state.
 */
package com.ys.txedriver.ui.setting.view;

public interface SettingView {

    void setSucc(String msg,boolean isVoice);
}
