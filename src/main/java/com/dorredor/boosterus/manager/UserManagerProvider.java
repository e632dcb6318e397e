/*
 * Lazily builds one shared UserSessionHelper on the first getInstance call and returns that same
 * object on every later call.
 */
package com.dorredor.boosterus.manager;

import com.dorredor.boosterus.session.UserSessionHelper;

public class UserManagerProvider {
    private static UserSessionHelper instance;


    public static UserSessionHelper getInstance() {
        if (instance == null) {
            instance = new UserSessionHelper();
        }

        return instance;
    }
}
