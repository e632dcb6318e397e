/*
 * Ends a retried send: after the second half of the timeout it posts to the main thread and, if
 * the frame's sequence is still pending, removes it and reports loading_time_out to the callback.
 * Everything is read through the owning ConnectRetryTask and the shared BleUtil maps.
 */
package com.dorredor.boosterus.codec;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import java.util.TimerTask;

class RetryTimeoutTask extends TimerTask {
    final ConnectRetryTask owner;

    RetryTimeoutTask(ConnectRetryTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            onTimeout(owner.frame, owner.serialNumber);
        });

    }

    private void onTimeout(ProtocolFrame frame, String serialNumber) {
        // Skips the case where a reply or a write failure has already removed the entry.
        if (owner.bleUtil.pendingLinks.containsKey(frame.getSequence())) {
            // Looked up again, so a device dropped in the meantime gives null and its selected
            // flag is left untouched.
            BleDeviceItem item = owner.bleUtil.connectedDevices.get(serialNumber);
            BleUtil.LinkCallback removed = owner.bleUtil.removePendingLink(item, frame.getSequence());
            Context ctx = removed.context;
            // A destroyed Activity receives nothing, but the entry is still removed.
            if(ctx instanceof  Activity){
                if(!((Activity) ctx).isDestroyed()){
                    removed.onError(owner.bleUtil.appContext.getString(R.string.loading_time_out));

                }
            }  else{
                removed.onError(owner.bleUtil.appContext.getString(R.string.loading_time_out));
            }
        }
    }
}
