package com.dorredor.boosterus.activity.customersevice;

/**
 * Session event codes.
 */
public class SessionEventCodes {

   /**
    * The code for the session start event.
    */
   public static final int sessionStartEvent = 2305;

   /**
    * The code for the session end event.
    */
   public static final int sessionEndEvent = 2306;
}
