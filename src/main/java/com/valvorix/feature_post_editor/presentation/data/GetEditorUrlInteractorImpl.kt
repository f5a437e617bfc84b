/*
 * Builds the address the post editor loads. It first reads the language from the repository, then
 * picks a base address from the app type and language, then appends either a tab path or, for club
 * apps, a team tag fragment. A failed language lookup is carried through unchanged. The suffix
 * step runs only on a successful domain result, through map.
 */
package com.valvorix.feature_post_editor.presentation.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.isCyrillic
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.feature_post_editor.presentation.domain.EditorUrlInteractor
import com.valvorix.feature_post_editor.presentation.domain.PostEditorSuspendAction

internal class GetEditorUrlInteractorImpl(
    private val appTypeHolder: AppTypeHolder,
    private val postEditorRepository: PostEditorSuspendAction,
    private val resultHandler: ResultCatcher
) : EditorUrlInteractor {

    override suspend fun execute(tabName: String): OperationResult<String> {
        val languageOr = postEditorRepository.getLanguage()
        // The selection runs only when the language lookup succeeded, and it runs inside
        // resultHandler.catchingResult, whose result becomes the domain result.
        val domain = languageOr.flatMapSuspend { lang ->
            resultHandler.catchingResult {
                when (appTypeHolder.appType) {
                    // For the Belarus app, only LanguageValue.BE gets the /be address; any other
                    // language gets the plain Belarus address.
                    AppType.VALVORIX_BY -> if (lang == LanguageValue.BE) BELARUS_BE_URL else BELARUS_URL
                    // For this Ukrainian group, only LanguageValue.UK gets the /uk address; every
                    // other language, Cyrillic or not, gets the plain Ukraine address.
                    AppType.VALVORIX_UA, AppType.FOOTBALL_UA, AppType.SHAKHTAR, AppType.DYNAMO_KYIV -> if (lang == LanguageValue.UK) UKRAINE_UK_URL else UKRAINE_URL
                    else -> if (lang.isCyrillic()) {
                        if (lang == LanguageValue.UK) UKRAINE_UK_URL else UKRAINE_URL
                    } else {
                        "https://portal.example/${lang.languageCode}/blogs/create-post-mobile"
                    }
                }
            }
        }
        // The tab path and the tag fragment never both appear. With base B, tabName "drafts" gives
        // B/drafts. An empty tabName in a club app gives B#tags=<teamTagId>. An empty tabName in
        // any other app gives B unchanged.
        return domain.map {
            buildList {
                add(it)
                if (tabName.isEmpty()) {
                    // Club apps open the editor with their team tag preset
                    if (appTypeHolder.appTypeGroup == AppTypeGroup.CLUB) {
                        val tagId = appTypeHolder.appType.teamTagId
                        add("#tags=$tagId")
                    }
                } else {
                    add("/$tabName")
                }
            }.joinToString("")
        }
    }

    private companion object {
        const val BELARUS_BE_URL = "https://by.portal.example/be/blogs/create-post-mobile"
        const val BELARUS_URL = "https://by.portal.example/blogs/create-post-mobile"
        const val UKRAINE_UK_URL = "https://ua.portal.example/uk/blogs/create-post-mobile"
        const val UKRAINE_URL = "https://ua.portal.example/blogs/create-post-mobile"
    }
}
