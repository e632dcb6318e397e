/*
 * Gathers the app's shared constants in one place: key strings, display label strings, role,
 * status and login names, request and result codes, timeouts, and folder paths under external
 * storage. Callers read them by name, and the class keeps no other state. DEBUG_MODE is the only
 * static field that is not final, and ROOT_DIR and the paths built on it are worked out when the
 * class loads. DeviceAntennaType pairs each antenna type with a numeric code and an LCD flag.
 */
package com.dorredor.boosterus;

import android.os.Environment;

import java.io.File;

/**
 * The final String and primitive fields are compile-time constants, so javac copies their values
 * into each class that reads them, and a changed value only reaches callers that are recompiled.
 */
public class Constants {

    /**
     * 60000 ms is one minute, while DEFAULT_TIMEOUT_SECONDS further down counts seconds (15), so
     * check the unit before using either.
     */
    public static final long TIMEOUT_MILLIS = 60000;

    public static final int  STATE_DEFAULT = 0;

    //用户名存储关键字
    public static final String LOGIN_ACCOUNT_KEY = "login_account";

    //用户默认头像存储关键字
    public static final String SYS_AVATAR_KEY = "SysAvatar001";

    public static final String SERIAL_NUMBER_KEY = "SERIAL_NUMBER";

    public static final String IS_SHOW_VERSION_UPDATE_KEY = "IS_SHOW_VERSION_UPDATE";

    public static final String TYPE_KEY = "TYPE";
    public static final String TYPE_ENTERPRISE = "ENTERPRISE";
    public static final String TYPE_INDIVIDUAL = "INDIVIDUAL";

    public static final String CONTACT_MOBILE = "MOBILE";
    public static final String CONTACT_EMAIL = "EMAIL";

    public static final String ENCODED_DATA = "8Ka/huymr+G5uvCgpJPhu4flr7zplZnwo46E8KSisuWGnvCjtbnwoJKk57qt4ayQ";
    public static final String MCP_PREFIX = "MCP:C";

    public static final String LOGIN_GOOGLE = "GOOGLE";
    public static final String LOGIN_FACEBOOK = "FACEBOOK";
    public static final String LOGIN_TWITTER = "TWITTER";

    public static final String ROLE_ADMIN = "ADMIN";
    public static final String ROLE_CHAT_GROUP_CS = "CHATGRUOPCS";
    public static final String ROLE_CUSTOMER_SUPPORT = "CUSTOMER_SUPPORT";
    public static final String PLATFORM_ANDROID = "ANDROID";

    public static final String STATUS_EMPTY = "EMPTY";
    /**
     * STATUS_DATA_NORMAL, STATUS_NORMAL and LEVEL_NORMAL all hold "NORMAL", so equals() on a
     * received string cannot tell which of them was meant.
     */
    public static final String STATUS_DATA_NORMAL = "NORMAL";
    public static final String STATUS_NORMAL = "NORMAL";
    public static final String STATUS_ALERT = "ALERT";

    public static final String LEVEL_NORMAL = "NORMAL";
    public static final String STATUS_FROZEN = "FROZEN";
    public static final String STATUS_OFFLINE = "OFFLINE";
    public static final String STATUS_ONLINE = "ONLINE";

    public static final String MODE_AUTO = "AUTO";
    public static final String MODE_MANUAL = "MANUAL";

    public static final int REQUEST_CODE_FIRST = 0x200;
    public static final int REQUEST_CODE_SECOND = 0x201;
    public static final int REQUEST_CODE_ONE_ONE_ONE_ONE = 1111;
    public static final int REQUEST_CODE_ONE_ONE_ONE_TWO = 1112;
    /**
     * 0x9C44 is 40004 in decimal: 9*4096 + 12*256 + 4*16 + 4.
     */
    public static final int REQUEST_CODE_FOUR_ZERO_ZERO_FOUR = 0x9C44;

    /**
     * Uses 0 for success and 1 for failure, unlike Android's Activity.RESULT_OK, which is -1.
     * RESULT_SUCCESS and RESULT_ERROR below hold the same two values.
     */
    public static final int RESULT_OK = 0;

    public static final int RESULT_FAIL = 1;

    public static final String OPERATOR_SELECTION_LABEL = "Operator Selection";

    public static final String OUTPUT_POWER_LABEL = "Output Power";

    public static final String GAIN_LABEL = "Gain";

    public static final String FREQUENCY_LABEL = "Frequency";

    public static final String RF_SWITCH_LABEL = "RF Switch";

    public static final String RF_STATUS_LABEL = "RF Status";

    public static final String DEVICE_INFO_KEY = "DEVICE_INFO";

    public static final String AREA_CODE_KEY = "AREA_CODE";

    public static final String DEVICE_UPDATE_TIME_KEY = "DEVICE_UPDATE_TIME";

    public static final String SERVER_TIME_DIFFERENCE_KEY = "server_current_time_difference_value";

    public static final String IS_LAUNCH_KEY = "sp_is_launch";
    public static final String BASE_URL_KEY = "sp_base_url";

    public static final String SUPPORT_HEAD_KEY = "support_head";

    public static final String DEBUG_DEVICE_KEY = "debug_device";

    public static final String REGISTER_DEVICE_KEY = "register_device";

    public static final String CONFIG_NETWORK_KEY = "config_network";

    public static final String SWEEP_CONFIGURATION_LABEL = "Sweep Configuration";

    public static final String RF_PARAMS_KEY = "cRfparams";

    public static final String DEBUG_OPERATOR_BANDS_KEY = "DebugOperatorBands";

    public static final String GET_ALL_CONFIGS_TIME_KEY = "GetAllConfigsTime";

    /**
     * This field is not final, so code can switch it at run time, and readers see whatever value
     * it holds at that moment.
     */
    public static boolean DEBUG_MODE = true;
    public static final String SERVICE_NAME_KEY = "service_name";

    /**
     * Built at class load from Environment's external storage path plus the folder name, so it is
     * not a compile-time constant. If that path is /storage/emulated/0, the result is
     * /storage/emulated/0/Signal Supervisor.
     */
    public static final String ROOT_DIR =  Environment.getExternalStorageDirectory().getPath()  + File.separator + "Signal Supervisor";
    /**
     * Appends "/images" to ROOT_DIR, so it is fixed at the same class load and follows the same
     * storage path.
     */
    public static final String IMAGES_DIR = ROOT_DIR + "/images";
    public static final String PDF_DIR = ROOT_DIR + "/PDF";
    public static final String FCM_PUSH_TOKEN_KEY = "fcm_push_token";

    public static final String INSTALL_GUIDE_CONNECT_TYPE_KEY = "INSTALL_GUIDE_CONNECT_TYPE";
    public static final String INSTALL_GUIDE_ANTENNA_TYPE_KEY = "INSTALL_GUIDE_ANTENNA_TYPE";

    public static final String DL_LINK_LABEL = "DL-LINK";
    public static final String UL_LINK_LABEL = "UL-LINK";

    public static final String OPERATOR_KEY = "operator";
    public static final String SUBBAND_SELECTION_LABEL = "Subband Selection";
    public static final String CONFIG_KEY = "CONFIG";
    public static final String NAME_KEY = "NAME";
    public static final String DEVICE_ID_KEY = "DEVICE_ID";
    public static final String VERIFICATION_CODE_KEY = "VERIFICATION_CODE";
    public static final int OPTION_INDEX_THREE = 3;
    public static final int OPTION_INDEX_FOUR = 4;

    public static final int DEFAULT_TIMEOUT_SECONDS = 15;
    public static final String UPLINK_LABEL = "Uplink";
    public static final String DOWNLINK_LABEL = "Downlink";
    public static final String CLASS_NAME_FLAG_KEY = "CLASS_NAME_FLAG";
    /**
     * 0, 1 and 2 equal the codes of the BUILTIN, TRADITIONAL and HIBOOSTER_MINI antenna types
     * below.
     */
    public static final int ANTENNA_INDEX_ZERO = 0;
    public static final int ANTENNA_INDEX_ONE = 1;
    public static final int ANTENNA_INDEX_TWO = 2;
    public static final String DEVICE_MODEL_CONFIG_CLASS_NAME = "DeviceModelConfigBean";

    /**
     * Only BUILTIN and TRADITIONAL report an LCD. Codes do not follow declaration order: UNKNOWN
     * (-1) is declared fifth and HIBOOSTER_MINI_DOT (4) sixth, so ordinal() gives 4 for UNKNOWN
     * and 5 for HIBOOSTER_MINI_DOT. Use getCode() wherever the number matters.
     */
    public enum DeviceAntennaType {
        INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN(0, true),
        INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL(1, true),
        INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI(2, false),
        INSTALL_GUIDE_ANTENNA_TYPE_WIRELESS_CAR(3, false),
        INSTALL_GUIDE_ANTENNA_TYPE_UNKNOWN(-1, false),
        INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT(4, false);

        private int code;
        private boolean isHaveLCD;

        DeviceAntennaType(int code, boolean isHaveLCD) {
            this.code = code;
            this.isHaveLCD = isHaveLCD;
        }

        /**
         * Returns the code given at declaration. The enum has no lookup from a code back to a
         * constant, so the reverse mapping means scanning values().
         */
        public int getCode() {
            return code;
        }

        public boolean isHaveLCD() {
            return isHaveLCD;
        }
    }

    public static final String DATA_TYPE_UINT1 = "UINT1";
    public static final String DATA_TYPE_UINT2 = "UINT2";
    public static final String DATA_TYPE_SINT1 = "SINT1";
    public static final String DATA_TYPE_SINT2 = "SINT2";
    public static final String DATA_TYPE_STRING = "STRING";
    public static final String DATA_TYPE_DECIMAL = "DECIMAL";

    public static final String EXTRA_DEVICE_TYPE = "extra_device_type";

    public static final String EXTRA_DEVICE_PROTOCOL = "extra_device_protocol";

    public static final String EXTRA_DEVICE_ONLINE = "extra_device_isonlint";

    public static final String EXTRA_SERIAL_NUMBER = "extra_serial_number";
    public static final String EXTRA_SLAVE_ID = "extra_slave_id";

    public static final String EXTRA_PORT_INDEX = "extra_port_index";

    public static final String EXTRA_PROTOCOL = "extra_protocol";

    public static final int RF_UNSET_VALUE = -1;
    /**
     * These hold the same values as RESULT_OK and RESULT_FAIL above, so results made with either
     * pair compare equal.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;

    public static final String EXTRA_LINK_TYPE = "extra_link_type";
    /**
     * Unlike DEBUG_MODE, this is final, so its true value is fixed into each caller when that
     * caller is compiled.
     */
    public static final boolean SHOW_LOG = true;
}
