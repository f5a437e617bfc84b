/*
 * Read-only description of the running app's identity and build kind; MyCommonUtilsComponent
 * builds one memoized instance from app config, name, id and icon id.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder;

import com.valvorix.common.common_models.domain.app.AppType;
import com.valvorix.common.common_models.domain.app.AppTypeGroup;
import com.valvorix.common.common_models.domain.app.ProjectContext;

public interface AppTypeHolder {
    String getAppId();

    boolean isWhiteLabel();

    AppTypeGroup getAppTypeGroup();

    ProjectContext getProjectContext();

    boolean isPremium();

    boolean isTestBuild();

    String getAppTitle();

    int getAppIconId();

    AppType getAppType();

    boolean isTablet();

    boolean isRelease();
}
