/*
 * Turns a layout id and an inflated root view into the binding object for one of the app's 270
 * data-binding layouts, and answers the reverse lookups from tag string to layout id and from int
 * id to BR field name. getDataBinder first maps the layout id to a dense internal id from 1 to 270
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of six switch methods by (id - 1) / 50, and
 * that method checks the root view's tag before it builds the binding. The two tables in the
 * nested holder classes are filled on first use. collectDependencies names the base adapters', IM
 * module's and linkage library's mappers.
 */
package com.dorredor.boosterus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.databinding.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class. A view handed in must carry the
 * root tag "layout/<name>_0" that the layout file sets, otherwise the binding is refused.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 270 in order of layout name, and each constant is used once in the
   * table and once in a switch. They start at 1 because SparseIntArray.get returns 0 for a missing
   * key, which getDataBinder reads as "not this app's layout".
   */
  private static final int LAYOUT_ACTIVITY_ABOUT = 1;
  private static final int LAYOUT_ACTIVITY_ACCOUNT_SECURITY = 2;
  private static final int LAYOUT_ACTIVITY_ADD_DEVICE_BY_S_N_STEP = 3;
  private static final int LAYOUT_ACTIVITY_ADD_OR_EDIT_TASK = 4;
  private static final int LAYOUT_ACTIVITY_ADD_TAGS = 5;
  private static final int LAYOUT_ACTIVITY_ADD_USER = 6;
  private static final int LAYOUT_ACTIVITY_ALARM_CONSUMER_MAIL = 7;
  private static final int LAYOUT_ACTIVITY_ALARM_MAIL = 8;
  private static final int LAYOUT_ACTIVITY_ALL_RELPIES = 9;
  private static final int LAYOUT_ACTIVITY_AREA_COUNTRY_CODE_LIST = 10;
  private static final int LAYOUT_ACTIVITY_BIND_MAIL = 11;
  private static final int LAYOUT_ACTIVITY_BIND_PHONE = 12;
  private static final int LAYOUT_ACTIVITY_CHECK_MAIL = 13;
  private static final int LAYOUT_ACTIVITY_CLEAR = 14;
  private static final int LAYOUT_ACTIVITY_CONFIGURE_DEVICE = 15;
  private static final int LAYOUT_ACTIVITY_CONFIGURE_NETWORK = 16;
  private static final int LAYOUT_ACTIVITY_CONFIGURE_SERVICE = 17;
  private static final int LAYOUT_ACTIVITY_CONFIRM_COMMENTCTIVITY = 18;
  private static final int LAYOUT_ACTIVITY_CONFIRM_INFORMATION = 19;
  private static final int LAYOUT_ACTIVITY_CONFIRM_ORDER = 20;
  private static final int LAYOUT_ACTIVITY_CONTACT_US = 21;
  private static final int LAYOUT_ACTIVITY_COPYRIGHT_DETIAL = 22;
  private static final int LAYOUT_ACTIVITY_CREATE_ADDRESS = 23;
  private static final int LAYOUT_ACTIVITY_CUSTOMER_FEED_BACK = 24;
  private static final int LAYOUT_ACTIVITY_CUSTOMER_FEED_BACK_ADD_NOTE = 25;
  private static final int LAYOUT_ACTIVITY_CUSTOMER_FEED_BACK_DETAIL = 26;
  private static final int LAYOUT_ACTIVITY_CUSTOMER_INFORMATION = 27;
  private static final int LAYOUT_ACTIVITY_CUSTOMER_SERVICE_CHAT = 28;
  private static final int LAYOUT_ACTIVITY_CUSTOMER_SERVICE_HOME_FILTER = 29;
  private static final int LAYOUT_ACTIVITY_CUSTOMER_SUPPORT_CHAT = 30;
  private static final int LAYOUT_ACTIVITY_CUSTOMER_TAG_LIST_FILTER = 31;
  private static final int LAYOUT_ACTIVITY_CUSTOMER_TASK_DETAILS = 32;
  private static final int LAYOUT_ACTIVITY_CUSTOMER_TICKET = 33;
  private static final int LAYOUT_ACTIVITY_DASH_BOARD = 34;
  private static final int LAYOUT_ACTIVITY_DEBUG_DEVICE = 35;
  private static final int LAYOUT_ACTIVITY_DEVICE = 36;
  private static final int LAYOUT_ACTIVITY_DEVICE_BASIC_NEWS = 37;
  private static final int LAYOUT_ACTIVITY_DEVICE_BASIC_WIFI_INFO = 38;
  private static final int LAYOUT_ACTIVITY_DEVICE_DETAIL = 39;
  private static final int LAYOUT_ACTIVITY_DEVICE_DONOR = 40;
  private static final int LAYOUT_ACTIVITY_DEVICE_EVENT = 41;
  private static final int LAYOUT_ACTIVITY_DEVICE_EVENT_DETAIL = 42;
  private static final int LAYOUT_ACTIVITY_DEVICE_EVENTS = 43;
  private static final int LAYOUT_ACTIVITY_DEVICE_INSTALL_PLACE = 44;
  private static final int LAYOUT_ACTIVITY_DEVICE_LINE_CHART = 45;
  private static final int LAYOUT_ACTIVITY_DEVICE_NAME = 46;
  private static final int LAYOUT_ACTIVITY_DEVICE_NETWORK_PARAMETER = 47;
  private static final int LAYOUT_ACTIVITY_DEVICE_OTHER_PARAMS = 48;
  private static final int LAYOUT_ACTIVITY_DEVICE_REGION = 49;
  /**
   * Last id of the first bucket: (50 - 1) / 50 = 0, so it belongs to internalGetViewDataBinder0.
   */
  private static final int LAYOUT_ACTIVITY_DEVICE_SOURCE = 50;
  /**
   * First id of the second bucket: (51 - 1) / 50 = 1. Inserting a layout earlier in the list would
   * move ids across this boundary, so the constants, the table and the six switches must change
   * together.
   */
  private static final int LAYOUT_ACTIVITY_DEVICE_TIPS = 51;
  private static final int LAYOUT_ACTIVITY_DEVICE_WIFI_ACCESS_EQUIPMENT = 52;
  private static final int LAYOUT_ACTIVITY_DEVICE_WIFI_ACCESS_EQUIPMENT_DETAIL = 53;
  private static final int LAYOUT_ACTIVITY_DEVICE_WLAN_SITE = 54;
  private static final int LAYOUT_ACTIVITY_DISCOVERY_GROUP_CHAT = 55;
  private static final int LAYOUT_ACTIVITY_DISCOVERY_HOMEPAGE = 56;
  private static final int LAYOUT_ACTIVITY_DOWNLOAD_VIDEOS = 57;
  private static final int LAYOUT_ACTIVITY_DYNAMIC_DETAIL = 58;
  private static final int LAYOUT_ACTIVITY_EDIT_ADDRESS = 59;
  private static final int LAYOUT_ACTIVITY_EDIT_SHIPPING_ADDRESS = 60;
  private static final int LAYOUT_ACTIVITY_EDIT_TAGS_DESCRIPTION = 61;
  private static final int LAYOUT_ACTIVITY_EDIT_USER = 62;
  private static final int LAYOUT_ACTIVITY_FEEDBACK = 63;
  private static final int LAYOUT_ACTIVITY_FEEDBACK_DETAIL = 64;
  private static final int LAYOUT_ACTIVITY_FREQUENCY_PARAMETER_COMMON = 65;
  private static final int LAYOUT_ACTIVITY_GIFT_CENTER = 66;
  private static final int LAYOUT_ACTIVITY_GROUP_HOME_PAGE = 67;
  private static final int LAYOUT_ACTIVITY_GROUP_LIST = 68;
  private static final int LAYOUT_ACTIVITY_IMPROVED_SIGNAL = 69;
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE = 70;
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON3 = 71;
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON4 = 72;
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON5 = 73;
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON6 = 74;
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON7 = 75;
  /**
   * Id 76 comes after common7 (75) because names are ordered by character code and the digits '3'
   * to '7' sort before '_'.
   */
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON_1 = 76;
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON_2 = 77;
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE_FINISH = 78;
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE_LCD = 79;
  private static final int LAYOUT_ACTIVITY_INSTALL_GUIDE_WIRELESS_CAR1 = 80;
  private static final int LAYOUT_ACTIVITY_LINK_DEVICE = 81;
  private static final int LAYOUT_ACTIVITY_LOCATION_OPTIMIZATION = 82;
  private static final int LAYOUT_ACTIVITY_LOGIN = 83;
  private static final int LAYOUT_ACTIVITY_MAIN = 84;
  /**
   * "me_black" (85) sorts before "measure" (86) because '_' has a lower code than 'a'.
   */
  private static final int LAYOUT_ACTIVITY_ME_BLACK = 85;
  private static final int LAYOUT_ACTIVITY_MEASURE_SIGNAL_CAMERA = 86;
  private static final int LAYOUT_ACTIVITY_MUTE_DETAIL = 87;
  private static final int LAYOUT_ACTIVITY_MY_GIFTS_DETAIL = 88;
  private static final int LAYOUT_ACTIVITY_MY_INTEGRAL = 89;
  private static final int LAYOUT_ACTIVITY_MY_REFER_LIST = 90;
  private static final int LAYOUT_ACTIVITY_NETWORK_NEWS = 91;
  private static final int LAYOUT_ACTIVITY_NO_MATCH_PRODUCTS = 92;
  private static final int LAYOUT_ACTIVITY_NOTIFICATION = 93;
  private static final int LAYOUT_ACTIVITY_NOTIFY_WARN = 94;
  private static final int LAYOUT_ACTIVITY_OPERATOR_SETTING = 95;
  private static final int LAYOUT_ACTIVITY_PAY_SUCCESS = 96;
  private static final int LAYOUT_ACTIVITY_PDF_READER = 97;
  private static final int LAYOUT_ACTIVITY_PERSONAL_DATA = 98;
  private static final int LAYOUT_ACTIVITY_POST_REVIEW_PRODUCT = 99;
  /**
   * (100 - 1) / 50 = 1 keeps product_detail in method 1; the next id, 101, gives 2.
   */
  private static final int LAYOUT_ACTIVITY_PRODUCT_DETAIL = 100;
  /**
   * First id of the third bucket, internalGetViewDataBinder2.
   */
  private static final int LAYOUT_ACTIVITY_PRODUCT_DETAIL_NATIVE = 101;
  private static final int LAYOUT_ACTIVITY_PRODUCT_LIST = 102;
  /**
   * "products_reviews" (103) follows "product_list" (102): at the ninth character '_' sorts before
   * 's'.
   */
  private static final int LAYOUT_ACTIVITY_PRODUCTS_REVIEWS = 103;
  private static final int LAYOUT_ACTIVITY_RANKING = 104;
  private static final int LAYOUT_ACTIVITY_RECEIVED_SUCCESSFULLY = 105;
  private static final int LAYOUT_ACTIVITY_RECOMMEND_PRODUCTS = 106;
  private static final int LAYOUT_ACTIVITY_RECOMMEND_PRODUCTS_LIST = 107;
  private static final int LAYOUT_ACTIVITY_REDEEM_POINTS = 108;
  private static final int LAYOUT_ACTIVITY_REGISTER_DEVICE = 109;
  private static final int LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP1 = 110;
  private static final int LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP2 = 111;
  private static final int LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP3 = 112;
  private static final int LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP4 = 113;
  private static final int LAYOUT_ACTIVITY_REGISTER_STEP1 = 114;
  private static final int LAYOUT_ACTIVITY_REGISTER_STEP2 = 115;
  private static final int LAYOUT_ACTIVITY_REGISTER_STEP3 = 116;
  private static final int LAYOUT_ACTIVITY_REGISTER_STEP4 = 117;
  private static final int LAYOUT_ACTIVITY_REGISTER_SUCCESS = 118;
  private static final int LAYOUT_ACTIVITY_REGISTER_USER_MAIN = 119;
  private static final int LAYOUT_ACTIVITY_RELEASE = 120;
  private static final int LAYOUT_ACTIVITY_RELEASE_FINISH = 121;
  private static final int LAYOUT_ACTIVITY_RELEASE_SUCCESS = 122;
  private static final int LAYOUT_ACTIVITY_REPORT = 123;
  private static final int LAYOUT_ACTIVITY_RESET_PASSWORD = 124;
  private static final int LAYOUT_ACTIVITY_RESET_PASSWORD1 = 125;
  private static final int LAYOUT_ACTIVITY_REVISE_MAIL = 126;
  private static final int LAYOUT_ACTIVITY_REVISE_PASSWORD = 127;
  private static final int LAYOUT_ACTIVITY_REVISE_USER_NAME = 128;
  private static final int LAYOUT_ACTIVITY_SCAN_NO_DEVICE_HINT = 129;
  private static final int LAYOUT_ACTIVITY_SEARCH_PRODUCTS = 130;
  private static final int LAYOUT_ACTIVITY_SELECT_DEVICES = 131;
  private static final int LAYOUT_ACTIVITY_SELECT_SERVICE = 132;
  private static final int LAYOUT_ACTIVITY_SERIES_ALL_PRODUCTS = 133;
  private static final int LAYOUT_ACTIVITY_SET_LANGUAGE = 134;
  private static final int LAYOUT_ACTIVITY_SET_UP = 135;
  private static final int LAYOUT_ACTIVITY_SET_WITHDRAWAL_PASSWORD = 136;
  /**
   * "setting_..." (137) follows "set_withdrawal..." (136) because "set_" sorts before "sett".
   */
  private static final int LAYOUT_ACTIVITY_SETTING_WITHDRAWAL_PASSWORD_S_M_S_VERIFICATION = 137;
  private static final int LAYOUT_ACTIVITY_SHARE_DEVICE = 138;
  private static final int LAYOUT_ACTIVITY_SHARE_PERMISSION = 139;
  private static final int LAYOUT_ACTIVITY_SHOPPING_CART = 140;
  private static final int LAYOUT_ACTIVITY_SHOPPING_PRODUCT_DETAIL = 141;
  private static final int LAYOUT_ACTIVITY_SPEED_TEST = 142;
  private static final int LAYOUT_ACTIVITY_SPEED_TEST_DETAIL = 143;
  private static final int LAYOUT_ACTIVITY_STORE_ADDRESS_LIST = 144;
  private static final int LAYOUT_ACTIVITY_STORE_MAIN_PAGE = 145;
  private static final int LAYOUT_ACTIVITY_STORE_ORDER_DETAIL = 146;
  private static final int LAYOUT_ACTIVITY_STORE_ORDER_LIST = 147;
  private static final int LAYOUT_ACTIVITY_SUB_BAND = 148;
  private static final int LAYOUT_ACTIVITY_SUPPORT_CHAT = 149;
  /**
   * (150 - 1) / 50 = 2, the last id handled by method 2.
   */
  private static final int LAYOUT_ACTIVITY_SUPPORT_CHAT_ONLINE_LIST = 150;
  /**
   * (151 - 1) / 50 = 3 starts the fourth bucket; the remaining activity layouts and all fragment
   * layouts share it.
   */
  private static final int LAYOUT_ACTIVITY_SUPPORT_DOCUMENT = 151;
  private static final int LAYOUT_ACTIVITY_SUPPORT_LIST = 152;
  private static final int LAYOUT_ACTIVITY_SWITCH_SYSTEM_COMBO_BLE = 153;
  private static final int LAYOUT_ACTIVITY_TAGS_DETAILS = 154;
  private static final int LAYOUT_ACTIVITY_TICKET = 155;
  private static final int LAYOUT_ACTIVITY_TICKET_DETAIL = 156;
  private static final int LAYOUT_ACTIVITY_TICKET_ENDCASE = 157;
  private static final int LAYOUT_ACTIVITY_TICKET_LIST = 158;
  private static final int LAYOUT_ACTIVITY_TICKET_STATUS_DETAIL = 159;
  private static final int LAYOUT_ACTIVITY_TICKET_SUGGEST = 160;
  private static final int LAYOUT_ACTIVITY_TOPIC_HOME_PAGE = 161;
  private static final int LAYOUT_ACTIVITY_UPDATE_INSTALL_PLACE = 162;
  private static final int LAYOUT_ACTIVITY_USER_INFO = 163;
  private static final int LAYOUT_ACTIVITY_USER_MANAGE = 164;
  private static final int LAYOUT_ACTIVITY_WITHDRAWAL = 165;
  private static final int LAYOUT_ACTIVITY_WITHDRAWALS_DETAILS = 166;
  private static final int LAYOUT_ACTIVITY_WITHDRAWALS_RECORD_LISTCTIVITY = 167;
  private static final int LAYOUT_FRAGMENT_BROWSE = 168;
  private static final int LAYOUT_FRAGMENT_CARRIER_REGISTRATION = 169;
  private static final int LAYOUT_FRAGMENT_CUSTOMER_FEEDBACK = 170;
  private static final int LAYOUT_FRAGMENT_CUSTOMER_FEEDBACK_LIST = 171;
  private static final int LAYOUT_FRAGMENT_CUSTOMER_SERVICE_HOME = 172;
  private static final int LAYOUT_FRAGMENT_CUSTOMER_SERVICE_STAFF_LIST_BOTTOM_SHEET_DIALOG = 173;
  private static final int LAYOUT_FRAGMENT_CUSTOMER_SERVICE_SUPPORT = 174;
  private static final int LAYOUT_FRAGMENT_CUSTOMER_SUPPORT = 175;
  private static final int LAYOUT_FRAGMENT_CUSTOMER_TAG_LIST = 176;
  private static final int LAYOUT_FRAGMENT_CUSTOMER_TASK_LIST = 177;
  private static final int LAYOUT_FRAGMENT_DEVICE = 178;
  private static final int LAYOUT_FRAGMENT_DISCOVERY = 179;
  private static final int LAYOUT_FRAGMENT_FOLLOW_UP = 180;
  private static final int LAYOUT_FRAGMENT_FREQUENTLY_QUESTIONS_LAYOUT = 181;
  private static final int LAYOUT_FRAGMENT_HOME = 182;
  private static final int LAYOUT_FRAGMENT_LIST = 183;
  private static final int LAYOUT_FRAGMENT_LOCATION_OPTIMIZATION = 184;
  private static final int LAYOUT_FRAGMENT_ME = 185;
  private static final int LAYOUT_FRAGMENT_ME_NEW = 186;
  private static final int LAYOUT_FRAGMENT_NETWORK_NEWS = 187;
  private static final int LAYOUT_FRAGMENT_PRODUCT_SUPPORT_VIDEO = 188;
  private static final int LAYOUT_FRAGMENT_RANKING = 189;
  private static final int LAYOUT_FRAGMENT_REFERRAL = 190;
  private static final int LAYOUT_FRAGMENT_REGISTER_USER_HOME = 191;
  private static final int LAYOUT_FRAGMENT_SELECT_AITE = 192;
  private static final int LAYOUT_FRAGMENT_SELECT_CUSTOMER = 193;
  private static final int LAYOUT_FRAGMENT_SELECT_TOPIC = 194;
  private static final int LAYOUT_FRAGMENT_SUPPORT = 195;
  private static final int LAYOUT_FRAGMENT_SUPPORT_OR_TOOL = 196;
  private static final int LAYOUT_FRAGMENT_TOOLBOX = 197;
  private static final int LAYOUT_FRAGMENT_TOOLBOX_REGISTER_USER = 198;
  /**
   * The "frament_" names (199, 200) follow every "fragment_" name because 'g' sorts before 'm'.
   */
  private static final int LAYOUT_FRAMENT_DISCOVERY_DYNAMIC = 199;
  /**
   * (200 - 1) / 50 = 3, the last id of method 3.
   */
  private static final int LAYOUT_FRAMENT_PRODUCT_RECOMEND_VIDEO = 200;
  /**
   * (201 - 1) / 50 = 4 starts the bucket of the im_message, item_ and most layout_ layouts.
   */
  private static final int LAYOUT_IM_MESSAGE_CUSTOMER_INFO_ITEM = 201;
  private static final int LAYOUT_IM_MESSAGE_DEVICE_INFO = 202;
  private static final int LAYOUT_IM_MESSAGE_DEVICE_INFO_SEND = 203;
  private static final int LAYOUT_IM_MESSAGE_FACEBOOK_TAB = 204;
  private static final int LAYOUT_IM_MESSAGE_FAQ = 205;
  private static final int LAYOUT_IM_MESSAGE_FORWARD_CHAT = 206;
  private static final int LAYOUT_IM_MESSAGE_IMAGE_ITEM = 207;
  private static final int LAYOUT_IM_MESSAGE_LINK_TEXT = 208;
  private static final int LAYOUT_IM_MESSAGE_SYS_FOURTY_EIGHT_DEVICE_OR_SERVICE_NOTIFY = 209;
  private static final int LAYOUT_IM_MESSAGE_SYS_TEXT = 210;
  private static final int LAYOUT_IM_MESSAGE_SYS_TWENTY_FOUR_SERVICE_NOTIFY = 211;
  private static final int LAYOUT_IM_MESSAGE_TAGS_EVENT = 212;
  private static final int LAYOUT_IM_MESSAGE_TASK = 213;
  private static final int LAYOUT_IM_MESSAGE_TEXT_INVITE_REMIND_ITEM = 214;
  private static final int LAYOUT_IM_MESSAGE_TEXT_ITEM = 215;
  private static final int LAYOUT_IM_MESSAGE_TICKET_CLOSE_ITEM = 216;
  private static final int LAYOUT_IM_MESSAGE_TICKET_INFO_ITEM = 217;
  private static final int LAYOUT_IM_MESSAGE_TICKET_INFO_ITEM_NEW = 218;
  private static final int LAYOUT_IM_MESSAGE_TICKET_INFO_SUPPORT_SUGGEST_ITEM = 219;
  private static final int LAYOUT_IM_MESSAGE_TICKET_RATE_ITEM = 220;
  private static final int LAYOUT_IM_MESSAGE_UNKNOW = 221;
  private static final int LAYOUT_IM_MESSAGE_VIDEO_ITEM = 222;
  private static final int LAYOUT_ITEM_CUSTOMER_BROWSE_ITEM = 223;
  private static final int LAYOUT_ITEM_CUSTOMER_FOLLOW_UP_ITEM = 224;
  private static final int LAYOUT_ITEM_IM_CHAT_GROUP = 225;
  private static final int LAYOUT_ITEM_IM_SUPPORT_CHAT_LIST = 226;
  private static final int LAYOUT_ITEM_ORDER_LIST = 227;
  private static final int LAYOUT_ITEM_PRODUCT_DOWNLOAD_LIST = 228;
  private static final int LAYOUT_ITEM_PRODUCT_REVIEWS = 229;
  private static final int LAYOUT_ITEM_PRODUCT_REVIEWS_IMAGES = 230;
  private static final int LAYOUT_ITEM_PRODUCT_REVIEWS_VIDEO = 231;
  private static final int LAYOUT_ITEM_PRODUCT_VIDEOS_LIST = 232;
  private static final int LAYOUT_ITEM_SPEEDTEST_LAYOUT = 233;
  private static final int LAYOUT_ITEM_SUPPORT_INFO_LIST = 234;
  private static final int LAYOUT_ITEM_TICKET_LIST = 235;
  private static final int LAYOUT_ITEM_USER_TICKET_DAILOG = 236;
  private static final int LAYOUT_LAYOUT_BANDS_DASHBOARD_LIST = 237;
  private static final int LAYOUT_LAYOUT_CELLULAR_ITEM = 238;
  private static final int LAYOUT_LAYOUT_DEVICE_BASIC_NEWS = 239;
  private static final int LAYOUT_LAYOUT_DEVICE_BOOSTER_SETTING = 240;
  private static final int LAYOUT_LAYOUT_DEVICE_DETAIL_MORE_INFO = 241;
  private static final int LAYOUT_LAYOUT_DEVICE_NETWORK_PARAMETER = 242;
  private static final int LAYOUT_LAYOUT_DEVICE_WIFI_BASIC_NEWS = 243;
  private static final int LAYOUT_LAYOUT_EMPTY_VIEW = 244;
  private static final int LAYOUT_LAYOUT_ENDUSER_DEVICE_NETWORK_PARAMETER = 245;
  private static final int LAYOUT_LAYOUT_ETHERNET_ITEM = 246;
  private static final int LAYOUT_LAYOUT_EVENT_NAVIGATION = 247;
  private static final int LAYOUT_LAYOUT_ITEM_CUSTOMER_SERVICE_HOME_LIST = 248;
  private static final int LAYOUT_LAYOUT_LINK_URL = 249;
  /**
   * (250 - 1) / 50 = 4, the last id of method 4.
   */
  private static final int LAYOUT_LAYOUT_LTE_INFO = 250;
  /**
   * (251 - 1) / 50 = 5 starts the last, shorter bucket of 20 ids, 251 to 270.
   */
  private static final int LAYOUT_LAYOUT_MOBILE_INFO = 251;
  private static final int LAYOUT_LAYOUT_NEAREST_NINE_INFO = 252;
  private static final int LAYOUT_LAYOUT_NEAREST_NINE_INFO_ITEM = 253;
  private static final int LAYOUT_LAYOUT_NETWORK_WIFI = 254;
  private static final int LAYOUT_LAYOUT_RADIO_FREQUENCY_PARAMETER = 255;
  private static final int LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_IMAGE_ITEM = 256;
  private static final int LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_LINK_ITEM = 257;
  private static final int LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_TOP_IMAGE_ITEM = 258;
  private static final int LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_VIDEO_ITEM = 259;
  private static final int LAYOUT_LAYOUT_RECYCLERVIEW_PRODUCT_VIDEO_ITEM = 260;
  private static final int LAYOUT_LAYOUT_RECYCLERVIEW_PRODUCT_VIDEO_ITEM1 = 261;
  private static final int LAYOUT_LAYOUT_RECYCLERVIEW_TICKET_STATUS_ITEM = 262;
  private static final int LAYOUT_LAYOUT_RECYCLERVIEW_TOP_DYNAMIC_LINK_ITEM = 263;
  private static final int LAYOUT_LAYOUT_RECYCLERVIEW_TOP_DYNAMIC_VIDEO_ITEM = 264;
  private static final int LAYOUT_LAYOUT_REGISTER_USER_TAB_NAVIGATION_BAR = 265;
  private static final int LAYOUT_LAYOUT_TAB_NAVIGATION_BAR = 266;
  private static final int LAYOUT_LAYOUT_TOPOLOGY = 267;
  private static final int LAYOUT_LAYOUT_WCDMA_INFO = 268;
  private static final int LAYOUT_LAYOUT_WIFI_ITEM = 269;
  /**
   * Highest id: (270 - 1) / 50 = 5. getDataBinder has no case 6, so a new id of 301 or more would
   * need a seventh method and case, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_POP_PUBLISH_LAYOUT = 270;

  /**
   * Initial capacity 270 equals the number of puts below, so the arrays never grow while the table
   * is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(270);

  static {
    // Runs once when the class loads. Keys are the app's R.layout values and values are the
    // internal ids above. A repeated key would overwrite the earlier id, so each layout field
    // appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_about, LAYOUT_ACTIVITY_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_account_security, LAYOUT_ACTIVITY_ACCOUNT_SECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_add_device_by_s_n_step, LAYOUT_ACTIVITY_ADD_DEVICE_BY_S_N_STEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_add_or_edit_task, LAYOUT_ACTIVITY_ADD_OR_EDIT_TASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_add_tags, LAYOUT_ACTIVITY_ADD_TAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_add_user, LAYOUT_ACTIVITY_ADD_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_alarm_consumer_mail, LAYOUT_ACTIVITY_ALARM_CONSUMER_MAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_alarm_mail, LAYOUT_ACTIVITY_ALARM_MAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_all_relpies, LAYOUT_ACTIVITY_ALL_RELPIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_area_country_code_list, LAYOUT_ACTIVITY_AREA_COUNTRY_CODE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_bind_mail, LAYOUT_ACTIVITY_BIND_MAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_bind_phone, LAYOUT_ACTIVITY_BIND_PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_check_mail, LAYOUT_ACTIVITY_CHECK_MAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_clear, LAYOUT_ACTIVITY_CLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_configure_device, LAYOUT_ACTIVITY_CONFIGURE_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_configure_network, LAYOUT_ACTIVITY_CONFIGURE_NETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_configure_service, LAYOUT_ACTIVITY_CONFIGURE_SERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_confirm_commentctivity, LAYOUT_ACTIVITY_CONFIRM_COMMENTCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_confirm_information, LAYOUT_ACTIVITY_CONFIRM_INFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_confirm_order, LAYOUT_ACTIVITY_CONFIRM_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_contact_us, LAYOUT_ACTIVITY_CONTACT_US);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_copyright_detial, LAYOUT_ACTIVITY_COPYRIGHT_DETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_create_address, LAYOUT_ACTIVITY_CREATE_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_customer_feed_back, LAYOUT_ACTIVITY_CUSTOMER_FEED_BACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_customer_feed_back_add_note, LAYOUT_ACTIVITY_CUSTOMER_FEED_BACK_ADD_NOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_customer_feed_back_detail, LAYOUT_ACTIVITY_CUSTOMER_FEED_BACK_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_customer_information, LAYOUT_ACTIVITY_CUSTOMER_INFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_customer_service_chat, LAYOUT_ACTIVITY_CUSTOMER_SERVICE_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_customer_service_home_filter, LAYOUT_ACTIVITY_CUSTOMER_SERVICE_HOME_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_customer_support_chat, LAYOUT_ACTIVITY_CUSTOMER_SUPPORT_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_customer_tag_list_filter, LAYOUT_ACTIVITY_CUSTOMER_TAG_LIST_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_customer_task_details, LAYOUT_ACTIVITY_CUSTOMER_TASK_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_customer_ticket, LAYOUT_ACTIVITY_CUSTOMER_TICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_dash_board, LAYOUT_ACTIVITY_DASH_BOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_debug_device, LAYOUT_ACTIVITY_DEBUG_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device, LAYOUT_ACTIVITY_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_basic_news, LAYOUT_ACTIVITY_DEVICE_BASIC_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_basic_wifi_info, LAYOUT_ACTIVITY_DEVICE_BASIC_WIFI_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_detail, LAYOUT_ACTIVITY_DEVICE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_donor, LAYOUT_ACTIVITY_DEVICE_DONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_event, LAYOUT_ACTIVITY_DEVICE_EVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_event_detail, LAYOUT_ACTIVITY_DEVICE_EVENT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_events, LAYOUT_ACTIVITY_DEVICE_EVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_install_place, LAYOUT_ACTIVITY_DEVICE_INSTALL_PLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_line_chart, LAYOUT_ACTIVITY_DEVICE_LINE_CHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_name, LAYOUT_ACTIVITY_DEVICE_NAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_network_parameter, LAYOUT_ACTIVITY_DEVICE_NETWORK_PARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_other_params, LAYOUT_ACTIVITY_DEVICE_OTHER_PARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_region, LAYOUT_ACTIVITY_DEVICE_REGION);
    // Id 50, the last one that getDataBinder routes to method 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_source, LAYOUT_ACTIVITY_DEVICE_SOURCE);
    // From here the ids, 51 and up, route to method 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_tips, LAYOUT_ACTIVITY_DEVICE_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_wifi_access_equipment, LAYOUT_ACTIVITY_DEVICE_WIFI_ACCESS_EQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_wifi_access_equipment_detail, LAYOUT_ACTIVITY_DEVICE_WIFI_ACCESS_EQUIPMENT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_device_wlan_site, LAYOUT_ACTIVITY_DEVICE_WLAN_SITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_discovery_group_chat, LAYOUT_ACTIVITY_DISCOVERY_GROUP_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_discovery_homepage, LAYOUT_ACTIVITY_DISCOVERY_HOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_download_videos, LAYOUT_ACTIVITY_DOWNLOAD_VIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_dynamic_detail, LAYOUT_ACTIVITY_DYNAMIC_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_edit_address, LAYOUT_ACTIVITY_EDIT_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_edit_shipping_address, LAYOUT_ACTIVITY_EDIT_SHIPPING_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_edit_tags_description, LAYOUT_ACTIVITY_EDIT_TAGS_DESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_edit_user, LAYOUT_ACTIVITY_EDIT_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_feedback_detail, LAYOUT_ACTIVITY_FEEDBACK_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_frequency_parameter_common, LAYOUT_ACTIVITY_FREQUENCY_PARAMETER_COMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_gift_center, LAYOUT_ACTIVITY_GIFT_CENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_group_home_page, LAYOUT_ACTIVITY_GROUP_HOME_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_group_list, LAYOUT_ACTIVITY_GROUP_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_improved_signal, LAYOUT_ACTIVITY_IMPROVED_SIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide, LAYOUT_ACTIVITY_INSTALL_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide_common3, LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide_common4, LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide_common5, LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide_common6, LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide_common7, LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide_common_1, LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide_common_2, LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide_finish, LAYOUT_ACTIVITY_INSTALL_GUIDE_FINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide_lcd, LAYOUT_ACTIVITY_INSTALL_GUIDE_LCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_install_guide_wireless_car1, LAYOUT_ACTIVITY_INSTALL_GUIDE_WIRELESS_CAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_link_device, LAYOUT_ACTIVITY_LINK_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_location_optimization, LAYOUT_ACTIVITY_LOCATION_OPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_me_black, LAYOUT_ACTIVITY_ME_BLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_measure_signal_camera, LAYOUT_ACTIVITY_MEASURE_SIGNAL_CAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_mute_detail, LAYOUT_ACTIVITY_MUTE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_my_gifts_detail, LAYOUT_ACTIVITY_MY_GIFTS_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_my_integral, LAYOUT_ACTIVITY_MY_INTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_my_refer_list, LAYOUT_ACTIVITY_MY_REFER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_network_news, LAYOUT_ACTIVITY_NETWORK_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_no_match_products, LAYOUT_ACTIVITY_NO_MATCH_PRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_notification, LAYOUT_ACTIVITY_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_notify_warn, LAYOUT_ACTIVITY_NOTIFY_WARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_operator_setting, LAYOUT_ACTIVITY_OPERATOR_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_pay_success, LAYOUT_ACTIVITY_PAY_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_pdf_reader, LAYOUT_ACTIVITY_PDF_READER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_personal_data, LAYOUT_ACTIVITY_PERSONAL_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_post_review_product, LAYOUT_ACTIVITY_POST_REVIEW_PRODUCT);
    // Id 100, the last one routed to method 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_product_detail, LAYOUT_ACTIVITY_PRODUCT_DETAIL);
    // Ids from 101 route to method 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_product_detail_native, LAYOUT_ACTIVITY_PRODUCT_DETAIL_NATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_product_list, LAYOUT_ACTIVITY_PRODUCT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_products_reviews, LAYOUT_ACTIVITY_PRODUCTS_REVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_ranking, LAYOUT_ACTIVITY_RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_received_successfully, LAYOUT_ACTIVITY_RECEIVED_SUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_recommend_products, LAYOUT_ACTIVITY_RECOMMEND_PRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_recommend_products_list, LAYOUT_ACTIVITY_RECOMMEND_PRODUCTS_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_redeem_points, LAYOUT_ACTIVITY_REDEEM_POINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_device, LAYOUT_ACTIVITY_REGISTER_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_email_step1, LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_email_step2, LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_email_step3, LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_email_step4, LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_step1, LAYOUT_ACTIVITY_REGISTER_STEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_step2, LAYOUT_ACTIVITY_REGISTER_STEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_step3, LAYOUT_ACTIVITY_REGISTER_STEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_step4, LAYOUT_ACTIVITY_REGISTER_STEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_success, LAYOUT_ACTIVITY_REGISTER_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_register_user_main, LAYOUT_ACTIVITY_REGISTER_USER_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_release, LAYOUT_ACTIVITY_RELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_release_finish, LAYOUT_ACTIVITY_RELEASE_FINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_release_success, LAYOUT_ACTIVITY_RELEASE_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_report, LAYOUT_ACTIVITY_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_reset_password, LAYOUT_ACTIVITY_RESET_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_reset_password1, LAYOUT_ACTIVITY_RESET_PASSWORD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_revise_mail, LAYOUT_ACTIVITY_REVISE_MAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_revise_password, LAYOUT_ACTIVITY_REVISE_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_revise_user_name, LAYOUT_ACTIVITY_REVISE_USER_NAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_scan_no_device_hint, LAYOUT_ACTIVITY_SCAN_NO_DEVICE_HINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_search_products, LAYOUT_ACTIVITY_SEARCH_PRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_select_devices, LAYOUT_ACTIVITY_SELECT_DEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_select_service, LAYOUT_ACTIVITY_SELECT_SERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_series_all_products, LAYOUT_ACTIVITY_SERIES_ALL_PRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_set_language, LAYOUT_ACTIVITY_SET_LANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_set_up, LAYOUT_ACTIVITY_SET_UP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_set_withdrawal_password, LAYOUT_ACTIVITY_SET_WITHDRAWAL_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_setting_withdrawal_password_s_m_s_verification, LAYOUT_ACTIVITY_SETTING_WITHDRAWAL_PASSWORD_S_M_S_VERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_share_device, LAYOUT_ACTIVITY_SHARE_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_share_permission, LAYOUT_ACTIVITY_SHARE_PERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_shopping_cart, LAYOUT_ACTIVITY_SHOPPING_CART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_shopping_product_detail, LAYOUT_ACTIVITY_SHOPPING_PRODUCT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_speed_test, LAYOUT_ACTIVITY_SPEED_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_speed_test_detail, LAYOUT_ACTIVITY_SPEED_TEST_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_store_address_list, LAYOUT_ACTIVITY_STORE_ADDRESS_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_store_main_page, LAYOUT_ACTIVITY_STORE_MAIN_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_store_order_detail, LAYOUT_ACTIVITY_STORE_ORDER_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_store_order_list, LAYOUT_ACTIVITY_STORE_ORDER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_sub_band, LAYOUT_ACTIVITY_SUB_BAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_support_chat, LAYOUT_ACTIVITY_SUPPORT_CHAT);
    // Id 150, the last one routed to method 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_support_chat_online_list, LAYOUT_ACTIVITY_SUPPORT_CHAT_ONLINE_LIST);
    // Ids from 151 route to method 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_support_document, LAYOUT_ACTIVITY_SUPPORT_DOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_support_list, LAYOUT_ACTIVITY_SUPPORT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_switch_system_combo_ble, LAYOUT_ACTIVITY_SWITCH_SYSTEM_COMBO_BLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_tags_details, LAYOUT_ACTIVITY_TAGS_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_ticket, LAYOUT_ACTIVITY_TICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_ticket_detail, LAYOUT_ACTIVITY_TICKET_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_ticket_endcase, LAYOUT_ACTIVITY_TICKET_ENDCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_ticket_list, LAYOUT_ACTIVITY_TICKET_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_ticket_status_detail, LAYOUT_ACTIVITY_TICKET_STATUS_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_ticket_suggest, LAYOUT_ACTIVITY_TICKET_SUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_topic_home_page, LAYOUT_ACTIVITY_TOPIC_HOME_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_update_install_place, LAYOUT_ACTIVITY_UPDATE_INSTALL_PLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_user_info, LAYOUT_ACTIVITY_USER_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_user_manage, LAYOUT_ACTIVITY_USER_MANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_withdrawal, LAYOUT_ACTIVITY_WITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_withdrawals_details, LAYOUT_ACTIVITY_WITHDRAWALS_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.activity_withdrawals_record_listctivity, LAYOUT_ACTIVITY_WITHDRAWALS_RECORD_LISTCTIVITY);
    // The first fragment layout, id 168; fragment layouts share bucket 3 with the last activity
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_browse, LAYOUT_FRAGMENT_BROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_carrier_registration, LAYOUT_FRAGMENT_CARRIER_REGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_customer_feedback, LAYOUT_FRAGMENT_CUSTOMER_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_customer_feedback_list, LAYOUT_FRAGMENT_CUSTOMER_FEEDBACK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_customer_service_home, LAYOUT_FRAGMENT_CUSTOMER_SERVICE_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_customer_service_staff_list_bottom_sheet_dialog, LAYOUT_FRAGMENT_CUSTOMER_SERVICE_STAFF_LIST_BOTTOM_SHEET_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_customer_service_support, LAYOUT_FRAGMENT_CUSTOMER_SERVICE_SUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_customer_support, LAYOUT_FRAGMENT_CUSTOMER_SUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_customer_tag_list, LAYOUT_FRAGMENT_CUSTOMER_TAG_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_customer_task_list, LAYOUT_FRAGMENT_CUSTOMER_TASK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_device, LAYOUT_FRAGMENT_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_discovery, LAYOUT_FRAGMENT_DISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_follow_up, LAYOUT_FRAGMENT_FOLLOW_UP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_frequently_questions_layout, LAYOUT_FRAGMENT_FREQUENTLY_QUESTIONS_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_list, LAYOUT_FRAGMENT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_location_optimization, LAYOUT_FRAGMENT_LOCATION_OPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_me, LAYOUT_FRAGMENT_ME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_me_new, LAYOUT_FRAGMENT_ME_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_network_news, LAYOUT_FRAGMENT_NETWORK_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_product_support_video, LAYOUT_FRAGMENT_PRODUCT_SUPPORT_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_ranking, LAYOUT_FRAGMENT_RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_referral, LAYOUT_FRAGMENT_REFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_register_user_home, LAYOUT_FRAGMENT_REGISTER_USER_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_select_aite, LAYOUT_FRAGMENT_SELECT_AITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_select_customer, LAYOUT_FRAGMENT_SELECT_CUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_select_topic, LAYOUT_FRAGMENT_SELECT_TOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_support, LAYOUT_FRAGMENT_SUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_support_or_tool, LAYOUT_FRAGMENT_SUPPORT_OR_TOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_toolbox, LAYOUT_FRAGMENT_TOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.fragment_toolbox_register_user, LAYOUT_FRAGMENT_TOOLBOX_REGISTER_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.frament_discovery_dynamic, LAYOUT_FRAMENT_DISCOVERY_DYNAMIC);
    // Id 200, the last one routed to method 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.frament_product_recomend_video, LAYOUT_FRAMENT_PRODUCT_RECOMEND_VIDEO);
    // Ids from 201 route to method 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_customer_info_item, LAYOUT_IM_MESSAGE_CUSTOMER_INFO_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_device_info, LAYOUT_IM_MESSAGE_DEVICE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_device_info_send, LAYOUT_IM_MESSAGE_DEVICE_INFO_SEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_facebook_tab, LAYOUT_IM_MESSAGE_FACEBOOK_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_faq, LAYOUT_IM_MESSAGE_FAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_forward_chat, LAYOUT_IM_MESSAGE_FORWARD_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_image_item, LAYOUT_IM_MESSAGE_IMAGE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_link_text, LAYOUT_IM_MESSAGE_LINK_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_sys_fourty_eight_device_or_service_notify, LAYOUT_IM_MESSAGE_SYS_FOURTY_EIGHT_DEVICE_OR_SERVICE_NOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_sys_text, LAYOUT_IM_MESSAGE_SYS_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_sys_twenty_four_service_notify, LAYOUT_IM_MESSAGE_SYS_TWENTY_FOUR_SERVICE_NOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_tags_event, LAYOUT_IM_MESSAGE_TAGS_EVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_task, LAYOUT_IM_MESSAGE_TASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_text_invite_remind_item, LAYOUT_IM_MESSAGE_TEXT_INVITE_REMIND_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_text_item, LAYOUT_IM_MESSAGE_TEXT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_ticket_close_item, LAYOUT_IM_MESSAGE_TICKET_CLOSE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_ticket_info_item, LAYOUT_IM_MESSAGE_TICKET_INFO_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_ticket_info_item_new, LAYOUT_IM_MESSAGE_TICKET_INFO_ITEM_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_ticket_info_support_suggest_item, LAYOUT_IM_MESSAGE_TICKET_INFO_SUPPORT_SUGGEST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_ticket_rate_item, LAYOUT_IM_MESSAGE_TICKET_RATE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_unknow, LAYOUT_IM_MESSAGE_UNKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.im_message_video_item, LAYOUT_IM_MESSAGE_VIDEO_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_customer_browse_item, LAYOUT_ITEM_CUSTOMER_BROWSE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_customer_follow_up_item, LAYOUT_ITEM_CUSTOMER_FOLLOW_UP_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_im_chat_group, LAYOUT_ITEM_IM_CHAT_GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_im_support_chat_list, LAYOUT_ITEM_IM_SUPPORT_CHAT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_order_list, LAYOUT_ITEM_ORDER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_product_download_list, LAYOUT_ITEM_PRODUCT_DOWNLOAD_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_product_reviews, LAYOUT_ITEM_PRODUCT_REVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_product_reviews_images, LAYOUT_ITEM_PRODUCT_REVIEWS_IMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_product_reviews_video, LAYOUT_ITEM_PRODUCT_REVIEWS_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_product_videos_list, LAYOUT_ITEM_PRODUCT_VIDEOS_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_speedtest_layout, LAYOUT_ITEM_SPEEDTEST_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_support_info_list, LAYOUT_ITEM_SUPPORT_INFO_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_ticket_list, LAYOUT_ITEM_TICKET_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.item_user_ticket_dailog, LAYOUT_ITEM_USER_TICKET_DAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_bands_dashboard_list, LAYOUT_LAYOUT_BANDS_DASHBOARD_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_cellular_item, LAYOUT_LAYOUT_CELLULAR_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_device_basic_news, LAYOUT_LAYOUT_DEVICE_BASIC_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_device_booster_setting, LAYOUT_LAYOUT_DEVICE_BOOSTER_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_device_detail_more_info, LAYOUT_LAYOUT_DEVICE_DETAIL_MORE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_device_network_parameter, LAYOUT_LAYOUT_DEVICE_NETWORK_PARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_device_wifi_basic_news, LAYOUT_LAYOUT_DEVICE_WIFI_BASIC_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_empty_view, LAYOUT_LAYOUT_EMPTY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_enduser_device_network_parameter, LAYOUT_LAYOUT_ENDUSER_DEVICE_NETWORK_PARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_ethernet_item, LAYOUT_LAYOUT_ETHERNET_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_event_navigation, LAYOUT_LAYOUT_EVENT_NAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_item_customer_service_home_list, LAYOUT_LAYOUT_ITEM_CUSTOMER_SERVICE_HOME_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_link_url, LAYOUT_LAYOUT_LINK_URL);
    // Id 250, the last one routed to method 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_lte_info, LAYOUT_LAYOUT_LTE_INFO);
    // Ids from 251 route to method 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_mobile_info, LAYOUT_LAYOUT_MOBILE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_nearest_nine_info, LAYOUT_LAYOUT_NEAREST_NINE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item, LAYOUT_LAYOUT_NEAREST_NINE_INFO_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_network_wifi, LAYOUT_LAYOUT_NETWORK_WIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_radio_frequency_parameter, LAYOUT_LAYOUT_RADIO_FREQUENCY_PARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_image_item, LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_IMAGE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_link_item, LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_LINK_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_top_image_item, LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_TOP_IMAGE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_video_item, LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_VIDEO_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_recyclerview_product_video_item, LAYOUT_LAYOUT_RECYCLERVIEW_PRODUCT_VIDEO_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_recyclerview_product_video_item1, LAYOUT_LAYOUT_RECYCLERVIEW_PRODUCT_VIDEO_ITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_recyclerview_ticket_status_item, LAYOUT_LAYOUT_RECYCLERVIEW_TICKET_STATUS_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_recyclerview_top_dynamic_link_item, LAYOUT_LAYOUT_RECYCLERVIEW_TOP_DYNAMIC_LINK_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_recyclerview_top_dynamic_video_item, LAYOUT_LAYOUT_RECYCLERVIEW_TOP_DYNAMIC_VIDEO_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_register_user_tab_navigation_bar, LAYOUT_LAYOUT_REGISTER_USER_TAB_NAVIGATION_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_tab_navigation_bar, LAYOUT_LAYOUT_TAB_NAVIGATION_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_topology, LAYOUT_LAYOUT_TOPOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_wcdma_info, LAYOUT_LAYOUT_WCDMA_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.layout_wifi_item, LAYOUT_LAYOUT_WIFI_ITEM);
    // The last entry, id 270, routes to method 5; the table now holds 270 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorredor.boosterus.R.layout.pop_publish_layout, LAYOUT_POP_PUBLISH_LAYOUT);
  }

  /**
   * Handles internal ids 1 to 50. For each case it returns a new binding when the tag is exactly
   * that layout's root tag, and otherwise throws an IllegalArgumentException with the tag it got.
   * getDataBinder has already ruled out a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0 sends it here. Only the exact string matches, so a tag of
      // "layout/activity_account_security_0" on this view is refused.
      case  LAYOUT_ACTIVITY_ABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Id 2: (2 - 1) / 50 = 0. The literal's equals is called on the tag, so a tag that is not a
      // String, such as an Integer, is refused rather than cast.
      case  LAYOUT_ACTIVITY_ACCOUNT_SECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      // Id 3: the binding class name drops the underscores of "add_device_by_s_n_step" and
      // capitalises each part, which gives ActivityAddDeviceBySNStep.
      case  LAYOUT_ACTIVITY_ADD_DEVICE_BY_S_N_STEP: {
        if ("layout/activity_add_device_by_s_n_step_0".equals(tag)) {
          return new ActivityAddDeviceBySNStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_by_s_n_step is invalid. Received: " + tag);
      }
      // Id 4, bucket (4 - 1) / 50 = 0; a wrong tag throws with "activity_add_or_edit_task" in the
      // message, followed by the tag that was received.
      case  LAYOUT_ACTIVITY_ADD_OR_EDIT_TASK: {
        if ("layout/activity_add_or_edit_task_0".equals(tag)) {
          return new ActivityAddOrEditTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_edit_task is invalid. Received: " + tag);
      }
      // Id 5, bucket 0; the tag can never be null here because getDataBinder throws a
      // RuntimeException first.
      case  LAYOUT_ACTIVITY_ADD_TAGS: {
        if ("layout/activity_add_tags_0".equals(tag)) {
          return new ActivityAddTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_tags is invalid. Received: " + tag);
      }
      // Id 6: (6 - 1) / 50 = 0. A tag for the neighbouring layout, "layout/activity_add_tags_0",
      // ends in the throw below.
      case  LAYOUT_ACTIVITY_ADD_USER: {
        if ("layout/activity_add_user_0".equals(tag)) {
          return new ActivityAddUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + tag);
      }
      // Id 7; "activity_alarm_consumer_mail" sorts before "activity_alarm_mail" (8) because 'c'
      // sorts before 'm'.
      case  LAYOUT_ACTIVITY_ALARM_CONSUMER_MAIL: {
        if ("layout/activity_alarm_consumer_mail_0".equals(tag)) {
          return new ActivityAlarmConsumerMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_consumer_mail is invalid. Received: " + tag);
      }
      // Id 8, bucket 0; a mismatch gives "The tag for activity_alarm_mail is invalid. Received: "
      // followed by the tag's text.
      case  LAYOUT_ACTIVITY_ALARM_MAIL: {
        if ("layout/activity_alarm_mail_0".equals(tag)) {
          return new ActivityAlarmMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_mail is invalid. Received: " + tag);
      }
      // Id 9: (9 - 1) / 50 = 0. The layout name keeps its spelling "relpies" in the tag, in the
      // class name and in the message.
      case  LAYOUT_ACTIVITY_ALL_RELPIES: {
        if ("layout/activity_all_relpies_0".equals(tag)) {
          return new ActivityAllRelpiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_relpies is invalid. Received: " + tag);
      }
      // Id 10, bucket 0; the whole tag must match, including the "_0" suffix, so
      // "layout/activity_area_country_code_list" alone is refused.
      case  LAYOUT_ACTIVITY_AREA_COUNTRY_CODE_LIST: {
        if ("layout/activity_area_country_code_list_0".equals(tag)) {
          return new ActivityAreaCountryCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_country_code_list is invalid. Received: " + tag);
      }
      // Id 11: (11 - 1) / 50 = 0; a view tagged for activity_bind_phone (12) is refused here.
      case  LAYOUT_ACTIVITY_BIND_MAIL: {
        if ("layout/activity_bind_mail_0".equals(tag)) {
          return new ActivityBindMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mail is invalid. Received: " + tag);
      }
      // Id 12, bucket 0; only this exact tag builds ActivityBindPhoneBindingImpl, and any other
      // tag throws.
      case  LAYOUT_ACTIVITY_BIND_PHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // Id 13: (13 - 1) / 50 = 0; a wrong tag throws with the received tag in the message.
      case  LAYOUT_ACTIVITY_CHECK_MAIL: {
        if ("layout/activity_check_mail_0".equals(tag)) {
          return new ActivityCheckMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_mail is invalid. Received: " + tag);
      }
      // Id 14, bucket 0, the shortest activity name in this bucket; its tag
      // "layout/activity_clear_0" must match in full.
      case  LAYOUT_ACTIVITY_CLEAR: {
        if ("layout/activity_clear_0".equals(tag)) {
          return new ActivityClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clear is invalid. Received: " + tag);
      }
      // Id 15: (15 - 1) / 50 = 0; the three configure_ layouts (15 to 17) have different tags, and
      // each case accepts only its own.
      case  LAYOUT_ACTIVITY_CONFIGURE_DEVICE: {
        if ("layout/activity_configure_device_0".equals(tag)) {
          return new ActivityConfigureDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_device is invalid. Received: " + tag);
      }
      // Id 16, bucket 0; a tag for activity_configure_device (15) or activity_configure_service
      // (17) throws here.
      case  LAYOUT_ACTIVITY_CONFIGURE_NETWORK: {
        if ("layout/activity_configure_network_0".equals(tag)) {
          return new ActivityConfigureNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_network is invalid. Received: " + tag);
      }
      // Id 17: (17 - 1) / 50 = 0; a wrong tag throws an IllegalArgumentException and no binding is
      // built.
      case  LAYOUT_ACTIVITY_CONFIGURE_SERVICE: {
        if ("layout/activity_configure_service_0".equals(tag)) {
          return new ActivityConfigureServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_service is invalid. Received: " + tag);
      }
      // Id 18, bucket 0; the name keeps "commentctivity" as written, so the tag and the class
      // ActivityConfirmCommentctivity must use it too.
      case  LAYOUT_ACTIVITY_CONFIRM_COMMENTCTIVITY: {
        if ("layout/activity_confirm_commentctivity_0".equals(tag)) {
          return new ActivityConfirmCommentctivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_commentctivity is invalid. Received: " + tag);
      }
      // Id 19: (19 - 1) / 50 = 0; a tag for activity_confirm_order (20) is refused here.
      case  LAYOUT_ACTIVITY_CONFIRM_INFORMATION: {
        if ("layout/activity_confirm_information_0".equals(tag)) {
          return new ActivityConfirmInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_information is invalid. Received: " + tag);
      }
      // Id 20, bucket 0; a mismatch names activity_confirm_order in the exception message.
      case  LAYOUT_ACTIVITY_CONFIRM_ORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      // Id 21: (21 - 1) / 50 = 0; the tag must be exactly "layout/activity_contact_us_0".
      case  LAYOUT_ACTIVITY_CONTACT_US: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      // Id 22, bucket 0; the spelling "detial" is part of the tag and of the class name
      // ActivityCopyrightDetial.
      case  LAYOUT_ACTIVITY_COPYRIGHT_DETIAL: {
        if ("layout/activity_copyright_detial_0".equals(tag)) {
          return new ActivityCopyrightDetialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copyright_detial is invalid. Received: " + tag);
      }
      // Id 23: (23 - 1) / 50 = 0; any other tag throws with the received value.
      case  LAYOUT_ACTIVITY_CREATE_ADDRESS: {
        if ("layout/activity_create_address_0".equals(tag)) {
          return new ActivityCreateAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_address is invalid. Received: " + tag);
      }
      // Id 24, bucket 0; "activity_customer_feed_back_0" differs from the add_note (25) and detail
      // (26) tags, and equals does not match on a prefix.
      case  LAYOUT_ACTIVITY_CUSTOMER_FEED_BACK: {
        if ("layout/activity_customer_feed_back_0".equals(tag)) {
          return new ActivityCustomerFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_feed_back is invalid. Received: " + tag);
      }
      // Id 25: (25 - 1) / 50 = 0; a tag for the parent layout,
      // "layout/activity_customer_feed_back_0", is refused here.
      case  LAYOUT_ACTIVITY_CUSTOMER_FEED_BACK_ADD_NOTE: {
        if ("layout/activity_customer_feed_back_add_note_0".equals(tag)) {
          return new ActivityCustomerFeedBackAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_feed_back_add_note is invalid. Received: " + tag);
      }
      // Id 26, bucket 0; only the full detail tag matches.
      case  LAYOUT_ACTIVITY_CUSTOMER_FEED_BACK_DETAIL: {
        if ("layout/activity_customer_feed_back_detail_0".equals(tag)) {
          return new ActivityCustomerFeedBackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_feed_back_detail is invalid. Received: " + tag);
      }
      // Id 27: (27 - 1) / 50 = 0; a wrong tag throws, naming activity_customer_information.
      case  LAYOUT_ACTIVITY_CUSTOMER_INFORMATION: {
        if ("layout/activity_customer_information_0".equals(tag)) {
          return new ActivityCustomerInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_information is invalid. Received: " + tag);
      }
      // Id 28, bucket 0; the service_chat tag (28) and the support_chat tag (30) are not
      // interchangeable.
      case  LAYOUT_ACTIVITY_CUSTOMER_SERVICE_CHAT: {
        if ("layout/activity_customer_service_chat_0".equals(tag)) {
          return new ActivityCustomerServiceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service_chat is invalid. Received: " + tag);
      }
      // Id 29: (29 - 1) / 50 = 0; a mismatch throws an IllegalArgumentException.
      case  LAYOUT_ACTIVITY_CUSTOMER_SERVICE_HOME_FILTER: {
        if ("layout/activity_customer_service_home_filter_0".equals(tag)) {
          return new ActivityCustomerServiceHomeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service_home_filter is invalid. Received: " + tag);
      }
      // Id 30, bucket 0; a view tagged for activity_customer_service_chat (28) is refused here.
      case  LAYOUT_ACTIVITY_CUSTOMER_SUPPORT_CHAT: {
        if ("layout/activity_customer_support_chat_0".equals(tag)) {
          return new ActivityCustomerSupportChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_support_chat is invalid. Received: " + tag);
      }
      // Id 31: (31 - 1) / 50 = 0; only the filter layout's exact tag builds its binding.
      case  LAYOUT_ACTIVITY_CUSTOMER_TAG_LIST_FILTER: {
        if ("layout/activity_customer_tag_list_filter_0".equals(tag)) {
          return new ActivityCustomerTagListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_tag_list_filter is invalid. Received: " + tag);
      }
      // Id 32, bucket 0; any other tag throws with its text in the message.
      case  LAYOUT_ACTIVITY_CUSTOMER_TASK_DETAILS: {
        if ("layout/activity_customer_task_details_0".equals(tag)) {
          return new ActivityCustomerTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_task_details is invalid. Received: " + tag);
      }
      // Id 33: (33 - 1) / 50 = 0; the last customer_ activity, after task_details, because 'i'
      // sorts after 'a'.
      case  LAYOUT_ACTIVITY_CUSTOMER_TICKET: {
        if ("layout/activity_customer_ticket_0".equals(tag)) {
          return new ActivityCustomerTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_ticket is invalid. Received: " + tag);
      }
      // Id 34, bucket 0; the class name ActivityDashBoard comes from the two words "dash_board".
      case  LAYOUT_ACTIVITY_DASH_BOARD: {
        if ("layout/activity_dash_board_0".equals(tag)) {
          return new ActivityDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
      }
      // Id 35: (35 - 1) / 50 = 0; a wrong tag throws and nothing is built.
      case  LAYOUT_ACTIVITY_DEBUG_DEVICE: {
        if ("layout/activity_debug_device_0".equals(tag)) {
          return new ActivityDebugDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_device is invalid. Received: " + tag);
      }
      // Id 36, bucket 0; "layout/activity_device_0" is a prefix of other device tags, but equals
      // needs the whole string, so a basic_news tag (37) does not match here.
      case  LAYOUT_ACTIVITY_DEVICE: {
        if ("layout/activity_device_0".equals(tag)) {
          return new ActivityDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
      }
      // Id 37: (37 - 1) / 50 = 0. A separate layout_device_basic_news (239) has its own tag
      // "layout/layout_device_basic_news_0", and this case refuses that tag.
      case  LAYOUT_ACTIVITY_DEVICE_BASIC_NEWS: {
        if ("layout/activity_device_basic_news_0".equals(tag)) {
          return new ActivityDeviceBasicNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_basic_news is invalid. Received: " + tag);
      }
      // Id 38, bucket 0; a mismatch throws, naming activity_device_basic_wifi_info.
      case  LAYOUT_ACTIVITY_DEVICE_BASIC_WIFI_INFO: {
        if ("layout/activity_device_basic_wifi_info_0".equals(tag)) {
          return new ActivityDeviceBasicWifiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_basic_wifi_info is invalid. Received: " + tag);
      }
      // Id 39: (39 - 1) / 50 = 0; only this exact tag builds ActivityDeviceDetailBindingImpl.
      case  LAYOUT_ACTIVITY_DEVICE_DETAIL: {
        if ("layout/activity_device_detail_0".equals(tag)) {
          return new ActivityDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
      }
      // Id 40, bucket 0; any other tag throws with the received value.
      case  LAYOUT_ACTIVITY_DEVICE_DONOR: {
        if ("layout/activity_device_donor_0".equals(tag)) {
          return new ActivityDeviceDonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_donor is invalid. Received: " + tag);
      }
      // Id 41: (41 - 1) / 50 = 0; "activity_device_event" and "activity_device_events" (43) differ
      // by one letter, and equals tells them apart.
      case  LAYOUT_ACTIVITY_DEVICE_EVENT: {
        if ("layout/activity_device_event_0".equals(tag)) {
          return new ActivityDeviceEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_event is invalid. Received: " + tag);
      }
      // Id 42, bucket 0; "event_detail" sorts before "events" because '_' sorts before 's'.
      case  LAYOUT_ACTIVITY_DEVICE_EVENT_DETAIL: {
        if ("layout/activity_device_event_detail_0".equals(tag)) {
          return new ActivityDeviceEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_event_detail is invalid. Received: " + tag);
      }
      // Id 43: (43 - 1) / 50 = 0; a tag for activity_device_event (41) is refused here.
      case  LAYOUT_ACTIVITY_DEVICE_EVENTS: {
        if ("layout/activity_device_events_0".equals(tag)) {
          return new ActivityDeviceEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_events is invalid. Received: " + tag);
      }
      // Id 44, bucket 0; a mismatch throws, naming activity_device_install_place.
      case  LAYOUT_ACTIVITY_DEVICE_INSTALL_PLACE: {
        if ("layout/activity_device_install_place_0".equals(tag)) {
          return new ActivityDeviceInstallPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_install_place is invalid. Received: " + tag);
      }
      // Id 45: (45 - 1) / 50 = 0; only the line_chart tag matches.
      case  LAYOUT_ACTIVITY_DEVICE_LINE_CHART: {
        if ("layout/activity_device_line_chart_0".equals(tag)) {
          return new ActivityDeviceLineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_line_chart is invalid. Received: " + tag);
      }
      // Id 46, bucket 0; any other tag throws an IllegalArgumentException.
      case  LAYOUT_ACTIVITY_DEVICE_NAME: {
        if ("layout/activity_device_name_0".equals(tag)) {
          return new ActivityDeviceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_name is invalid. Received: " + tag);
      }
      // Id 47: (47 - 1) / 50 = 0; layout_device_network_parameter (242) and
      // layout_enduser_device_network_parameter (245) have different tags, and both are refused
      // here.
      case  LAYOUT_ACTIVITY_DEVICE_NETWORK_PARAMETER: {
        if ("layout/activity_device_network_parameter_0".equals(tag)) {
          return new ActivityDeviceNetworkParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_network_parameter is invalid. Received: " + tag);
      }
      // Id 48, bucket 0; a wrong tag throws with its text in the message.
      case  LAYOUT_ACTIVITY_DEVICE_OTHER_PARAMS: {
        if ("layout/activity_device_other_params_0".equals(tag)) {
          return new ActivityDeviceOtherParamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_other_params is invalid. Received: " + tag);
      }
      // Id 49: (49 - 1) / 50 = 0; only "layout/activity_device_region_0" matches.
      case  LAYOUT_ACTIVITY_DEVICE_REGION: {
        if ("layout/activity_device_region_0".equals(tag)) {
          return new ActivityDeviceRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_region is invalid. Received: " + tag);
      }
      // Id 50: (50 - 1) / 50 = 0, the last case of this method; id 51 goes to method 1.
      case  LAYOUT_ACTIVITY_DEVICE_SOURCE: {
        if ("layout/activity_device_source_0".equals(tag)) {
          return new ActivityDeviceSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_source is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50; getDataBinder never routes one here because it
    // derives the bucket from the same id.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 in the same way: a new binding on an exact tag match, an
   * IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the first case of method 1; a tag for activity_device_source
      // (50) is refused here.
      case  LAYOUT_ACTIVITY_DEVICE_TIPS: {
        if ("layout/activity_device_tips_0".equals(tag)) {
          return new ActivityDeviceTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tips is invalid. Received: " + tag);
      }
      // Id 52, bucket 1; a tag for the detail layout (53) does not match, even though it starts
      // with this name.
      case  LAYOUT_ACTIVITY_DEVICE_WIFI_ACCESS_EQUIPMENT: {
        if ("layout/activity_device_wifi_access_equipment_0".equals(tag)) {
          return new ActivityDeviceWifiAccessEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wifi_access_equipment is invalid. Received: " + tag);
      }
      // Id 53: (53 - 1) / 50 = 1; a mismatch throws, naming
      // activity_device_wifi_access_equipment_detail.
      case  LAYOUT_ACTIVITY_DEVICE_WIFI_ACCESS_EQUIPMENT_DETAIL: {
        if ("layout/activity_device_wifi_access_equipment_detail_0".equals(tag)) {
          return new ActivityDeviceWifiAccessEquipmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wifi_access_equipment_detail is invalid. Received: " + tag);
      }
      // Id 54, bucket 1; only the wlan_site tag builds its binding.
      case  LAYOUT_ACTIVITY_DEVICE_WLAN_SITE: {
        if ("layout/activity_device_wlan_site_0".equals(tag)) {
          return new ActivityDeviceWlanSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wlan_site is invalid. Received: " + tag);
      }
      // Id 55: (55 - 1) / 50 = 1; any other tag throws with the received value.
      case  LAYOUT_ACTIVITY_DISCOVERY_GROUP_CHAT: {
        if ("layout/activity_discovery_group_chat_0".equals(tag)) {
          return new ActivityDiscoveryGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discovery_group_chat is invalid. Received: " + tag);
      }
      // Id 56, bucket 1; "group_chat" (55) sorts before "homepage" because 'g' sorts before 'h'.
      case  LAYOUT_ACTIVITY_DISCOVERY_HOMEPAGE: {
        if ("layout/activity_discovery_homepage_0".equals(tag)) {
          return new ActivityDiscoveryHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discovery_homepage is invalid. Received: " + tag);
      }
      // Id 57: (57 - 1) / 50 = 1; a wrong tag throws an IllegalArgumentException.
      case  LAYOUT_ACTIVITY_DOWNLOAD_VIDEOS: {
        if ("layout/activity_download_videos_0".equals(tag)) {
          return new ActivityDownloadVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_videos is invalid. Received: " + tag);
      }
      // Id 58, bucket 1; only "layout/activity_dynamic_detail_0" matches.
      case  LAYOUT_ACTIVITY_DYNAMIC_DETAIL: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new ActivityDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      // Id 59: (59 - 1) / 50 = 1; a tag for activity_edit_shipping_address (60) is refused here.
      case  LAYOUT_ACTIVITY_EDIT_ADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      // Id 60, bucket 1; a mismatch throws, naming activity_edit_shipping_address.
      case  LAYOUT_ACTIVITY_EDIT_SHIPPING_ADDRESS: {
        if ("layout/activity_edit_shipping_address_0".equals(tag)) {
          return new ActivityEditShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_shipping_address is invalid. Received: " + tag);
      }
      // Id 61: (61 - 1) / 50 = 1; only the exact tag builds the binding.
      case  LAYOUT_ACTIVITY_EDIT_TAGS_DESCRIPTION: {
        if ("layout/activity_edit_tags_description_0".equals(tag)) {
          return new ActivityEditTagsDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_tags_description is invalid. Received: " + tag);
      }
      // Id 62, bucket 1; any other tag throws with its text in the message.
      case  LAYOUT_ACTIVITY_EDIT_USER: {
        if ("layout/activity_edit_user_0".equals(tag)) {
          return new ActivityEditUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
      }
      // Id 63: (63 - 1) / 50 = 1; "layout/activity_feedback_detail_0" (64) does not match here,
      // because equals needs the whole string.
      case  LAYOUT_ACTIVITY_FEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Id 64, bucket 1; a wrong tag throws, naming activity_feedback_detail.
      case  LAYOUT_ACTIVITY_FEEDBACK_DETAIL: {
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
      }
      // Id 65: (65 - 1) / 50 = 1; only the frequency_parameter_common tag matches.
      case  LAYOUT_ACTIVITY_FREQUENCY_PARAMETER_COMMON: {
        if ("layout/activity_frequency_parameter_common_0".equals(tag)) {
          return new ActivityFrequencyParameterCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequency_parameter_common is invalid. Received: " + tag);
      }
      // Id 66, bucket 1; any other tag throws an IllegalArgumentException.
      case  LAYOUT_ACTIVITY_GIFT_CENTER: {
        if ("layout/activity_gift_center_0".equals(tag)) {
          return new ActivityGiftCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_center is invalid. Received: " + tag);
      }
      // Id 67: (67 - 1) / 50 = 1; a tag for activity_group_list (68) is refused here.
      case  LAYOUT_ACTIVITY_GROUP_HOME_PAGE: {
        if ("layout/activity_group_home_page_0".equals(tag)) {
          return new ActivityGroupHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_home_page is invalid. Received: " + tag);
      }
      // Id 68, bucket 1; a mismatch throws with the received tag.
      case  LAYOUT_ACTIVITY_GROUP_LIST: {
        if ("layout/activity_group_list_0".equals(tag)) {
          return new ActivityGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
      }
      // Id 69: (69 - 1) / 50 = 1; only "layout/activity_improved_signal_0" matches.
      case  LAYOUT_ACTIVITY_IMPROVED_SIGNAL: {
        if ("layout/activity_improved_signal_0".equals(tag)) {
          return new ActivityImprovedSignalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_improved_signal is invalid. Received: " + tag);
      }
      // Id 70, bucket 1; the bare install_guide tag comes before every install_guide_* tag,
      // because a shorter prefix sorts first.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE: {
        if ("layout/activity_install_guide_0".equals(tag)) {
          return new ActivityInstallGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide is invalid. Received: " + tag);
      }
      // Id 71: (71 - 1) / 50 = 1; common3 through common7 hold ids 71 to 75, before common_1.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON3: {
        if ("layout/activity_install_guide_common3_0".equals(tag)) {
          return new ActivityInstallGuideCommon3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide_common3 is invalid. Received: " + tag);
      }
      // Id 72, bucket 1; a tag for common3 or common5 is refused here.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON4: {
        if ("layout/activity_install_guide_common4_0".equals(tag)) {
          return new ActivityInstallGuideCommon4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide_common4 is invalid. Received: " + tag);
      }
      // Id 73: (73 - 1) / 50 = 1; a mismatch throws, naming activity_install_guide_common5.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON5: {
        if ("layout/activity_install_guide_common5_0".equals(tag)) {
          return new ActivityInstallGuideCommon5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide_common5 is invalid. Received: " + tag);
      }
      // Id 74, bucket 1; only the common6 tag matches.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON6: {
        if ("layout/activity_install_guide_common6_0".equals(tag)) {
          return new ActivityInstallGuideCommon6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide_common6 is invalid. Received: " + tag);
      }
      // Id 75: (75 - 1) / 50 = 1, the last of the digit-suffixed guides.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON7: {
        if ("layout/activity_install_guide_common7_0".equals(tag)) {
          return new ActivityInstallGuideCommon7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide_common7 is invalid. Received: " + tag);
      }
      // Id 76, bucket 1; the class name ActivityInstallGuideCommon1 drops the underscore of
      // "common_1", while the tag "layout/activity_install_guide_common_1_0" keeps it.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON_1: {
        if ("layout/activity_install_guide_common_1_0".equals(tag)) {
          return new ActivityInstallGuideCommon1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide_common_1 is invalid. Received: " + tag);
      }
      // Id 77: (77 - 1) / 50 = 1; the same naming holds, so the class is
      // ActivityInstallGuideCommon2.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE_COMMON_2: {
        if ("layout/activity_install_guide_common_2_0".equals(tag)) {
          return new ActivityInstallGuideCommon2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide_common_2 is invalid. Received: " + tag);
      }
      // Id 78, bucket 1; "finish" follows the common names because 'f' sorts after 'c'.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE_FINISH: {
        if ("layout/activity_install_guide_finish_0".equals(tag)) {
          return new ActivityInstallGuideFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide_finish is invalid. Received: " + tag);
      }
      // Id 79: (79 - 1) / 50 = 1; only the lcd tag matches.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE_LCD: {
        if ("layout/activity_install_guide_lcd_0".equals(tag)) {
          return new ActivityInstallGuideLcdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide_lcd is invalid. Received: " + tag);
      }
      // Id 80, bucket 1; the trailing "1" stays in the class name
      // ActivityInstallGuideWirelessCar1.
      case  LAYOUT_ACTIVITY_INSTALL_GUIDE_WIRELESS_CAR1: {
        if ("layout/activity_install_guide_wireless_car1_0".equals(tag)) {
          return new ActivityInstallGuideWirelessCar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_guide_wireless_car1 is invalid. Received: " + tag);
      }
      // Id 81: (81 - 1) / 50 = 1; any other tag throws with its text in the message.
      case  LAYOUT_ACTIVITY_LINK_DEVICE: {
        if ("layout/activity_link_device_0".equals(tag)) {
          return new ActivityLinkDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_device is invalid. Received: " + tag);
      }
      // Id 82, bucket 1; fragment_location_optimization (184) has the tag
      // "layout/fragment_location_optimization_0", and this case refuses it.
      case  LAYOUT_ACTIVITY_LOCATION_OPTIMIZATION: {
        if ("layout/activity_location_optimization_0".equals(tag)) {
          return new ActivityLocationOptimizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_optimization is invalid. Received: " + tag);
      }
      // Id 83: (83 - 1) / 50 = 1; a mismatch throws, naming activity_login.
      case  LAYOUT_ACTIVITY_LOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 84, bucket 1; only "layout/activity_main_0" builds ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITY_MAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 85: (85 - 1) / 50 = 1; a wrong tag throws an IllegalArgumentException.
      case  LAYOUT_ACTIVITY_ME_BLACK: {
        if ("layout/activity_me_black_0".equals(tag)) {
          return new ActivityMeBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_black is invalid. Received: " + tag);
      }
      // Id 86, bucket 1; only the measure_signal_camera tag matches.
      case  LAYOUT_ACTIVITY_MEASURE_SIGNAL_CAMERA: {
        if ("layout/activity_measure_signal_camera_0".equals(tag)) {
          return new ActivityMeasureSignalCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_signal_camera is invalid. Received: " + tag);
      }
      // Id 87: (87 - 1) / 50 = 1; any other tag throws with the received value.
      case  LAYOUT_ACTIVITY_MUTE_DETAIL: {
        if ("layout/activity_mute_detail_0".equals(tag)) {
          return new ActivityMuteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mute_detail is invalid. Received: " + tag);
      }
      // Id 88, bucket 1; the three my_ layouts, ids 88 to 90, each accept only their own tag.
      case  LAYOUT_ACTIVITY_MY_GIFTS_DETAIL: {
        if ("layout/activity_my_gifts_detail_0".equals(tag)) {
          return new ActivityMyGiftsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_gifts_detail is invalid. Received: " + tag);
      }
      // Id 89: (89 - 1) / 50 = 1; a tag for activity_my_gifts_detail (88) is refused here.
      case  LAYOUT_ACTIVITY_MY_INTEGRAL: {
        if ("layout/activity_my_integral_0".equals(tag)) {
          return new ActivityMyIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
      }
      // Id 90, bucket 1; a mismatch throws, naming activity_my_refer_list.
      case  LAYOUT_ACTIVITY_MY_REFER_LIST: {
        if ("layout/activity_my_refer_list_0".equals(tag)) {
          return new ActivityMyReferListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_refer_list is invalid. Received: " + tag);
      }
      // Id 91: (91 - 1) / 50 = 1; fragment_network_news (187) has its own tag, and this case
      // refuses it.
      case  LAYOUT_ACTIVITY_NETWORK_NEWS: {
        if ("layout/activity_network_news_0".equals(tag)) {
          return new ActivityNetworkNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_news is invalid. Received: " + tag);
      }
      // Id 92, bucket 1; only "layout/activity_no_match_products_0" matches.
      case  LAYOUT_ACTIVITY_NO_MATCH_PRODUCTS: {
        if ("layout/activity_no_match_products_0".equals(tag)) {
          return new ActivityNoMatchProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_match_products is invalid. Received: " + tag);
      }
      // Id 93: (93 - 1) / 50 = 1; "notification" sorts before "notify_warn" (94) because 'c' sorts
      // before 'f'.
      case  LAYOUT_ACTIVITY_NOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // Id 94, bucket 1; a wrong tag throws with its text in the message.
      case  LAYOUT_ACTIVITY_NOTIFY_WARN: {
        if ("layout/activity_notify_warn_0".equals(tag)) {
          return new ActivityNotifyWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_warn is invalid. Received: " + tag);
      }
      // Id 95: (95 - 1) / 50 = 1; only the operator_setting tag matches.
      case  LAYOUT_ACTIVITY_OPERATOR_SETTING: {
        if ("layout/activity_operator_setting_0".equals(tag)) {
          return new ActivityOperatorSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operator_setting is invalid. Received: " + tag);
      }
      // Id 96, bucket 1; any other tag throws an IllegalArgumentException.
      case  LAYOUT_ACTIVITY_PAY_SUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      // Id 97: (97 - 1) / 50 = 1; a mismatch throws, naming activity_pdf_reader.
      case  LAYOUT_ACTIVITY_PDF_READER: {
        if ("layout/activity_pdf_reader_0".equals(tag)) {
          return new ActivityPdfReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_reader is invalid. Received: " + tag);
      }
      // Id 98, bucket 1; only the personal_data tag builds its binding.
      case  LAYOUT_ACTIVITY_PERSONAL_DATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      // Id 99: (99 - 1) / 50 = 1; a wrong tag throws with the received value.
      case  LAYOUT_ACTIVITY_POST_REVIEW_PRODUCT: {
        if ("layout/activity_post_review_product_0".equals(tag)) {
          return new ActivityPostReviewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_review_product is invalid. Received: " + tag);
      }
      // Id 100: (100 - 1) / 50 = 1, the last case here. The native variant (101) goes to method 2,
      // and its tag does not match here.
      case  LAYOUT_ACTIVITY_PRODUCT_DETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder never sends to this method.
    return null;
  }

  /**
   * Handles internal ids 101 to 150: an exact tag match builds the binding, and any other tag
   * throws.
   */
  private final ViewDataBinding internalGetViewDataBinder2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case of method 2; a tag for activity_product_detail
      // (100) is refused here.
      case  LAYOUT_ACTIVITY_PRODUCT_DETAIL_NATIVE: {
        if ("layout/activity_product_detail_native_0".equals(tag)) {
          return new ActivityProductDetailNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail_native is invalid. Received: " + tag);
      }
      // Id 102, bucket 2; only "layout/activity_product_list_0" matches.
      case  LAYOUT_ACTIVITY_PRODUCT_LIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      // Id 103: (103 - 1) / 50 = 2; it follows product_list because "product_" sorts before
      // "products".
      case  LAYOUT_ACTIVITY_PRODUCTS_REVIEWS: {
        if ("layout/activity_products_reviews_0".equals(tag)) {
          return new ActivityProductsReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_products_reviews is invalid. Received: " + tag);
      }
      // Id 104, bucket 2; fragment_ranking (189) has a different tag, and this case refuses it.
      case  LAYOUT_ACTIVITY_RANKING: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      // Id 105: (105 - 1) / 50 = 2; a mismatch throws, naming activity_received_successfully.
      case  LAYOUT_ACTIVITY_RECEIVED_SUCCESSFULLY: {
        if ("layout/activity_received_successfully_0".equals(tag)) {
          return new ActivityReceivedSuccessfullyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_received_successfully is invalid. Received: " + tag);
      }
      // Id 106, bucket 2; a tag for the _list variant (107) does not match here.
      case  LAYOUT_ACTIVITY_RECOMMEND_PRODUCTS: {
        if ("layout/activity_recommend_products_0".equals(tag)) {
          return new ActivityRecommendProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_products is invalid. Received: " + tag);
      }
      // Id 107: (107 - 1) / 50 = 2; only the full recommend_products_list tag matches.
      case  LAYOUT_ACTIVITY_RECOMMEND_PRODUCTS_LIST: {
        if ("layout/activity_recommend_products_list_0".equals(tag)) {
          return new ActivityRecommendProductsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_products_list is invalid. Received: " + tag);
      }
      // Id 108, bucket 2; any other tag throws with its text in the message.
      case  LAYOUT_ACTIVITY_REDEEM_POINTS: {
        if ("layout/activity_redeem_points_0".equals(tag)) {
          return new ActivityRedeemPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_points is invalid. Received: " + tag);
      }
      // Id 109: (109 - 1) / 50 = 2; "register_device" sorts before "register_email" because 'd'
      // sorts before 'e'.
      case  LAYOUT_ACTIVITY_REGISTER_DEVICE: {
        if ("layout/activity_register_device_0".equals(tag)) {
          return new ActivityRegisterDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_device is invalid. Received: " + tag);
      }
      // Id 110, bucket 2; the email steps 1 to 4 hold ids 110 to 113, and each case accepts only
      // its own step's tag.
      case  LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP1: {
        if ("layout/activity_register_email_step1_0".equals(tag)) {
          return new ActivityRegisterEmailStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_email_step1 is invalid. Received: " + tag);
      }
      // Id 111: (111 - 1) / 50 = 2; a tag for step1 or step3 is refused here.
      case  LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP2: {
        if ("layout/activity_register_email_step2_0".equals(tag)) {
          return new ActivityRegisterEmailStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_email_step2 is invalid. Received: " + tag);
      }
      // Id 112, bucket 2; a mismatch throws, naming activity_register_email_step3.
      case  LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP3: {
        if ("layout/activity_register_email_step3_0".equals(tag)) {
          return new ActivityRegisterEmailStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_email_step3 is invalid. Received: " + tag);
      }
      // Id 113: (113 - 1) / 50 = 2; only the step4 email tag matches.
      case  LAYOUT_ACTIVITY_REGISTER_EMAIL_STEP4: {
        if ("layout/activity_register_email_step4_0".equals(tag)) {
          return new ActivityRegisterEmailStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_email_step4 is invalid. Received: " + tag);
      }
      // Id 114, bucket 2; the plain register steps (114 to 117) follow the email steps because 'e'
      // sorts before 's'.
      case  LAYOUT_ACTIVITY_REGISTER_STEP1: {
        if ("layout/activity_register_step1_0".equals(tag)) {
          return new ActivityRegisterStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step1 is invalid. Received: " + tag);
      }
      // Id 115: (115 - 1) / 50 = 2; "layout/activity_register_email_step2_0" (111) is a different
      // string and is refused here.
      case  LAYOUT_ACTIVITY_REGISTER_STEP2: {
        if ("layout/activity_register_step2_0".equals(tag)) {
          return new ActivityRegisterStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step2 is invalid. Received: " + tag);
      }
      // Id 116, bucket 2; any other tag throws an IllegalArgumentException.
      case  LAYOUT_ACTIVITY_REGISTER_STEP3: {
        if ("layout/activity_register_step3_0".equals(tag)) {
          return new ActivityRegisterStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step3 is invalid. Received: " + tag);
      }
      // Id 117: (117 - 1) / 50 = 2; a wrong tag throws with the received value.
      case  LAYOUT_ACTIVITY_REGISTER_STEP4: {
        if ("layout/activity_register_step4_0".equals(tag)) {
          return new ActivityRegisterStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step4 is invalid. Received: " + tag);
      }
      // Id 118, bucket 2; only "layout/activity_register_success_0" matches.
      case  LAYOUT_ACTIVITY_REGISTER_SUCCESS: {
        if ("layout/activity_register_success_0".equals(tag)) {
          return new ActivityRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
      }
      // Id 119: (119 - 1) / 50 = 2; a mismatch throws, naming activity_register_user_main.
      case  LAYOUT_ACTIVITY_REGISTER_USER_MAIN: {
        if ("layout/activity_register_user_main_0".equals(tag)) {
          return new ActivityRegisterUserMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_user_main is invalid. Received: " + tag);
      }
      // Id 120, bucket 2; the release_finish (121) and release_success (122) tags do not match
      // here.
      case  LAYOUT_ACTIVITY_RELEASE: {
        if ("layout/activity_release_0".equals(tag)) {
          return new ActivityReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
      }
      // Id 121: (121 - 1) / 50 = 2; only the release_finish tag builds its binding.
      case  LAYOUT_ACTIVITY_RELEASE_FINISH: {
        if ("layout/activity_release_finish_0".equals(tag)) {
          return new ActivityReleaseFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_finish is invalid. Received: " + tag);
      }
      // Id 122, bucket 2; any other tag throws with its text in the message.
      case  LAYOUT_ACTIVITY_RELEASE_SUCCESS: {
        if ("layout/activity_release_success_0".equals(tag)) {
          return new ActivityReleaseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_success is invalid. Received: " + tag);
      }
      // Id 123: (123 - 1) / 50 = 2; only "layout/activity_report_0" matches.
      case  LAYOUT_ACTIVITY_REPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      // Id 124, bucket 2; a tag for activity_reset_password1 (125) is refused here.
      case  LAYOUT_ACTIVITY_RESET_PASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      // Id 125: (125 - 1) / 50 = 2; the trailing "1" is kept in both the tag and
      // ActivityResetPassword1.
      case  LAYOUT_ACTIVITY_RESET_PASSWORD1: {
        if ("layout/activity_reset_password1_0".equals(tag)) {
          return new ActivityResetPassword1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password1 is invalid. Received: " + tag);
      }
      // Id 126, bucket 2; a mismatch throws, naming activity_revise_mail.
      case  LAYOUT_ACTIVITY_REVISE_MAIL: {
        if ("layout/activity_revise_mail_0".equals(tag)) {
          return new ActivityReviseMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revise_mail is invalid. Received: " + tag);
      }
      // Id 127: (127 - 1) / 50 = 2; only the revise_password tag matches.
      case  LAYOUT_ACTIVITY_REVISE_PASSWORD: {
        if ("layout/activity_revise_password_0".equals(tag)) {
          return new ActivityRevisePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revise_password is invalid. Received: " + tag);
      }
      // Id 128, bucket 2; any other tag throws an IllegalArgumentException.
      case  LAYOUT_ACTIVITY_REVISE_USER_NAME: {
        if ("layout/activity_revise_user_name_0".equals(tag)) {
          return new ActivityReviseUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revise_user_name is invalid. Received: " + tag);
      }
      // Id 129: (129 - 1) / 50 = 2; a wrong tag throws with the received value.
      case  LAYOUT_ACTIVITY_SCAN_NO_DEVICE_HINT: {
        if ("layout/activity_scan_no_device_hint_0".equals(tag)) {
          return new ActivityScanNoDeviceHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_no_device_hint is invalid. Received: " + tag);
      }
      // Id 130, bucket 2; only "layout/activity_search_products_0" matches.
      case  LAYOUT_ACTIVITY_SEARCH_PRODUCTS: {
        if ("layout/activity_search_products_0".equals(tag)) {
          return new ActivitySearchProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_products is invalid. Received: " + tag);
      }
      // Id 131: (131 - 1) / 50 = 2; a tag for activity_select_service (132) is refused here.
      case  LAYOUT_ACTIVITY_SELECT_DEVICES: {
        if ("layout/activity_select_devices_0".equals(tag)) {
          return new ActivitySelectDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_devices is invalid. Received: " + tag);
      }
      // Id 132, bucket 2; a mismatch throws, naming activity_select_service.
      case  LAYOUT_ACTIVITY_SELECT_SERVICE: {
        if ("layout/activity_select_service_0".equals(tag)) {
          return new ActivitySelectServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_service is invalid. Received: " + tag);
      }
      // Id 133: (133 - 1) / 50 = 2; only the series_all_products tag matches.
      case  LAYOUT_ACTIVITY_SERIES_ALL_PRODUCTS: {
        if ("layout/activity_series_all_products_0".equals(tag)) {
          return new ActivitySeriesAllProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_series_all_products is invalid. Received: " + tag);
      }
      // Id 134, bucket 2; any other tag throws with its text in the message.
      case  LAYOUT_ACTIVITY_SET_LANGUAGE: {
        if ("layout/activity_set_language_0".equals(tag)) {
          return new ActivitySetLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
      }
      // Id 135: (135 - 1) / 50 = 2; "set_up" sorts after "set_language" because 'u' sorts after
      // 'l'.
      case  LAYOUT_ACTIVITY_SET_UP: {
        if ("layout/activity_set_up_0".equals(tag)) {
          return new ActivitySetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
      }
      // Id 136, bucket 2; only "layout/activity_set_withdrawal_password_0" matches, and the
      // setting_ tag (137) is refused.
      case  LAYOUT_ACTIVITY_SET_WITHDRAWAL_PASSWORD: {
        if ("layout/activity_set_withdrawal_password_0".equals(tag)) {
          return new ActivitySetWithdrawalPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_withdrawal_password is invalid. Received: " + tag);
      }
      // Id 137: (137 - 1) / 50 = 2; "s_m_s" becomes "SMS" in
      // ActivitySettingWithdrawalPasswordSMSVerification.
      case  LAYOUT_ACTIVITY_SETTING_WITHDRAWAL_PASSWORD_S_M_S_VERIFICATION: {
        if ("layout/activity_setting_withdrawal_password_s_m_s_verification_0".equals(tag)) {
          return new ActivitySettingWithdrawalPasswordSMSVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_withdrawal_password_s_m_s_verification is invalid. Received: " + tag);
      }
      // Id 138, bucket 2; a wrong tag throws, naming activity_share_device.
      case  LAYOUT_ACTIVITY_SHARE_DEVICE: {
        if ("layout/activity_share_device_0".equals(tag)) {
          return new ActivityShareDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_device is invalid. Received: " + tag);
      }
      // Id 139: (139 - 1) / 50 = 2; only the share_permission tag matches.
      case  LAYOUT_ACTIVITY_SHARE_PERMISSION: {
        if ("layout/activity_share_permission_0".equals(tag)) {
          return new ActivitySharePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_permission is invalid. Received: " + tag);
      }
      // Id 140, bucket 2; any other tag throws an IllegalArgumentException.
      case  LAYOUT_ACTIVITY_SHOPPING_CART: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      // Id 141: (141 - 1) / 50 = 2; a mismatch throws with the received value.
      case  LAYOUT_ACTIVITY_SHOPPING_PRODUCT_DETAIL: {
        if ("layout/activity_shopping_product_detail_0".equals(tag)) {
          return new ActivityShoppingProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_product_detail is invalid. Received: " + tag);
      }
      // Id 142, bucket 2; a tag for activity_speed_test_detail (143) does not match here.
      case  LAYOUT_ACTIVITY_SPEED_TEST: {
        if ("layout/activity_speed_test_0".equals(tag)) {
          return new ActivitySpeedTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speed_test is invalid. Received: " + tag);
      }
      // Id 143: (143 - 1) / 50 = 2; only the full detail tag builds its binding.
      case  LAYOUT_ACTIVITY_SPEED_TEST_DETAIL: {
        if ("layout/activity_speed_test_detail_0".equals(tag)) {
          return new ActivitySpeedTestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speed_test_detail is invalid. Received: " + tag);
      }
      // Id 144, bucket 2; the store_ layouts hold ids 144 to 147, and each accepts only its own
      // tag.
      case  LAYOUT_ACTIVITY_STORE_ADDRESS_LIST: {
        if ("layout/activity_store_address_list_0".equals(tag)) {
          return new ActivityStoreAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_address_list is invalid. Received: " + tag);
      }
      // Id 145: (145 - 1) / 50 = 2; a wrong tag throws, naming activity_store_main_page.
      case  LAYOUT_ACTIVITY_STORE_MAIN_PAGE: {
        if ("layout/activity_store_main_page_0".equals(tag)) {
          return new ActivityStoreMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_main_page is invalid. Received: " + tag);
      }
      // Id 146, bucket 2; a tag for activity_store_order_list (147) is refused here.
      case  LAYOUT_ACTIVITY_STORE_ORDER_DETAIL: {
        if ("layout/activity_store_order_detail_0".equals(tag)) {
          return new ActivityStoreOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_order_detail is invalid. Received: " + tag);
      }
      // Id 147: (147 - 1) / 50 = 2; only "layout/activity_store_order_list_0" matches.
      case  LAYOUT_ACTIVITY_STORE_ORDER_LIST: {
        if ("layout/activity_store_order_list_0".equals(tag)) {
          return new ActivityStoreOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_order_list is invalid. Received: " + tag);
      }
      // Id 148, bucket 2; any other tag throws with its text in the message.
      case  LAYOUT_ACTIVITY_SUB_BAND: {
        if ("layout/activity_sub_band_0".equals(tag)) {
          return new ActivitySubBandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_band is invalid. Received: " + tag);
      }
      // Id 149: (149 - 1) / 50 = 2; the online_list tag (150) starts with this name but does not
      // match.
      case  LAYOUT_ACTIVITY_SUPPORT_CHAT: {
        if ("layout/activity_support_chat_0".equals(tag)) {
          return new ActivitySupportChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_chat is invalid. Received: " + tag);
      }
      // Id 150: (150 - 1) / 50 = 2, the last case here; id 151 goes to method 3.
      case  LAYOUT_ACTIVITY_SUPPORT_CHAT_ONLINE_LIST: {
        if ("layout/activity_support_chat_online_list_0".equals(tag)) {
          return new ActivitySupportChatOnlineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_chat_online_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, which span the last activity layouts and all fragment
   * layouts; an exact tag match builds the binding, and any other tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinder3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3, the first case of method 3; a tag for support_chat_online_list
      // (150) is refused here.
      case  LAYOUT_ACTIVITY_SUPPORT_DOCUMENT: {
        if ("layout/activity_support_document_0".equals(tag)) {
          return new ActivitySupportDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_document is invalid. Received: " + tag);
      }
      // Id 152, bucket 3; only "layout/activity_support_list_0" matches.
      case  LAYOUT_ACTIVITY_SUPPORT_LIST: {
        if ("layout/activity_support_list_0".equals(tag)) {
          return new ActivitySupportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_list is invalid. Received: " + tag);
      }
      // Id 153: (153 - 1) / 50 = 3; "combo_ble" becomes ComboBle in the class name.
      case  LAYOUT_ACTIVITY_SWITCH_SYSTEM_COMBO_BLE: {
        if ("layout/activity_switch_system_combo_ble_0".equals(tag)) {
          return new ActivitySwitchSystemComboBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_system_combo_ble is invalid. Received: " + tag);
      }
      // Id 154, bucket 3; a mismatch throws, naming activity_tags_details.
      case  LAYOUT_ACTIVITY_TAGS_DETAILS: {
        if ("layout/activity_tags_details_0".equals(tag)) {
          return new ActivityTagsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tags_details is invalid. Received: " + tag);
      }
      // Id 155: (155 - 1) / 50 = 3; "layout/activity_ticket_0" is a prefix of five other ticket
      // tags, but equals matches only this exact one.
      case  LAYOUT_ACTIVITY_TICKET: {
        if ("layout/activity_ticket_0".equals(tag)) {
          return new ActivityTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
      }
      // Id 156, bucket 3; a tag for activity_ticket (155) is refused here.
      case  LAYOUT_ACTIVITY_TICKET_DETAIL: {
        if ("layout/activity_ticket_detail_0".equals(tag)) {
          return new ActivityTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
      }
      // Id 157: (157 - 1) / 50 = 3; only the endcase tag matches.
      case  LAYOUT_ACTIVITY_TICKET_ENDCASE: {
        if ("layout/activity_ticket_endcase_0".equals(tag)) {
          return new ActivityTicketEndcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_endcase is invalid. Received: " + tag);
      }
      // Id 158, bucket 3; any other tag throws with the received value.
      case  LAYOUT_ACTIVITY_TICKET_LIST: {
        if ("layout/activity_ticket_list_0".equals(tag)) {
          return new ActivityTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
      }
      // Id 159: (159 - 1) / 50 = 3; a wrong tag throws an IllegalArgumentException.
      case  LAYOUT_ACTIVITY_TICKET_STATUS_DETAIL: {
        if ("layout/activity_ticket_status_detail_0".equals(tag)) {
          return new ActivityTicketStatusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_status_detail is invalid. Received: " + tag);
      }
      // Id 160, bucket 3; only the ticket_suggest tag builds its binding.
      case  LAYOUT_ACTIVITY_TICKET_SUGGEST: {
        if ("layout/activity_ticket_suggest_0".equals(tag)) {
          return new ActivityTicketSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_suggest is invalid. Received: " + tag);
      }
      // Id 161: (161 - 1) / 50 = 3; a mismatch throws, naming activity_topic_home_page.
      case  LAYOUT_ACTIVITY_TOPIC_HOME_PAGE: {
        if ("layout/activity_topic_home_page_0".equals(tag)) {
          return new ActivityTopicHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_home_page is invalid. Received: " + tag);
      }
      // Id 162, bucket 3; activity_device_install_place (44) has a different tag, and this case
      // refuses it.
      case  LAYOUT_ACTIVITY_UPDATE_INSTALL_PLACE: {
        if ("layout/activity_update_install_place_0".equals(tag)) {
          return new ActivityUpdateInstallPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_install_place is invalid. Received: " + tag);
      }
      // Id 163: (163 - 1) / 50 = 3; a tag for activity_user_manage (164) is refused here.
      case  LAYOUT_ACTIVITY_USER_INFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // Id 164, bucket 3; any other tag throws with its text in the message.
      case  LAYOUT_ACTIVITY_USER_MANAGE: {
        if ("layout/activity_user_manage_0".equals(tag)) {
          return new ActivityUserManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_manage is invalid. Received: " + tag);
      }
      // Id 165: (165 - 1) / 50 = 3; "withdrawal" sorts before "withdrawals_..." because it is the
      // shorter prefix.
      case  LAYOUT_ACTIVITY_WITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      // Id 166, bucket 3; only "layout/activity_withdrawals_details_0" matches.
      case  LAYOUT_ACTIVITY_WITHDRAWALS_DETAILS: {
        if ("layout/activity_withdrawals_details_0".equals(tag)) {
          return new ActivityWithdrawalsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawals_details is invalid. Received: " + tag);
      }
      // Id 167: (167 - 1) / 50 = 3, the last activity layout; the "listctivity" spelling is shared
      // by the tag and the class.
      case  LAYOUT_ACTIVITY_WITHDRAWALS_RECORD_LISTCTIVITY: {
        if ("layout/activity_withdrawals_record_listctivity_0".equals(tag)) {
          return new ActivityWithdrawalsRecordListctivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawals_record_listctivity is invalid. Received: " + tag);
      }
      // Id 168, bucket 3, the first fragment_ layout; fragment names follow every activity_ name
      // because 'f' sorts after 'a'.
      case  LAYOUT_FRAGMENT_BROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          return new FragmentBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      // Id 169: (169 - 1) / 50 = 3; a wrong tag throws, naming fragment_carrier_registration.
      case  LAYOUT_FRAGMENT_CARRIER_REGISTRATION: {
        if ("layout/fragment_carrier_registration_0".equals(tag)) {
          return new FragmentCarrierRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carrier_registration is invalid. Received: " + tag);
      }
      // Id 170, bucket 3; the _list tag (171) does not match here.
      case  LAYOUT_FRAGMENT_CUSTOMER_FEEDBACK: {
        if ("layout/fragment_customer_feedback_0".equals(tag)) {
          return new FragmentCustomerFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_feedback is invalid. Received: " + tag);
      }
      // Id 171: (171 - 1) / 50 = 3; only the full customer_feedback_list tag matches.
      case  LAYOUT_FRAGMENT_CUSTOMER_FEEDBACK_LIST: {
        if ("layout/fragment_customer_feedback_list_0".equals(tag)) {
          return new FragmentCustomerFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_feedback_list is invalid. Received: " + tag);
      }
      // Id 172, bucket 3; the longer service_home tags are different strings and are refused here.
      case  LAYOUT_FRAGMENT_CUSTOMER_SERVICE_HOME: {
        if ("layout/fragment_customer_service_home_0".equals(tag)) {
          return new FragmentCustomerServiceHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_service_home is invalid. Received: " + tag);
      }
      // Id 173: (173 - 1) / 50 = 3; a mismatch throws with the received value.
      case  LAYOUT_FRAGMENT_CUSTOMER_SERVICE_STAFF_LIST_BOTTOM_SHEET_DIALOG: {
        if ("layout/fragment_customer_service_staff_list_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentCustomerServiceStaffListBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_service_staff_list_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Id 174, bucket 3; fragment_customer_support (175) has a different tag and is refused here.
      case  LAYOUT_FRAGMENT_CUSTOMER_SERVICE_SUPPORT: {
        if ("layout/fragment_customer_service_support_0".equals(tag)) {
          return new FragmentCustomerServiceSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_service_support is invalid. Received: " + tag);
      }
      // Id 175: (175 - 1) / 50 = 3; "customer_support" sorts after "customer_service_..." because
      // 'u' sorts after 'e'.
      case  LAYOUT_FRAGMENT_CUSTOMER_SUPPORT: {
        if ("layout/fragment_customer_support_0".equals(tag)) {
          return new FragmentCustomerSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_support is invalid. Received: " + tag);
      }
      // Id 176, bucket 3; any other tag throws an IllegalArgumentException.
      case  LAYOUT_FRAGMENT_CUSTOMER_TAG_LIST: {
        if ("layout/fragment_customer_tag_list_0".equals(tag)) {
          return new FragmentCustomerTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_tag_list is invalid. Received: " + tag);
      }
      // Id 177: (177 - 1) / 50 = 3; only "layout/fragment_customer_task_list_0" matches.
      case  LAYOUT_FRAGMENT_CUSTOMER_TASK_LIST: {
        if ("layout/fragment_customer_task_list_0".equals(tag)) {
          return new FragmentCustomerTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_task_list is invalid. Received: " + tag);
      }
      // Id 178, bucket 3; activity_device (36) uses "layout/activity_device_0", and this case
      // refuses that tag.
      case  LAYOUT_FRAGMENT_DEVICE: {
        if ("layout/fragment_device_0".equals(tag)) {
          return new FragmentDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
      }
      // Id 179: (179 - 1) / 50 = 3; a wrong tag throws, naming fragment_discovery.
      case  LAYOUT_FRAGMENT_DISCOVERY: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      // Id 180, bucket 3; only the follow_up tag matches.
      case  LAYOUT_FRAGMENT_FOLLOW_UP: {
        if ("layout/fragment_follow_up_0".equals(tag)) {
          return new FragmentFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_up is invalid. Received: " + tag);
      }
      // Id 181: (181 - 1) / 50 = 3; the class FragmentFrequentlyQuestionsLayout keeps "Layout"
      // from the name.
      case  LAYOUT_FRAGMENT_FREQUENTLY_QUESTIONS_LAYOUT: {
        if ("layout/fragment_frequently_questions_layout_0".equals(tag)) {
          return new FragmentFrequentlyQuestionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frequently_questions_layout is invalid. Received: " + tag);
      }
      // Id 182, bucket 3; any other tag throws with its text in the message.
      case  LAYOUT_FRAGMENT_HOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 183: (183 - 1) / 50 = 3; only "layout/fragment_list_0" matches.
      case  LAYOUT_FRAGMENT_LIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      // Id 184, bucket 3; the activity layout of the same suffix (82) has its own tag and is
      // refused here.
      case  LAYOUT_FRAGMENT_LOCATION_OPTIMIZATION: {
        if ("layout/fragment_location_optimization_0".equals(tag)) {
          return new FragmentLocationOptimizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_optimization is invalid. Received: " + tag);
      }
      // Id 185: (185 - 1) / 50 = 3; a tag for fragment_me_new (186) does not match here.
      case  LAYOUT_FRAGMENT_ME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      // Id 186, bucket 3; a mismatch throws, naming fragment_me_new.
      case  LAYOUT_FRAGMENT_ME_NEW: {
        if ("layout/fragment_me_new_0".equals(tag)) {
          return new FragmentMeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_new is invalid. Received: " + tag);
      }
      // Id 187: (187 - 1) / 50 = 3; only the fragment_network_news tag matches.
      case  LAYOUT_FRAGMENT_NETWORK_NEWS: {
        if ("layout/fragment_network_news_0".equals(tag)) {
          return new FragmentNetworkNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network_news is invalid. Received: " + tag);
      }
      // Id 188, bucket 3; any other tag throws an IllegalArgumentException.
      case  LAYOUT_FRAGMENT_PRODUCT_SUPPORT_VIDEO: {
        if ("layout/fragment_product_support_video_0".equals(tag)) {
          return new FragmentProductSupportVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_support_video is invalid. Received: " + tag);
      }
      // Id 189: (189 - 1) / 50 = 3; "layout/activity_ranking_0" (104) is refused here.
      case  LAYOUT_FRAGMENT_RANKING: {
        if ("layout/fragment_ranking_0".equals(tag)) {
          return new FragmentRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
      }
      // Id 190, bucket 3; a wrong tag throws with the received value.
      case  LAYOUT_FRAGMENT_REFERRAL: {
        if ("layout/fragment_referral_0".equals(tag)) {
          return new FragmentReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
      }
      // Id 191: (191 - 1) / 50 = 3; only "layout/fragment_register_user_home_0" matches.
      case  LAYOUT_FRAGMENT_REGISTER_USER_HOME: {
        if ("layout/fragment_register_user_home_0".equals(tag)) {
          return new FragmentRegisterUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_user_home is invalid. Received: " + tag);
      }
      // Id 192, bucket 3; the tag keeps the spelling "aite", as in FragmentSelectAite.
      case  LAYOUT_FRAGMENT_SELECT_AITE: {
        if ("layout/fragment_select_aite_0".equals(tag)) {
          return new FragmentSelectAiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_aite is invalid. Received: " + tag);
      }
      // Id 193: (193 - 1) / 50 = 3; a mismatch throws, naming fragment_select_customer.
      case  LAYOUT_FRAGMENT_SELECT_CUSTOMER: {
        if ("layout/fragment_select_customer_0".equals(tag)) {
          return new FragmentSelectCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_customer is invalid. Received: " + tag);
      }
      // Id 194, bucket 3; only the select_topic tag matches.
      case  LAYOUT_FRAGMENT_SELECT_TOPIC: {
        if ("layout/fragment_select_topic_0".equals(tag)) {
          return new FragmentSelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
      }
      // Id 195: (195 - 1) / 50 = 3; "layout/fragment_support_or_tool_0" (196) starts with this
      // name but does not match.
      case  LAYOUT_FRAGMENT_SUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      // Id 196, bucket 3; any other tag throws with its text in the message.
      case  LAYOUT_FRAGMENT_SUPPORT_OR_TOOL: {
        if ("layout/fragment_support_or_tool_0".equals(tag)) {
          return new FragmentSupportOrToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_or_tool is invalid. Received: " + tag);
      }
      // Id 197: (197 - 1) / 50 = 3; a tag for fragment_toolbox_register_user (198) is refused
      // here.
      case  LAYOUT_FRAGMENT_TOOLBOX: {
        if ("layout/fragment_toolbox_0".equals(tag)) {
          return new FragmentToolboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toolbox is invalid. Received: " + tag);
      }
      // Id 198, bucket 3; only the full toolbox_register_user tag matches.
      case  LAYOUT_FRAGMENT_TOOLBOX_REGISTER_USER: {
        if ("layout/fragment_toolbox_register_user_0".equals(tag)) {
          return new FragmentToolboxRegisterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toolbox_register_user is invalid. Received: " + tag);
      }
      // Id 199: (199 - 1) / 50 = 3; the tag and the class both use "frament", so a
      // "fragment_discovery_dynamic" tag would not match.
      case  LAYOUT_FRAMENT_DISCOVERY_DYNAMIC: {
        if ("layout/frament_discovery_dynamic_0".equals(tag)) {
          return new FramentDiscoveryDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_discovery_dynamic is invalid. Received: " + tag);
      }
      // Id 200: (200 - 1) / 50 = 3, the last case here; id 201 goes to method 4.
      case  LAYOUT_FRAMENT_PRODUCT_RECOMEND_VIDEO: {
        if ("layout/frament_product_recomend_video_0".equals(tag)) {
          return new FramentProductRecomendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_product_recomend_video is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles internal ids 201 to 250, which cover the im_message_, item_ and first layout_ layouts;
   * a wrong tag throws, as in the other methods.
   */
  private final ViewDataBinding internalGetViewDataBinder4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4, the first case of method 4; only
      // "layout/im_message_customer_info_item_0" matches.
      case  LAYOUT_IM_MESSAGE_CUSTOMER_INFO_ITEM: {
        if ("layout/im_message_customer_info_item_0".equals(tag)) {
          return new ImMessageCustomerInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_customer_info_item is invalid. Received: " + tag);
      }
      // Id 202, bucket 4; the _send tag (203) starts with this name but does not match.
      case  LAYOUT_IM_MESSAGE_DEVICE_INFO: {
        if ("layout/im_message_device_info_0".equals(tag)) {
          return new ImMessageDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_device_info is invalid. Received: " + tag);
      }
      // Id 203: (203 - 1) / 50 = 4; a mismatch throws, naming im_message_device_info_send.
      case  LAYOUT_IM_MESSAGE_DEVICE_INFO_SEND: {
        if ("layout/im_message_device_info_send_0".equals(tag)) {
          return new ImMessageDeviceInfoSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_device_info_send is invalid. Received: " + tag);
      }
      // Id 204, bucket 4; any other tag throws an IllegalArgumentException.
      case  LAYOUT_IM_MESSAGE_FACEBOOK_TAB: {
        if ("layout/im_message_facebook_tab_0".equals(tag)) {
          return new ImMessageFacebookTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_facebook_tab is invalid. Received: " + tag);
      }
      // Id 205: (205 - 1) / 50 = 4; only "layout/im_message_faq_0" matches.
      case  LAYOUT_IM_MESSAGE_FAQ: {
        if ("layout/im_message_faq_0".equals(tag)) {
          return new ImMessageFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_faq is invalid. Received: " + tag);
      }
      // Id 206, bucket 4; a wrong tag throws with the received value.
      case  LAYOUT_IM_MESSAGE_FORWARD_CHAT: {
        if ("layout/im_message_forward_chat_0".equals(tag)) {
          return new ImMessageForwardChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_forward_chat is invalid. Received: " + tag);
      }
      // Id 207: (207 - 1) / 50 = 4; only the image_item tag builds ImMessageImageItemBindingImpl.
      case  LAYOUT_IM_MESSAGE_IMAGE_ITEM: {
        if ("layout/im_message_image_item_0".equals(tag)) {
          return new ImMessageImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_image_item is invalid. Received: " + tag);
      }
      // Id 208, bucket 4; a mismatch throws, naming im_message_link_text.
      case  LAYOUT_IM_MESSAGE_LINK_TEXT: {
        if ("layout/im_message_link_text_0".equals(tag)) {
          return new ImMessageLinkTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_link_text is invalid. Received: " + tag);
      }
      // Id 209: (209 - 1) / 50 = 4; the number words stay spelled out in the class
      // ImMessageSysFourtyEightDeviceOrServiceNotify.
      case  LAYOUT_IM_MESSAGE_SYS_FOURTY_EIGHT_DEVICE_OR_SERVICE_NOTIFY: {
        if ("layout/im_message_sys_fourty_eight_device_or_service_notify_0".equals(tag)) {
          return new ImMessageSysFourtyEightDeviceOrServiceNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_sys_fourty_eight_device_or_service_notify is invalid. Received: " + tag);
      }
      // Id 210, bucket 4; "sys_text" sorts between the two notify layouts because 't' sorts after
      // 'f' and before 'w'.
      case  LAYOUT_IM_MESSAGE_SYS_TEXT: {
        if ("layout/im_message_sys_text_0".equals(tag)) {
          return new ImMessageSysTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_sys_text is invalid. Received: " + tag);
      }
      // Id 211: (211 - 1) / 50 = 4; any other tag throws with its text in the message.
      case  LAYOUT_IM_MESSAGE_SYS_TWENTY_FOUR_SERVICE_NOTIFY: {
        if ("layout/im_message_sys_twenty_four_service_notify_0".equals(tag)) {
          return new ImMessageSysTwentyFourServiceNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_sys_twenty_four_service_notify is invalid. Received: " + tag);
      }
      // Id 212, bucket 4; only "layout/im_message_tags_event_0" matches.
      case  LAYOUT_IM_MESSAGE_TAGS_EVENT: {
        if ("layout/im_message_tags_event_0".equals(tag)) {
          return new ImMessageTagsEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_tags_event is invalid. Received: " + tag);
      }
      // Id 213: (213 - 1) / 50 = 4; a wrong tag throws an IllegalArgumentException.
      case  LAYOUT_IM_MESSAGE_TASK: {
        if ("layout/im_message_task_0".equals(tag)) {
          return new ImMessageTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_task is invalid. Received: " + tag);
      }
      // Id 214, bucket 4; the text_item tag (215) is a different string and is refused here.
      case  LAYOUT_IM_MESSAGE_TEXT_INVITE_REMIND_ITEM: {
        if ("layout/im_message_text_invite_remind_item_0".equals(tag)) {
          return new ImMessageTextInviteRemindItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_text_invite_remind_item is invalid. Received: " + tag);
      }
      // Id 215: (215 - 1) / 50 = 4; "text_invite..." (214) sorts before "text_item" because 'n'
      // sorts before 't'.
      case  LAYOUT_IM_MESSAGE_TEXT_ITEM: {
        if ("layout/im_message_text_item_0".equals(tag)) {
          return new ImMessageTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_text_item is invalid. Received: " + tag);
      }
      // Id 216, bucket 4; a mismatch throws, naming im_message_ticket_close_item.
      case  LAYOUT_IM_MESSAGE_TICKET_CLOSE_ITEM: {
        if ("layout/im_message_ticket_close_item_0".equals(tag)) {
          return new ImMessageTicketCloseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_ticket_close_item is invalid. Received: " + tag);
      }
      // Id 217: (217 - 1) / 50 = 4; the _new variant (218) has its own tag and is refused here.
      case  LAYOUT_IM_MESSAGE_TICKET_INFO_ITEM: {
        if ("layout/im_message_ticket_info_item_0".equals(tag)) {
          return new ImMessageTicketInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_ticket_info_item is invalid. Received: " + tag);
      }
      // Id 218, bucket 4; only the full ticket_info_item_new tag matches.
      case  LAYOUT_IM_MESSAGE_TICKET_INFO_ITEM_NEW: {
        if ("layout/im_message_ticket_info_item_new_0".equals(tag)) {
          return new ImMessageTicketInfoItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_ticket_info_item_new is invalid. Received: " + tag);
      }
      // Id 219: (219 - 1) / 50 = 4; any other tag throws with the received value.
      case  LAYOUT_IM_MESSAGE_TICKET_INFO_SUPPORT_SUGGEST_ITEM: {
        if ("layout/im_message_ticket_info_support_suggest_item_0".equals(tag)) {
          return new ImMessageTicketInfoSupportSuggestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_ticket_info_support_suggest_item is invalid. Received: " + tag);
      }
      // Id 220, bucket 4; only "layout/im_message_ticket_rate_item_0" matches.
      case  LAYOUT_IM_MESSAGE_TICKET_RATE_ITEM: {
        if ("layout/im_message_ticket_rate_item_0".equals(tag)) {
          return new ImMessageTicketRateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_ticket_rate_item is invalid. Received: " + tag);
      }
      // Id 221: (221 - 1) / 50 = 4; the tag keeps the spelling "unknow", as does
      // ImMessageUnknowBindingImpl.
      case  LAYOUT_IM_MESSAGE_UNKNOW: {
        if ("layout/im_message_unknow_0".equals(tag)) {
          return new ImMessageUnknowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_unknow is invalid. Received: " + tag);
      }
      // Id 222, bucket 4, the last im_message_ layout; a wrong tag throws.
      case  LAYOUT_IM_MESSAGE_VIDEO_ITEM: {
        if ("layout/im_message_video_item_0".equals(tag)) {
          return new ImMessageVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_video_item is invalid. Received: " + tag);
      }
      // Id 223: (223 - 1) / 50 = 4; "item_" layouts follow "im_message_" because '_' sorts before
      // 't'.
      case  LAYOUT_ITEM_CUSTOMER_BROWSE_ITEM: {
        if ("layout/item_customer_browse_item_0".equals(tag)) {
          return new ItemCustomerBrowseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_browse_item is invalid. Received: " + tag);
      }
      // Id 224, bucket 4; a mismatch throws, naming item_customer_follow_up_item.
      case  LAYOUT_ITEM_CUSTOMER_FOLLOW_UP_ITEM: {
        if ("layout/item_customer_follow_up_item_0".equals(tag)) {
          return new ItemCustomerFollowUpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_follow_up_item is invalid. Received: " + tag);
      }
      // Id 225: (225 - 1) / 50 = 4; only "layout/item_im_chat_group_0" matches.
      case  LAYOUT_ITEM_IM_CHAT_GROUP: {
        if ("layout/item_im_chat_group_0".equals(tag)) {
          return new ItemImChatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_chat_group is invalid. Received: " + tag);
      }
      // Id 226, bucket 4; any other tag throws an IllegalArgumentException.
      case  LAYOUT_ITEM_IM_SUPPORT_CHAT_LIST: {
        if ("layout/item_im_support_chat_list_0".equals(tag)) {
          return new ItemImSupportChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_support_chat_list is invalid. Received: " + tag);
      }
      // Id 227: (227 - 1) / 50 = 4; a wrong tag throws with the received value.
      case  LAYOUT_ITEM_ORDER_LIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      // Id 228, bucket 4; only the product_download_list tag matches.
      case  LAYOUT_ITEM_PRODUCT_DOWNLOAD_LIST: {
        if ("layout/item_product_download_list_0".equals(tag)) {
          return new ItemProductDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_download_list is invalid. Received: " + tag);
      }
      // Id 229: (229 - 1) / 50 = 4; the _images (230) and _video (231) tags start with this name
      // but do not match.
      case  LAYOUT_ITEM_PRODUCT_REVIEWS: {
        if ("layout/item_product_reviews_0".equals(tag)) {
          return new ItemProductReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_reviews is invalid. Received: " + tag);
      }
      // Id 230, bucket 4; a mismatch throws, naming item_product_reviews_images.
      case  LAYOUT_ITEM_PRODUCT_REVIEWS_IMAGES: {
        if ("layout/item_product_reviews_images_0".equals(tag)) {
          return new ItemProductReviewsImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_reviews_images is invalid. Received: " + tag);
      }
      // Id 231: (231 - 1) / 50 = 4; only "layout/item_product_reviews_video_0" matches.
      case  LAYOUT_ITEM_PRODUCT_REVIEWS_VIDEO: {
        if ("layout/item_product_reviews_video_0".equals(tag)) {
          return new ItemProductReviewsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_reviews_video is invalid. Received: " + tag);
      }
      // Id 232, bucket 4; "videos_list" follows the reviews layouts because 'v' sorts after 'r'.
      case  LAYOUT_ITEM_PRODUCT_VIDEOS_LIST: {
        if ("layout/item_product_videos_list_0".equals(tag)) {
          return new ItemProductVideosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_videos_list is invalid. Received: " + tag);
      }
      // Id 233: (233 - 1) / 50 = 4; "speedtest" is one word here, so the class is
      // ItemSpeedtestLayout.
      case  LAYOUT_ITEM_SPEEDTEST_LAYOUT: {
        if ("layout/item_speedtest_layout_0".equals(tag)) {
          return new ItemSpeedtestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_speedtest_layout is invalid. Received: " + tag);
      }
      // Id 234, bucket 4; any other tag throws with its text in the message.
      case  LAYOUT_ITEM_SUPPORT_INFO_LIST: {
        if ("layout/item_support_info_list_0".equals(tag)) {
          return new ItemSupportInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support_info_list is invalid. Received: " + tag);
      }
      // Id 235: (235 - 1) / 50 = 4; activity_ticket_list (158) has a different tag and is refused
      // here.
      case  LAYOUT_ITEM_TICKET_LIST: {
        if ("layout/item_ticket_list_0".equals(tag)) {
          return new ItemTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_list is invalid. Received: " + tag);
      }
      // Id 236, bucket 4; the tag keeps the spelling "dailog", as in ItemUserTicketDailog.
      case  LAYOUT_ITEM_USER_TICKET_DAILOG: {
        if ("layout/item_user_ticket_dailog_0".equals(tag)) {
          return new ItemUserTicketDailogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_ticket_dailog is invalid. Received: " + tag);
      }
      // Id 237: (237 - 1) / 50 = 4; the first "layout_" name, so the tag reads
      // "layout/layout_bands_dashboard_list_0".
      case  LAYOUT_LAYOUT_BANDS_DASHBOARD_LIST: {
        if ("layout/layout_bands_dashboard_list_0".equals(tag)) {
          return new LayoutBandsDashboardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bands_dashboard_list is invalid. Received: " + tag);
      }
      // Id 238, bucket 4; a wrong tag throws, naming layout_cellular_item.
      case  LAYOUT_LAYOUT_CELLULAR_ITEM: {
        if ("layout/layout_cellular_item_0".equals(tag)) {
          return new LayoutCellularItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cellular_item is invalid. Received: " + tag);
      }
      // Id 239: (239 - 1) / 50 = 4; "layout/activity_device_basic_news_0" (37) is refused here.
      case  LAYOUT_LAYOUT_DEVICE_BASIC_NEWS: {
        if ("layout/layout_device_basic_news_0".equals(tag)) {
          return new LayoutDeviceBasicNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_basic_news is invalid. Received: " + tag);
      }
      // Id 240, bucket 4; only the booster_setting tag matches.
      case  LAYOUT_LAYOUT_DEVICE_BOOSTER_SETTING: {
        if ("layout/layout_device_booster_setting_0".equals(tag)) {
          return new LayoutDeviceBoosterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_booster_setting is invalid. Received: " + tag);
      }
      // Id 241: (241 - 1) / 50 = 4; any other tag throws an IllegalArgumentException.
      case  LAYOUT_LAYOUT_DEVICE_DETAIL_MORE_INFO: {
        if ("layout/layout_device_detail_more_info_0".equals(tag)) {
          return new LayoutDeviceDetailMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_detail_more_info is invalid. Received: " + tag);
      }
      // Id 242, bucket 4; the enduser variant (245) and the activity variant (47) each have their
      // own tag, and both are refused here.
      case  LAYOUT_LAYOUT_DEVICE_NETWORK_PARAMETER: {
        if ("layout/layout_device_network_parameter_0".equals(tag)) {
          return new LayoutDeviceNetworkParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_network_parameter is invalid. Received: " + tag);
      }
      // Id 243: (243 - 1) / 50 = 4; a mismatch throws with the received value.
      case  LAYOUT_LAYOUT_DEVICE_WIFI_BASIC_NEWS: {
        if ("layout/layout_device_wifi_basic_news_0".equals(tag)) {
          return new LayoutDeviceWifiBasicNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_wifi_basic_news is invalid. Received: " + tag);
      }
      // Id 244, bucket 4; only "layout/layout_empty_view_0" matches.
      case  LAYOUT_LAYOUT_EMPTY_VIEW: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      // Id 245: (245 - 1) / 50 = 4; "enduser" is one word, so the class is
      // LayoutEnduserDeviceNetworkParameter.
      case  LAYOUT_LAYOUT_ENDUSER_DEVICE_NETWORK_PARAMETER: {
        if ("layout/layout_enduser_device_network_parameter_0".equals(tag)) {
          return new LayoutEnduserDeviceNetworkParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_enduser_device_network_parameter is invalid. Received: " + tag);
      }
      // Id 246, bucket 4; any other tag throws with its text in the message.
      case  LAYOUT_LAYOUT_ETHERNET_ITEM: {
        if ("layout/layout_ethernet_item_0".equals(tag)) {
          return new LayoutEthernetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ethernet_item is invalid. Received: " + tag);
      }
      // Id 247: (247 - 1) / 50 = 4; a wrong tag throws, naming layout_event_navigation.
      case  LAYOUT_LAYOUT_EVENT_NAVIGATION: {
        if ("layout/layout_event_navigation_0".equals(tag)) {
          return new LayoutEventNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_navigation is invalid. Received: " + tag);
      }
      // Id 248, bucket 4; the name contains "item" after the "layout_" prefix, and the tag must
      // match that in full.
      case  LAYOUT_LAYOUT_ITEM_CUSTOMER_SERVICE_HOME_LIST: {
        if ("layout/layout_item_customer_service_home_list_0".equals(tag)) {
          return new LayoutItemCustomerServiceHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_customer_service_home_list is invalid. Received: " + tag);
      }
      // Id 249: (249 - 1) / 50 = 4; only "layout/layout_link_url_0" matches.
      case  LAYOUT_LAYOUT_LINK_URL: {
        if ("layout/layout_link_url_0".equals(tag)) {
          return new LayoutLinkUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_link_url is invalid. Received: " + tag);
      }
      // Id 250: (250 - 1) / 50 = 4, the last case here; id 251 goes to method 5.
      case  LAYOUT_LAYOUT_LTE_INFO: {
        if ("layout/layout_lte_info_0".equals(tag)) {
          return new LayoutLteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lte_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 250, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles the last 20 internal ids, 251 to 270, with the same tag check as the other five
   * methods.
   */
  private final ViewDataBinding internalGetViewDataBinder5(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 251: (251 - 1) / 50 = 5, the first case of method 5; only "layout/layout_mobile_info_0"
      // matches.
      case  LAYOUT_LAYOUT_MOBILE_INFO: {
        if ("layout/layout_mobile_info_0".equals(tag)) {
          return new LayoutMobileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_info is invalid. Received: " + tag);
      }
      // Id 252, bucket 5; the _item tag (253) starts with this name but does not match.
      case  LAYOUT_LAYOUT_NEAREST_NINE_INFO: {
        if ("layout/layout_nearest_nine_info_0".equals(tag)) {
          return new LayoutNearestNineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nearest_nine_info is invalid. Received: " + tag);
      }
      // Id 253: (253 - 1) / 50 = 5; a mismatch throws, naming layout_nearest_nine_info_item.
      case  LAYOUT_LAYOUT_NEAREST_NINE_INFO_ITEM: {
        if ("layout/layout_nearest_nine_info_item_0".equals(tag)) {
          return new LayoutNearestNineInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nearest_nine_info_item is invalid. Received: " + tag);
      }
      // Id 254, bucket 5; any other tag throws an IllegalArgumentException.
      case  LAYOUT_LAYOUT_NETWORK_WIFI: {
        if ("layout/layout_network_wifi_0".equals(tag)) {
          return new LayoutNetworkWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_wifi is invalid. Received: " + tag);
      }
      // Id 255: (255 - 1) / 50 = 5; a wrong tag throws with the received value.
      case  LAYOUT_LAYOUT_RADIO_FREQUENCY_PARAMETER: {
        if ("layout/layout_radio_frequency_parameter_0".equals(tag)) {
          return new LayoutRadioFrequencyParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_frequency_parameter is invalid. Received: " + tag);
      }
      // Id 256, bucket 5; the recyclerview_ layouts hold ids 256 to 264, and each accepts only its
      // own tag.
      case  LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_IMAGE_ITEM: {
        if ("layout/layout_recyclerview_dynamic_image_item_0".equals(tag)) {
          return new LayoutRecyclerviewDynamicImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_dynamic_image_item is invalid. Received: " + tag);
      }
      // Id 257: (257 - 1) / 50 = 5; "dynamic_link" sorts before "dynamic_top" because 'l' sorts
      // before 't'.
      case  LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_LINK_ITEM: {
        if ("layout/layout_recyclerview_dynamic_link_item_0".equals(tag)) {
          return new LayoutRecyclerviewDynamicLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_dynamic_link_item is invalid. Received: " + tag);
      }
      // Id 258, bucket 5; "layout/layout_recyclerview_top_dynamic_link_item_0" (263) is a
      // different string and is refused here.
      case  LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_TOP_IMAGE_ITEM: {
        if ("layout/layout_recyclerview_dynamic_top_image_item_0".equals(tag)) {
          return new LayoutRecyclerviewDynamicTopImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_dynamic_top_image_item is invalid. Received: " + tag);
      }
      // Id 259: (259 - 1) / 50 = 5; a mismatch throws, naming
      // layout_recyclerview_dynamic_video_item.
      case  LAYOUT_LAYOUT_RECYCLERVIEW_DYNAMIC_VIDEO_ITEM: {
        if ("layout/layout_recyclerview_dynamic_video_item_0".equals(tag)) {
          return new LayoutRecyclerviewDynamicVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_dynamic_video_item is invalid. Received: " + tag);
      }
      // Id 260, bucket 5; a tag for the item1 variant (261) does not match here.
      case  LAYOUT_LAYOUT_RECYCLERVIEW_PRODUCT_VIDEO_ITEM: {
        if ("layout/layout_recyclerview_product_video_item_0".equals(tag)) {
          return new LayoutRecyclerviewProductVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_product_video_item is invalid. Received: " + tag);
      }
      // Id 261: (261 - 1) / 50 = 5; the trailing "1" is kept in
      // LayoutRecyclerviewProductVideoItem1.
      case  LAYOUT_LAYOUT_RECYCLERVIEW_PRODUCT_VIDEO_ITEM1: {
        if ("layout/layout_recyclerview_product_video_item1_0".equals(tag)) {
          return new LayoutRecyclerviewProductVideoItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_product_video_item1 is invalid. Received: " + tag);
      }
      // Id 262, bucket 5; "ticket_status" sorts before "top_dynamic" because 'i' sorts before 'o'.
      case  LAYOUT_LAYOUT_RECYCLERVIEW_TICKET_STATUS_ITEM: {
        if ("layout/layout_recyclerview_ticket_status_item_0".equals(tag)) {
          return new LayoutRecyclerviewTicketStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_ticket_status_item is invalid. Received: " + tag);
      }
      // Id 263: (263 - 1) / 50 = 5; any other tag throws with its text in the message.
      case  LAYOUT_LAYOUT_RECYCLERVIEW_TOP_DYNAMIC_LINK_ITEM: {
        if ("layout/layout_recyclerview_top_dynamic_link_item_0".equals(tag)) {
          return new LayoutRecyclerviewTopDynamicLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_top_dynamic_link_item is invalid. Received: " + tag);
      }
      // Id 264, bucket 5; only the top_dynamic_video tag matches.
      case  LAYOUT_LAYOUT_RECYCLERVIEW_TOP_DYNAMIC_VIDEO_ITEM: {
        if ("layout/layout_recyclerview_top_dynamic_video_item_0".equals(tag)) {
          return new LayoutRecyclerviewTopDynamicVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview_top_dynamic_video_item is invalid. Received: " + tag);
      }
      // Id 265: (265 - 1) / 50 = 5; "layout/layout_tab_navigation_bar_0" (266) is refused here.
      case  LAYOUT_LAYOUT_REGISTER_USER_TAB_NAVIGATION_BAR: {
        if ("layout/layout_register_user_tab_navigation_bar_0".equals(tag)) {
          return new LayoutRegisterUserTabNavigationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_user_tab_navigation_bar is invalid. Received: " + tag);
      }
      // Id 266, bucket 5; a wrong tag throws, naming layout_tab_navigation_bar.
      case  LAYOUT_LAYOUT_TAB_NAVIGATION_BAR: {
        if ("layout/layout_tab_navigation_bar_0".equals(tag)) {
          return new LayoutTabNavigationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_navigation_bar is invalid. Received: " + tag);
      }
      // Id 267: (267 - 1) / 50 = 5; "topology" follows "tab_..." because 'o' sorts after 'a'.
      case  LAYOUT_LAYOUT_TOPOLOGY: {
        if ("layout/layout_topology_0".equals(tag)) {
          return new LayoutTopologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topology is invalid. Received: " + tag);
      }
      // Id 268, bucket 5; only "layout/layout_wcdma_info_0" matches.
      case  LAYOUT_LAYOUT_WCDMA_INFO: {
        if ("layout/layout_wcdma_info_0".equals(tag)) {
          return new LayoutWcdmaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wcdma_info is invalid. Received: " + tag);
      }
      // Id 269: (269 - 1) / 50 = 5; a mismatch throws with the received value.
      case  LAYOUT_LAYOUT_WIFI_ITEM: {
        if ("layout/layout_wifi_item_0".equals(tag)) {
          return new LayoutWifiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wifi_item is invalid. Received: " + tag);
      }
      // Id 270: (270 - 1) / 50 = 5, the last id of all; "pop_" follows every "layout_" name
      // because 'p' sorts after 'l'.
      case  LAYOUT_POP_PUBLISH_LAYOUT: {
        if ("layout/pop_publish_layout_0".equals(tag)) {
          return new PopPublishLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_publish_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 251 to 270, which getDataBinder never sends here.
    return null;
  }

  /**
   * Single-view lookup. It returns a binding for one of this app's layouts, null for any other
   * layout id, and throws for a view without a tag or with the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray answers 0 for a layout id it does not hold, for example one from the IM
    // module, and 0 is never an internal id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not this app's skips every check and falls through to null, so the view's
    // tag is never read for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null test comes before the switches, so the per-layout equals checks never see a null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, id 100 gives 99 / 50 = 1 and reaches method 1, while id 101 gives 100 / 50 =
      // 2. With ids 1 to 270 the index is always 0 to 5.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinder1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinder4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinder5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Multi-view lookup. None of this app's layouts is handled here, so every path returns null or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout table is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for one of this app's layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string to the app's R.layout value, and returns 0 when the tag is null or not
   * in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and fills its map. For example,
    // "layout/activity_login_0" gives R.layout.activity_login, while "layout/activity_login"
    // without "_0" gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name for an int id, or null when no field has that value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, which fills the table by reflection; SparseArray.get
    // returns null for an unknown id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The mappers this one depends on, listed so that a merged mapper can load them alongside this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters' mapper comes first and the IM module's second, the same two modules
    // DataBinderMapperImpl in androidx.databinding adds directly.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravira.im.DataBinderMapperImpl());
    result.add(new com.kunminx.linkage.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its table is built only when convertBrIdToString is first called and not
   * when this mapper is created; class loading runs the static block once.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the int values of the fields and values are their names; fields with equal values
     * would keep the name read last.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // The names come from BR itself, so this table cannot drift from the ids the bindings use.
      for (Field field : BR.class.getFields()) {
        try {
          // getInt(null) reads a static field's value; a non-static field would throw a
          // NullPointerException here.
          sKeys.put(field.getInt(null), field.getName());
        } catch (IllegalAccessException e) {
          // An unreadable field stops class initialisation, which makes the class unusable for the
          // rest of the process, instead of leaving a partial table.
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /**
   * A holder class for the tag-to-layout map, built when getLayoutId is first called. It holds the
   * same 270 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by R.layout value.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 270 up to a table of 512 buckets with a resize threshold of 384, so the 270
     * puts never rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(270);

    static {
      // Each key is the tag that the matching switch case tests for. Changing one side without the
      // other makes getLayoutId and getDataBinder disagree about the layout.
      sKeys.put("layout/activity_about_0", com.dorredor.boosterus.R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", com.dorredor.boosterus.R.layout.activity_account_security);
      sKeys.put("layout/activity_add_device_by_s_n_step_0", com.dorredor.boosterus.R.layout.activity_add_device_by_s_n_step);
      sKeys.put("layout/activity_add_or_edit_task_0", com.dorredor.boosterus.R.layout.activity_add_or_edit_task);
      sKeys.put("layout/activity_add_tags_0", com.dorredor.boosterus.R.layout.activity_add_tags);
      sKeys.put("layout/activity_add_user_0", com.dorredor.boosterus.R.layout.activity_add_user);
      sKeys.put("layout/activity_alarm_consumer_mail_0", com.dorredor.boosterus.R.layout.activity_alarm_consumer_mail);
      sKeys.put("layout/activity_alarm_mail_0", com.dorredor.boosterus.R.layout.activity_alarm_mail);
      sKeys.put("layout/activity_all_relpies_0", com.dorredor.boosterus.R.layout.activity_all_relpies);
      sKeys.put("layout/activity_area_country_code_list_0", com.dorredor.boosterus.R.layout.activity_area_country_code_list);
      sKeys.put("layout/activity_bind_mail_0", com.dorredor.boosterus.R.layout.activity_bind_mail);
      sKeys.put("layout/activity_bind_phone_0", com.dorredor.boosterus.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_check_mail_0", com.dorredor.boosterus.R.layout.activity_check_mail);
      sKeys.put("layout/activity_clear_0", com.dorredor.boosterus.R.layout.activity_clear);
      sKeys.put("layout/activity_configure_device_0", com.dorredor.boosterus.R.layout.activity_configure_device);
      sKeys.put("layout/activity_configure_network_0", com.dorredor.boosterus.R.layout.activity_configure_network);
      sKeys.put("layout/activity_configure_service_0", com.dorredor.boosterus.R.layout.activity_configure_service);
      sKeys.put("layout/activity_confirm_commentctivity_0", com.dorredor.boosterus.R.layout.activity_confirm_commentctivity);
      sKeys.put("layout/activity_confirm_information_0", com.dorredor.boosterus.R.layout.activity_confirm_information);
      sKeys.put("layout/activity_confirm_order_0", com.dorredor.boosterus.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_contact_us_0", com.dorredor.boosterus.R.layout.activity_contact_us);
      sKeys.put("layout/activity_copyright_detial_0", com.dorredor.boosterus.R.layout.activity_copyright_detial);
      sKeys.put("layout/activity_create_address_0", com.dorredor.boosterus.R.layout.activity_create_address);
      sKeys.put("layout/activity_customer_feed_back_0", com.dorredor.boosterus.R.layout.activity_customer_feed_back);
      sKeys.put("layout/activity_customer_feed_back_add_note_0", com.dorredor.boosterus.R.layout.activity_customer_feed_back_add_note);
      sKeys.put("layout/activity_customer_feed_back_detail_0", com.dorredor.boosterus.R.layout.activity_customer_feed_back_detail);
      sKeys.put("layout/activity_customer_information_0", com.dorredor.boosterus.R.layout.activity_customer_information);
      sKeys.put("layout/activity_customer_service_chat_0", com.dorredor.boosterus.R.layout.activity_customer_service_chat);
      sKeys.put("layout/activity_customer_service_home_filter_0", com.dorredor.boosterus.R.layout.activity_customer_service_home_filter);
      sKeys.put("layout/activity_customer_support_chat_0", com.dorredor.boosterus.R.layout.activity_customer_support_chat);
      sKeys.put("layout/activity_customer_tag_list_filter_0", com.dorredor.boosterus.R.layout.activity_customer_tag_list_filter);
      sKeys.put("layout/activity_customer_task_details_0", com.dorredor.boosterus.R.layout.activity_customer_task_details);
      sKeys.put("layout/activity_customer_ticket_0", com.dorredor.boosterus.R.layout.activity_customer_ticket);
      sKeys.put("layout/activity_dash_board_0", com.dorredor.boosterus.R.layout.activity_dash_board);
      sKeys.put("layout/activity_debug_device_0", com.dorredor.boosterus.R.layout.activity_debug_device);
      sKeys.put("layout/activity_device_0", com.dorredor.boosterus.R.layout.activity_device);
      sKeys.put("layout/activity_device_basic_news_0", com.dorredor.boosterus.R.layout.activity_device_basic_news);
      sKeys.put("layout/activity_device_basic_wifi_info_0", com.dorredor.boosterus.R.layout.activity_device_basic_wifi_info);
      sKeys.put("layout/activity_device_detail_0", com.dorredor.boosterus.R.layout.activity_device_detail);
      sKeys.put("layout/activity_device_donor_0", com.dorredor.boosterus.R.layout.activity_device_donor);
      sKeys.put("layout/activity_device_event_0", com.dorredor.boosterus.R.layout.activity_device_event);
      sKeys.put("layout/activity_device_event_detail_0", com.dorredor.boosterus.R.layout.activity_device_event_detail);
      sKeys.put("layout/activity_device_events_0", com.dorredor.boosterus.R.layout.activity_device_events);
      sKeys.put("layout/activity_device_install_place_0", com.dorredor.boosterus.R.layout.activity_device_install_place);
      sKeys.put("layout/activity_device_line_chart_0", com.dorredor.boosterus.R.layout.activity_device_line_chart);
      sKeys.put("layout/activity_device_name_0", com.dorredor.boosterus.R.layout.activity_device_name);
      sKeys.put("layout/activity_device_network_parameter_0", com.dorredor.boosterus.R.layout.activity_device_network_parameter);
      sKeys.put("layout/activity_device_other_params_0", com.dorredor.boosterus.R.layout.activity_device_other_params);
      sKeys.put("layout/activity_device_region_0", com.dorredor.boosterus.R.layout.activity_device_region);
      // Entries follow the same name order as the internal ids; here activity_device_source (id
      // 50) closes the first bucket.
      sKeys.put("layout/activity_device_source_0", com.dorredor.boosterus.R.layout.activity_device_source);
      sKeys.put("layout/activity_device_tips_0", com.dorredor.boosterus.R.layout.activity_device_tips);
      sKeys.put("layout/activity_device_wifi_access_equipment_0", com.dorredor.boosterus.R.layout.activity_device_wifi_access_equipment);
      sKeys.put("layout/activity_device_wifi_access_equipment_detail_0", com.dorredor.boosterus.R.layout.activity_device_wifi_access_equipment_detail);
      sKeys.put("layout/activity_device_wlan_site_0", com.dorredor.boosterus.R.layout.activity_device_wlan_site);
      sKeys.put("layout/activity_discovery_group_chat_0", com.dorredor.boosterus.R.layout.activity_discovery_group_chat);
      sKeys.put("layout/activity_discovery_homepage_0", com.dorredor.boosterus.R.layout.activity_discovery_homepage);
      sKeys.put("layout/activity_download_videos_0", com.dorredor.boosterus.R.layout.activity_download_videos);
      sKeys.put("layout/activity_dynamic_detail_0", com.dorredor.boosterus.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_edit_address_0", com.dorredor.boosterus.R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_shipping_address_0", com.dorredor.boosterus.R.layout.activity_edit_shipping_address);
      sKeys.put("layout/activity_edit_tags_description_0", com.dorredor.boosterus.R.layout.activity_edit_tags_description);
      sKeys.put("layout/activity_edit_user_0", com.dorredor.boosterus.R.layout.activity_edit_user);
      sKeys.put("layout/activity_feedback_0", com.dorredor.boosterus.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", com.dorredor.boosterus.R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_frequency_parameter_common_0", com.dorredor.boosterus.R.layout.activity_frequency_parameter_common);
      sKeys.put("layout/activity_gift_center_0", com.dorredor.boosterus.R.layout.activity_gift_center);
      sKeys.put("layout/activity_group_home_page_0", com.dorredor.boosterus.R.layout.activity_group_home_page);
      sKeys.put("layout/activity_group_list_0", com.dorredor.boosterus.R.layout.activity_group_list);
      sKeys.put("layout/activity_improved_signal_0", com.dorredor.boosterus.R.layout.activity_improved_signal);
      sKeys.put("layout/activity_install_guide_0", com.dorredor.boosterus.R.layout.activity_install_guide);
      sKeys.put("layout/activity_install_guide_common3_0", com.dorredor.boosterus.R.layout.activity_install_guide_common3);
      sKeys.put("layout/activity_install_guide_common4_0", com.dorredor.boosterus.R.layout.activity_install_guide_common4);
      sKeys.put("layout/activity_install_guide_common5_0", com.dorredor.boosterus.R.layout.activity_install_guide_common5);
      sKeys.put("layout/activity_install_guide_common6_0", com.dorredor.boosterus.R.layout.activity_install_guide_common6);
      sKeys.put("layout/activity_install_guide_common7_0", com.dorredor.boosterus.R.layout.activity_install_guide_common7);
      // "layout/activity_install_guide_common_1_0" keeps both underscores; getLayoutId needs the
      // string in exactly this form.
      sKeys.put("layout/activity_install_guide_common_1_0", com.dorredor.boosterus.R.layout.activity_install_guide_common_1);
      sKeys.put("layout/activity_install_guide_common_2_0", com.dorredor.boosterus.R.layout.activity_install_guide_common_2);
      sKeys.put("layout/activity_install_guide_finish_0", com.dorredor.boosterus.R.layout.activity_install_guide_finish);
      sKeys.put("layout/activity_install_guide_lcd_0", com.dorredor.boosterus.R.layout.activity_install_guide_lcd);
      sKeys.put("layout/activity_install_guide_wireless_car1_0", com.dorredor.boosterus.R.layout.activity_install_guide_wireless_car1);
      sKeys.put("layout/activity_link_device_0", com.dorredor.boosterus.R.layout.activity_link_device);
      sKeys.put("layout/activity_location_optimization_0", com.dorredor.boosterus.R.layout.activity_location_optimization);
      sKeys.put("layout/activity_login_0", com.dorredor.boosterus.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dorredor.boosterus.R.layout.activity_main);
      sKeys.put("layout/activity_me_black_0", com.dorredor.boosterus.R.layout.activity_me_black);
      sKeys.put("layout/activity_measure_signal_camera_0", com.dorredor.boosterus.R.layout.activity_measure_signal_camera);
      sKeys.put("layout/activity_mute_detail_0", com.dorredor.boosterus.R.layout.activity_mute_detail);
      sKeys.put("layout/activity_my_gifts_detail_0", com.dorredor.boosterus.R.layout.activity_my_gifts_detail);
      sKeys.put("layout/activity_my_integral_0", com.dorredor.boosterus.R.layout.activity_my_integral);
      sKeys.put("layout/activity_my_refer_list_0", com.dorredor.boosterus.R.layout.activity_my_refer_list);
      sKeys.put("layout/activity_network_news_0", com.dorredor.boosterus.R.layout.activity_network_news);
      sKeys.put("layout/activity_no_match_products_0", com.dorredor.boosterus.R.layout.activity_no_match_products);
      sKeys.put("layout/activity_notification_0", com.dorredor.boosterus.R.layout.activity_notification);
      sKeys.put("layout/activity_notify_warn_0", com.dorredor.boosterus.R.layout.activity_notify_warn);
      sKeys.put("layout/activity_operator_setting_0", com.dorredor.boosterus.R.layout.activity_operator_setting);
      sKeys.put("layout/activity_pay_success_0", com.dorredor.boosterus.R.layout.activity_pay_success);
      sKeys.put("layout/activity_pdf_reader_0", com.dorredor.boosterus.R.layout.activity_pdf_reader);
      sKeys.put("layout/activity_personal_data_0", com.dorredor.boosterus.R.layout.activity_personal_data);
      sKeys.put("layout/activity_post_review_product_0", com.dorredor.boosterus.R.layout.activity_post_review_product);
      // The entries for ids 100 and 101 are separate keys: "layout/activity_product_detail_0" and
      // "..._native_0" do not overlap under HashMap lookup.
      sKeys.put("layout/activity_product_detail_0", com.dorredor.boosterus.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_detail_native_0", com.dorredor.boosterus.R.layout.activity_product_detail_native);
      sKeys.put("layout/activity_product_list_0", com.dorredor.boosterus.R.layout.activity_product_list);
      sKeys.put("layout/activity_products_reviews_0", com.dorredor.boosterus.R.layout.activity_products_reviews);
      sKeys.put("layout/activity_ranking_0", com.dorredor.boosterus.R.layout.activity_ranking);
      sKeys.put("layout/activity_received_successfully_0", com.dorredor.boosterus.R.layout.activity_received_successfully);
      sKeys.put("layout/activity_recommend_products_0", com.dorredor.boosterus.R.layout.activity_recommend_products);
      sKeys.put("layout/activity_recommend_products_list_0", com.dorredor.boosterus.R.layout.activity_recommend_products_list);
      sKeys.put("layout/activity_redeem_points_0", com.dorredor.boosterus.R.layout.activity_redeem_points);
      sKeys.put("layout/activity_register_device_0", com.dorredor.boosterus.R.layout.activity_register_device);
      sKeys.put("layout/activity_register_email_step1_0", com.dorredor.boosterus.R.layout.activity_register_email_step1);
      sKeys.put("layout/activity_register_email_step2_0", com.dorredor.boosterus.R.layout.activity_register_email_step2);
      sKeys.put("layout/activity_register_email_step3_0", com.dorredor.boosterus.R.layout.activity_register_email_step3);
      sKeys.put("layout/activity_register_email_step4_0", com.dorredor.boosterus.R.layout.activity_register_email_step4);
      sKeys.put("layout/activity_register_step1_0", com.dorredor.boosterus.R.layout.activity_register_step1);
      sKeys.put("layout/activity_register_step2_0", com.dorredor.boosterus.R.layout.activity_register_step2);
      sKeys.put("layout/activity_register_step3_0", com.dorredor.boosterus.R.layout.activity_register_step3);
      sKeys.put("layout/activity_register_step4_0", com.dorredor.boosterus.R.layout.activity_register_step4);
      sKeys.put("layout/activity_register_success_0", com.dorredor.boosterus.R.layout.activity_register_success);
      sKeys.put("layout/activity_register_user_main_0", com.dorredor.boosterus.R.layout.activity_register_user_main);
      sKeys.put("layout/activity_release_0", com.dorredor.boosterus.R.layout.activity_release);
      sKeys.put("layout/activity_release_finish_0", com.dorredor.boosterus.R.layout.activity_release_finish);
      sKeys.put("layout/activity_release_success_0", com.dorredor.boosterus.R.layout.activity_release_success);
      sKeys.put("layout/activity_report_0", com.dorredor.boosterus.R.layout.activity_report);
      sKeys.put("layout/activity_reset_password_0", com.dorredor.boosterus.R.layout.activity_reset_password);
      sKeys.put("layout/activity_reset_password1_0", com.dorredor.boosterus.R.layout.activity_reset_password1);
      sKeys.put("layout/activity_revise_mail_0", com.dorredor.boosterus.R.layout.activity_revise_mail);
      sKeys.put("layout/activity_revise_password_0", com.dorredor.boosterus.R.layout.activity_revise_password);
      sKeys.put("layout/activity_revise_user_name_0", com.dorredor.boosterus.R.layout.activity_revise_user_name);
      sKeys.put("layout/activity_scan_no_device_hint_0", com.dorredor.boosterus.R.layout.activity_scan_no_device_hint);
      sKeys.put("layout/activity_search_products_0", com.dorredor.boosterus.R.layout.activity_search_products);
      sKeys.put("layout/activity_select_devices_0", com.dorredor.boosterus.R.layout.activity_select_devices);
      sKeys.put("layout/activity_select_service_0", com.dorredor.boosterus.R.layout.activity_select_service);
      sKeys.put("layout/activity_series_all_products_0", com.dorredor.boosterus.R.layout.activity_series_all_products);
      sKeys.put("layout/activity_set_language_0", com.dorredor.boosterus.R.layout.activity_set_language);
      sKeys.put("layout/activity_set_up_0", com.dorredor.boosterus.R.layout.activity_set_up);
      sKeys.put("layout/activity_set_withdrawal_password_0", com.dorredor.boosterus.R.layout.activity_set_withdrawal_password);
      sKeys.put("layout/activity_setting_withdrawal_password_s_m_s_verification_0", com.dorredor.boosterus.R.layout.activity_setting_withdrawal_password_s_m_s_verification);
      sKeys.put("layout/activity_share_device_0", com.dorredor.boosterus.R.layout.activity_share_device);
      sKeys.put("layout/activity_share_permission_0", com.dorredor.boosterus.R.layout.activity_share_permission);
      sKeys.put("layout/activity_shopping_cart_0", com.dorredor.boosterus.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_shopping_product_detail_0", com.dorredor.boosterus.R.layout.activity_shopping_product_detail);
      sKeys.put("layout/activity_speed_test_0", com.dorredor.boosterus.R.layout.activity_speed_test);
      sKeys.put("layout/activity_speed_test_detail_0", com.dorredor.boosterus.R.layout.activity_speed_test_detail);
      sKeys.put("layout/activity_store_address_list_0", com.dorredor.boosterus.R.layout.activity_store_address_list);
      sKeys.put("layout/activity_store_main_page_0", com.dorredor.boosterus.R.layout.activity_store_main_page);
      sKeys.put("layout/activity_store_order_detail_0", com.dorredor.boosterus.R.layout.activity_store_order_detail);
      sKeys.put("layout/activity_store_order_list_0", com.dorredor.boosterus.R.layout.activity_store_order_list);
      sKeys.put("layout/activity_sub_band_0", com.dorredor.boosterus.R.layout.activity_sub_band);
      sKeys.put("layout/activity_support_chat_0", com.dorredor.boosterus.R.layout.activity_support_chat);
      // The last entry routed to bucket 2 (id 150); the next key belongs to id 151.
      sKeys.put("layout/activity_support_chat_online_list_0", com.dorredor.boosterus.R.layout.activity_support_chat_online_list);
      sKeys.put("layout/activity_support_document_0", com.dorredor.boosterus.R.layout.activity_support_document);
      sKeys.put("layout/activity_support_list_0", com.dorredor.boosterus.R.layout.activity_support_list);
      sKeys.put("layout/activity_switch_system_combo_ble_0", com.dorredor.boosterus.R.layout.activity_switch_system_combo_ble);
      sKeys.put("layout/activity_tags_details_0", com.dorredor.boosterus.R.layout.activity_tags_details);
      sKeys.put("layout/activity_ticket_0", com.dorredor.boosterus.R.layout.activity_ticket);
      sKeys.put("layout/activity_ticket_detail_0", com.dorredor.boosterus.R.layout.activity_ticket_detail);
      sKeys.put("layout/activity_ticket_endcase_0", com.dorredor.boosterus.R.layout.activity_ticket_endcase);
      sKeys.put("layout/activity_ticket_list_0", com.dorredor.boosterus.R.layout.activity_ticket_list);
      sKeys.put("layout/activity_ticket_status_detail_0", com.dorredor.boosterus.R.layout.activity_ticket_status_detail);
      sKeys.put("layout/activity_ticket_suggest_0", com.dorredor.boosterus.R.layout.activity_ticket_suggest);
      sKeys.put("layout/activity_topic_home_page_0", com.dorredor.boosterus.R.layout.activity_topic_home_page);
      sKeys.put("layout/activity_update_install_place_0", com.dorredor.boosterus.R.layout.activity_update_install_place);
      sKeys.put("layout/activity_user_info_0", com.dorredor.boosterus.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_manage_0", com.dorredor.boosterus.R.layout.activity_user_manage);
      sKeys.put("layout/activity_withdrawal_0", com.dorredor.boosterus.R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawals_details_0", com.dorredor.boosterus.R.layout.activity_withdrawals_details);
      sKeys.put("layout/activity_withdrawals_record_listctivity_0", com.dorredor.boosterus.R.layout.activity_withdrawals_record_listctivity);
      // The first fragment tag, for id 168; the table holds activity and fragment tags in one map,
      // told apart only by their text.
      sKeys.put("layout/fragment_browse_0", com.dorredor.boosterus.R.layout.fragment_browse);
      sKeys.put("layout/fragment_carrier_registration_0", com.dorredor.boosterus.R.layout.fragment_carrier_registration);
      sKeys.put("layout/fragment_customer_feedback_0", com.dorredor.boosterus.R.layout.fragment_customer_feedback);
      sKeys.put("layout/fragment_customer_feedback_list_0", com.dorredor.boosterus.R.layout.fragment_customer_feedback_list);
      sKeys.put("layout/fragment_customer_service_home_0", com.dorredor.boosterus.R.layout.fragment_customer_service_home);
      sKeys.put("layout/fragment_customer_service_staff_list_bottom_sheet_dialog_0", com.dorredor.boosterus.R.layout.fragment_customer_service_staff_list_bottom_sheet_dialog);
      sKeys.put("layout/fragment_customer_service_support_0", com.dorredor.boosterus.R.layout.fragment_customer_service_support);
      sKeys.put("layout/fragment_customer_support_0", com.dorredor.boosterus.R.layout.fragment_customer_support);
      sKeys.put("layout/fragment_customer_tag_list_0", com.dorredor.boosterus.R.layout.fragment_customer_tag_list);
      sKeys.put("layout/fragment_customer_task_list_0", com.dorredor.boosterus.R.layout.fragment_customer_task_list);
      sKeys.put("layout/fragment_device_0", com.dorredor.boosterus.R.layout.fragment_device);
      sKeys.put("layout/fragment_discovery_0", com.dorredor.boosterus.R.layout.fragment_discovery);
      sKeys.put("layout/fragment_follow_up_0", com.dorredor.boosterus.R.layout.fragment_follow_up);
      sKeys.put("layout/fragment_frequently_questions_layout_0", com.dorredor.boosterus.R.layout.fragment_frequently_questions_layout);
      sKeys.put("layout/fragment_home_0", com.dorredor.boosterus.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", com.dorredor.boosterus.R.layout.fragment_list);
      sKeys.put("layout/fragment_location_optimization_0", com.dorredor.boosterus.R.layout.fragment_location_optimization);
      sKeys.put("layout/fragment_me_0", com.dorredor.boosterus.R.layout.fragment_me);
      sKeys.put("layout/fragment_me_new_0", com.dorredor.boosterus.R.layout.fragment_me_new);
      sKeys.put("layout/fragment_network_news_0", com.dorredor.boosterus.R.layout.fragment_network_news);
      sKeys.put("layout/fragment_product_support_video_0", com.dorredor.boosterus.R.layout.fragment_product_support_video);
      sKeys.put("layout/fragment_ranking_0", com.dorredor.boosterus.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_referral_0", com.dorredor.boosterus.R.layout.fragment_referral);
      sKeys.put("layout/fragment_register_user_home_0", com.dorredor.boosterus.R.layout.fragment_register_user_home);
      sKeys.put("layout/fragment_select_aite_0", com.dorredor.boosterus.R.layout.fragment_select_aite);
      sKeys.put("layout/fragment_select_customer_0", com.dorredor.boosterus.R.layout.fragment_select_customer);
      sKeys.put("layout/fragment_select_topic_0", com.dorredor.boosterus.R.layout.fragment_select_topic);
      sKeys.put("layout/fragment_support_0", com.dorredor.boosterus.R.layout.fragment_support);
      sKeys.put("layout/fragment_support_or_tool_0", com.dorredor.boosterus.R.layout.fragment_support_or_tool);
      sKeys.put("layout/fragment_toolbox_0", com.dorredor.boosterus.R.layout.fragment_toolbox);
      sKeys.put("layout/fragment_toolbox_register_user_0", com.dorredor.boosterus.R.layout.fragment_toolbox_register_user);
      sKeys.put("layout/frament_discovery_dynamic_0", com.dorredor.boosterus.R.layout.frament_discovery_dynamic);
      // The last entry in bucket 3 (id 200); the im_message_ tags follow.
      sKeys.put("layout/frament_product_recomend_video_0", com.dorredor.boosterus.R.layout.frament_product_recomend_video);
      sKeys.put("layout/im_message_customer_info_item_0", com.dorredor.boosterus.R.layout.im_message_customer_info_item);
      sKeys.put("layout/im_message_device_info_0", com.dorredor.boosterus.R.layout.im_message_device_info);
      sKeys.put("layout/im_message_device_info_send_0", com.dorredor.boosterus.R.layout.im_message_device_info_send);
      sKeys.put("layout/im_message_facebook_tab_0", com.dorredor.boosterus.R.layout.im_message_facebook_tab);
      sKeys.put("layout/im_message_faq_0", com.dorredor.boosterus.R.layout.im_message_faq);
      sKeys.put("layout/im_message_forward_chat_0", com.dorredor.boosterus.R.layout.im_message_forward_chat);
      sKeys.put("layout/im_message_image_item_0", com.dorredor.boosterus.R.layout.im_message_image_item);
      sKeys.put("layout/im_message_link_text_0", com.dorredor.boosterus.R.layout.im_message_link_text);
      sKeys.put("layout/im_message_sys_fourty_eight_device_or_service_notify_0", com.dorredor.boosterus.R.layout.im_message_sys_fourty_eight_device_or_service_notify);
      sKeys.put("layout/im_message_sys_text_0", com.dorredor.boosterus.R.layout.im_message_sys_text);
      sKeys.put("layout/im_message_sys_twenty_four_service_notify_0", com.dorredor.boosterus.R.layout.im_message_sys_twenty_four_service_notify);
      sKeys.put("layout/im_message_tags_event_0", com.dorredor.boosterus.R.layout.im_message_tags_event);
      sKeys.put("layout/im_message_task_0", com.dorredor.boosterus.R.layout.im_message_task);
      sKeys.put("layout/im_message_text_invite_remind_item_0", com.dorredor.boosterus.R.layout.im_message_text_invite_remind_item);
      sKeys.put("layout/im_message_text_item_0", com.dorredor.boosterus.R.layout.im_message_text_item);
      sKeys.put("layout/im_message_ticket_close_item_0", com.dorredor.boosterus.R.layout.im_message_ticket_close_item);
      sKeys.put("layout/im_message_ticket_info_item_0", com.dorredor.boosterus.R.layout.im_message_ticket_info_item);
      sKeys.put("layout/im_message_ticket_info_item_new_0", com.dorredor.boosterus.R.layout.im_message_ticket_info_item_new);
      sKeys.put("layout/im_message_ticket_info_support_suggest_item_0", com.dorredor.boosterus.R.layout.im_message_ticket_info_support_suggest_item);
      sKeys.put("layout/im_message_ticket_rate_item_0", com.dorredor.boosterus.R.layout.im_message_ticket_rate_item);
      sKeys.put("layout/im_message_unknow_0", com.dorredor.boosterus.R.layout.im_message_unknow);
      sKeys.put("layout/im_message_video_item_0", com.dorredor.boosterus.R.layout.im_message_video_item);
      sKeys.put("layout/item_customer_browse_item_0", com.dorredor.boosterus.R.layout.item_customer_browse_item);
      sKeys.put("layout/item_customer_follow_up_item_0", com.dorredor.boosterus.R.layout.item_customer_follow_up_item);
      sKeys.put("layout/item_im_chat_group_0", com.dorredor.boosterus.R.layout.item_im_chat_group);
      sKeys.put("layout/item_im_support_chat_list_0", com.dorredor.boosterus.R.layout.item_im_support_chat_list);
      sKeys.put("layout/item_order_list_0", com.dorredor.boosterus.R.layout.item_order_list);
      sKeys.put("layout/item_product_download_list_0", com.dorredor.boosterus.R.layout.item_product_download_list);
      sKeys.put("layout/item_product_reviews_0", com.dorredor.boosterus.R.layout.item_product_reviews);
      sKeys.put("layout/item_product_reviews_images_0", com.dorredor.boosterus.R.layout.item_product_reviews_images);
      sKeys.put("layout/item_product_reviews_video_0", com.dorredor.boosterus.R.layout.item_product_reviews_video);
      sKeys.put("layout/item_product_videos_list_0", com.dorredor.boosterus.R.layout.item_product_videos_list);
      sKeys.put("layout/item_speedtest_layout_0", com.dorredor.boosterus.R.layout.item_speedtest_layout);
      sKeys.put("layout/item_support_info_list_0", com.dorredor.boosterus.R.layout.item_support_info_list);
      sKeys.put("layout/item_ticket_list_0", com.dorredor.boosterus.R.layout.item_ticket_list);
      sKeys.put("layout/item_user_ticket_dailog_0", com.dorredor.boosterus.R.layout.item_user_ticket_dailog);
      // "layout/layout_..." tags repeat the word because the layout names themselves start with
      // "layout_".
      sKeys.put("layout/layout_bands_dashboard_list_0", com.dorredor.boosterus.R.layout.layout_bands_dashboard_list);
      sKeys.put("layout/layout_cellular_item_0", com.dorredor.boosterus.R.layout.layout_cellular_item);
      sKeys.put("layout/layout_device_basic_news_0", com.dorredor.boosterus.R.layout.layout_device_basic_news);
      sKeys.put("layout/layout_device_booster_setting_0", com.dorredor.boosterus.R.layout.layout_device_booster_setting);
      sKeys.put("layout/layout_device_detail_more_info_0", com.dorredor.boosterus.R.layout.layout_device_detail_more_info);
      sKeys.put("layout/layout_device_network_parameter_0", com.dorredor.boosterus.R.layout.layout_device_network_parameter);
      sKeys.put("layout/layout_device_wifi_basic_news_0", com.dorredor.boosterus.R.layout.layout_device_wifi_basic_news);
      sKeys.put("layout/layout_empty_view_0", com.dorredor.boosterus.R.layout.layout_empty_view);
      sKeys.put("layout/layout_enduser_device_network_parameter_0", com.dorredor.boosterus.R.layout.layout_enduser_device_network_parameter);
      sKeys.put("layout/layout_ethernet_item_0", com.dorredor.boosterus.R.layout.layout_ethernet_item);
      sKeys.put("layout/layout_event_navigation_0", com.dorredor.boosterus.R.layout.layout_event_navigation);
      sKeys.put("layout/layout_item_customer_service_home_list_0", com.dorredor.boosterus.R.layout.layout_item_customer_service_home_list);
      sKeys.put("layout/layout_link_url_0", com.dorredor.boosterus.R.layout.layout_link_url);
      // Id 250, the last entry in bucket 4.
      sKeys.put("layout/layout_lte_info_0", com.dorredor.boosterus.R.layout.layout_lte_info);
      sKeys.put("layout/layout_mobile_info_0", com.dorredor.boosterus.R.layout.layout_mobile_info);
      sKeys.put("layout/layout_nearest_nine_info_0", com.dorredor.boosterus.R.layout.layout_nearest_nine_info);
      sKeys.put("layout/layout_nearest_nine_info_item_0", com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item);
      sKeys.put("layout/layout_network_wifi_0", com.dorredor.boosterus.R.layout.layout_network_wifi);
      sKeys.put("layout/layout_radio_frequency_parameter_0", com.dorredor.boosterus.R.layout.layout_radio_frequency_parameter);
      sKeys.put("layout/layout_recyclerview_dynamic_image_item_0", com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_image_item);
      sKeys.put("layout/layout_recyclerview_dynamic_link_item_0", com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_link_item);
      sKeys.put("layout/layout_recyclerview_dynamic_top_image_item_0", com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_top_image_item);
      sKeys.put("layout/layout_recyclerview_dynamic_video_item_0", com.dorredor.boosterus.R.layout.layout_recyclerview_dynamic_video_item);
      sKeys.put("layout/layout_recyclerview_product_video_item_0", com.dorredor.boosterus.R.layout.layout_recyclerview_product_video_item);
      sKeys.put("layout/layout_recyclerview_product_video_item1_0", com.dorredor.boosterus.R.layout.layout_recyclerview_product_video_item1);
      sKeys.put("layout/layout_recyclerview_ticket_status_item_0", com.dorredor.boosterus.R.layout.layout_recyclerview_ticket_status_item);
      sKeys.put("layout/layout_recyclerview_top_dynamic_link_item_0", com.dorredor.boosterus.R.layout.layout_recyclerview_top_dynamic_link_item);
      sKeys.put("layout/layout_recyclerview_top_dynamic_video_item_0", com.dorredor.boosterus.R.layout.layout_recyclerview_top_dynamic_video_item);
      sKeys.put("layout/layout_register_user_tab_navigation_bar_0", com.dorredor.boosterus.R.layout.layout_register_user_tab_navigation_bar);
      sKeys.put("layout/layout_tab_navigation_bar_0", com.dorredor.boosterus.R.layout.layout_tab_navigation_bar);
      sKeys.put("layout/layout_topology_0", com.dorredor.boosterus.R.layout.layout_topology);
      sKeys.put("layout/layout_wcdma_info_0", com.dorredor.boosterus.R.layout.layout_wcdma_info);
      sKeys.put("layout/layout_wifi_item_0", com.dorredor.boosterus.R.layout.layout_wifi_item);
      // The 270th and last key; getLayoutId("layout/pop_publish_layout_0") returns
      // R.layout.pop_publish_layout.
      sKeys.put("layout/pop_publish_layout_0", com.dorredor.boosterus.R.layout.pop_publish_layout);
    }
  }
}
