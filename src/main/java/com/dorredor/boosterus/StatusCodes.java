/*
 * Declares 243 public static final int constants, CODE_0 through CODE_242, each holding exactly
 * the number in its name, so together they cover every integer from 0 to 242 once with no gaps or
 * duplicates. The class has no methods or state; callers read the fields directly. The
 * declarations are laid out as a grid of short rows whose entries step by 52, not in numeric
 * order, so a value is found by searching for its name rather than by position. Because each field
 * is a constant variable, the Java compiler copies its value into every class that uses it, so
 * those classes must be recompiled after a value changes.
 */
package com.dorredor.boosterus;

/**
 * There is no declared constructor, so Java supplies a public no-argument one; no member needs an
 * instance, since all are static.
 */
public class StatusCodes {
    /**
     * Upper block of the grid, rows headed 26 to 51: within a row each entry is 52 above the one
     * before, e.g. 26, 78, 130, 182, 234, and each following row starts one higher, so the row
     * headed 27 holds 27, 79, 131, 183, 235.
     */
    public final static int CODE_26 = 26;
    public final static int CODE_78 = 78;
    public final static int CODE_130 = 130;
    public final static int CODE_182 = 182;
    public final static int CODE_234 = 234;

    public final static int CODE_27 = 27;
    public final static int CODE_79 = 79;
    public final static int CODE_131 = 131;
    public final static int CODE_183 = 183;
    public final static int CODE_235 = 235;

    public final static int CODE_28 = 28;
    public final static int CODE_80 = 80;
    public final static int CODE_132 = 132;
    public final static int CODE_184 = 184;
    public final static int CODE_236 = 236;

    public final static int CODE_29 = 29;
    public final static int CODE_81 = 81;
    public final static int CODE_133 = 133;
    public final static int CODE_185 = 185;
    public final static int CODE_237 = 237;

    public final static int CODE_30 = 30;
    public final static int CODE_82 = 82;
    public final static int CODE_134 = 134;
    public final static int CODE_186 = 186;
    public final static int CODE_238 = 238;

    public final static int CODE_31 = 31;
    public final static int CODE_83 = 83;
    public final static int CODE_135 = 135;
    public final static int CODE_187 = 187;
    public final static int CODE_239 = 239;

    public final static int CODE_32 = 32;
    public final static int CODE_84 = 84;
    public final static int CODE_136 = 136;
    public final static int CODE_188 = 188;
    public final static int CODE_240 = 240;

    public final static int CODE_33 = 33;
    public final static int CODE_85 = 85;
    public final static int CODE_137 = 137;
    public final static int CODE_189 = 189;
    public final static int CODE_241 = 241;

    /**
     * Row 34 is the last row with a fifth entry, and its 242 is the highest value declared, since
     * 34 + 4 × 52 = 242.
     */
    public final static int CODE_34 = 34;
    public final static int CODE_86 = 86;
    public final static int CODE_138 = 138;
    public final static int CODE_190 = 190;
    public final static int CODE_242 = 242;

    /**
     * From row 35 on, a fifth entry would pass the top of the range (35 + 208 = 243), so these
     * rows stop at four entries.
     */
    public final static int CODE_35 = 35;
    public final static int CODE_87 = 87;
    public final static int CODE_139 = 139;
    public final static int CODE_191 = 191;

    public final static int CODE_36 = 36;
    public final static int CODE_88 = 88;
    public final static int CODE_140 = 140;
    public final static int CODE_192 = 192;

    public final static int CODE_37 = 37;
    public final static int CODE_89 = 89;
    public final static int CODE_141 = 141;
    public final static int CODE_193 = 193;

    public final static int CODE_38 = 38;
    public final static int CODE_90 = 90;
    public final static int CODE_142 = 142;
    public final static int CODE_194 = 194;

    public final static int CODE_39 = 39;
    public final static int CODE_91 = 91;
    public final static int CODE_143 = 143;
    public final static int CODE_195 = 195;

    public final static int CODE_40 = 40;
    public final static int CODE_92 = 92;
    public final static int CODE_144 = 144;
    public final static int CODE_196 = 196;

    public final static int CODE_41 = 41;
    public final static int CODE_93 = 93;
    public final static int CODE_145 = 145;
    public final static int CODE_197 = 197;

    public final static int CODE_42 = 42;
    public final static int CODE_94 = 94;
    public final static int CODE_146 = 146;
    public final static int CODE_198 = 198;

    public final static int CODE_43 = 43;
    public final static int CODE_95 = 95;
    public final static int CODE_147 = 147;
    public final static int CODE_199 = 199;

    public final static int CODE_44 = 44;
    public final static int CODE_96 = 96;
    public final static int CODE_148 = 148;
    public final static int CODE_200 = 200;

    public final static int CODE_45 = 45;
    public final static int CODE_97 = 97;
    public final static int CODE_149 = 149;
    public final static int CODE_201 = 201;

    public final static int CODE_46 = 46;
    public final static int CODE_98 = 98;
    public final static int CODE_150 = 150;
    public final static int CODE_202 = 202;

    public final static int CODE_47 = 47;
    public final static int CODE_99 = 99;
    public final static int CODE_151 = 151;
    public final static int CODE_203 = 203;

    public final static int CODE_48 = 48;
    public final static int CODE_100 = 100;
    public final static int CODE_152 = 152;
    public final static int CODE_204 = 204;

    public final static int CODE_49 = 49;
    public final static int CODE_101 = 101;
    public final static int CODE_153 = 153;
    public final static int CODE_205 = 205;

    public final static int CODE_50 = 50;
    public final static int CODE_102 = 102;
    public final static int CODE_154 = 154;
    public final static int CODE_206 = 206;

    /**
     * Row 51 closes the upper block with 51, 103, 155, 207; the next number in each column (52,
     * 104, 156, 208) reappears in the lower block below, so each column's run of values continues
     * across the two blocks.
     */
    public final static int CODE_51 = 51;
    public final static int CODE_103 = 103;
    public final static int CODE_155 = 155;
    public final static int CODE_207 = 207;

    /**
     * Lower block: rows are headed by 0 to 25, and their later entries fill the ranges the upper
     * block skipped, namely 52 to 77, 104 to 129, 156 to 181 and 208 to 233. For the rows headed 1
     * to 6 the gap between the first and second entry is 51, not 52; this row holds 1, 52, 104,
     * 156, 208.
     */
    public final static int CODE_1 = 1;
    public final static int CODE_52 = 52;
    public final static int CODE_104 = 104;
    public final static int CODE_156 = 156;
    public final static int CODE_208 = 208;

    public final static int CODE_2 = 2;
    public final static int CODE_53 = 53;
    public final static int CODE_105 = 105;
    public final static int CODE_157 = 157;
    public final static int CODE_209 = 209;

    public final static int CODE_3 = 3;
    public final static int CODE_54 = 54;
    public final static int CODE_106 = 106;
    public final static int CODE_158 = 158;
    public final static int CODE_210 = 210;

    public final static int CODE_4 = 4;
    public final static int CODE_55 = 55;
    public final static int CODE_107 = 107;
    public final static int CODE_159 = 159;
    public final static int CODE_211 = 211;

    public final static int CODE_5 = 5;
    public final static int CODE_56 = 56;
    public final static int CODE_108 = 108;
    public final static int CODE_160 = 160;
    public final static int CODE_212 = 212;

    public final static int CODE_6 = 6;
    public final static int CODE_57 = 57;
    public final static int CODE_109 = 109;
    public final static int CODE_161 = 161;
    public final static int CODE_213 = 213;

    /**
     * CODE_0 is listed after the row headed 6 rather than first; its later entries continue from
     * the row above (57 to 58, 109 to 110, 161 to 162, 213 to 214), so in this block the later
     * columns follow listing order while the first column does not.
     */
    public final static int CODE_0 = 0;
    public final static int CODE_58 = 58;
    public final static int CODE_110 = 110;
    public final static int CODE_162 = 162;
    public final static int CODE_214 = 214;

    /**
     * From the row headed 7 the first entry is again exactly 52 below the second (7 and 59), and
     * this holds down to the row headed 25 (25 and 77).
     */
    public final static int CODE_7 = 7;
    public final static int CODE_59 = 59;
    public final static int CODE_111 = 111;
    public final static int CODE_163 = 163;
    public final static int CODE_215 = 215;

    public final static int CODE_8 = 8;
    public final static int CODE_60 = 60;
    public final static int CODE_112 = 112;
    public final static int CODE_164 = 164;
    public final static int CODE_216 = 216;

    public final static int CODE_9 = 9;
    public final static int CODE_61 = 61;
    public final static int CODE_113 = 113;
    public final static int CODE_165 = 165;
    public final static int CODE_217 = 217;

    public final static int CODE_10 = 10;
    public final static int CODE_62 = 62;
    public final static int CODE_114 = 114;
    public final static int CODE_166 = 166;
    public final static int CODE_218 = 218;

    public final static int CODE_11 = 11;
    public final static int CODE_63 = 63;
    public final static int CODE_115 = 115;
    public final static int CODE_167 = 167;
    public final static int CODE_219 = 219;

    public final static int CODE_12 = 12;
    public final static int CODE_64 = 64;
    public final static int CODE_116 = 116;
    public final static int CODE_168 = 168;
    public final static int CODE_220 = 220;

    public final static int CODE_13 = 13;
    public final static int CODE_65 = 65;
    public final static int CODE_117 = 117;
    public final static int CODE_169 = 169;
    public final static int CODE_221 = 221;

    public final static int CODE_14 = 14;
    public final static int CODE_66 = 66;
    public final static int CODE_118 = 118;
    public final static int CODE_170 = 170;
    public final static int CODE_222 = 222;

    public final static int CODE_15 = 15;
    public final static int CODE_67 = 67;
    public final static int CODE_119 = 119;
    public final static int CODE_171 = 171;
    public final static int CODE_223 = 223;

    public final static int CODE_16 = 16;
    public final static int CODE_68 = 68;
    public final static int CODE_120 = 120;
    public final static int CODE_172 = 172;
    public final static int CODE_224 = 224;

    public final static int CODE_17 = 17;
    public final static int CODE_69 = 69;
    public final static int CODE_121 = 121;
    public final static int CODE_173 = 173;
    public final static int CODE_225 = 225;

    public final static int CODE_18 = 18;
    public final static int CODE_70 = 70;
    public final static int CODE_122 = 122;
    public final static int CODE_174 = 174;
    public final static int CODE_226 = 226;

    public final static int CODE_19 = 19;
    public final static int CODE_71 = 71;
    public final static int CODE_123 = 123;
    public final static int CODE_175 = 175;
    public final static int CODE_227 = 227;

    public final static int CODE_20 = 20;
    public final static int CODE_72 = 72;
    public final static int CODE_124 = 124;
    public final static int CODE_176 = 176;
    public final static int CODE_228 = 228;

    public final static int CODE_21 = 21;
    public final static int CODE_73 = 73;
    public final static int CODE_125 = 125;
    public final static int CODE_177 = 177;
    public final static int CODE_229 = 229;

    public final static int CODE_22 = 22;
    public final static int CODE_74 = 74;
    public final static int CODE_126 = 126;
    public final static int CODE_178 = 178;
    public final static int CODE_230 = 230;

    public final static int CODE_23 = 23;
    public final static int CODE_75 = 75;
    public final static int CODE_127 = 127;
    public final static int CODE_179 = 179;
    public final static int CODE_231 = 231;

    public final static int CODE_24 = 24;
    public final static int CODE_76 = 76;
    public final static int CODE_128 = 128;
    public final static int CODE_180 = 180;
    public final static int CODE_232 = 232;

    /**
     * Final row: 25, 77, 129, 181 and 233 are the tops of the lower block's ranges, each one below
     * the upper block's start in the same column (26, 78, 130, 182, 234), which is how the two
     * blocks join without a gap.
     */
    public final static int CODE_25 = 25;
    public final static int CODE_77 = 77;
    public final static int CODE_129 = 129;
    public final static int CODE_181 = 181;
    /**
     * Every integer from 0 to 242 is already taken, so a new code must be 243 or above or it will
     * duplicate an existing value.
     */
    public final static int CODE_233 = 233;


}
