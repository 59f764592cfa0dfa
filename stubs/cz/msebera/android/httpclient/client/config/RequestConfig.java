// Stands in for the HttpClient library's RequestConfig: the auth schemes offered to a proxy and to the target.
package cz.msebera.android.httpclient.client.config;

import java.util.Collection;

public class RequestConfig {
    public Collection<String> proxyPreferredAuthSchemes;
    public Collection<String> targetPreferredAuthSchemes;
}
