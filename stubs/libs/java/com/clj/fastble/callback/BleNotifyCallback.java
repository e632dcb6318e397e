// Stand-in for FastBle 2.x (com.clj.fastble), not served by the package registry: only what the app uses.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    /** One notification packet from the characteristic. */
    public abstract void onCharacteristicChanged(byte[] data);
}
