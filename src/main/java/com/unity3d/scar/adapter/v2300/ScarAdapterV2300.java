/*
 * Loads banner, interstitial and rewarded ads for one ad unit through the V2300 ad classes. One
 * ScarAdRequestV2300, built in the constructor, is shared by the signals adapter and every ad
 * object made here, along with the inherited errorHandler. Each load builds its ad object on the
 * caller's thread and then posts loadAd through AdUtils.runOnUiThread. Only interstitial and
 * rewarded ads are put into the inherited adsByPlacement, and only after they report loaded.
 */
package com.unity3d.scar.adapter.v2300;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.AdUtils;
import com.unity3d.scar.adapter.common.AdapterConfig;
import com.unity3d.scar.adapter.common.BannerAdListener;
import com.unity3d.scar.adapter.common.InterstitialAdListener;
import com.unity3d.scar.adapter.common.RewardedAdListener;
import com.unity3d.scar.adapter.common.ScarAdapter;
import com.unity3d.scar.adapter.common.ScarAdapterBase;
import com.unity3d.scar.adapter.common.requests.AdRequest;
import com.unity3d.scar.adapter.common.scarads.ScarAd;
import com.unity3d.scar.adapter.common.scarads.ScarAdListener;
import com.unity3d.scar.adapter.v2300.requests.ScarAdRequestV2300;
import com.unity3d.scar.adapter.v2300.scarads.BannerAdV2300;
import com.unity3d.scar.adapter.v2300.scarads.InterstitialAdV2300;
import com.unity3d.scar.adapter.v2300.scarads.RewardedAdV2300;
import com.unity3d.scar.adapter.v2300.signals.AdSignalsV2300;

public class ScarAdapterV2300 extends ScarAdapterBase implements ScarAdapter {

    /**
     * Ad Request that will be used for all requests for this ad unit.
     */
    private ScarAdRequestV2300 adRequest;

    /**
     * super(config) must come first. adRequest is assigned before signalsAdapter because
     * AdSignalsV2300 is built from it, so signals and loads all read the same request.
     */
    public ScarAdapterV2300(AdapterConfig config, String adUnitId) {
        super(config);

        adRequest = new ScarAdRequestV2300(new AdRequest(adUnitId));
        signalsAdapter = new AdSignalsV2300(adRequest);
    }

    @Override
    public void loadBannerAd(final Context context, final RelativeLayout relativeLayout, final ScarAd scarAd, final int width, final int height, final BannerAdListener bannerAdListener) {
        // Construction runs here on the calling thread. The load itself is posted to the UI
        // thread, so the method can return before anything is requested.
        final BannerAdV2300 bannerAd = new BannerAdV2300(context, relativeLayout, adRequest, scarAd, width, height, errorHandler, bannerAdListener);
        AdUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null listener means the banner never reaches adsByPlacement. Only the
                // interstitial and rewarded paths register their ads.
                bannerAd.loadAd(null);
            }
        });
    }

    @Override
    public void loadInterstitialAd(final Context context, final ScarAd scarAd, final InterstitialAdListener interstitialAdListener) {
        final InterstitialAdV2300 interstitialAd = new InterstitialAdV2300(context, adRequest, scarAd, errorHandler, interstitialAdListener);
        AdUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd(new ScarAdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Registration waits for onAdLoaded and uses the placement id captured
                        // from scarAd. Until then, or if loading never succeeds, this call adds no
                        // entry for that placement.
                        adsByPlacement.put(scarAd.getPlacementId(), interstitialAd);
                    }
                });
            }
        });
    }

    @Override
    public void loadRewardedAd(final Context context, final ScarAd scarAd, final RewardedAdListener rewardedAdListener) {
        final RewardedAdV2300 rewardedAd = new RewardedAdV2300(context, adRequest, scarAd, errorHandler, rewardedAdListener);
        AdUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedAd.loadAd(new ScarAdListener() {
                    @Override
                    public void onAdLoaded() {
                        // As with interstitials, the rewarded ad is added to adsByPlacement only
                        // inside onAdLoaded.
                        adsByPlacement.put(scarAd.getPlacementId(), rewardedAd);
                    }
                });
            }
        });
    }
}
