/*
 * Declares a TLS helper: support checks, configuring a socket with a name and protocols, and
 * reading the selected protocol.
 */
package app.bridge;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    boolean isSupported(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String name, List<Protocol> protocols) throws IOException;

    String getSelectedProtocol(SSLSocket sslSocket);
}
