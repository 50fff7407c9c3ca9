/*
 * Chooses which TLS connection spec to apply to an SSLSocket, and decides whether a failed attempt
 * may be retried with a later spec. selectConnectionSpec scans the list from nextSpecIndex,
 * applies the first compatible spec and moves the index past it. shouldRetryAfterFailure marks
 * every later attempt as a fallback and allows a retry only if a compatible spec remained after
 * the chosen one. The mutable fields carry this state between calls, so the order is: select, then
 * check the failure, then select again on a new socket.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;

/**
 * 连接配置选择器
 * 提供挑选SSLSocket连接配置的逻辑
 */
public final class ConnectionSpecSelector {

    /** 安全连接Socket配置的列表 */
    public final List<ConnectionSpec> connectionSpecs;

    /** 当前需要连接的配置索引 */
    public int nextSpecIndex = 0;

    /** 是否为连接失败后的回退尝试 */
    public boolean isFallback;

    /** 连接Socket后, 连接错误是否降级到使用下一个配置来尝试连接 */
    public boolean isFallbackPossible;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * 配置 sslSocket 上连接时要挑选的配置并应用它的必要属性
     *
     * @param sslSocket sslSocket
     * @return 在 SSLSocket 应用的配置
     *
     * @throws IOException 当现有配置都没有和 sslSocket 的连接兼容时
     */
    public ConnectionSpec selectConnectionSpec(SSLSocket sslSocket) throws IOException {
        ConnectionSpec tlsConfig = null;
        for (int i = nextSpecIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec connectionSpec = connectionSpecs.get(i);
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfig = connectionSpec;
                // Moving the index past the match means a retry never picks this spec again. For
                // example, with specs [A, B, C] and only B compatible, the index becomes 2.
                nextSpecIndex = i + 1;
                break;
            }
        }

        // Reached when no spec from nextSpecIndex onward fits, which includes an empty list or an
        // index already at the end.
        if (tlsConfig == null) {
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback="
                    + isFallback + ", modes=" + connectionSpecs
                    + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // Computed after nextSpecIndex has moved, so it only asks whether a spec after the chosen
        // one could serve as a fallback.
        isFallbackPossible = hasCompatibleSpec(sslSocket);
        // 将选中的配置应用到 socket 上
        SocketPlatform.instance.configureTls(tlsConfig, sslSocket, isFallback);
        return tlsConfig;
    }

    /**
     * 返回 true 表示连接失败后可以使用后续的回退配置重试连接
     */
    public boolean shouldRetryAfterFailure(IOException e) {
        // 之后的连接尝试均为回退
        isFallback = true;
        // With no later compatible spec there is nothing to fall back to.
        if (!isFallbackPossible) {
            return false;
        }
        // Protocol errors and interrupted I/O are not retried; InterruptedIOException also covers
        // socket timeouts.
        if (e instanceof ProtocolException) {
            return false;
        }
        if (e instanceof InterruptedIOException) {
            return false;
        }
        if (e instanceof SSLHandshakeException) {
            // A handshake that failed because of its certificate is not retried.
            if (e.getCause() instanceof CertificateException) {
                return false;
            }
        }
        if(e instanceof SSLPeerUnverifiedException) {
            return false;
        }
        // SSLHandshakeException and SSLProtocolException both extend SSLException, so this accepts
        // any SSLException not excluded above. Every other IOException returns false.
        return e instanceof SSLHandshakeException
                || e instanceof SSLProtocolException
                || e instanceof SSLException;
    }

    /** 剩余的配置中是否有与 sslSocket 兼容的 */
    public final boolean hasCompatibleSpec(SSLSocket sslSocket) {
        for (int i = nextSpecIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec connectionSpec = connectionSpecs.get(i);
            if (connectionSpec.isCompatible(sslSocket)) return true;
        }

        return false;
    }
}
