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
 * JSON chat message (the app's IMBaseMessage). The relay stores it, except the in/out-chat notices (chat history is read back
 * through app/im/msg/list and app/imRoomInfo/selectGroupList), answers the sender with a copy of
 * type 99 (MSG_SYN: the send acknowledgement, matched by id) and passes the message on: to the
 * signed-in user named in toAccount, or to every other connection for group chats (convrType 1
 * and 3); a customer's new customer-service chat (convrType 6) to ALL_ACCOUNT goes to the support staff online, and with nobody there to take it gets type 101
 * (no service online); a 1-to-more chat (convrType 0) carries its customer's id in carrierId, and a customer's
 * new customer-service chat the id of the customer's room, which the support staff's chat screens match; the customer's first new customer-service chat message (text or media) opens a room for the service home, and a
 * message sent to a room goes to the room's customer; a remote-control message to a user who is not online is answered
 * with type 200 (that user is offline). After the handshake the relay sends type 100 with the server time.
 */
class ChatRelay extends WebSocketServer {
    static final int MSG_SYN = 99;
    static final int SYN_TIME = 100;
    static final int CS_EMPTY = 101;
    static final int REMOTE_OFF_LINE = 200;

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
        // A 1-to-more chat (convrType 0) is a customer's chat with support; it carries the customer's id as the conversation
        // (the sender's, or for a support agent's answer the customer it goes to).
        if (message.getIntValue("convrType") == 0 && message.getString("carrierId") == null)
            message.put("carrierId", isSupport(from) && message.getString("toAccount") != null ? message.getString("toAccount") : from);
        // A customer's new customer-service chat (convrType 6) carries the customer's room, which the agents' room chats match;
        // its first message (text or media, not to a room) opens the room.
        if (message.getIntValue("convrType") == 6 && type < 10 && server.store.byId("rooms", message.getString("toAccount")) == null) {
            Map<String, Object> customer = server.store.byId("users", from);
            StandInServer.customerRoom(server.store, from, customer == null ? from : customer.get("name"));
        }
        Map<String, Object> ownRoom = message.getIntValue("convrType") == 6 && message.getString("carrierId") == null
                ? StandInServer.ownRoom(server.store, from) : null;
        if (ownRoom != null) message.put("carrierId", ownRoom.get("id"));
        if (message.getString("createTime") == null) message.put("createTime", StandInServer.now());
        // The in-chat and out-chat notices (102, 103) only tell who has the chat open; they are not kept in the history.
        if (type != 102 && type != 103) server.store.insert("messages", new JSONObject(true) {{ putAll(message); }});

        JSONObject ack = (JSONObject) message.clone();
        ack.put("msgType", MSG_SYN);
        conn.send(ack.toJSONString());

        Integer convrType = message.getInteger("convrType");
        boolean group = convrType != null && (convrType == 1 || convrType == 3);
        String to = message.getString("toAccount");
        Map<String, Object> room = convrType != null && convrType == 6 ? server.store.byId("rooms", to) : null;
        if (room != null) to = String.valueOf(room.get("userId"));
        int delivered = 0;
        String receiver = to;
        // A customer's new customer-service chat (convrType 6) to "ALL_ACCOUNT" goes to the support staff online.
        boolean toSupport = convrType != null && convrType == 6 && "ALL_ACCOUNT".equals(to);
        for (WebSocket other : getConnections()) {
            String user = other.getAttachment();
            if (other == conn || user == null || !other.isOpen()) continue;
            if (group ? !user.equals(from) : toSupport ? isSupport(user) : user.equals(receiver)) {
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
        // A remote-control message (businessType 2) to a user who is not online comes back as REMOTE_OFF_LINE from that user.
        if (delivered == 0 && !group && message.getIntValue("businessType") == 2 && server.store.byId("users", receiver) != null) {
            JSONObject offline = new JSONObject(true);
            offline.put("id", Long.toString(System.currentTimeMillis()));
            offline.put("businessType", 2);
            offline.put("msgType", REMOTE_OFF_LINE);
            offline.put("fromAccount", receiver);
            offline.put("toAccount", from);
            offline.put("carrierId", receiver);
            offline.put("createTime", StandInServer.now());
            conn.send(offline.toJSONString());
        }
    }

    private boolean isSupport(String userId) {
        Map<String, Object> user = server.store.byId("users", userId);
        return user != null && "CUSTOMER_SUPPORT".equals(user.get("role"));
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
