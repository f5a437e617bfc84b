/*
 * Turns one news domain model into a feed item UI model in a single map call, copying most fields
 * unchanged and deriving only the display strings. The comment count is formatted for display, and
 * the timestamp becomes a compact relative date through DateFormatter, which looks up its strings
 * through ResourceManager.
 */
package com.valvorix.common.common_ui.presentation.mapper.feed

import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.feed.NewsFeedItemUIModel
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class NewsFeedUIMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUtil: DateFormatter
) {

    /**
     * The background is fixed to ROUNDED. hasComments is read from the raw count, not the
     * formatted string, so a count of 0 gives false even though commentsCount still holds a
     * formatted zero.
     */
    fun map(news: NewsFeedModel): NewsFeedItemUIModel = with(news) {
        return NewsFeedItemUIModel(
            id = id,
            backgroundMainType = BackgroundMainType.ROUNDED,
            commentsCount = commentsCount.formatInt(),
            title = title,
            link = link,
            specialLabel = specialLabel,
            sportName = sportName,
            image = image,
            time = dateTimeUtil.formatRelativeDateCompact(
                getStringRes = { id, arg -> resourceManager.getString(id, arg) },
                millis = time
            ),
            hasComments = commentsCount > 0
        )
    }
}
