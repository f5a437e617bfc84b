/*
 * Holds one immutable snapshot of a content screen's state. It covers ids, loading, refresh and
 * sending flags, a mixed list of displayed items, an error, reply and edit targets, ad banners,
 * comment tag filters and poll selections. All properties are vals, so the state changes only when
 * a new instance is built, for example with the data class copy.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentTags
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentFilterUIModel

/**
 * Every property has a default, so ContentScreenState() with no arguments is a valid starting
 * state. Strings start empty, flags start false except refreshEnabled, and nullable fields start
 * null. Collections start empty, except currentUserRoles, which holds only UserRole.USER. The data
 * and loadedPolls lists are typed Any, so their element types are not enforced here.
 */
data class ContentScreenState(
    val authUserId: String = String(),
    val contentId: String = String(),
    val userAvatar: String = String(),
    val sportId: String = String(),
    val loading: Boolean = false,
    val refreshEnabled: Boolean = true,
    val sendingComment: Boolean = false,
    val bestPostShown: Boolean = false,
    val data: List<Any> = emptyList(),
    val error: Throwable? = null,
    val commentToReply: Comment? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val adsFooterBannerModel: AdsFooterBannerModel? = null,
    val dugoutAdState: DugoutAdState = DugoutAdState(),
    val isEditMode: Boolean = false,
    val editingCommentId: String = String(),
    val blockContent: Boolean = false,
    val authorId: String = String(),
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val contentUnavailable: Boolean = false,
    val selectedCommentTagFilter: CommentFilterUIModel? = null,
    val availableCommentTagFilters: List<CommentFilterUIModel>? = null,
    val superTagsData: CommentTags? = null,
    val pollInputData: List<PollsInputData> = emptyList(),
    val loadedPolls: List<Any> = emptyList(),
    val pollExpandedIds: Set<String> = setOf()
)
