package com.valvorix.common.common_models.domain

/**
 * Eight content kinds; valueOf and ordinal depend on these names and order.
 */
enum class ContentType {
    POST, NEWS, COMMENT, MATCH, POLL, CHAT, CHAT_MESSAGE, BLOG;
}
