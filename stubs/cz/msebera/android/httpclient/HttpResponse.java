// Stands in for the HttpClient library's HttpResponse; the files only hold on to one.
package cz.msebera.android.httpclient;

public interface HttpResponse {
}
