// Stands in for the HttpClient library's HttpContext; the files only carry one along with a request.
package cz.msebera.android.httpclient.protocol;

public interface HttpContext {
}
