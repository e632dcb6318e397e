package com.dorredor.boosterus.activity.customersevice;

/**
 * Internal codes for various events in im service
 */
public class ImEventCodes {
    /**
     * identifier for connected event codes
     */
    public final static int connectedEvent = 1796;

    /**
     * identifier for any im message event
     */
    public final static int messageEvent = 2052;

    /**
     * identifier for tags refresh event
     */
    public final static int tagsRefreshEvent = 2053;
    /**
     * identifier for customer list refresh event
     */
    public final static int customerEvent = 2054;
    /**
     * identifier for room refresh event
     */
    public final static int roomEvent = 2055;

}
