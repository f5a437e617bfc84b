/*
 * The three kinds of content a user's comment can belong to.
 */
package com.valvorix.common.common_models.domain.comments

enum class UserCommentParentObjectContentType {
    POST, NEWS, POLL;
}
