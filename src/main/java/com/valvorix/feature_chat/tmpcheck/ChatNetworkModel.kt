package com.valvorix.core.core_network.models.chats
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
data class ChatNetworkModel(val messages: List<ChatMessageModel>)
