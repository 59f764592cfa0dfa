// Stands in for Play Services ads' CustomEvent: the type custom event extras are keyed by; the files call none of its members.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
