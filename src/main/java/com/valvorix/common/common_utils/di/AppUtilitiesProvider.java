/*
 * Static-only provider that asks the module for a FilePathUtil built from a context and rejects a
 * null result with NullPointerException; the component calls it on every request.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.util.FilePathUtil;

public abstract class AppUtilitiesProvider implements dagger.internal.Factory {

    public static FilePathUtil provideAppUtilities(CommonUtilsApiModuleHolder component,
                                                   Context context) {
        return (FilePathUtil) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideAppUtilities(context));
    }
}
