/*
 * Declares the signal requests and per-ad calls that an adapter must provide. Signal methods b, c
 * and a report through a signals.b listener. Methods e, f and g each take a scarAd plus their own
 * listener type, and e also takes a layout with a width and height.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.List;

public interface e {
    void b(Context context, String placementId, UnityAdFormat adFormat, com.unity3d.scar.adapter.common.signals.b listener);

    void c(Context context, List placements, com.unity3d.scar.adapter.common.signals.b listener);

    void a(Context context, boolean enabled, com.unity3d.scar.adapter.common.signals.b listener);

    void e(Context context, RelativeLayout layout, com.unity3d.scar.adapter.common.scarads.c scarAd, int width, int height, f listener);

    void f(Context context, com.unity3d.scar.adapter.common.scarads.c scarAd, h listener);

    void g(Context context, com.unity3d.scar.adapter.common.scarads.c scarAd, g listener);

    void d(Activity activity, String detail, String placementId);
}
