package com.valvorix.common.common_models.domain.posts

class PostFeedType
