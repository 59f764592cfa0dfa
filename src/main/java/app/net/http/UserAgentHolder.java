/*
 * Builds the User-Agent string once, at class initialization, from the version.properties resource
 * of the HTTP client package. get turns the package name into a resource path and loads it as
 * Properties. It then passes them to fromMap, which drops empty or unfilled placeholder values
 * before creating a VersionInfo. A failure at any step yields null, and the string then reports
 * the release as UNAVAILABLE.
 */
package app.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.util.VersionInfo;

public class UserAgentHolder {

    public static final String USER_AGENT;

    static {
        final String releaseVersion;
        VersionInfo vi = get("cz.msebera.android.httpclient.client", UserAgentHolder.class.getClassLoader());
        releaseVersion = vi != null ? vi.release : "UNAVAILABLE";
        USER_AGENT = "Apache-HttpClient/" + releaseVersion + " (java 1.5)";
    }

    private static VersionInfo get(final String pckg, final ClassLoader loader) {
        Args.notNull(pckg, "Package identifier");
        ClassLoader cl = loader;
        // A null loader falls back to the current thread's context class loader.
        if (cl == null) {
            cl = Thread.currentThread().getContextClassLoader();
        }

        // version.properties lives in the folder named after the package
        final String resource = pckg.replace('.', '/') + "/version.properties";

        // A missing resource gives a null stream, which leads to a null VersionInfo.
        final InputStream stream = cl.getResourceAsStream(resource);
        Properties properties = null;
        if (stream != null) {
            try {
                properties = new Properties();
                properties.load(stream);
            } catch (final IOException ex) {
                // A read failure is handled like a missing file: properties become null and so
                // does the result.
                properties = null;
            } finally {
                try {
                    stream.close();
                } catch (final IOException ex) {
                    // ignore
                }
            }
        }

        VersionInfo vi = null;
        if (properties != null) {
            vi = fromMap(pckg, properties, cl);
        }

        return vi;
    }

    private static VersionInfo fromMap(final String pckg, final Map<?,?> info,
                                      final ClassLoader classLoader) {
        Args.notNull(pckg, "Package identifier");
        String module = null;
        String release = null;
        String timestamp = null;

        if (info != null) {
            module = (String) info.get("info.module");
            if ((module != null) && (module.length() < 1)) {
                module = null;
            }
            release = (String) info.get("info.release");
            if ((release != null) &&
                    ((release.length() < 1) || (release.equals("${pom.version}")))) {
                release = null;
            }
            timestamp = (String) info.get("info.timestamp");
            if ((timestamp != null) &&
                    ((timestamp.length() < 1) || (timestamp.equals("${mvn.timestamp}")))) {
                timestamp = null;
            }
        }

        final String clsldr;
        // VersionInfo records the loader's toString, or null when no loader was given.
        if (classLoader != null)
            clsldr = classLoader.toString();
        else
            clsldr = null;

        return new VersionInfo(pckg, module, release, timestamp, clsldr);
    }
}
