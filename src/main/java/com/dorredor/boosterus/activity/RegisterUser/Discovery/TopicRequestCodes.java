/*
 * Integer request codes for the topic select, create and home screens.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

public class TopicRequestCodes {

    public static final int SELECT_TOPIC_REQUEST = 0x701;

    public static final int CREATE_TOPIC_REQUEST = 0x702;

    public static final int TOPIC_HOME_REQUEST = 0x703;
}
