/*
 * Keeps one IM WebSocket connection to the server and passes its events to an ImCallback. The
 * inner WebSocketImpl builds the endpoint from IMService's server URL, the token and the app
 * version. Its callbacks update IMService.connectState and the shared isConnected flag, which
 * connect, reconnect and scheduleReconnect check before they act. setListener should be called
 * before connect so that the open, text, status and error events reach the callback. sendMessage
 * writes JSON only on an open socket, then stores the message if its type asks for that.
 */
package com.dravira.im;

import android.app.Service;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;

import app.network.SslFactoryProvider;
import app.util.Logger;

import java.net.URI;
import java.util.Timer;
import java.util.TimerTask;

/**
 * IM 的 WebSocket 连接管理
 */

public class WebSocketClient {
    private WebSocketImpl webSocket;
    /**
     * Only the handshake callback sets this to true; the close and error paths set it back to
     * false, and connect, reconnect and scheduleReconnect do nothing while it is true.
     */
    private boolean isConnected = false;
    private ImCallback listener;
    /**
     * One-shot timer for the delayed reconnect; at most one is pending, because scheduling cancels
     * the previous timer first.
     */
    Timer reconnectTimer;
    private Context context;
    private int maxRetryCount = 3;
    private io.reactivex.disposables.Disposable connectionDisposable;
       public WebSocketClient(Context context) {
           this.context=context;
        initWebSocket();
    }

    /**
     * Disposes the subscription if it is still active and then clears the field, so repeated calls
     * do nothing.
     */
    private void disposeConnection() {
        if (connectionDisposable != null && !connectionDisposable.isDisposed()) {
            connectionDisposable.dispose();
        }
        connectionDisposable = null;
    }

    private void cancelReconnectTimer(){
        if (reconnectTimer!=null){
            reconnectTimer.cancel();
            reconnectTimer=null;
        }
    }

    /**
     * 初始化WebSocket客户端
     */
    private void initWebSocket() {
        Logger.error("WebSocketClient","init" );
        // A new WebSocketImpl reads the server URL, token and app version again, so each call
        // builds the endpoint from current values; the old instance is not closed here.
        if (null != webSocket)
            webSocket = null;
        webSocket = new WebSocketImpl();
    }

    private void release() {
        disposeConnection();
    }

    /**
     * 断开连接，释放资源
     */
    public void close() {
        Logger.error("WebSocketClient","close");
        // Cancelling first stops a pending delayed reconnect from reopening the socket after an
        // explicit close.
        cancelReconnectTimer();
        if (null != webSocket)
            webSocket.close();
        isConnected = false;
    }

    /**
     * 打开WebSocket，如果未连接就连接
     */
    public void connect() {
        if (null != webSocket &&!isConnected) {
            // Only a wss endpoint gets the TLS socket factory; a plain ws URI uses the library's
            // default socket.
            if (webSocket.getURI().toString().startsWith("wss")){
                SslFactoryProvider.SslFactoryPair sslPair = SslFactoryProvider.getSslSocketFactory(null, null, null);
                webSocket.setSocketFactory(sslPair.sslSocketFactory);
            }
            // The library's connect() returns without waiting for the handshake, so
            // listener.onOpen() below fires while the connection is still being set up; the
            // handshake result arrives later as listener.onMessage from WebSocketImpl.onOpen.
            webSocket.connect();
            if (null != listener)
                listener.onOpen();
            Logger.error("WebSocketClient","===============>connecting");
        }
    }


    /**
     * Reads the versionName of the running package; its result fills the appVersion query
     * parameter of the endpoint.
     */
    public String getAppVersion(Context context)
    {
        PackageManager manager = context.getPackageManager();
        PackageInfo info=null;
        try {
           info   = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info.versionName;
    }



    public void scheduleReconnect(){
        // Cancelling first means repeated calls move the attempt to 10 seconds after the latest
        // call instead of stacking timers.
        cancelReconnectTimer();
        if(null!=webSocket && !isConnected)
        {
            reconnectTimer=new Timer();
            reconnectTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread after 10000 ms and reuses the same
                    // WebSocketImpl and URI, unlike reconnect(), which builds a new instance.
                    webSocket.reconnect();
                    Logger.error("WebSocketClient","===============>reConnect");
                    if(null!=listener)
                        listener.onOpen();
                }
            },10000);
        }
    }

    /**
     * 重连接WebSocket
     */
    public void reconnect() {
        if (null != webSocket && !isConnected) {
            // 已连接就不需要重连接
            close();
            initWebSocket();
            connect();
        }
    }

    class WebSocketImpl extends org.java_websocket.client.WebSocketClient {
        public WebSocketImpl() {

            // Example: token "a b" becomes "a%20b", giving serverUrl + "ws/im/a%20b?appVersion=" +
            // versionName; null means no extra headers, and 20000 is the connect timeout in
            // milliseconds.
            super(URI.create(IMService.getServerUrl() + "ws/im/" + IMService.getToken().replaceAll(" ","%20")+"?appVersion="+getAppVersion(context)),
                    new org.java_websocket.drafts.Draft_6455(), null, 20000);
            // 设置setConnectionLostTimeout( 秒 ) 发送系统ping消息  20 秒
            setConnectionLostTimeout(20);
            Logger.error("WebSocketClient","WebSocket-->" + getURI().toString());
        }
        @Override
        public void onOpen(org.java_websocket.handshake.ServerHandshake handshakedata) {
            IMService.connectState=IMConnectState.IM_CONNECTED;
            if (null != listener) {
                isConnected = true;
                listener.onMessage(handshakedata);
            }
            Logger.error("WebSocketClient","===============>onOpen" );

        }

        @Override
        public void onMessage(String message) {

            if (null != listener)
                listener.onText(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            IMService.connectState = IMConnectState.IM_CONNECT_CLOSE;
            if (null != listener) {
                isConnected = false;
                listener.onStatus(code, reason, remote);
                disposeConnection();
            }
            Logger.error("WebSocketClient","===============>onClose" );

        }

        @Override
        public void onError(Exception ex) {
            ex.printStackTrace();
            IMService.connectState = IMConnectState.IM_CONNECT_ERR;
            if (null != listener) {
                listener.onError(ex);
                disposeConnection();
            }
            // Runs after the listener is notified; close() also cancels any pending reconnect
            // timer and marks the client as disconnected.
            close();
            Logger.error("WebSocketClient","===============>onError" );

        }
    }

    /**
     * 发送消息
     *
     * @param message
     */
    public void sendMessage(IMBaseMessage message) {
        if (null != webSocket) {
            // When the socket is not open, nothing is sent or stored.
            if (webSocket.isOpen()) {
                String jsonMsg = JSON.toJSONString(message);
                webSocket.send(jsonMsg);
                Logger.error("WebSocketClient","send message:====>"+jsonMsg );
                //判断消息类型，是否需要进行存储
                if (MessageType.mapCode(message.getMsgType()).isSaveDB()) {
                    // Discovery-group conversations are converted to IMDiscoveryChatGroupMessage
                    // and saved through their own IMService call; all other chat types are saved
                    // as they are.
                    if (message.getConvrType()==IMChatType.IM_CHAT_DISCOVERY_GROUP.getType()) {
                        IMDiscoveryChatGroupMessage discoveryChatGroupMessage = IMService.toDiscoveryGroupMessage(message);
                        // The listener is cast to Service for storage, so a listener that is not a
                        // Service throws ClassCastException here whenever the message needs
                        // saving.
                        IMService.saveDiscoveryGroupMessage((Service) listener, discoveryChatGroupMessage);
                    } else {
                        IMService.saveMessage((Service) listener, message);
                    }
                }
            }

        }
    }

    /**
     * 设置消息回调监听
     *
     * @param listener
     */
    public void setListener(ImCallback listener) {
        this.listener = listener;
    }
}
