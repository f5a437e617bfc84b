package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

import com.valvorix.common.common_models.domain.comments.CommentParentObject

/** A row of the profile comments list; id() keys it in the lazy list. */
sealed interface ProfileCommentsItem {
    fun id(): String
}

/** One comment of the user, under the title of the content it was written to. */
data class UserComment(
    private val id: String,
    private val parent: CommentParentObject,
    private val userTeamImage: String,
    private val userNickname: String,
    private val date: String,
    private val parentComment: ParentComment?,
    private val content: String,
    private val isContentDeleted: Boolean,
    private val rating: Int,
) : ProfileCommentsItem {
    override fun id() = id
    fun parent() = parent
    fun isParentObjectVisible() = parent.title.isNotEmpty()
    fun userTeamImage() = userTeamImage
    fun userNickname() = userNickname
    fun date() = date
    fun parentComment() = parentComment
    fun isContentDeleted() = isContentDeleted
    fun content() = content
    fun isFilterTrackerVisible() = true
    fun isPositive() = rating > 0
    fun isNegative() = rating < 0
    fun rating() = rating.toString()
}

/** The comment this one answers; an empty text means it was deleted. */
data class ParentComment(
    private val userName: String,
    private val content: String,
) {
    fun userName() = userName
    fun isDeleted() = content.isEmpty()
    fun content() = content
}

data class ProfileCommentsHeaderItem(val text: String) : ProfileCommentsItem {
    override fun id() = "ProfileCommentsHeaderItem"
}

data object PaginationLoadingItem : ProfileCommentsItem {
    override fun id() = "PaginationLoadingItem"
}

data object PaginationErrorItem : ProfileCommentsItem {
    override fun id() = "PaginationErrorItem"
}
