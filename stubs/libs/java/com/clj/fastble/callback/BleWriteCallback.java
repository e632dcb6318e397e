// Stand-in for FastBle 2.x (com.clj.fastble), not served by the package registry: only what the app uses.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /** After each packet of a split write: current is 1-based, total the number of packets. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
