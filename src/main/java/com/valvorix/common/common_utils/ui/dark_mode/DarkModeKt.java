package com.valvorix.common.common_utils.ui.dark_mode;

import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.di.ComponentLocator;

public abstract class DarkModeKt {
    /**
     * Returns false when no component is registered or it has no DarkModeDetector, so callers
     * always get a plain boolean.
     */
    public static final boolean isDarkModeEnabled() {
        CommonUtilsApi commonUtilsApi = ComponentLocator.INSTANCE.getAppComponentProvider();
        DarkModeDetector registryCommonUtils = commonUtilsApi != null ? commonUtilsApi.getDarkModeDetector() : null;
        if (registryCommonUtils != null) {
            return registryCommonUtils.isDarkMode();
        }
        return false;
    }
}
