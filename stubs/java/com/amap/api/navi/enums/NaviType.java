// Stand-in for AMap's NaviType (no native map engine here): navigation type constants.
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
}
