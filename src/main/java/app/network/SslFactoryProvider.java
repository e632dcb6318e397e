/*
 * Builds a TLS socket factory from an SSLContext that is set up with one X.509 trust manager and
 * optional client key managers. getSslSocketFactory builds the trust manager first, then the key
 * managers, and hands both to SSLContext.init. It returns the context's socket factory together
 * with the same trust manager, so a caller that needs both gets a matching pair. Any checked
 * failure in these steps comes out as an IllegalStateException.
 */
package app.network;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the TLS socket factory for the HTTP clients and the IM socket. Without certificates the
 * platform's trusted roots are used; without a key store no client certificate is sent.
 */
public class SslFactoryProvider {

    /**
     * Holds a factory and the trust manager from one SSLContext; getSslSocketFactory fills both
     * fields together.
     */
    public static class SslFactoryPair {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * @param certificates X.509 certificates to trust instead of the platform roots, or null
     * @param bksFile      key store with the client key, or null
     * @param password     password of the key store
     */
    public static SslFactoryPair getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            X509TrustManager trustManager = trustManager(certificates);
            KeyManager[] keyManagers = keyManagers(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array comes from keyManagers when there is no store or no
            // password; the null third argument lets the provider pick its own random source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SslFactoryPair pair = new SslFactoryPair();
            pair.sslSocketFactory = sslContext.getSocketFactory();
            pair.trustManager = trustManager;
            return pair;
        } catch (Exception e) {
            // This also wraps the IllegalStateException that trustManager throws, so callers see a
            // single exception type.
            throw new IllegalStateException("TLS setup failed", e);
        }
    }

    private static X509TrustManager trustManager(InputStream[] certificates) throws Exception {
        // If the store stays null, factory.init(null) falls back to the platform's default trusted
        // roots; this happens when the array is null or empty.
        KeyStore keyStore = null;
        if (certificates != null && certificates.length > 0) {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty store that can take entries without reading any file.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                Certificate cert = certificateFactory.generateCertificate(certificate);
                // Aliases are "0", "1", ... in array order, so three streams give three entries;
                // each stream is closed once its certificate has been read.
                keyStore.setCertificateEntry(Integer.toString(index++), cert);
                certificate.close();
            }
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // Returns the first X509TrustManager the factory offers; the cast below needs that type.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password) throws Exception {
        // Without both a store and a password no key managers are built, and SSLContext.init gets
        // null.
        if (bksFile == null || password == null) {
            return null;
        }
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        // The same password opens the store and, two lines down, unlocks the private keys in it.
        clientKeyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(clientKeyStore, password.toCharArray());
        return factory.getKeyManagers();
    }
}
