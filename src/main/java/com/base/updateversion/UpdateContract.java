/*
 * Declares what a concrete controller supplies: fetching version data and stopping.
 */
package com.base.updateversion;

import android.content.Context;

public interface UpdateContract {
    void stop();

    void requestVersion(Context context, VersionCheckListener versionCheckListener);
}
