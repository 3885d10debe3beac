/*
 * Callback contract through which the all-messages screen receives a loaded notice list.
 */
package com.ys.txedriver.ui.notice.view;

import com.ys.txedriver.bean.NoticeMsgBean;

public interface AllMsgView {
    void getnoticelstSucc(NoticeMsgBean noticeMsgBean);
}
