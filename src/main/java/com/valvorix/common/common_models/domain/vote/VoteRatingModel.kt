package com.valvorix.common.common_models.domain.vote

interface VoteRatingModel
