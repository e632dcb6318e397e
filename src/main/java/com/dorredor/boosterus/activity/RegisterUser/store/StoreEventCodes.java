package com.dorredor.boosterus.activity.RegisterUser.store;

/**
 * Codes carried by EventMessage. The payment result screens post PAYMENT_FINISHED_EVENT (0x802 = 2050, the code that reloads the cart badge).
 */
public class StoreEventCodes {

    public final static int FIRST_ORDER_EVENT = 0x801;
    public final static int PAYMENT_FINISHED_EVENT = 0x802;
    public final static int LAST_ORDER_EVENT = 0x803;

}
