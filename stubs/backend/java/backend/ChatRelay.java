package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in backend, part 5 of 5: the chat socket at /ws/im/{token}. Each text frame is one
 * JSON chat message (the app's IMBaseMessage). The relay stores it (chat history is read back
 * through app/im/msg/list and app/imRoomInfo/selectGroupList), answers the sender with a copy of
 * type 99 (MSG_SYN: the send acknowledgement, matched by id) and passes the message on: to the
 * signed-in user named in toAccount, or to every other connection for group chats (convrType 1
 * and 3). A new customer-service chat (convrType 6) with nobody there to take it gets type 101
 * (no service online); a 1-to-more chat (convrType 0) carries its sender's id in carrierId, which the
 * support staff's chat screens match; the customer's first new customer-service chat message (text or media) opens a room for the service home, and a
 * message sent to a room goes to the room's customer. After the handshake the relay sends type 100 with the server time.
 */
class ChatRelay extends WebSocketServer {
    static final int MSG_SYN = 99;
    static final int SYN_TIME = 100;
    static final int CS_EMPTY = 101;

    private final StandInServer server;
    /** Open once the socket is bound: a client connecting before would be refused. */
    final CountDownLatch bound = new CountDownLatch(1);

    ChatRelay(StandInServer server, InetSocketAddress address) {
        super(address);
        this.server = server;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        int query = path.indexOf('?');
        String token = StandInServer.decode(path.substring(path.lastIndexOf('/', query < 0 ? path.length() : query) + 1, query < 0 ? path.length() : query));
        Map<String, Object> session = server.store.first("sessions", s -> token.equals(s.get("token")));
        if (!path.startsWith("/ws/im/") || session == null || Boolean.TRUE.equals(session.get("replaced"))) {
            conn.close(1008, "UNAUTHORIZED");
            return;
        }
        conn.setAttachment(String.valueOf(session.get("userId")));
        JSONObject time = new JSONObject(true);
        time.put("id", Long.toString(System.currentTimeMillis()));
        time.put("msgType", SYN_TIME);
        time.put("context", Long.toString(System.currentTimeMillis()));
        time.put("createTime", StandInServer.now());
        conn.send(time.toJSONString());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        String from = conn.getAttachment();
        if (from == null) return;
        JSONObject message = JSON.parseObject(text, Feature.OrderedField);
        int type = message.getIntValue("msgType");
        if (type == MSG_SYN || type == SYN_TIME) return;
        message.put("fromAccount", from);
        // A 1-to-more chat (convrType 0) is a customer's chat with support; it carries the sender's id as the conversation.
        if (message.getIntValue("convrType") == 0 && message.getString("carrierId") == null) message.put("carrierId", from);
        if (message.getString("createTime") == null) message.put("createTime", StandInServer.now());
        server.store.insert("messages", new JSONObject(true) {{ putAll(message); }});

        JSONObject ack = (JSONObject) message.clone();
        ack.put("msgType", MSG_SYN);
        conn.send(ack.toJSONString());

        Integer convrType = message.getInteger("convrType");
        boolean group = convrType != null && (convrType == 1 || convrType == 3);
        String to = message.getString("toAccount");
        Map<String, Object> room = convrType != null && convrType == 6 ? server.store.byId("rooms", to) : null;
        if (convrType != null && convrType == 6) {
            if (room != null) {
                to = String.valueOf(room.get("userId"));
            } else if (type < 10 && server.store.first("rooms", rr -> from.equals(rr.get("userId"))) == null) {
                Map<String, Object> customer = server.store.byId("users", from);
                server.store.insert("rooms", StandInServer.obj("userId", from, "chatStatus", 0, "createTime", StandInServer.now(),
                        "userInfo", StandInServer.obj("id", from, "name", customer == null ? from : customer.get("name"))));
            }
        }
        int delivered = 0;
        String receiver = to;
        for (WebSocket other : getConnections()) {
            String user = other.getAttachment();
            if (other == conn || user == null || !other.isOpen()) continue;
            if (group ? !user.equals(from) : user.equals(receiver)) {
                other.send(message.toJSONString());
                delivered++;
            }
        }
        if (delivered == 0 && room == null && convrType != null && convrType == 6) {
            JSONObject empty = (JSONObject) message.clone();
            empty.put("msgType", CS_EMPTY);
            empty.put("id", Long.toString(System.currentTimeMillis()));
            conn.send(empty.toJSONString());
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
        setConnectionLostTimeout(60);
        bound.countDown();
    }
}
