/*
 * Loads the AA banner ad through the view model's interactor for entity chats only; any other chat
 * gets an immediate success with no value, and no ad request is made.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_utils.result_api.success

internal class ReloadAABannerStep(
    private val model: ChatViewModel,
) {
    suspend operator fun invoke(chat: ChatModel): OperationResult<Any?> {
        // Banners are only loaded for entity chats
        if (!model.isEntityChat()) return success(null)
        return model.aaBannerAdInteractor.execute()
    }
}
