/*
 * Callback SettingNamePresenter invokes with the server message after saving.
 */
package com.ys.txedriver.ui.setting.view;

public interface SettingNameView {

    void saveSucc(String msg);
}
