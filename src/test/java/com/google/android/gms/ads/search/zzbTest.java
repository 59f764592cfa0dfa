/*
 * Checks that a chain of calls on zzb returns the same object at each step. It also checks that
 * the bundles, extras object and string passed in end up in a and b, keyed by the class or class
 * name they were given with. The three empty nested classes exist only to supply distinct class
 * keys.
 */
package com.google.android.gms.ads.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class zzbTest {
    static class Adapter implements MediationAdapter { }
    static class Event implements CustomEvent { }
    static class Extras implements NetworkExtras { }

    @Test
    public void chainedCallsStoreWhatTheyAreGiven() {
        Bundle first = new Bundle();
        Bundle second = new Bundle();
        Bundle parameters = new Bundle();
        Extras extras = new Extras();
        zzb builder = new zzb();
        // The same adapter class is passed twice, first with one bundle and then with another, so
        // the assertion below requires the later bundle to be the one kept under that name.
        assertSame(builder, builder.zzd(Adapter.class, first).zzd(Adapter.class, second)
                .zzb(Event.class, parameters).zzc(extras).zze("cats"));
        assertSame(second, builder.a.mediationExtras.getBundle(Adapter.class.getName()));
        assertSame(parameters, builder.a.customEventExtras.getBundle(Event.class.getName()));
        assertSame(extras, builder.a.networkExtras.get(Extras.class));
        assertEquals("cats", builder.b);
    }
}
