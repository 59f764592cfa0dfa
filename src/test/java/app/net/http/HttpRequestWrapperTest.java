/*
 * Tests HttpRequestWrapper and the small HTTP types around it. The wrapper is built from a plain
 * request and from an HttpUriRequest and checked for method, URI and protocol version, and
 * resetHeaders is checked after its headers are edited. The test also covers the two
 * authentication challenges, the user agent string read from version.properties, and UriList.
 * LineRequest and UriLineRequest are minimal requests built on a BasicRequestLine.
 */
package app.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.RequestLine;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.message.AbstractHttpMessage;
import cz.msebera.android.httpclient.message.BasicRequestLine;
import cz.msebera.android.httpclient.params.HttpProtocolParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

public class HttpRequestWrapperTest {
    /**
     * Plain HttpRequest, so the wrapper has to parse the URI from the string in the request line.
     */
    static class LineRequest extends AbstractHttpMessage implements HttpRequest {
        final RequestLine line;

        LineRequest(String method, String uri, ProtocolVersion version) {
            line = new BasicRequestLine(method, uri, version);
        }

        public RequestLine getRequestLine() { return line; }
        public ProtocolVersion getProtocolVersion() { return line.getProtocolVersion(); }
    }

    static class UriLineRequest extends LineRequest implements HttpUriRequest {
        /**
         * Passes a null version, so the wrapper has to take the version from the params.
         */
        UriLineRequest(String method, String uri) { super(method, uri, null); }
        public URI getURI() { return URI.create(line.getUri()); }
        public String getMethod() { return line.getMethod(); }
        public boolean isAborted() { return false; }
    }

    @Test
    public void wrapsUriRequestAndRestoresHeaders() throws Exception {
        UriLineRequest original = new UriLineRequest("POST", "http://localhost/a?b=c");
        ProtocolVersion http10 = new ProtocolVersion("HTTP", 1, 0);
        // This is the only version source for the request, and assertSame below checks that the
        // wrapper uses this very object.
        original.getParams().put(HttpProtocolParams.PROTOCOL_VERSION, http10);
        // Adds a header directly to the original's header list.
        original.headergroup.headers.add(new SimpleEntry<>("Accept", "*/*"));
        HttpRequestWrapper wrapper = new HttpRequestWrapper(original);
        assertEquals("POST", wrapper.getMethod());
        assertEquals(URI.create("http://localhost/a?b=c"), wrapper.getURI());
        assertSame(http10, wrapper.getRequestLine().getProtocolVersion());
        // Edits the wrapper's own headers by replacing the first one and adding a second.
        wrapper.headergroup.headers.set(0, new SimpleEntry<>("X-Edit", "1"));
        wrapper.headergroup.headers.add(new SimpleEntry<>("X-More", "2"));
        // resetHeaders undoes both edits and brings back the original's headers.
        wrapper.resetHeaders();
        assertEquals(original.getAllHeaders(), wrapper.getAllHeaders());
        // Empty anonymous implementations are enough, because the pair and the failure are checked
        // only for holding these same objects.
        HttpContext context = new HttpContext() { };
        RequestPair pair = new RequestPair(wrapper, context);
        assertSame(wrapper, pair.request);
        assertSame(context, pair.context);
        HttpResponse response = new HttpResponse() { };
        ProtocolFailure failure = new ProtocolFailure("bad status", response);
        assertEquals("bad status", failure.getMessage());
        assertSame(response, failure.response);
    }

    @Test
    public void parsesRequestLineAndRejectsBadUri() throws Exception {
        ProtocolVersion http11 = new ProtocolVersion("HTTP", 1, 1);
        // For a plain request, /path?q=1 is parsed into a relative URI and the version is taken
        // from the request itself.
        HttpRequestWrapper wrapper = new HttpRequestWrapper(new LineRequest("GET", "/path?q=1", http11));
        assertEquals("GET", wrapper.getMethod());
        assertEquals(URI.create("/path?q=1"), wrapper.getURI());
        assertSame(http11, wrapper.getProtocolVersion());
        // No version on the request and none in the params: the params' default, HTTP/1.1.
        RequestLine line = new HttpRequestWrapper(new LineRequest("HEAD", "", null)).getRequestLine();
        // An empty URI string becomes /.
        assertEquals("/", line.getUri());
        assertEquals(1, line.getProtocolVersion().minor);
        try {
            // The space makes a b an invalid URI; the constructor throws a ProtocolException with
            // the URISyntaxException as its cause.
            new HttpRequestWrapper(new LineRequest("GET", "a b", http11));
            fail();
        } catch (ProtocolException e) {
            assertTrue(e.getCause() instanceof URISyntaxException);
        }
        try {
            // A null request is rejected at once with IllegalArgumentException.
            new HttpRequestWrapper(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void challengesOfferTheirSchemes() {
        // Proxy and target get different lists, so each challenge can be seen picking its own.
        RequestConfig settings = new RequestConfig();
        settings.proxyPreferredAuthSchemes = Arrays.asList("Basic");
        settings.targetPreferredAuthSchemes = Arrays.asList("Digest", "Basic");
        AuthenticateChallenge proxy = new ProxyAuthenticateChallenge();
        AuthenticateChallenge www = new WwwAuthenticateChallenge();
        // 407 with Proxy-Authenticate reads proxyPreferredAuthSchemes, and 401 with
        // WWW-Authenticate reads targetPreferredAuthSchemes. assertSame shows that the config's
        // own list object is returned.
        assertEquals(407, proxy.status);
        assertEquals("Proxy-Authenticate", proxy.headerName);
        assertSame(settings.proxyPreferredAuthSchemes, proxy.getPreferredAuthSchemes(settings));
        assertEquals(401, www.status);
        assertEquals("WWW-Authenticate", www.headerName);
        assertSame(settings.targetPreferredAuthSchemes, www.getPreferredAuthSchemes(settings));
    }

    @Test
    public void userAgentReadsVersionProperties() throws Exception {
        // The version part comes from version.properties on the test classpath.
        assertEquals("Apache-HttpClient/4.5.8 (java 1.5)", UserAgentHolder.USER_AGENT);
        // Loaded again from the main classes alone, where no version.properties is.
        URL classes = UserAgentHolder.class.getProtectionDomain().getCodeSource().getLocation();
        // The parent is the platform loader, not the application loader, so the class is defined
        // anew from the main classes alone and its static initialiser runs again without the test
        // resources.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            Object agent = loader.loadClass(UserAgentHolder.class.getName()).getField("USER_AGENT").get(null);
            // With the properties missing, the version part is UNAVAILABLE.
            assertEquals("Apache-HttpClient/UNAVAILABLE (java 1.5)", agent);
        }
    }

    @Test
    public void uriListKeepsOrderAndMatchingSet() {
        URI a = URI.create("http://localhost/a");
        URI b = URI.create("http://localhost/b");
        URI c = URI.create("http://localhost/c");
        UriList list = new UriList();
        list.add(a);
        list.add(b);
        list.add(a);
        // Duplicates are kept, in the order they were added.
        assertEquals(List.of(a, b, a), list);
        assertSame(a, list.remove(0));
        // One copy of a is still in the list after the other is removed, so contains stays true.
        assertTrue(list.contains(a));
        assertSame(a, list.set(1, c));
        // Replacing the last a leaves none, and contains follows.
        assertFalse(list.contains(a));
        assertEquals(List.of(b, c), list);
        assertTrue(list.contains(c));
    }
}
