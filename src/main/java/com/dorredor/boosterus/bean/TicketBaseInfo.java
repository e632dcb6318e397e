/*
 * Holds a ticketId and a suffix as two plain Serializable string fields, each null until its
 * setter is called.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;

public class TicketBaseInfo implements Serializable {
    private String suffix;
    private String ticketId;

    public String getSuffix() {
        return suffix;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
