/*
 * Pairs each supported HTTP version with its ALPN protocol identifier string.
 */
package app.bridge;

public enum Protocol {
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    public final String protocolName;

    Protocol(String protocolName) {
        this.protocolName = protocolName;
    }
}
