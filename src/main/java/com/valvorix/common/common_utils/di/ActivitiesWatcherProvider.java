package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;

public final class CommonUtilsFeatureApi implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;

    public CommonUtilsFeatureApi(CommonUtilsApiModuleHolder component) {
        this.component = component;
    }

    public static CommonUtilsFeatureApi create(CommonUtilsApiModuleHolder component) {
       return new CommonUtilsFeatureApi(component);
    }

    public static ActivitiesWatcher provideActivitiesWatcher(CommonUtilsApiModuleHolder component) {
        return (ActivitiesWatcher) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideActivitiesWatcher());
    }

    @Override
    public ActivitiesWatcher get() {
        return provideActivitiesWatcher(component);
    }
}
