// Stands in for Play Services ads' MediationAdapter: the type extras are keyed by; the files call none of its members.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
