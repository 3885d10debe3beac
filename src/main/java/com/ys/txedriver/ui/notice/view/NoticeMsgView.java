/*
 * Callback contract that hands loaded tab data to a default tab.
 */
package com.ys.txedriver.ui.notice.view;

import com.ys.txedriver.bean.TabBean;

public interface NoticeMsgView {

    interface DefaultTab{
        void getTabSucc(TabBean tabBean);
    }
}
