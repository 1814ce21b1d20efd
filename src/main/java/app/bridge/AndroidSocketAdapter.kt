/*
 * Prepares an SSLSocket for TLS through Android's SSLSockets API, which needs API level 29 or
 * later. configureTls turns on session tickets and writes the ALPN protocol names into the socket
 * parameters. getSelectedProtocol reads back the negotiated protocol. The isSupported check
 * combines Platform support with the SDK level.
 */
package app.bridge

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Socket adapter built on Android's [SSLSockets] API, available from API level 29.
 */
@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = SdkVersionCheck.sdkSupported()

    override fun isSupported(sslSocket: SSLSocket) = SSLSockets.isSupportedSocket(sslSocket)

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    override fun configureTls(sslSocket: SSLSocket, name: String?, protocols: List<Protocol>) {
        try {
            // Turns on session tickets so a later connection can resume this TLS session.
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters
            val names = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslParameters.applicationProtocols = names
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // Rethrown as IOException so callers can handle it through the declared IOException.
            throw IOException("Android internal error", iae)
        }
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val alpnResult = sslSocket.applicationProtocol

        return when {
            // Both null and an empty string mean no protocol was negotiated, and both map to null.
            alpnResult == null || alpnResult == "" -> null
            else -> alpnResult
        }
    }

    object SdkVersionCheck {
        /**
         * Both Platform support and API level 29 (Q) are required.
         */
        fun sdkSupported(): Boolean = Platform.isSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
