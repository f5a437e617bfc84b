/*
 * Declares the analytics events reported from the club matches screen: programmatic ad clicks and
 * impressions, the premium click, table bubble clicks and the calendar screen.
 */
package com.valvorix.features.clubs.club_matches.domain.analytics;

import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel;

public interface ClubMatchesAnalytics {

    void trackProgrammaticAdClick(String adUnitId);

    void trackProgrammaticAdShown(String adUnitId);

    void trackPremiumClick();

    void trackTableBubbleClick(TableFilterBubbleUIModel.Type type, String tournamentId);

    void trackTagCalendarScreen(String tagId, TagCategory tagCategory);
}
