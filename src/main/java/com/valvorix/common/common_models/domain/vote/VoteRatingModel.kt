/*
 * VoteRatingModel is another name for VoteRating, not a new type; VoteRatingModel() builds a
 * VoteRating.
 */
package com.valvorix.common.common_models.domain.vote

typealias VoteRatingModel = VoteRating
