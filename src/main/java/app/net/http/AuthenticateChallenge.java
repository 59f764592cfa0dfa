package app.net.http;

import java.util.Collection;

import cz.msebera.android.httpclient.client.config.RequestConfig;

/**
 * An authentication challenge: the status that raises it, the header that carries it and the
 * schemes offered in reply.
 */
public abstract class AuthenticateChallenge {
    public final int status;
    public final String headerName;

    public AuthenticateChallenge(int status, String headerName) {
        this.status = status;
        this.headerName = headerName;
    }

    public abstract Collection<String> getPreferredAuthSchemes(RequestConfig config);
}
