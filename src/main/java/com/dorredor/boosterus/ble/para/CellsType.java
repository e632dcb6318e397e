/*
 * Names a fixed set of cell kinds by their text codes; mapValue turns a code back into its
 * constant.
 */
package com.dorredor.boosterus.ble.para;

import android.text.TextUtils;

public enum CellsType {
    VL("VL"),
    AL("AL"),
    SW("SW"),
    DL("DL"),
    CSL("CSL"),
    CML("CML");

    private String type;

    CellsType(String type) {
        this.type = type;
    }

    /**
     * Compares with TextUtils.equals, so null input is handled. Unknown or null codes fall back to
     * VL rather than failing.
     */
    public static CellsType mapValue(String value){
        for(CellsType element:CellsType.values()){
            if(TextUtils.equals(element.type,value)){
                return element;
            }
        }
        return VL;
    }
}
