// Stands in for the HttpClient library's ProtocolVersion: a protocol name with major and minor numbers.
package cz.msebera.android.httpclient;

public class ProtocolVersion {
    public final String protocol;
    public final int major;
    public final int minor;

    public ProtocolVersion(String protocol, int major, int minor) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }
}
