package com.valvorix.common.common_models.domain.comments

sealed class CommentsBlock {
    data object Comment : CommentsBlock()
}
