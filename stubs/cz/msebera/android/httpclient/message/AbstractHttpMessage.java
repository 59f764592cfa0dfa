// Stands in for the HttpClient library's AbstractHttpMessage: the params and headers of a message.
package cz.msebera.android.httpclient.message;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractHttpMessage {
    public final HeaderGroup headergroup = new HeaderGroup();
    private final Map<String, Object> paramMap = new HashMap<>();

    public Map<String, Object> getParams() {
        return paramMap;
    }

    // Replaces this message's params with a copy of the given ones.
    public void setParams(Map<String, Object> params) {
        paramMap.clear();
        paramMap.putAll(params);
    }

    // Replaces this message's headers with copies of the given ones, keeping their order.
    public void setHeaders(List<Map.Entry<String, String>> headers) {
        headergroup.headers.clear();
        for (Map.Entry<String, String> header : headers) {
            headergroup.headers.add(new AbstractMap.SimpleImmutableEntry<>(header));
        }
    }

    public List<Map.Entry<String, String>> getAllHeaders() {
        return new ArrayList<>(headergroup.headers);
    }
}
