/*
 * Names the two kinds of chat entity; UserChatMessage holds one or null.
 */
package com.valvorix.common.common_models.domain.chat

enum class ChatEntityType {
    MATCH, CUSTOM
}
