// Stands in for the HttpClient library's HeaderGroup: a message's headers as name/value pairs, in order.
package cz.msebera.android.httpclient.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HeaderGroup {
    public final List<Map.Entry<String, String>> headers = new ArrayList<>();
}
