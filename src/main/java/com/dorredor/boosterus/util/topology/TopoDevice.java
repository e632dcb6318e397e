/*
 * Declares the read-only view shared by topology units and the enums that classify them.
 * DeviceState's order matters, since TopoParser maps a 2-bit value 0 to 3 onto UNUSED, NORMAL,
 * ABNORMAL and EMPTY by index. DeviceType pairs each unit type with the two-character code used in
 * raw records; the three remote types have a null code.
 */
package com.dorredor.boosterus.util.topology;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.util.Arrays;

public interface TopoDevice {

    /**
     * 设备状态枚举
     */
    public enum DeviceState {
        /**
         * 未连接
         */
        UNUSED,
        /**
         * 工作
         */
        NORMAL,
        /**
         * 异常
         */
        ABNORMAL,
        /**
         * 待调度
         */
        EMPTY
    }

    /**
     * 设备类型枚举
     */
    public enum DeviceType {

        /**
         * 数字主机
         */
        DMU("20"),
        /**
         * 模拟主机
         */
        AMU("30"),
        /**
         * 数字扩展
         */
        DEU("21"),
        /**
         * 功分扩展
         */
        SEU("29"),
        /**
         * 模拟扩展
         */
        AEU("31"),
        /**
         * 数字远端
         */
        DRU(null),
        /**
         * 模拟远端
         */
        ARU(null),
        /**
         * 功分远端
         */
        SRU(null);

        /**
         * 构造函数
         *
         * @param code  判别码
         */
        DeviceType(String code){
            this.code = code;
        }

        /**
         * 属性: 判别码
         */
        private String code;

        /**
         * 解析设备类型
         *
         * @param typeStr   判别码
         * @return
         */
        @SuppressLint("NewApi")
        public static DeviceType parse(@NonNull String typeStr){
            try{
                // The match ignores case, and a null code never equals a string, so the remote
                // types can't be parsed.
                for(DeviceType type : Arrays.asList(DeviceType.values())){
                    if(typeStr.equalsIgnoreCase(type.code)){
                        return type;
                    }
                }
                // This throw, like a null argument, is caught just below: the trace is printed and
                // the method returns null instead.
                throw new IllegalArgumentException("Invalid Topology type: "+typeStr);
            }catch (Throwable t){
                t.printStackTrace();
            }
            return null;
        }
    }

    /**
     * 获取地址
     */
    @NonNull
    long getAddress();

    /**
     * 获取标签
     */
    @NonNull
    String getLable();

    /**
     * 获取类型
     */
    DeviceType getType();

    /**
     * 获取端口数量
     */
    @NonNull
    int getSize();

    /**
     * 获取设备状态
     */
    @NonNull
    DeviceState getState();

    /**
     * 获取层级数
     */
    @NonNull int getTier();
}
