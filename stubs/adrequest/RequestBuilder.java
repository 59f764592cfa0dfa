// Stands in for Play Services ads' internal ad request builder: collects mediation, custom event and network extras.
package adrequest;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {
    // Extras bundles keyed by mediation adapter class name.
    public final Bundle mediationExtras = new Bundle();
    // Server parameters keyed by custom event class name.
    public final Bundle customEventExtras = new Bundle();
    // One extras object per network, keyed by its class.
    public final Map<Class<? extends NetworkExtras>, NetworkExtras> networkExtras = new HashMap<>();

    public void addCustomEventExtras(Class<? extends CustomEvent> customEventClass, Bundle extras) {
        customEventExtras.putBundle(customEventClass.getName(), extras);
    }

    public void addNetworkExtras(NetworkExtras extras) {
        networkExtras.put(extras.getClass(), extras);
    }
}
