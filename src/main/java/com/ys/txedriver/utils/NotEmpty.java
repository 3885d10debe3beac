package com.ys.txedriver.utils;

public class NotEmpty {

    public static boolean isempty(String is, String str){
        if (is.isEmpty()){
            UIUtils.showToast(str);
            return true;
        }else {
            return false;
        }
    }
}
