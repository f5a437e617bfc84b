/*
 * Builds GMA-domain error objects: each static factory pairs one GMAEvent with a message and the
 * parameter array handed to the superclass l constructor. The ad-based factories put scarAd.c()
 * and scarAd.d() ahead of the message in that array.
 */
package com.unity3d.scar.adapter.common;

public class b extends l {
    /**
     * For a scarAd.c() value of p1, the message becomes "Cannot show ad that is not loaded for
     * placement p1" and the params become [p1, scarAd.d(), that message].
     */
    public static b a(com.unity3d.scar.adapter.common.scarads.c scarAd) {
        Object[] formatArgs = {scarAd.c()};
        String format = String.format("Cannot show ad that is not loaded for placement %s", formatArgs);
        return new b(GMAEvent.AD_NOT_LOADED_ERROR, format, new Object[]{scarAd.c(), scarAd.d(), format});
    }

    public static b c(com.unity3d.scar.adapter.common.scarads.c scarAd, String message) {
        return new b(GMAEvent.INTERNAL_LOAD_ERROR, message, new Object[]{scarAd.c(), scarAd.d(), message});
    }

    public static b d(com.unity3d.scar.adapter.common.scarads.c scarAd, String message) {
        return new b(GMAEvent.INTERNAL_SHOW_ERROR, message, new Object[]{scarAd.c(), scarAd.d(), message});
    }

    public static b e(String message) {
        return new b(GMAEvent.INTERNAL_SIGNALS_ERROR, message, new Object[]{message});
    }

    public static b f(String placementId, String detail, String message) {
        return new b(GMAEvent.NO_AD_ERROR, message, new Object[]{placementId, detail, message});
    }

    /**
     * Unlike the other factories, this passes an empty parameter array, so only the message
     * travels with the event.
     */
    public static b b(String message) {
        return new b(GMAEvent.SCAR_UNSUPPORTED, message, new Object[0]);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

    public b(GMAEvent event, Object... params) {
        super(event, null, params);
    }

    public b(GMAEvent event, String message, Object... params) {
        super(event, message, params);
    }
}
