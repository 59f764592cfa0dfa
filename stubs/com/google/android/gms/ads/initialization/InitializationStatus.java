// Stand-in for the Play Services ads library's InitializationStatus, handed to the init listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
