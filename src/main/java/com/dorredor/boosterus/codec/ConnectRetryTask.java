/*
 * Resends a frame once when connectWithRetry's first half-timeout passes with no reply. run moves
 * to the main thread and checks that the sequence is still pending. It then arms a
 * RetryTimeoutTask for the second half and writes the same frame again; all fields are fixed when
 * the task is created.
 */
package com.dorredor.boosterus.codec;

import android.os.Handler;
import android.os.Looper;

import app.timer.TimerManager;

import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import java.util.TimerTask;

/**
 * 连接重试任务
 */
class ConnectRetryTask extends TimerTask {
    final  BleUtil bleUtil;
    final  ProtocolFrame frame;
    final  String serialNumber;
    final  long timeoutMs;
    final  BleDeviceItem item;
    final  BleUtil.LinkCallback callback;

    ConnectRetryTask(BleUtil bleUtil, ProtocolFrame frame, String serialNumber, long timeout, BleDeviceItem item, BleUtil.LinkCallback callback) {
        this.bleUtil = bleUtil;
        this.frame = frame;
        this.serialNumber = serialNumber;
        this.timeoutMs = timeout;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Posted so the pending check and the resend happen on the main thread.
        new Handler(Looper.getMainLooper()).post(this::retry);
    }

    private void retry() {
        // No entry means a reply, a write failure or a purge has already settled it, so nothing is
        // resent.
        if (bleUtil.pendingLinks.containsKey(frame.getSequence())) {
            // 设置超时任务
            TimerManager.getInstance().schedule(
                    new RetryTimeoutTask(this),
                    timeoutMs / 2
            );
            // Same frame and sequence, so a reply to either write settles the one pending entry.
            bleUtil.sendData(item, frame, callback);
        }
    }
}
