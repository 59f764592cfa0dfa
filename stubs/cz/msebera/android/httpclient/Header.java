// Stand-in for the HTTP client library's Header: one response header's name and value.
package cz.msebera.android.httpclient;

public class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
