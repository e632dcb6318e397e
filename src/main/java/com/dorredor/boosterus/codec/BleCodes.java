/*
 * Holds protocol command codes as shared constants, with no behaviour of its own: int codes
 * written in hexadecimal and four-character String codes. Each int constant's name repeats its
 * value in decimal; for example 0x0130 is 256 + 48 = 304, hence CODE_304.
 */
package com.dorredor.boosterus.codec;

/**
 * 蓝牙协议命令码
 */
public interface BleCodes {
    int CODE_304 = 0x0130;
    int CODE_305 = 0x0131;
    int CODE_306 = 0x0132;
    int CODE_307 = 0x0133;
    int CODE_309 = 0x0135;
    int CODE_308 = 0x0134;
    int CODE_352 = 0x0160;
    int CODE_292 = 0x0124;
    int CODE_2561 = 0x0A01;
    /**
     * CODE_2562A and CODE_2562B hold the same value 0x0A02, so they cannot both be case labels in
     * one switch, and comparing a value cannot tell them apart.
     */
    int CODE_2562A = 0x0A02;
    int CODE_2563 = 0x0A03;
    int CODE_2564 = 0x0A04;
    int CODE_2565 = 0x0A05;
    int CODE_2562B = 0x0A02;
    int CODE_2567 = 0x0A07;
    int CODE_2568 = 0x0A08;
    int CODE_2569 = 0x0A09;
    int CODE_2570 = 0x0A0A;
    int CODE_2571 = 0x0A0B;
    int CODE_2576 = 0x0A10;
    int CODE_2577 = 0x0A11;
    int CODE_2578 = 0x0A12;
    int CODE_2579 = 0x0A13;
    int CODE_2580 = 0x0A14;
    int CODE_2581 = 0x0A15;
    /**
     * Written in decimal, unlike its neighbours; 513 is 0x0201.
     */
    int CODE_513 = 513;
    /**
     * CODE_20A and CODE_20B are both 0x14 (20), so they are interchangeable wherever they are
     * compared.
     */
    int CODE_20A = 0x14;
    int CODE_514 = 0x0202;
    int CODE_32 = 0x20;
    int CODE_516 = 0x0204;
    int CODE_40 = 0x28;
    /**
     * String codes compare as text with equals, so case matters: "019C" does not equal "019c".
     */
    String CODE_0198 = "0198";
    int CODE_100 = 0x64;
    String CODE_0197 = "0197";
    int CODE_184 = 0xB8;
    String CODE_0196 = "0196";
    int CODE_2 = 0x02;
    String CODE_0011 = "0011";
    int CODE_3 = 0x03;
    String CODE_0190 = "0190";
    int CODE_4 = 0x04;
    String CODE_0191 = "0191";
    int CODE_5 = 0x05;
    String CODE_019C = "019C";
    int CODE_6 = 0x06;
    String CODE_019D = "019D";
    int CODE_7 = 0x07;
    String CODE_0192 = "0192";
    int CODE_8 = 0x08;
    String CODE_0194 = "0194";
    int CODE_9 = 0x09;
    String CODE_0195 = "0195";
    int CODE_10 = 0x0A;
    String CODE_019E = "019E";
    int CODE_16 = 0x10;
    String CODE_0199 = "0199";
    int CODE_20B = 0x14;
    String CODE_019A = "019A";
    int CODE_162 = 0xA2;
    String CODE_019B = "019B";
    int CODE_257 = 0x0101;
    int CODE_258 = 0x0102;
    int CODE_272 = 0x0110;
    int CODE_273 = 0x0111;
    int CODE_274 = 0x0112;
    int CODE_288 = 0x0120;
    int CODE_289 = 0x0121;
    int CODE_290 = 0x0122;
    int CODE_291 = 0x0123;
}
