/*
 * Builds the popular comments feed section as a title, an optional day/week switcher and a single
 * row of comment cards. mapPopularComments picks the day or week list according to the filter,
 * falls back to the other list when the chosen one is empty, and returns null when there is
 * nothing to show. Each comment goes through mapComment, which looks up its app info in superTags
 * and its sport in the supplied sports, then sets badges and line limits from the AppTypeHolder
 * flags. createFilterSwitcher builds the switcher, and mapCommentAuthor builds the app badge.
 */
package com.valvorix.common.common_ui.presentation.mapper.feed

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentInfo
import com.valvorix.common.common_models.domain.comments.PopularComment
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentBadgeUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsCommentsRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteRatingUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PopularCommentsUIMapper(
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder
) {

    /**
     * Copies the user's own vote and the overall rating into the UI model. mapComment uses it for
     * each comment's voteSummary.
     */
    fun mapVoteRating(voteRating: VoteRating): PopularCommentsVoteRatingUIModel =
        voteRating.run {
            PopularCommentsVoteRatingUIModel(
                selfVoteResult = voteRating.selfVoteResult,
                voteRating = voteRating.rating
            )
        }

    /**
     * The result is null when popularComments is null, when both lists are empty, or when the
     * chosen list is still empty after the fallback. Otherwise it holds the title, then the
     * switcher if both lists exist, then the comments row. With the default empty sports list,
     * every sportName comes out empty.
     */
    fun mapPopularComments(
        popularComments: PopularComments?,
        popularCommentsFilter: PopularCommentsFilterType,
        sports: List<SportModel> = listOf(),
        currentUserId: String,
        sport: SportModel? = null,
        currentUserRoles: Set<UserRole>,
        popularCommentsScrollState: ScrollState2
    ): List<FeedItem>? {
        with(popularComments) {
            if (this == null) return null
            val byDay = strongMessages
            val byWeek = commentsOfTheWeek
            if (byDay.isEmpty() && byWeek.isEmpty()) return null
            popularCommentsFilter.run {
                val popularCommentsBy = when (this) {
                    // The fallback switches the list but not the filter value. For example, BY_DAY
                    // with no day comments and 3 week comments shows the 3 week comments, the row
                    // id still names BY_DAY, and the switcher is hidden because one list is empty.
                    PopularCommentsFilterType.BY_DAY -> byDay.ifEmpty { byWeek }
                    PopularCommentsFilterType.BY_WEEK -> byWeek.ifEmpty { byDay }
                }
                if (popularCommentsBy.isEmpty()) return null
                return buildList {
                    add(PopularCommentsTitleUIModel(id = "$POPULAR_COMMENTS_TITLE_ITEM_ID"))
                    // The switcher appears only when both lists have comments, with the requested
                    // filter marked as selected.
                    if (byDay.isNotEmpty() && byWeek.isNotEmpty()) add(createFilterSwitcher(this@run))
                    // The row id includes the filter's string form, so each filter gets its own
                    // id. userAuthorized is true for any non-empty currentUserId, and the scroll
                    // position is copied from ScrollState2's index and offset.
                    add(
                        PopularCommentsCommentsRowUIModel(
                            id = "$POPULAR_COMMENTS_ROW_ITEM_ID ${this@run}",
                            comments = popularCommentsBy.map { comment ->
                                mapComment(
                                    comment = comment,
                                    popularComments = this@with,
                                    sports = sports,
                                    sport = sport,
                                    currentUserRoles = currentUserRoles
                                )
                            },
                            userAuthorized = currentUserId.isNotEmpty(),
                            commentsScrollState = ScrollState(
                                scrollValue = popularCommentsScrollState.index,
                                scrollOffset = popularCommentsScrollState.offset,
                            ),
                        )
                    )
                }
            }
        }
    }

    /**
     * Each comment's UI model combines the comment's own fields, its app info found in the shared
     * superTags, and its sport found in the sports list.
     */
    private fun mapComment(
        comment: PopularComment,
        popularComments: PopularComments,
        sports: List<SportModel>,
        sport: SportModel?,
        currentUserRoles: Set<UserRole>
    ): PopularCommentsItemUIModel {
        return comment.run {
            // appKey is lowercased before it is matched against superTags ids. When superTags is
            // null or no id matches, appInfo is null and so is the badge.
            val appKey = appKey.lowercase()
            val appInfo = popularComments.superTags?.find { appInfo -> appInfo.id == appKey }
            // The comment's sport is resolved by kindSport from sports. When nothing matches,
            // sportName is empty.
            val sportModel = sports.find { s -> s.id == kindSport }
            val appBadge = mapCommentAuthor(appInfo)
            // The app badge needs the FLAGMAN group, a white-label app and a matching app entry.
            val showAppBadge = appTypeHolder.appTypeGroup == AppTypeGroup.FLAGMAN &&
                appTypeHolder.isWhiteLabel && appBadge != null
            // This check reads the sport parameter passed to the mapper, not the comment's own
            // sport, and adds only that the comment's sport id is not "FOOTBALL". An unresolved
            // comment sport, where sportModel is null, passes that last check.
            val showSportBadge = appTypeHolder.appTypeGroup == AppTypeGroup.FLAGMAN &&
                appTypeHolder.isPremium && sport != null && sport.isSportBadgeEnabled &&
                sportModel?.id != "FOOTBALL"

            // commentMaxLines is MAX_LINES_COMMENT_SHORT when either badge is shown and
            // MAX_LINES_COMMENT_LONG otherwise. showDelete depends only on the comment moderator
            // role.
            return PopularCommentsItemUIModel(
                id = id,
                text = title,
                authorName = author.name,
                authorLogoUrl = author.avatar.orEmpty(),
                authorId = author.id,
                voteRating = mapVoteRating(voteSummary),
                parentContentId = contentRef?.id.orEmpty(),
                parentContentTitle = contentRef?.title.orEmpty(),
                parentContentType = when (contentRef?.contentType) {
                    // Only POST and NEWS parents get a type. Any other content type, or a missing
                    // contentRef, gives null, and a missing contentRef also leaves the parent id
                    // and title empty.
                    ContentType.POST -> PopularCommentsParentContentType.POST
                    ContentType.NEWS -> PopularCommentsParentContentType.NEWS
                    else -> null
                },
                showAppBadge = showAppBadge,
                showSportBadge = showSportBadge,
                sportName = sportModel?.name.orEmpty(),
                commentMaxLines = if (showSportBadge || showAppBadge) MAX_LINES_COMMENT_SHORT else MAX_LINES_COMMENT_LONG,
                appBadge = appBadge,
                showDelete = UserRole.MODERATOR_COMMENT in currentUserRoles
            )
        }
    }

    /**
     * A null commentInfo gives a null badge. A missing url becomes an empty string, while the
     * colors and logo pass through unchanged.
     */
    private fun mapCommentAuthor(commentInfo: CommentInfo?): PopularCommentBadgeUIModel? {
        return commentInfo?.run {
            PopularCommentBadgeUIModel(
                appName = title,
                appColorLight = colorLight,
                appColorDark = colorDark,
                appUrl = url.orEmpty(),
                appLogo = logo
            )
        }
    }

    /**
     * Builds two buttons in a fixed order, day then week, and marks exactly one of them selected,
     * the one matching type. The switcher id includes type, so the id changes with the selection.
     */
    private fun createFilterSwitcher(type: PopularCommentsFilterType): PopularCommentsSwitcherUIModel{
        return PopularCommentsSwitcherUIModel(
            id = "$POPULAR_COMMENTS_SWITCHER_ITEM_ID $type",
            buttons = buildList {
                add(FilterButtonItem(
                    title = resourceManager.getString(CommonStringIds.popular_comments_by_day),
                    isSelected = type == PopularCommentsFilterType.BY_DAY,
                    type = PopularCommentsFilterType.BY_DAY
                ))
                add(FilterButtonItem(
                    title = resourceManager.getString(CommonStringIds.popular_comments_by_week),
                    isSelected = type == PopularCommentsFilterType.BY_WEEK,
                    type = PopularCommentsFilterType.BY_WEEK
                ))
            }

        )
    }

    companion object {
        private const val MAX_LINES_COMMENT_LONG = 4
        private const val MAX_LINES_COMMENT_SHORT = 3
        private const val POPULAR_COMMENTS_ROW_ITEM_ID = "popular_comments_row_item_id"
        private const val POPULAR_COMMENTS_SWITCHER_ITEM_ID = "popular_comments_switcher_item_id"
        private const val POPULAR_COMMENTS_TITLE_ITEM_ID = "popular_comments_title_item_id"
    }

}
