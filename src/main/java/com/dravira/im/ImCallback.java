/*
 * Listener for WebSocket events; onMessage receives a Java-WebSocket ServerHandshake, not message
 * text.
 */
package com.dravira.im;

public interface ImCallback {
    void onOpen();

    void onError(Exception e);

    void onText(String text);

    void onMessage(org.java_websocket.handshake.ServerHandshake handshake);

    void onStatus(int code, String reason, boolean remote);
}
