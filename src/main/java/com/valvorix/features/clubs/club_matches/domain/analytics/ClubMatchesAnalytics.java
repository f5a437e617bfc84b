/*
 * Declares the analytics events reported from the club matches screen: tournament, season, filter
 * bubble and tag clicks, plus resetting the filter.
 */
package com.valvorix.features.clubs.club_matches.domain.analytics;

import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel;

public interface ClubMatchesAnalytics {

    void trackTournamentClick(String id);

    void trackSeasonClick(String id);

    void trackFilterReset();

    void trackFilterBubbleClick(TableFilterBubbleUIModel.Type type, String id);

    void trackTagClick(String id, TagCategory category);
}
