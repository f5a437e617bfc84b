/*
 * Builds the support EmailContent from several sources: the address from a string resource, the
 * subject from the app title and the installed version name, and the text from the stored user id,
 * locale code, Build fields and active subscription periods. The whole build runs inside
 * resultHandler.catchingResult, which wraps the block's EmailContent in OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import android.content.Context
import android.os.Build
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.EmailContent
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.R

/**
 * The letter to support: the subject names the app and its version, the text carries what support
 * needs to find the user (id, language, device, active subscription periods).
 */
class GetSupportEmailModelInteractorImpl(
    private val context: Context,
    private val resourceManager: ResourceManager,
    private val userDataSource: UserSettingsDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
    private val appTypeHolder: AppTypeHolder,
    private val getUserActiveSubscriptionPeriodsInteractor: GetUserActiveSubscriptionPeriodsInteractor,
) : GetSupportEmailModelInteractor {

    override suspend fun getSupportEmailModel(): OperationResult<EmailContent> = resultHandler.catchingResult {
        // Reads the version of this app's own installed package; flags 0 asks for no extra package
        // details.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // A failed subscription lookup becomes an empty list through getOrNull().orEmpty(), so the
        // letter is still built and that line reads "Subscriptions: " with nothing after it;
        // periods a and b would give "Subscriptions: a, b".
        val subscriptions = getUserActiveSubscriptionPeriodsInteractor().getOrNull().orEmpty()
        // The four fixed lines are joined by "\n" and "\n\n" is appended, so the text ends with
        // the subscriptions line followed by one blank line.
        EmailContent(
            email = resourceManager.getString(R.string.support_email),
            subject = "${appTypeHolder.appTitle} Android $versionName",
            text = listOf(
                "User id: ${userDataSource.getUserId()}",
                "Language: ${settingsLocalSource.getLocaleCode()}",
                "Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}",
                "Subscriptions: ${subscriptions.joinToString()}",
            ).joinToString(separator = "\n", postfix = "\n\n"),
        )
    }
}
