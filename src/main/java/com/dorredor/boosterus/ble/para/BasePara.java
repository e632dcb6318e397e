/*
 * Base type for device parameters, each holding an id, a byte length, raw data bytes, an allowed
 * range, a decimal-place count and a writable flag. Subclasses override validate to check text
 * input, encode to turn text into bytes, decode to turn bytes back into text and getParaType to
 * report their kind. The defaults here accept everything, encode to an empty array and decode to
 * the class name. toString ties these together by decoding the stored data.
 */
package com.dorredor.boosterus.ble.para;

/**
 * @file BasePara.java
 * @brief 参数虚基类
 */
public class BasePara {
    public enum ErrorCode {
        CORRECT,         // 校验通过
        FORMAT_ERROR,    // 格式错误
        LENGTH_TOO_SHORT, // 长度太短
        LENGTH_TOO_LONG,  // 长度太长
        VALUE_TOO_HUGE,   // 取值太大
        VALUE_TOO_SMALL,  // 取值太小
        INVALID           // 该值无效
    }

    public enum ParaType {
        BIT_PARA,    // 位段（标志位）
        DATE_PARA,   // 日期参数
        ENUM_PARA,   // 枚举
        UINT_PARA,   // 无符号整数
        FLOAT_PARA,  // 浮点数
        SINT_PARA,   // 有符号整数
        IP_PARA,     // IP地址
        STRING_PARA  // 字符串
    }

    protected int paraId;
    protected int length; // 参数长度
    /**
     * Stays null with the no-argument constructor; the (id, len) constructor allocates len zero
     * bytes.
     */
    protected byte data[] = null;
    protected long maxValue; // 取值上限
    protected long minValue; // 取值下限（不能为浮点数）
    protected int decimalPlaces; // 小数点个数
    protected boolean writable = false; // 该参数是否可写 缺省不可写

    public BasePara() {
        paraId = 0;
        length = 0;
    }

    public BasePara(int id, int len) {
        paraId = id;
        length = len;
        data = new byte[len];
    }

    public ErrorCode validate(String value) {
        return ErrorCode.CORRECT;
    }

    public int getParaId() {
        return paraId;
    }

    public int getLength() {
        return length;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public long getMinValue() {
        return minValue;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public ParaType getParaType() {
        return ParaType.STRING_PARA;
    }

    public byte[] getData() {
        return data;
    }

    public String describe() {
        return "id=" + paraId + ",type=" + getParaType() + ",writable=" + writable;
    }

    public boolean isWritable() {
        return writable;
    }

    public void setParaId(int id) {
        paraId = id;
    }

    public void setLength(int len) {
        length = len;
    }

    /**
     * Arguments are int but are stored in long fields. Subclasses override this to supply defaults
     * when both are 0.
     */
    public void setRange(int _min, int _max) {
        maxValue = _max;
        minValue = _min;
    }

    public void setDecimalPlaces(int places) {
        // 0 is stored as 1, so a value of 1 means no decimals; UintPara treats only values above 1
        // as float.
        decimalPlaces = (places == 0) ? 1 : places;
    }

    public void setData(byte dat[]) {
        // Stores a copy, so later edits to the caller's array don't reach this parameter. A null
        // argument throws NullPointerException.
        data = dat.clone();
    }

    public void setWritable(boolean val) {
        writable = val;
    }

    // 将字符串编码为字节, 缺省返回空数组
    public byte[] encode(String value) {
        return new byte[0];
    }

    // 从data域解析为字符串, 缺省实现为类名字
    public String decode(byte[] bytes) {
        return BasePara.class.getSimpleName();
    }

    @Override
    public String toString(){
        // Dispatches to the subclass decode with the current data, so printing a parameter shows
        // its decoded value.
        return decode(data);
    }

}
