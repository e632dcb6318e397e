package com.dorredor.boosterus.util;

import com.dorredor.boosterus.bean.DeviceModelConfigBean;

/**
 * Converts between the text shown for a device parameter and the hex value sent over the device
 * protocol, by the parameter's syntax (UINT1..4 and SINT1..2 little-endian, STRING20..40 as
 * bytes), with the same rules as a configuration cell.
 */
public class ValueConverter {

    private ValueConverter() {
    }

    /** Hex value for the shown text, e.g. "02" as UINT1 gives "02", 258 as UINT2 gives "0201". */
    public static String encodeValue(String shown, String syntax) {
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cell.setSyntax(syntax);
        return cell.convertShowString2HexValue(shown);
    }

    /** Shown text for a hex value; "-" for an empty value. */
    public static String decodeValue(String hex, String syntax) {
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cell.setSyntax(syntax);
        cell.setValue(hex);
        return cell.convertValue2ShowString();
    }
}
