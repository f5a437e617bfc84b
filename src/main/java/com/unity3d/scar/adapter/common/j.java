/*
 * Provides the shared part of the e contract. Signal calls are forwarded unchanged to a_4. Method
 * d looks up an ad by placement in b_4, records it in c and hands a Runnable to k.a; when the
 * placement is unknown, it instead reports a NO_AD_ERROR to the error handler.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;

public abstract class j implements e {
    protected com.unity3d.scar.adapter.common.scarads.a c;
    /**
     * Never assigned in this class, so a subclass must set it before b, c or a is called, or those
     * calls throw NullPointerException.
     */
    protected com.unity3d.scar.adapter.common.signals.c a_4;
    /**
     * Keyed by placement id. Class j only reads this map, and ConcurrentHashMap.get throws on a
     * null key.
     */
    protected Map b_4 = new ConcurrentHashMap<>();
    protected c d;

    public j(c errorHandler) {
        d = errorHandler;
    }

    @Override
    public void b(Context context, String placementId, UnityAdFormat adFormat, com.unity3d.scar.adapter.common.signals.b listener) {
        a_4.b(context, placementId, adFormat, listener);
    }

    @Override
    public void c(Context context, List placements, com.unity3d.scar.adapter.common.signals.b listener) {
        a_4.c(context, placements, listener);
    }

    @Override
    public void a(Context context, boolean enabled, com.unity3d.scar.adapter.common.signals.b listener) {
        a_4.a(context, enabled, listener);
    }

    @Override
    public void d(final Activity activity, String detail, String placementId) {
        com.unity3d.scar.adapter.common.scarads.a ad = (com.unity3d.scar.adapter.common.scarads.a) b_4.get(placementId);
        if (ad == null) {
            c handler = d;
            // For placementId p1, the message is "Could not find ad for placement 'p1'." and the
            // params are [p1, detail, that message].
            handler.handleError(b.f(placementId, detail, "Could not find ad for placement '" + placementId + "'."));
            return;
        }
        c = ad;
        // The Runnable reads field c when it runs rather than the local ad, so if a later d call
        // replaces c first, that later ad is the one whose a(activity) runs.
        k.a(new Runnable() {
            @Override
            public void run() {
                j.this.c.a(activity);
            }
        });
    }
}
