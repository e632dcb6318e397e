/*
 * Lists the value formats a parameter can have, each with its text code, byte length and
 * signedness. mapValue turns a code into the matching constant.
 */
package com.dorredor.boosterus.ble.para;

import android.text.TextUtils;

public enum SyntaxType {
    UINT1("UINT1",1,false),
    SINT1("SINT1",1,true),
    UINT2("UINT2",2,false),
    SINT2("SINT2",2,true),
    UINT3("UINT3",3,false),
    UINT4("UINT4",4,false),
    UINT6("UINT6",6,false),
    UINT7("UINT7",7,false),
    /**
     * The 20-byte string type uses the code STR, not STR20, so mapValue needs exactly STR to pick
     * it.
     */
    STRING20("STR",20,false),
    STRING32("STR32",32,false),
    STRING40("STR40",40,false),
    STRING90("STR90",90,false),
    STRING100("STR100",100,false),
    STRING107("STR107",107,false);

    private String syntax;   //语法
    private int valueLenght;
    private boolean isSign;//是否有符号


    SyntaxType(String syntax, int valueLenght, boolean isSign) {
        this.syntax = syntax;
        this.valueLenght = valueLenght;
        this.isSign = isSign;
    }

    public String getSyntax() {
        return syntax;
    }

    public int getValueLenght() {
        return valueLenght;
    }

    public boolean isSign() {
        return isSign;
    }

    /**
     * Enum constants are single shared instances, so these setters change the format for every
     * user of that constant in the process.
     */
    public void setSign(boolean sign) {
        isSign = sign;
    }

    public void setSyntax(String syntax) {
        this.syntax = syntax;
    }

    public void setValueLenght(int valueLenght) {
        this.valueLenght = valueLenght;
    }

    public static SyntaxType mapValue(String value){
        for(SyntaxType element:SyntaxType.values()){
            if(TextUtils.equals(element.getSyntax(),value)){
                return element;
            }
        }
        // Unknown or null codes fall back to STRING20 instead of failing.
        return STRING20;
    }


}
