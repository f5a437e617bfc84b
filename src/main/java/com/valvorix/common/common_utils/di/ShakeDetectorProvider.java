/*
 * Static Dagger provision of the device shake detector: it passes the context and app scope
 * provider to the module holder's provideShakeDetector.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector;

public abstract class ShakeDetectorProvider implements dagger.internal.Factory {

    /**
     * The component calls this on every getShakeDetector, with the stored app scope provider.
     */
    public static DeviceShakeDetector provideShakeDetector(CommonUtilsApiModuleHolder component,
                                                           Context context,
                                                           AppScopeProvider appScopeProvider) {
        // A null from the holder raises an exception here rather than reaching the caller.
        return (DeviceShakeDetector) dagger.internal.Preconditions.checkNotNullFromProvides(
                component.provideShakeDetector(context, appScopeProvider));
    }
}
