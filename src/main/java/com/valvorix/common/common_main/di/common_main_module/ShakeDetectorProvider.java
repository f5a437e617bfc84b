/*
 * Provides the DeviceShakeDetector. get() resolves CommonUtilsApi and passes it to
 * CommonMainModule2.provideShakeDetector through the static method. CoroutineDispatchersProvider
 * takes CommonUtilsApi as well.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShakeDetectorProvider implements Factory {
    private final CommonMainModule2 module;
    private final Provider commonUtilsApi;

    public ShakeDetectorProvider(CommonMainModule2 module, Provider commonUtilsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
    }

    public static ShakeDetectorProvider create(CommonMainModule2 module, Provider commonUtilsApi) {
        return new ShakeDetectorProvider(module, commonUtilsApi);
    }

    public static DeviceShakeDetector provideShakeDetector(CommonMainModule2 module, CommonUtilsApi commonUtilsApi) {
        // A null detector from the module throws NullPointerException via
        // checkNotNullFromProvides.
        return (DeviceShakeDetector) Preconditions.checkNotNullFromProvides(module.provideShakeDetector(commonUtilsApi));
    }

    @Override
    public DeviceShakeDetector get() {
        // The raw provider's result is cast to CommonUtilsApi. A binding of another type fails
        // here with ClassCastException, and each call calls the module again.
        return provideShakeDetector(this.module, (CommonUtilsApi) this.commonUtilsApi.get());
    }
}
