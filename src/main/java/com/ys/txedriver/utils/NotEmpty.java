/*
 * Reports whether text is empty and, if so, shows the hint as a toast; text must not be null.
 */
package com.ys.txedriver.utils;

public class NotEmpty {

    public static boolean isempty(String text, String hint){
        if (text.isEmpty()){
            UIUtils.showToast(hint);
            return true;
        }else {
            return false;
        }
    }
}
