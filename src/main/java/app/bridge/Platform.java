package app.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * What the runtime platform offers for TLS.
 */
public final class Platform {
    private Platform() {
    }

    /** Whether this runs on Android's own runtime. */
    public static boolean isSupported() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /** The ALPN names of the protocols, in their order. */
    public static List<String> alpnProtocolNames(List<Protocol> protocols) {
        List<String> names = new ArrayList<>();
        for (Protocol protocol : protocols) {
            names.add(protocol.protocolName);
        }
        return names;
    }
}
