// Stands in for the HttpClient library's HttpProtocolParams: the protocol version kept in a message's params.
package cz.msebera.android.httpclient.params;

import java.util.Map;

import cz.msebera.android.httpclient.ProtocolVersion;

public final class HttpProtocolParams {
    public static final String PROTOCOL_VERSION = "http.protocol.version";

    // The version stored under PROTOCOL_VERSION, or HTTP/1.1 when none is set.
    public static ProtocolVersion getVersion(Map<String, Object> params) {
        Object version = params.get(PROTOCOL_VERSION);
        return version != null ? (ProtocolVersion) version : new ProtocolVersion("HTTP", 1, 1);
    }
}
