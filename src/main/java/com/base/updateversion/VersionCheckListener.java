/*
 * Receives a version check's result: a Version with a boolean reply, or a failure.
 */
package com.base.updateversion;

public interface VersionCheckListener {
    boolean onVersionReceived(Version version);

    void onCheckFailed();
}
