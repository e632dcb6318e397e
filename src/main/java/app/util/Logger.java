/*
 * Wraps android.util.Log behind a static enabled switch. The switch starts false, so every call
 * logs nothing, and the int methods return -1, until it is set. When enabled, the int methods
 * prefix the message with tagPrefix and return Log's result.
 */
package app.util;

import android.util.Log;

public class Logger {

    public static boolean enabled;
    private static String tagPrefix = "";

    public static int debug(String tag, String msg) {
        if (!enabled){
            return -1;
        }
        return Log.d(tag, (tagPrefix + msg));
    }

    public static int error(String tag, String msg) {
        if (!enabled){
            return -1;
        }
        // Also prints to standard error, without the prefix.
        System.err.println(tag + "--->" + msg);
        return Log.e(tag, (tagPrefix + msg));
    }

    public static int info(String tag, String msg) {
        if (!enabled){
            return -1;
        }
        return Log.i(tag, (tagPrefix + msg));
    }

    public static int verbose(String tag, String msg) {
        if (!enabled){
            return -1;
        }
        return Log.v(tag, (tagPrefix + msg));
    }

    public static int warn(String tag, String msg) {
        if (!enabled){
            return -1;
        }
        return Log.w(tag, (tagPrefix + msg));
    }

    private static final int MAX_LOG_CHARS = 4000;
    public static void errorChunked(String tag, String msg){
        if(!enabled){
            return;
        }

        if(msg.length()>MAX_LOG_CHARS){
            // Splits into 4000-char pieces: 9000 chars runs i = 0, 1, 2 and logs 0-4000, 4000-8000
            // and 8000-9000. An exact multiple such as 8000 also runs i = 2 and logs an empty
            // piece.
            for(int i=0;i<=msg.length()/MAX_LOG_CHARS;i++){
                Log.e(tag,msg.substring(i*MAX_LOG_CHARS,((i+1)*MAX_LOG_CHARS)>msg.length()?msg.length():(i+1)*MAX_LOG_CHARS));
            }
        }else{
            Log.e(tag,msg);
        }
    }
}
