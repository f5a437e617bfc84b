package com.valvorix.common.common_models.domain.comments

class CommentsInfo
