/*
 * Describes one device model's configuration as a bean that fastjson reads and writes and LiteOrm
 * stores as a table row. The device list exists in two forms: a List kept out of the table, and a
 * JSON string persisted in the "devices" column. No code in this class converts one form into the
 * other, so whoever saves or loads a row has to fill the matching form. The nested classes build a
 * tree of bands, rows and cells. CellsBean turns a cell's hex-encoded value into display text and
 * back, according to its syntax name.
 */
package com.dorredor.boosterus.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;
import com.dorredor.boosterus.ble.para.SyntaxType;
import com.dorredor.boosterus.codec.ByteUtil;

import java.io.Serializable;
import java.util.List;

public class DeviceModelConfigBean implements Serializable {

    /**
     * Primary key assigned by the database on insert. serialize = false only removes it from
     * fastjson output; deserialization is not switched off, so JSON that carries a tableID can
     * still set it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @JSONField(serialize = false)
    private int tableID;
    private String clazz;
    private String version;
    private String model;
    private String product;
    private ProtocolBean protocol;
    private String installtype;
    private int power;
    // stored in the "devices" column in place of the device list
    @Column("devices")
    private String devicesJson;

    @Ignore
    private List<ConfigDeviceBean> devices;

    public String getClazz() {
        return clazz;
    }

    public List<ConfigDeviceBean> getDevices() {
        return devices;
    }

    public String getDevicesJson() {
        return devicesJson;
    }

    public String getInstalltype() {
        return installtype;
    }

    public String getModel() {
        return model;
    }

    public int getPower() {
        return power;
    }

    public String getProduct() {
        return product;
    }

    public ProtocolBean getProtocol() {
        return protocol;
    }

    public int getTableID() {
        return tableID;
    }

    public String getVersion() {
        return version;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public void setDevices(List<ConfigDeviceBean> devices) {
        this.devices = devices;
    }

    public void setDevicesJson(String devicesJson) {
        this.devicesJson = devicesJson;
    }

    public void setInstalltype(String installtype) {
        this.installtype = installtype;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProtocol(ProtocolBean protocol) {
        this.protocol = protocol;
    }

    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints only clazz, version, model, protocol and the device list. tableID, product,
     * installtype, power and devicesJson are left out.
     */
    @Override
    public String toString() {
        return "DeviceModelConfigBean{" +
                "clazz='" + clazz + '\'' +
                ", version='" + version + '\'' +
                ", model='" + model + '\'' +
                ", protocol=" + protocol +
                ", devices=" + devices +
                '}';
    }

    /**
     * Protocol settings: a version string, maxLength and the enableSubBand flag. Nothing in this
     * class checks maxLength against any data.
     */
    public static class ProtocolBean implements Serializable {
        private String version;
        private int maxLength;
        private boolean enableSubBand;

        public boolean isEnableSubBand() {
            return enableSubBand;
        }

        public void setEnableSubBand(boolean enableSubBand) {
            this.enableSubBand = enableSubBand;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public String getVersion() {
            return version;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return "ProtocolBean{" +
                    "version='" + version + '\'' +
                    ", maxLength=" + maxLength +
                    ", enableSubBand=" + enableSubBand +
                    '}';
        }
    }

    /**
     * Groups a value string with a list of BandsBean entries and has no behaviour beyond its
     * getters and setters.
     */
    public static class CRFBandsBean implements Serializable {

        private String value;
        private List<BandsBean> bands;

        public List<BandsBean> getBands() {
            return bands;
        }

        public String getValue() {
            return value;
        }

        public void setBands(List<BandsBean> bands) {
            this.bands = bands;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * One band section: a title, its rows of cells, an optional SubBandInfo, and the checked and
     * isCache flags, which only pass through their getters and setters here.
     */
    public static class BandsBean implements Serializable {

        private boolean checked;
        private boolean isCache;
        private SubBandInfo subBandInfo;
        private String title;
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public SubBandInfo getSubBandInfo() {
            return subBandInfo;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCache() {
            return isCache;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * The field is named isCache, but the accessors are setCache and isCache, so JavaBeans
         * introspection sees the property as "cache".
         */
        public void setCache(boolean cache) {
            isCache = cache;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setSubBandInfo(SubBandInfo subBandInfo) {
            this.subBandInfo = subBandInfo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "BandsBean{" +
                    "title='" + title + '\'' +
                    ", rows=" + rows +
                    ", subBandInfo=" + subBandInfo +
                    ", checked=" + checked +
                    ", isCache=" + isCache +
                    '}';
        }

        /**
         * Holds a count and a second list of rows of the same RowsBean type as the band's own
         * rows. num is not checked against the size of that list.
         */
        public static class SubBandInfo implements Serializable {

            private int num;
            private List<BandsBean.RowsBean> rows;

            public int getNum() {
                return num;
            }

            public List<BandsBean.RowsBean> getRows() {
                return rows;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setRows(List<BandsBean.RowsBean> rows) {
                this.rows = rows;
            }

        }

        /**
         * A row with a header, a note and the cells it contains. Its toString prints all three.
         */
        public static class RowsBean implements Serializable {

            private String header;
            private String note;
            private List<CellsBean> cells;

            public List<CellsBean> getCells() {
                return cells;
            }

            public String getHeader() {
                return header;
            }

            public String getNote() {
                return note;
            }

            public void setCells(List<CellsBean> cells) {
                this.cells = cells;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public void setNote(String note) {
                this.note = note;
            }

            @Override
            public String toString() {
                return "RowsBean{" +
                        "header='" + header + '\'' +
                        ", cells=" + cells +
                        ", note='" + note + '\'' +
                        '}';
            }

            /**
             * One configurable parameter. value holds hex text, and syntax names the SyntaxType
             * that decides how value is encoded. The two convert methods are the only code here
             * that reads syntax.
             */
            public static class CellsBean implements Serializable {
                private String oid;
                private boolean access;
                /**
                 * Starts as true, so a cell built without an "allow" entry counts as allowed.
                 */
                private boolean allow = true;
                private float max;
                private float min;
                private String name;
                private String syntax;
                private String unit;
                private String type;
                private List<Valitem> valitem;
                private String value;
                private String local;

                /**
                 * Parses the text the user sees, stores its encoded form in value, and returns
                 * that encoded form. On any exception, such as Integer.valueOf failing on "12a",
                 * the stack trace is printed and the input comes back unchanged, with value left
                 * as it was. A null SyntaxType from mapValue makes the switch throw and lands in
                 * the same catch. A syntax that matches none of the cases leaves value untouched
                 * and returns it.
                 */
                public String convertShowString2HexValue(String shownStr) {
                    try {
                        SyntaxType stype = SyntaxType.mapValue(syntax);
                        switch (stype) {
                            case UINT1:
                            case UINT2:
                            case UINT3:
                            case UINT4:
                            case SINT1:
                            case SINT2:
                                // Every integer syntax parses with Integer.valueOf, signed or not,
                                // so "-1" is accepted for UINT1 as well. The byte width passed to
                                // intToLittleEndianBytes comes from stype.getValueLenght().
                                int resultInt = Integer.valueOf(shownStr);
                                value = ByteUtil.bytesToHex(ByteUtil.intToLittleEndianBytes(resultInt, stype.getValueLenght()));
                                break;
                            case STRING20:
                            case STRING32:
                            case STRING40:
                                // String syntaxes hex-encode the text's bytes in the platform
                                // default charset.
                                value = ByteUtil.bytesToHex(shownStr.getBytes());
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return shownStr;
                    }
                    return value;
                }

                /**
                 * The inverse of convertShowString2HexValue. It reads value without changing it.
                 * Null, empty, "--" and "-" all show as "-". Other string syntaxes and any
                 * exception return value unchanged.
                 */
                public String convertValue2ShowString() {
                    if (TextUtils.isEmpty(value) || value.equals("--") || value.equals("-")) {
                        return "-";
                    }
                    String result = "";
                    try {
                        SyntaxType stype = SyntaxType.mapValue(syntax);
                        switch (stype) {
                            case UINT1:
                            case UINT2:
                            case UINT3:
                            case UINT4:
                                // All four unsigned widths share one path. bytesToIntLittleEndian
                                // receives the array decoded from the hex string, so its length
                                // comes from value, not from the syntax.
                                int resultInt = ByteUtil.bytesToIntLittleEndian(ByteUtil.hexToBytes(value));
                                result = String.valueOf(resultInt);
                                break;
                            case SINT1:
                                // Narrowing to byte makes a decoded int of 255 show as -1, where
                                // UINT1 would show 255. The SINT2 case below works the same way,
                                // turning 65535 into -1 through short.
                                byte resultByte = (byte) ByteUtil.bytesToIntLittleEndian(ByteUtil.hexToBytes(value));
                                result = String.valueOf(resultByte);
                                break;
                            case SINT2:
                                short tmpShort = (short) ByteUtil.bytesToIntLittleEndian(ByteUtil.hexToBytes(value));
                                result = String.valueOf(tmpShort);
                                break;
                            case STRING20:
                            case STRING32:
                            case STRING40:
                                // Decodes the bytes with the platform default charset, matching
                                // how convertShowString2HexValue encoded them.
                                result = new String(ByteUtil.hexToBytes(value));
                                break;
                            default:
                                result = value;
                                break;
                        }
                    } catch (Exception e) {
                        result = value;
                    }
                    return result;
                }

                public String getLocal() {
                    return local;
                }

                public float getMax() {
                    return max;
                }

                public float getMin() {
                    return min;
                }

                public String getName() {
                    return name;
                }

                public String getOid() {
                    return oid;
                }

                public String getSyntax() {
                    return syntax;
                }

                public String getType() {
                    return type;
                }

                /**
                 * Normalises unit casing for display. For example, "KHZ" becomes "KHz", "khz"
                 * becomes "kHz", and "dbm" becomes "dBm" through the "db" replacement. Null and
                 * empty units are returned as they are.
                 */
                public String getUnit() {
                    return TextUtils.isEmpty(unit) ? unit
                            : unit.replace("HZ", "Hz").replace("hz", "Hz").replace("db", "dB").replace("dbm", "dBm");
                }

                public List<Valitem> getValitem() {
                    return valitem;
                }

                public String getValue() {
                    return value;
                }

                public boolean isAccess() {
                    return access;
                }

                public boolean isAllow() {
                    return allow;
                }

                public void setAccess(boolean access) {
                    this.access = access;
                }

                public void setAllow(boolean allow) {
                    this.allow = allow;
                }

                public void setLocal(String local) {
                    this.local = local;
                }

                public void setMax(float max) {
                    this.max = max;
                }

                public void setMin(float min) {
                    this.min = min;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOid(String oid) {
                    this.oid = oid;
                }

                public void setSyntax(String syntax) {
                    this.syntax = syntax;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public void setValitem(List<Valitem> valitem) {
                    this.valitem = valitem;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Leaves out value, valitem and local.
                 */
                @Override
                public String toString() {
                    return "CellsBean{" +
                            "oid='" + oid + '\'' +
                            ", access=" + access +
                            ", allow=" + allow +
                            ", max=" + max +
                            ", min=" + min +
                            ", name='" + name + '\'' +
                            ", syntax='" + syntax + '\'' +
                            ", unit='" + unit + '\'' +
                            ", type='" + type + '\'' +
                            '}';
                }

                /**
                 * One choice for a cell: name, postion, a value string and a checked flag.
                 */
                public static class Valitem implements Serializable {
                    private String name;
                    private int postion;
                    private String value;
                    private boolean isChecked;

                    public String getName() {
                        return name;
                    }

                    public int getPostion() {
                        return postion;
                    }

                    public String getValue() {
                        return value;
                    }

                    public boolean isChecked() {
                        return isChecked;
                    }

                    /**
                     * As in BandsBean, setChecked and isChecked sit over a field called isChecked,
                     * so bean tools see a property named "checked".
                     */
                    public void setChecked(boolean checked) {
                        isChecked = checked;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setPostion(int postion) {
                        this.postion = postion;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }


                }
            }
        }
    }

    /**
     * Holds an axis name, start and stop values, unit, syntax and precision. Unlike the other
     * nested classes, it does not implement Serializable, so Java serialization of an object graph
     * that contains one throws NotSerializableException.
     */
    public static class Axes {

        private String axis;
        private int startValue;
        private int stopValue;
        private String unit;
        private String syntax;
        private int precision;

        public String getAxis() {
            return axis;
        }

        public int getPrecision() {
            return precision;
        }

        public int getStartValue() {
            return startValue;
        }

        public int getStopValue() {
            return stopValue;
        }

        public String getSyntax() {
            return syntax;
        }

        public String getUnit() {
            return unit;
        }

        public void setAxis(String axis) {
            this.axis = axis;
        }

        public void setPrecision(int precision) {
            this.precision = precision;
        }

        public void setStartValue(int startValue) {
            this.startValue = startValue;
        }

        public void setStopValue(int stopValue) {
            this.stopValue = stopValue;
        }

        public void setSyntax(String syntax) {
            this.syntax = syntax;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }


    }
}
