/*
 * The about screen implements this callback to receive the download info after a successful
 * request.
 */
package com.ys.txedriver.ui.aboutus.view;

import com.ys.txedriver.bean.DownloadBean;

public interface AboutUsView {

    void getdownlaodurlSucc(DownloadBean bean);
}
