/*
 * Collects settings for a search ad request. Three methods add extras to the shared RequestBuilder
 * in field a, and zze stores the query string in field b. Every method returns this, so calls can
 * be chained in any order before the builder and query are read.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import adrequest.RequestBuilder;

public final class zzb {
    public final RequestBuilder        a = new RequestBuilder();
    public String                    b;

    /**
     * Stores the extras bundle for a mediation adapter under the adapter's class name.
     */
    public final zzb zzd(Class<? extends MediationAdapter> adapterClass,
                         Bundle networkExtras) {
        a.mediationExtras
                .putBundle(adapterClass.getName(), networkExtras);

        return this;
    }

    public final zzb zzb(Class<? extends CustomEvent> customEventClass,
                         Bundle customEventServerParameters) {
        // Storing the server parameters is left to RequestBuilder.addCustomEventExtras, keyed by
        // the custom event class.
        a.addCustomEventExtras(customEventClass,
                customEventServerParameters);

        return this;
    }

    public final zzb zzc(NetworkExtras networkExtras) {
        a.addNetworkExtras(networkExtras);
        return this;
    }

    public final zzb zze(String query) {
        b = query;
        return this;
    }
}
