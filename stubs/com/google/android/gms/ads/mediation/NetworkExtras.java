// Stands in for Play Services ads' NetworkExtras: extras for one ad network, a marker type.
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}
