/*
 * Builds a device tree from 20-character hex records, each holding a number, a type code, a
 * byte-reversed address and byte-reversed port states. parse validates and sorts the records and
 * makes record 00 the root. It then hangs each later record's Meu on the matching port of a parent
 * found in an address-keyed cache. newMeu labels ports from portMap and puts placeholder Ru
 * children on used ports.
 */
package com.dorredor.boosterus.util.topology;

import android.annotation.SuppressLint;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopoParser {

    /**
     * 构造函数
     *
     * @param portMap   主从设备端口映射
     */
    public TopoParser(Map<String, CDevice> portMap) {
        this.portMap = portMap;
    }

    /**
     * 属性: 主从设备端口映射
     */
    private Map<String, CDevice> portMap;

    /**
     * 获取设备地址
     *
     * @param rawAddr   拓扑数据
     * @return
     */
    private static long address(String rawAddr){
        // Chars 4 to 12 of a record are the address, stored as four bytes in reverse order.
        return asmHexToLong(rawAddr.substring(4, 12));
    }

    /**
     * 反序转换
     *
     * @param hexStr    等待反序的Hex字符串
     * @return
     */
    private static long asmHexToLong(String hexStr){
        StringBuilder sb = new StringBuilder(hexStr.length());
        // Reads character pairs from the end backwards, so "12345678" becomes "78563412" and
        // parses to 0x78563412; a non-hex character makes Long.valueOf throw.
        for(int i = (hexStr.length()-1); i > 0; i-=2){
            sb.append(hexStr.charAt(i-1));
            sb.append(hexStr.charAt(i));
        }
        return Long.valueOf(sb.toString(), 16);
    }

    /**
     * 创建主机设备
     *
     * @param address   设备地址
     * @param type      设备类型
     * @param no        设备编号
     * @param states    端口状态列表
     * @param tier      设备层级
     * @return
     */
    @SuppressLint("NewApi")
    private Meu newMeu(long address, TopoDevice.DeviceType type, int no, TopoDevice.DeviceState[] states, int tier){
        // Labels come from the entry keyed by the enum name, such as "DMU"; with no entry the list
        // is empty and the unit gets no ports.
        CDevice cd = portMap.get(type.name());
        String mainPortLabel = cd == null ? null : cd.getInPortLabel();
        TopoDevice.DeviceState mainPortState = states[0];
        List<String> portLabels = cd == null ? new ArrayList<>() : cd.getPortLabels();
        // 子端口状态
        TopoDevice.DeviceState[] remotePortStates = Arrays.copyOfRange(states, 1, states.length);
        // 子设备类型、端口标签/数量
        TopoDevice.DeviceType rType = TopoDevice.DeviceType.AMU == type || TopoDevice.DeviceType.AEU == type ?  TopoDevice.DeviceType.ARU : TopoDevice.DeviceType.DRU;
        CDevice rcd = portMap.get(rType.name());
        String remotePortLabel = rcd == null ? null : rcd.getInPortLabel();
        int rPortSize = rcd == null ? 0 : rcd.getPortLabels().size();
        List<Port> ports = new ArrayList<>();
        int tierDelta = tierDelta(tier);
        // At most 15 ports, since parseStates always returns 16 states and the first is the input port.
        for(int i = 0, min = Math.min(remotePortStates.length, portLabels.size()); i < min; i++){
            // Ports are one tier digit apart: a tier-0 unit at 0x10000000 gets ports 0x10000000,
            // 0x20000000 and so on.
            long portAddress = address + (long) tierDelta * i;
            TopoDevice subDevice = null;
            long rAddress = address + (long) tierDelta * (i+1);
            // An UNUSED port gets no child; any other state gets a placeholder Ru, which parse
            // overwrites through setDevice when a later record matches that port.
            switch (remotePortStates[i]){
                case UNUSED:
                    break;
                default:
                    subDevice = new Ru(rAddress+1, rType, rPortSize, remotePortStates[i], tier+1, remotePortLabel, no);
            }
            ports.add(new Port(portAddress, portLabels.get(i), remotePortStates[i], subDevice));
        }
        return new Meu(address, type, no, portLabels.size(), mainPortState, tier, mainPortLabel, ports);
    }


    /**
     * 拓扑解析
     *
     * @param topoRaws      Ascii拓扑数据
     * @param portMap       主从设备端口映射
     * @return
     */
    @SuppressLint("NewApi")
    public static Meu parse(List<String> topoRaws, Map<String, CDevice> portMap){
        if(topoRaws == null || topoRaws.isEmpty()){
            return null;
        }
        for (String raw : topoRaws){
            if(raw.length() != 20){
                throw new IllegalArgumentException("无效拓扑数据");
            }
        }
        // The duplicate-number check runs only on API 24 and above, where streams exist.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && topoRaws.size() != topoRaws.stream().map(r -> r.substring(0,2)).distinct().count()){
            throw new IllegalArgumentException("拓扑列表出现重复编号");
        }

        TopoParser parser = new TopoParser(portMap);
        // 顶层设备
        Meu top = null;

        // Sorts the caller's list in place by text, which orders records by number, so a parent
        // must have a lower number than its children to be cached first.
        Collections.sort(topoRaws);
        // 缓存添加过的设备
        Map<Long, Meu> deviceCache = new HashMap<>(topoRaws.size());
        // 顶层设备层级
        int tier = 0;
        String TopAndroidRaw = topoRaws.get(0);
        if (!TopAndroidRaw.startsWith("00")) {
            throw new IllegalArgumentException("无法获取顶层拓扑数据");
        }
        tier = tier(TopAndroidRaw);
        top = parser.parseMeu(TopAndroidRaw, tier);
        if(top == null){
            return null;
        }
        deviceCache.put(top.getAddress(), top);

        for(int i = 1, qty = topoRaws.size(); i < qty; i++){
            String topoRaw = topoRaws.get(i);
            int currentTier = tier(topoRaw);
            long address = address(topoRaw);
            Meu unit = parser.parseMeu(topoRaw, currentTier);
            if(unit == null){
                return null;
            }
            Meu subUnit = null;
            int subTier = currentTier - 1;
            if(currentTier == 1){
                subUnit = top;
            }else{
                // The key is the parent's address: for child 0x12300000 at tier 2, the top digit
                // 0x10000000 is kept and 0x01000000 added, giving 0x11000000.
                subUnit = deviceCache.get(tierDelta(subTier) + (address & tierEraser(subTier - 1)));
            }
            if(subUnit == null){
                throw new RuntimeException("拓扑上层设备未找到");
            }
            Port port = null;
            // Keeps the digits down to the parent's tier, so 0x12300000 looks for port 0x12000000.
            long portAddress = address & tierEraser(subTier);
            try {
                for (Port p : subUnit.getPorts()) {
                    if (p.getAddress() == portAddress) {
                        port = p;
                        break;
                    }
                }
                if (port == null) {
                    throw new RuntimeException("未找到上层端口");
                }
            }catch (Throwable t){
                t.printStackTrace();
            }
            if(port != null){
                port.setDevice(unit);
            }
            deviceCache.put(unit.getAddress(), unit);
        }
        return top;
    }

    /**
     * 通过设备层级获取地址偏移量
     * @param tier 层级
     * @return
     */
    public static int tierDelta(int tier){
        // One hex digit at the tier's position: tier 0 gives 0x10000000, tier 1 gives 0x01000000,
        // tier 7 gives 1.
        return 1 << (7 - tier) * 4;
    }

    /**
     * 通过设备层级获取地址掩码
     *
     * @param tier  设备层级
     * @return
     */
    public static int tierEraser(int tier){
        // Tier 0 gives 0xF0000000 and tier 1 gives 0xFF000000; the int is negative, so ANDed with
        // a long address it sign-extends and keeps the high digits.
        return 0xFFFFFFFF << (7 - tier) * 4;
    }

    /**
     * 解析一条主机设备数据
     *
     * @param topoRaw   字符串格式的拓扑数据
     *                  字符串格式为 00(两位十六进制编号)+31(分别代表数字主机:20，模拟主机:30，数字扩展:21，功分扩展:29，模拟扩展:31)+12345678(地址)+XXXXXXXX(端口状态)
     * @param tier      设备层级
     * @return
     */
    private Meu parseMeu(String topoRaw, int tier){
        // no
        int no = Integer.valueOf(topoRaw.substring(0, 2), 16);
        // type
        TopoDevice.DeviceType type = TopoDevice.DeviceType.parse(topoRaw.substring(2, 4));
        // address
        long address = asmHexToLong(topoRaw.substring(4, 12));
        // state
        TopoDevice.DeviceState[] states = parseStates(asmHexToLong(topoRaw.substring(12, 20)));

        return newMeu(address, type, no, states, tier);
    }

    /**
     * 获取端口状态
     *
     * @param portRaw   端口状态数据
     * @return
     */
    private static TopoDevice.DeviceState[] parseStates(long portRaw){
        TopoDevice.DeviceState[] result = new TopoDevice.DeviceState[16];
        for(int i = 0; i < 16; i++){
            // Two bits per port, lowest first: raw 6 (binary 0110) gives ABNORMAL for state 0,
            // NORMAL for state 1 and UNUSED for the rest.
            result[i] = TopoDevice.DeviceState.values()[(int)((portRaw >>> i * 2) & 3)];
        }
        return result;
    }

    /**
     * 从设备地址中获取层级数
     *
     * @param rawTopo   拓扑数据
     * @return
     */
    private static int tier(String rawTopo){
        // The tier is the index of the first zero hex digit minus one: 0x10000000 gives 0,
        // 0x12300000 gives 2, and an address with no zero digit gives 0.
        return Math.max(0, Long.toHexString(address(rawTopo)).indexOf("0")-1);
    }
}
