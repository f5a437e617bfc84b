/*
 * Static-only helper that fetches TransfersUtil from the module and rejects a null result with
 * NullPointerException.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.util.TransfersUtil;

public abstract class UtilitiesProvider implements dagger.internal.Factory {

    public static TransfersUtil provideUtilities(CommonUtilsApiModuleHolder component) {
        return (TransfersUtil) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideUtilities());
    }
}
