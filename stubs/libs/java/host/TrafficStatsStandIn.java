package host;

import android.net.TrafficStats;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.net.SocketOptions;
import java.nio.channels.SocketChannel;
import java.util.concurrent.atomic.AtomicLong;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Stand-in for the host's per-app traffic counter, android.net.TrafficStats, which Robolectric answers as
 * UNSUPPORTED. A Robolectric shadow (registered in src/test/resources/robolectric.properties): getUidTxBytes of the
 * app's own uid reports the bytes the app has written to its network sockets so far. They are counted by a
 * java.net socket factory that Setup installs as the first Robolectric environment is set up, before the app opens
 * any socket (Setup is a Robolectric plugin, named in src/test/resources/META-INF/services): each client socket runs
 * over a platform socket channel with a 64 KiB send buffer and counts what is written to it in 16 KiB steps, so the
 * count follows what the network takes. Sockets the in-process stand-in backend opens for itself (package backend)
 * are not the app's and are not counted. The count lives in one JVM-wide MBean, so every Robolectric sandbox reads
 * the same counter.
 */
@Implements(TrafficStats.class)
public class TrafficStatsStandIn {

    private static final String NAME = "host:type=TrafficStats";

    @Implementation
    protected static long getUidTxBytes(int uid) {
        if (uid != Process.myUid()) return 0;
        try {
            return (Long) ManagementFactory.getPlatformMBeanServer().getAttribute(new ObjectName(NAME), "TxBytes");
        } catch (Exception notInstalled) {
            return TrafficStats.UNSUPPORTED;
        }
    }

    /** The JVM-wide count of bytes the app's sockets have written. */
    public interface CounterMBean {
        long getTxBytes();
    }

    public static final class Counter implements CounterMBean {
        final AtomicLong tx = new AtomicLong();

        @Override
        public long getTxBytes() {
            return tx.get();
        }
    }

    /** Installs the counting socket factory once per JVM, as Robolectric sets an environment up. */
    public static final class Setup implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            synchronized (Socket.class) {
                try {
                    MBeanServer server = ManagementFactory.getPlatformMBeanServer();
                    ObjectName name = new ObjectName(NAME);
                    if (server.isRegistered(name)) return;
                    Counter counter = new Counter();
                    Socket.setSocketImplFactory(() -> new ChannelSocketImpl(StackWalker.getInstance()
                            .walk(frames -> frames.noneMatch(f -> f.getClassName().startsWith("backend."))) ? counter.tx : null));
                    server.registerMBean(counter, name);
                } catch (Exception e) {
                    // another socket factory is in place: the counter stays unsupported
                }
            }
        }
    }

    /** A client socket over a platform SocketChannel; what is written to it is added to sent (when not null). */
    static final class ChannelSocketImpl extends SocketImpl {
        private final AtomicLong sent;
        private Socket s;
        private OutputStream out;

        ChannelSocketImpl(AtomicLong sent) {
            this.sent = sent;
        }

        @Override
        protected void create(boolean stream) throws IOException {
            if (!stream) throw new SocketException("datagram sockets are not served");
            s = SocketChannel.open().socket();
            // a modest send buffer, so that what is counted as written is what the network has taken
            s.setSendBufferSize(64 * 1024);
        }

        @Override
        protected void connect(String host, int port) throws IOException {
            connect(new InetSocketAddress(host, port), 0);
        }

        @Override
        protected void connect(InetAddress address, int port) throws IOException {
            connect(new InetSocketAddress(address, port), 0);
        }

        @Override
        protected void connect(SocketAddress address, int timeout) throws IOException {
            s.connect(address, timeout);
            this.address = s.getInetAddress();
            this.port = s.getPort();
            this.localport = s.getLocalPort();
        }

        @Override
        protected void bind(InetAddress host, int port) throws IOException {
            s.bind(new InetSocketAddress(host, port));
            this.localport = s.getLocalPort();
        }

        @Override
        protected void listen(int backlog) throws IOException {
            throw new SocketException("client sockets only");
        }

        @Override
        protected void accept(SocketImpl impl) throws IOException {
            throw new SocketException("client sockets only");
        }

        @Override
        protected InputStream getInputStream() throws IOException {
            return s.getInputStream();
        }

        @Override
        protected synchronized OutputStream getOutputStream() throws IOException {
            if (out == null) {
                out = new FilterOutputStream(s.getOutputStream()) {
                    @Override
                    public void write(int b) throws IOException {
                        this.out.write(b);
                        if (sent != null) sent.incrementAndGet();
                    }

                    @Override
                    public void write(byte[] b, int off, int len) throws IOException {
                        // in steps, so that the count follows the bytes as the network takes them
                        for (int n; len > 0; off += n, len -= n) {
                            n = Math.min(len, 16 * 1024);
                            this.out.write(b, off, n);
                            if (sent != null) sent.addAndGet(n);
                        }
                    }
                };
            }
            return out;
        }

        @Override
        protected int available() throws IOException {
            return s.getInputStream().available();
        }

        @Override
        protected void close() throws IOException {
            if (s != null) s.close();
        }

        @Override
        protected void shutdownInput() throws IOException {
            s.shutdownInput();
        }

        @Override
        protected void shutdownOutput() throws IOException {
            s.shutdownOutput();
        }

        @Override
        protected void sendUrgentData(int data) throws IOException {
            s.sendUrgentData(data);
        }

        @Override
        public void setOption(int id, Object value) throws SocketException {
            switch (id) {
                case SocketOptions.TCP_NODELAY: s.setTcpNoDelay((Boolean) value); break;
                case SocketOptions.SO_TIMEOUT: s.setSoTimeout((Integer) value); break;
                case SocketOptions.SO_KEEPALIVE: s.setKeepAlive((Boolean) value); break;
                case SocketOptions.SO_LINGER: s.setSoLinger(value instanceof Integer, value instanceof Integer ? (Integer) value : 0); break;
                case SocketOptions.SO_SNDBUF: s.setSendBufferSize((Integer) value); break;
                case SocketOptions.SO_RCVBUF: s.setReceiveBufferSize((Integer) value); break;
                case SocketOptions.SO_REUSEADDR: s.setReuseAddress((Boolean) value); break;
                case SocketOptions.SO_OOBINLINE: s.setOOBInline((Boolean) value); break;
                case SocketOptions.IP_TOS: s.setTrafficClass((Integer) value); break;
                default: throw new SocketException("option " + id + " is not served");
            }
        }

        @Override
        public Object getOption(int id) throws SocketException {
            switch (id) {
                case SocketOptions.TCP_NODELAY: return s.getTcpNoDelay();
                case SocketOptions.SO_TIMEOUT: return s.getSoTimeout();
                case SocketOptions.SO_KEEPALIVE: return s.getKeepAlive();
                case SocketOptions.SO_LINGER: return s.getSoLinger() < 0 ? (Object) Boolean.FALSE : (Object) s.getSoLinger();
                case SocketOptions.SO_SNDBUF: return s.getSendBufferSize();
                case SocketOptions.SO_RCVBUF: return s.getReceiveBufferSize();
                case SocketOptions.SO_REUSEADDR: return s.getReuseAddress();
                case SocketOptions.SO_OOBINLINE: return s.getOOBInline();
                case SocketOptions.IP_TOS: return s.getTrafficClass();
                case SocketOptions.SO_BINDADDR: return s.getLocalAddress();
                default: throw new SocketException("option " + id + " is not served");
            }
        }
    }
}
