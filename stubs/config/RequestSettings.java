// Stands in for the HttpClient library's RequestConfig: the auth schemes offered to a proxy and to the target.
package config;

import java.util.Collection;

public class RequestSettings {
    public Collection<String> proxyAuthSchemes;
    public Collection<String> targetAuthSchemes;
}
