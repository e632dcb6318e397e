package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravira.im.ChatTestSession.Peer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * The chat socket of the stand-in: a message is acknowledged to its sender with type 99 and the
 * same id, reaches the other party, and is read back through the history endpoint.
 */
public class ChatRelayTest {
    private StandInServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void setUp() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONObject post(String path, String form, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form));
        if (token != null) request.header("Authorization", token);
        return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    private JSONObject signUp(String email) throws Exception {
        post("app/authentication/email-verify", "email=" + email + "&kind=1", null);
        return post("app/authentication/sign-up/app", "email=" + email + "&password=pw&userName=" + email
                + "&code=" + server.lastCode(email), null).getJSONObject("data");
    }

    private Peer connect(String token) throws Exception {
        Peer client = new Peer(URI.create("ws://127.0.0.1:" + server.port + "/ws/im/"
                + URLEncoder.encode(token, StandardCharsets.UTF_8).replace("+", "%20") + "?appVersion=1.0"));
        assertTrue(client.connectBlocking(5, TimeUnit.SECONDS));
        return client;
    }

    @Test
    public void messageIsAcknowledgedRelayedAndKeptInHistory() throws Exception {
        JSONObject ann = signUp("ann@example.com");
        JSONObject bob = signUp("bob@example.com");
        Peer annSocket = connect(ann.getString("token"));
        Peer bobSocket = connect(bob.getString("token"));
        assertNotNull(annSocket.next(ChatRelay.SYN_TIME));

        JSONObject message = new JSONObject();
        message.put("id", "1700000000001");
        message.put("msgID", "1700000000001");
        message.put("msgType", 1);
        message.put("convrType", 0);
        message.put("context", "hello");
        message.put("fromAccount", ann.getString("id"));
        message.put("toAccount", bob.getString("id"));
        annSocket.send(message.toJSONString());

        JSONObject ack = annSocket.next(ChatRelay.MSG_SYN);
        assertEquals("1700000000001", ack.getString("id"));
        JSONObject received = bobSocket.next(1);
        assertEquals("hello", received.getString("context"));

        HttpRequest history = HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/im/msg/list?uid=" + ann.getString("id") + "&size=20"))
                .header("Authorization", bob.getString("token")).build();
        JSONObject reply = JSON.parseObject(http.send(history, HttpResponse.BodyHandlers.ofString()).body());
        assertEquals("hello", reply.getJSONArray("data").getJSONObject(0).getString("context"));
        annSocket.closeBlocking();
        bobSocket.closeBlocking();
    }

    @Test
    public void unknownTokenIsRefused() throws Exception {
        Peer client = new Peer(URI.create("ws://127.0.0.1:" + server.port + "/ws/im/nobody"));
        client.connectBlocking(5, TimeUnit.SECONDS);
        for (int i = 0; i < 50 && !client.isClosed(); i++) Thread.sleep(20);
        assertTrue(client.isClosed());
    }
}
