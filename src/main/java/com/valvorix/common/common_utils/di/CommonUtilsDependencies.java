/*
 * External inputs the component cannot build itself; MyCommonUtilsComponent null-checks each of
 * them except the primitive icon id.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;
import android.content.res.Resources;

import com.valvorix.module_injector.ModuleInjector;

public interface CommonUtilsDependencies extends ModuleInjector {

    Context getContext();

    Resources getResources();

    String getAppName();

    String getAppId();

    int getAppIconId();
}
