// Stand-in for the outside https hosts the app reaches (WeChat, Taobao, Qiniu): an https proxy that answers
// CONNECT itself, serves TLS with a certificate made at start (keytool), and hands the decrypted requests to
// BackendServer's HTTP port, Host header and all.
package com.tellelia.backend;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

final class TlsProxy {

    static final String PASSWORD = "backend-standin";
    static final String HOSTS = "dns:api.weixin.qq.com,dns:*.m.taobao.com,dns:*.taobao.com,dns:uc.qbox.me,dns:*.qbox.me,"
            + "dns:*.qiniup.com,dns:*.qiniu.com,dns:console.app-host.example,dns:*.shopapp.example,dns:images.example,"
            + "dns:localhost,ip:127.0.0.1";

    private final ServerSocket server;
    private final KeyManager[] keyManagers;
    private final int backendPort;
    private final File trust;
    private volatile boolean running = true;

    private TlsProxy(int backendPort) throws Exception {
        this.backendPort = backendPort;
        // One certificate per JVM: each Robolectric sandbox starts its own stand-in, while the trust store the
        // TLS clients read is the JVM's (the first one read stays in use).
        String made = System.getProperty("backend.tls.dir");
        File dir = made != null ? new File(made) : Files.createTempDirectory("backend-tls").toFile();
        File keys = new File(dir, "server.p12");
        File cert = new File(dir, "server.cer");
        trust = new File(dir, "trust.p12");
        if (made == null) {
            keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=backend stand-in", "-ext", "SAN=" + HOSTS, "-keystore", keys.getPath(),
                    "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
            keytool("-exportcert", "-alias", "backend", "-keystore", keys.getPath(), "-storepass", PASSWORD, "-file", cert.getPath());
            keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.getPath(), "-keystore", trust.getPath(),
                    "-storetype", "PKCS12", "-storepass", PASSWORD);
            System.setProperty("backend.tls.dir", dir.getPath());
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        keyManagers = kmf.getKeyManagers();
        // Initializes the JDK's TLS classes now, while the JDK provides them: once a test host puts Conscrypt
        // first among the security providers, their static set-up would fail on Conscrypt's EC parameters.
        context().createSSLEngine().getSSLParameters();
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "backend-tls-proxy");
        t.setDaemon(true);
        t.start();
    }

    /** A TLS context from the provider first in line now (the JDK's, or Conscrypt once a test host installs it). */
    private SSLContext context() throws Exception {
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers, null, null);
        return tls;
    }

    static TlsProxy start(int backendPort) throws Exception {
        return new TlsProxy(backendPort);
    }

    int port() {
        return server.getLocalPort();
    }

    String trustStore() {
        return trust.getPath();
    }

    void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        String exe = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        List<String> cmd = new java.util.ArrayList<>();
        cmd.add(exe);
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + out);
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> tunnel(s), "backend-tls-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) {
                    BackendServer.log("proxy accept failed: " + e);
                }
            }
        }
    }

    /** Reads the CONNECT request, answers it, then serves TLS on the same socket and relays to the backend. */
    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String head = readHead(in);
            String[] first = head.split("\r\n", 2)[0].split(" ");
            OutputStream out = c.getOutputStream();
            if (first.length < 2 || !first[0].equalsIgnoreCase("CONNECT")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String host = first[1].replaceFirst(":\\d+$", "");
            out.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            BackendServer.log("CONNECT " + first[1]);
            SSLSocket ssl = (SSLSocket) context().getSocketFactory().createSocket(c, host, c.getPort(), true);
            ssl.setUseClientMode(false);
            ssl.startHandshake();
            try (Socket back = new Socket(InetAddress.getLoopbackAddress(), backendPort)) {
                Thread up = new Thread(() -> pump(ssl, back), "backend-tls-up");
                up.setDaemon(true);
                up.start();
                pump(back, ssl);
                up.join(1000);
            }
        } catch (Exception e) {
            BackendServer.log("proxy tunnel ended: " + e);
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int n = 0;
        int ch;
        while ((ch = in.read()) != -1) {
            b.write(ch);
            n = (ch == '\r' || ch == '\n') ? n + 1 : 0;
            if (n == 4) {
                break;
            }
        }
        return b.toString(StandardCharsets.US_ASCII);
    }

    private static void pump(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[16384];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // the other side closed
        } finally {
            try {
                if (to instanceof SSLSocket) {
                    to.close();
                } else {
                    to.shutdownOutput();
                }
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
