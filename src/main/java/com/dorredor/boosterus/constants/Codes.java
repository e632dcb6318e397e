/*
 * Command-code constants in five groups by leading hex digit: 0x101 to 0x108, 0x301, 0x400 to
 * 0x402, 0x501 to 0x507, and 0x600 to 0x604.
 */
package com.dorredor.boosterus.constants;

/**
 * 命令码常量
 */
public class Codes {

    /**
     * The values are hexadecimal, so CODE_101 is 0x101, which is 257 in decimal, not 101.
     */
    public static final int CODE_101 = 0x101;
    public static final int CODE_102 = 0x102;
    public static final int CODE_103 = 0x103;
    public static final int CODE_104 = 0x104;
    public static final int CODE_105 = 0x105;
    public static final int CODE_106 = 0x106;
    public static final int CODE_107 = 0x107;
    public static final int CODE_108 = 0x108;

    public static final int CODE_301 = 0x301;

    public static final int CODE_400 = 0x400;
    public static final int CODE_401 = 0x401;
    public static final int CODE_402 = 0x402;

    public static final int CODE_501 = 0x501;
    public static final int CODE_502 = 0x502;
    public static final int CODE_503 = 0x503;
    public static final int CODE_504 = 0x504;
    public static final int CODE_505 = 0x505;
    public static final int CODE_506 = 0x506;
    public static final int CODE_507 = 0x507;

    public static final int CODE_600 = 0x600;
    public static final int CODE_601 = 0x601;
    public static final int CODE_602 = 0x602;
    public static final int CODE_603 = 0x603;
    public static final int CODE_604 = 0x604;

}
