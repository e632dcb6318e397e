/*
 * Six constants, each holding the string resource id that getResID() returns. Their order is the
 * declaration order, which values() and ordinal() expose.
 */
package com.dorredor.boosterus.Enum;

import com.dorredor.boosterus.R;

public enum ToolEnum {
    SUPPORT_DOCUMENT(R.string.tab_support_document),
    CARRIER_REGISTRATION(R.string.tab_carrier_registration),
    SIGNAL_MEASUREMENT(R.string.tab_signal_measurement),
    ANTENNA_OPTIMIZATION(R.string.tab_antenna_optimization),
    SUPPORT_VIDEO(R.string.tab_support_video),
    FREQUENTLY_ASKED_QUESTION(R.string.tab_frequently_asked_question);
    private int resID;

    ToolEnum(int resID) {
        this.resID = resID;
    }

    public int getResID() {
        return resID;
    }

}
