// Stands in for the HttpClient library's VersionInfo: the version data read from a package's version.properties.
package cz.msebera.android.httpclient.util;

public class VersionInfo {
    public final String pckg;
    public final String module;
    public final String release;
    public final String timestamp;
    public final String classloader;

    public VersionInfo(String pckg, String module, String release, String timestamp, String classloader) {
        this.pckg = pckg;
        this.module = module;
        this.release = release;
        this.timestamp = timestamp;
        this.classloader = classloader;
    }
}
