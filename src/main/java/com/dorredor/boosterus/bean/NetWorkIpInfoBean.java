/*
 * Holds an IPv4 address, subnet mask and gateway as twelve decimal octet strings that data binding
 * can edit one field at a time. Each per-octet setter clamps the number typed in, shows a notice
 * when it clamps, records in ipFlag whether that octet is filled, and fires a change notification.
 * The whole-value setters and getters convert between those octets and a hexadecimal form with two
 * uppercase digits per octet. Data comes in through setEtherIp, setEtherMask or setEtherGateway,
 * is split into the per-octet setters, and goes back out through getEtherIp, getEtherMask and
 * getEtherGateway.
 */
package com.dorredor.boosterus.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.util.ToastUtil;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.StringUtil;

import java.io.Serializable;

public class NetWorkIpInfoBean extends BaseObservable implements Serializable {
    /**
     * Each octet field holds normalized decimal text, or "" after being cleared, and is null until
     * its setter is first called.
     */
    private String etherIp1, etherIp2, etherIp3, etherIp4;
    private String etherGateway1, etherGateway2, etherGateway3, etherGateway4;
    /**
     * The mask fields are spelled eterMask, unlike the ip and gateway fields, and their getters
     * and setters follow that spelling.
     */
    private String eterMask1, eterMask2, eterMask3, eterMask4;

    // One bit per filled-in octet: ip 0-3, mask 4-7, gateway 8-11
    int ipFlag = 0x0;

    @Bindable({"eterMask1"})
    public String getEterMask1() {
        return eterMask1;
    }

    @Bindable({"eterMask2"})
    public String getEterMask2() {
        return eterMask2;
    }

    @Bindable({"eterMask3"})
    public String getEterMask3() {
        return eterMask3;
    }

    @Bindable({"eterMask4"})
    public String getEterMask4() {
        return eterMask4;
    }

    /**
     * Formats each gateway octet as two uppercase hex digits and joins them, so 192, 168, 1, 1
     * gives "C0A80101". A null, empty or non-numeric octet makes Integer.valueOf throw, which is
     * caught, so the caller gets either all four octets or "".
     */
    public String getEtherGateway() {
        try {
            return String.format("%02X", Integer.valueOf(etherGateway1)) +
                    String.format("%02X", Integer.valueOf(etherGateway2)) +
                    String.format("%02X", Integer.valueOf(etherGateway3)) +
                    String.format("%02X", Integer.valueOf(etherGateway4));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Bindable({"etherGateway1"})
    public String getEtherGateway1() {
        return etherGateway1;
    }

    @Bindable({"etherGateway2"})
    public String getEtherGateway2() {
        return etherGateway2;
    }

    @Bindable({"etherGateway3"})
    public String getEtherGateway3() {
        return etherGateway3;
    }

    @Bindable({"etherGateway4"})
    public String getEtherGateway4() {
        return etherGateway4;
    }

    /**
     * Same scheme as getEtherGateway for the address: "10", "0", "0", "25" gives "0A000019". If
     * any octet is unset or empty, the result is "".
     */
    public String getEtherIp() {
        try {
            return String.format("%02X", Integer.valueOf(etherIp1)) +
                    String.format("%02X", Integer.valueOf(etherIp2)) +
                    String.format("%02X", Integer.valueOf(etherIp3)) +
                    String.format("%02X", Integer.valueOf(etherIp4));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Bindable({"etherIp1"})
    public String getEtherIp1() {
        return etherIp1;
    }

    @Bindable({"etherIp2"})
    public String getEtherIp2() {
        return etherIp2;
    }

    @Bindable({"etherIp3"})
    public String getEtherIp3() {
        return etherIp3;
    }

    @Bindable({"etherIp4"})
    public String getEtherIp4() {
        return etherIp4;
    }

    public String getEtherMask() {

        try {
            return String.format("%02X", Integer.valueOf(eterMask1)) +
                    String.format("%02X", Integer.valueOf(eterMask2)) +
                    String.format("%02X", Integer.valueOf(eterMask3)) +
                    String.format("%02X", Integer.valueOf(eterMask4));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Bits 0-3 are the address, 4-7 the mask and 8-11 the gateway. With the address and mask fully
     * filled the value is 0xFF, and with all twelve octets filled it is 0xFFF.
     */
    @Bindable({"ipFlag"})
    public int getIpFlag() {
        return ipFlag;
    }

    /**
     * Non-empty input sets bit 4 before parsing. Values above 255 are capped with notice2, and the
     * number is stored re-rendered, so "300" becomes "255" and "08" becomes "8". Null or empty
     * input clears bit 4 and stores "". Non-numeric text makes Integer.valueOf throw a
     * NumberFormatException out of this setter.
     */
    public void setEterMask1(String eterMask1) {
        if (!TextUtils.isEmpty(eterMask1)) {
            setIpFlag(ipFlag | (1 << 4));
            int value = Integer.valueOf(eterMask1);
            if (value > 255) {
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice2);
                value = 255;
            }
            this.eterMask1 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 4)));
            this.eterMask1 = "";
        }
        // Notification under a fixed numeric id runs after either branch, so a bound view re-reads
        // the stored value even when clamping made it differ from what was typed.
        notifyPropertyChanged(69);
    }

    /**
     * Same pattern as setEterMask1, using bit 5.
     */
    public void setEterMask2(String eterMask2) {
        if (!TextUtils.isEmpty(eterMask2)) {
            setIpFlag(ipFlag | (1 << 5));
            int value = Integer.valueOf(eterMask2);
            if (value > 255) {
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice2);
                value = 255;
            }
            this.eterMask2 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 5)));
            this.eterMask2 = "";
        }
        notifyPropertyChanged(70);
    }

    /**
     * Same pattern as setEterMask1, using bit 6.
     */
    public void setEterMask3(String eterMask3) {
        if (!TextUtils.isEmpty(eterMask3)) {
            setIpFlag(ipFlag | (1 << 6));
            int value = Integer.valueOf(eterMask3);
            if (value > 255) {
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice2);
                value = 255;
            }
            this.eterMask3 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 6)));
            this.eterMask3 = "";
        }
        notifyPropertyChanged(71);
    }

    /**
     * Same pattern as setEterMask1, using bit 7.
     */
    public void setEterMask4(String eterMask4) {
        if (!TextUtils.isEmpty(eterMask4)) {
            setIpFlag(ipFlag | (1 << 7));
            int value = Integer.valueOf(eterMask4);
            if (value > 255) {
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice2);
                value = 255;
            }
            this.eterMask4 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 7)));
            this.eterMask4 = "";
        }
        notifyPropertyChanged(72);
    }

    /**
     * Null or empty input returns at once and leaves the gateway octets and flags untouched.
     * Otherwise the parts from StringUtil.hexToIpParts go through the four per-octet setters, so
     * clamping, flag bits and notifications apply to each part.
     */
    public void setEtherGateway(String etherGateway) {
        if (TextUtils.isEmpty(etherGateway)) {
            return;
        }
        String[] strings = StringUtil.hexToIpParts(etherGateway);
        setEtherGateway1(strings[0]);
        setEtherGateway2(strings[1]);
        setEtherGateway3(strings[2]);
        setEtherGateway4(strings[3]);
    }

    /**
     * Sets bit 8 for non-empty input. Unlike the later octets, this one also has a lower bound.
     */
    public void setEtherGateway1(String etherGateway1) {
        if (!TextUtils.isEmpty(etherGateway1)) {
            setIpFlag(ipFlag | (1 << 8));
            int value = Integer.valueOf(etherGateway1);
            // The first octet is held to 1..223 rather than 0..255. For example, 0 becomes 1 and
            // 240 becomes 223, both with notice1 instead of notice2.
            if (value < 1 || value > 223) {
                if (value < 1) {
                    value = 1;
                } else {
                    value = 223;
                }
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice1);
            }
            this.etherGateway1 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 8)));
            this.etherGateway1 = "";
        }
        notifyPropertyChanged(74);
    }

    /**
     * Gateway octets 2-4 use bits 9-11 and only get the upper cap of 255 with notice2.
     */
    public void setEtherGateway2(String etherGateway2) {
        if (!TextUtils.isEmpty(etherGateway2)) {
            setIpFlag(ipFlag | (1 << 9));
            int value = Integer.valueOf(etherGateway2);
            if (value > 255) {
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice2);
                value = 255;
            }
            this.etherGateway2 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 9)));
            this.etherGateway2 = "";
        }
        notifyPropertyChanged(75);
    }

    public void setEtherGateway3(String etherGateway3) {
        if (!TextUtils.isEmpty(etherGateway3)) {
            setIpFlag(ipFlag | (1 << 10));
            int value = Integer.valueOf(etherGateway3);
            if (value > 255) {
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice2);
                value = 255;
            }
            this.etherGateway3 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 10)));
            this.etherGateway3 = "";
        }
        notifyPropertyChanged(76);
    }

    public void setEtherGateway4(String etherGateway4) {
        if (!TextUtils.isEmpty(etherGateway4)) {
            setIpFlag(ipFlag | (1 << 11));
            int value = Integer.valueOf(etherGateway4);
            if (value > 255) {
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice2);
                value = 255;
            }
            this.etherGateway4 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 11)));
            this.etherGateway4 = "";
        }
        notifyPropertyChanged(77);
    }

    /**
     * Works like setEtherGateway, but for the address octets.
     */
    public void setEtherIp(String etherIp) {
        if (TextUtils.isEmpty(etherIp)) {
            return;
        }
        String[] strings = StringUtil.hexToIpParts(etherIp);
        setEtherIp1(strings[0]);
        setEtherIp2(strings[1]);
        setEtherIp3(strings[2]);
        setEtherIp4(strings[3]);
    }

    /**
     * Sets bit 0 for non-empty input. For example, "0" is stored as "1", and "250" as "223".
     */
    public void setEtherIp1(String etherIp1) {
        if (!TextUtils.isEmpty(etherIp1)) {
            setIpFlag(ipFlag | (1 << 0));
            int value = Integer.valueOf(etherIp1);
            // Same 1..223 limit for the first octet as the gateway. Other octets only get an upper
            // cap of 255.
            if (value < 1 || value > 223) {
                if (value < 1) {
                    value = 1;
                } else {
                    value = 223;
                }
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice1);
            }
            this.etherIp1 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 0)));
            this.etherIp1 = "";
        }
        notifyPropertyChanged(78);
    }

    /**
     * Address octets 2-4 use bits 1-3, with the same 255 cap as the mask octets.
     */
    public void setEtherIp2(String etherIp2) {
        if (!TextUtils.isEmpty(etherIp2)) {
            setIpFlag(ipFlag | (1 << 1));
            int value = Integer.valueOf(etherIp2);
            if (value > 255) {
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice2);
                value = 255;
            }
            this.etherIp2 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 1)));
            this.etherIp2 = "";
        }
        notifyPropertyChanged(79);
    }

    public void setEtherIp3(String etherIp3) {
        if (!TextUtils.isEmpty(etherIp3)) {
            setIpFlag(ipFlag | (1 << 2));
            int value = Integer.valueOf(etherIp3);
            if (value > 255) {
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice2);
                value = 255;
            }
            this.etherIp3 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 2)));
            this.etherIp3 = "";
        }
        notifyPropertyChanged(80);
    }

    public void setEtherIp4(String etherIp4) {
        if (!TextUtils.isEmpty(etherIp4)) {
            setIpFlag(ipFlag | (1 << 3));
            int value = Integer.valueOf(etherIp4);
            if (value > 255) {
                ToastUtil.showShortResource(ActivityStack.getTopActivity(), R.string.ip_input_notice2);
                value = 255;
            }
            this.etherIp4 = value + "";
        } else {
            setIpFlag(ipFlag & (~(1 << 3)));
            this.etherIp4 = "";
        }
        notifyPropertyChanged(81);
    }

    /**
     * Works like setEtherGateway, but for the mask octets through setEterMask1-4.
     */
    public void setEtherMask(String etherMask) {
        if (TextUtils.isEmpty(etherMask)) {
            return;
        }
        String[] strings = StringUtil.hexToIpParts(etherMask);
        setEterMask1(strings[0]);
        setEterMask2(strings[1]);
        setEterMask3(strings[2]);
        setEterMask4(strings[3]);
    }

    /**
     * Every flag change sends its own notification, so one per-octet setter call fires two: first
     * for ipFlag, then for the octet.
     */
    public void setIpFlag(int ipFlag) {
        this.ipFlag = ipFlag;
        notifyPropertyChanged(108);
    }
}
