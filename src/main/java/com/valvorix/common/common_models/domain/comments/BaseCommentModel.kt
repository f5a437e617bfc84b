package com.valvorix.common.common_models.domain.comments

/**
 * A comment that can be replied to.
 */
interface BaseCommentModel {
    val id: String
}
