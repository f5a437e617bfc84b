/*
 * Answers questions about the running app from the AppType and the id, icon id and name passed at
 * construction. Most answers come from extension checks on AppType, and the group is computed
 * once. Only getProjectContext also reads the current language, so its result can change between
 * calls.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder.impl

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.app.ProjectContext
import com.valvorix.common.common_models.domain.settings.isCyrillic
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.extension.isDynamoOrShakhtar
import com.valvorix.common.common_utils.extension.isForeign
import com.valvorix.common.common_utils.extension.isForeignTopClub
import com.valvorix.common.common_utils.extension.isValvorixBy
import com.valvorix.common.common_utils.extension.isUkrainian
import com.valvorix.common.common_utils.extension.toGroup
import com.valvorix.common.common_utils.language.LanguageHelper

class AppTypeHolderImpl(
    private val appType: AppType,
    private val appId: String,
    private val appIconId: Int,
    private val realAppName: String,
) : AppTypeHolder {
    /**
     * Computed once in the constructor, so getAppTypeGroup returns the same value on every call.
     */
    private val appTypeGroup = appType.toGroup()

    override fun getAppType() = appType

    override fun getAppTypeGroup() = appTypeGroup

    override fun isWhiteLabel() = appType.isForeignTopClub()

    override fun getAppId() = appId

    override fun getAppIconId() = appIconId

    override fun getAppTitle(): String = realAppName

    /**
     * Branches are tried in order, so a type passing isUkrainian gives UA before any later check.
     * A foreign top club gives UA while the current language is Cyrillic and INT otherwise, and
     * every other type gives UNKNOWN.
     */
    override fun getProjectContext() = when {
        appType.isUkrainian() -> ProjectContext.UA
        appType.isValvorixBy() -> ProjectContext.BY
        appType.isForeignTopClub() && LanguageHelper.currentLanguageValue().isCyrillic() -> ProjectContext.UA
        appType.isForeignTopClub() -> ProjectContext.INT
        else -> ProjectContext.UNKNOWN
    }

    override fun isPremium() = appType.isUkrainian()

    override fun isRelease(): Boolean = appType.isDynamoOrShakhtar()

    override fun isTestBuild(): Boolean = appType.isForeign()

    override fun isTablet(): Boolean = appType.isValvorixBy()
}
