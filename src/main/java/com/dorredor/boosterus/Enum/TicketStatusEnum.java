/*
 * Maps integer status codes to ticket states, and each state carries a string resource id.
 * mapValue turns a stored code back into a constant.
 */
package com.dorredor.boosterus.Enum;

import com.dorredor.boosterus.R;

public enum TicketStatusEnum {
    
    UNPROCESSED(R.string.unprocessed_ticket,0),
    PROCESSED_ING(R.string.processeding_ticket,2),
    PROCESSED(R.string.processed_ticket,1);

    private int resID;
    private int code;

    TicketStatusEnum(int resID, int code) {
        this.resID = resID;
        this.code = code;
    }

    /**
     * Returns the constant whose code matches, so mapValue(2) gives PROCESSED_ING. A null code or
     * any code that matches no constant falls back to UNPROCESSED.
     */
    public static TicketStatusEnum  mapValue(Integer code) {
       if (code == null) return UNPROCESSED;
       for (TicketStatusEnum item : values()) {
           if (item.getCode() == code){
               return item;
           }
       }
       return UNPROCESSED;
    }

    public int getCode() {
        return code;
    }

    public int getResID() {
        return resID;
    }
}
