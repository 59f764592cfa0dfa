// Stands in for androidx.lifecycle's MethodCallsLogger: records, per method name, which calls one
// event dispatch has already made (a bit mask), so no method runs twice for it.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}
