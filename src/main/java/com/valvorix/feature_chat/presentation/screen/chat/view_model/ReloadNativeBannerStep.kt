/*
 * Loads the native banner ad through the view model's interactor for entity chats only; any other
 * chat returns success with a null value right away.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_utils.result_api.success

internal class ReloadNativeBannerStep(
    private val model: ChatViewModel,
) {
    suspend fun invoke(chat: ChatModel): OperationResult<Any?> {
        // Banners are only loaded for entity chats
        if (!model.isEntityChat()) return success(null)
        return model.nativeBannerAdInteractor.execute()
    }
}
