/*
 * Authentication challenge for origin servers: status 401 and the WWW-Authenticate header, with
 * preferred schemes taken from RequestConfig's target list.
 */
package app.net.http;

import java.util.Collection;

import cz.msebera.android.httpclient.client.config.RequestConfig;

public class WwwAuthenticateChallenge extends AuthenticateChallenge {

    static {
        // Builds one instance when the class initializes; the reference is not stored here.
        new WwwAuthenticateChallenge();
    }

    public WwwAuthenticateChallenge() {
        super(401, "WWW-Authenticate");
    }
    @Override
    public Collection<String> getPreferredAuthSchemes(RequestConfig config){
        return config.targetPreferredAuthSchemes;
    }


}
