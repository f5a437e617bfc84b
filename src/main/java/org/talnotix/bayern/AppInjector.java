/*
 * Sets App's two injected fields from outside, one static method per field. Each method only
 * assigns, so a repeated call replaces the earlier value.
 */
package org.talnotix.bayern;

import com.valvorix.common.common_main.presentation.app.AppInitializer;
import com.valvorix.common.common_utils.dagger.ComponentDependencies;

import java.util.Map;

import dagger.Lazy;

public abstract class AppInjector {
    public static void injectAppInitializer(App app, Lazy<AppInitializer> appInitializer) {
        app.appInitializer = appInitializer;
    }

    public static void injectDependencies(App app, Map<Class<?>, ComponentDependencies> dependencies) {
        app.setDependencies(dependencies);
    }
}
