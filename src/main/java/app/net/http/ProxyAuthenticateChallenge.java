/*
 * Authentication challenge for proxies: status 407 and the Proxy-Authenticate header, with
 * preferred schemes taken from RequestConfig's proxy list.
 */
package app.net.http;

import java.util.Collection;

import cz.msebera.android.httpclient.client.config.RequestConfig;

public class ProxyAuthenticateChallenge extends AuthenticateChallenge {

    static {
        // Builds one instance when the class initializes; the reference is not stored here.
        new ProxyAuthenticateChallenge();
    }

    public ProxyAuthenticateChallenge() {
        super(407, "Proxy-Authenticate");
    }
    @Override
    public Collection<String> getPreferredAuthSchemes(RequestConfig config){
        return config.proxyPreferredAuthSchemes;
    }

}
