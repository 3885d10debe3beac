/*
 * Callbacks the feedback presenter calls on the main thread after a successful upload or submit.
 */
package com.ys.txedriver.ui.feedback.view;

import com.ys.txedriver.bean.UpLoadBean;

public interface FeedBackView {
    void uploadsucess(UpLoadBean bean);
    void feedbackSucc(String message);
}
