package com.dorredor.boosterus.data;

import android.content.Context;

/**
 * Per-login holder of the signed-in user's runtime data. destroy drops it on logout, so the next
 * getInstance starts a fresh one.
 */
public class UserDataManager {
    private static UserDataManager instance;

    public static synchronized UserDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserDataManager();
        }
        return instance;
    }

    public void destroy() {
        synchronized (UserDataManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
