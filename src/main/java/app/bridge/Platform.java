/*
 * Checks whether the VM reports itself as Dalvik, as Android runtimes do. Also maps protocols to
 * their ALPN name strings, keeping the input order.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.List;

public final class Platform {
    private Platform() {
    }

    public static boolean isSupported() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static List<String> alpnProtocolNames(List<Protocol> protocols) {
        List<String> names = new ArrayList<>();
        for (Protocol protocol : protocols) {
            names.add(protocol.protocolName);
        }
        return names;
    }
}
