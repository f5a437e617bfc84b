/*
 * Builds the betting-odds rows of a match screen. With banners, each banner is paired with the
 * odds at the same position, and each pair becomes a row with the banner's logo, light-theme
 * colour and link, a background shaped by position and a divider between rows; a space item leads
 * the rows. Without banners, only the first odds entry becomes a single plain row.
 */
package com.valvorix.common.common_ui.presentation.mapper.match;

import com.valvorix.common.common_models.domain.ads.AdsBannerModel;
import com.valvorix.common.common_models.domain.match.MatchOddsModel;
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType;
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem;
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBettingOddsUiModel;
import com.valvorix.common.common_utils.extension.FormatExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MatchBettingOddsMapper {
    /**
     * Picks the shape from the position: a lone row (index and lastIndex both 0) is fully rounded,
     * the first of several is top-rounded, the last bottom-rounded, any middle one flat. For
     * lastIndex 2: 0 gives TOP_ROUNDED, 1 FLAT, 2 BOTTOM_ROUNDED.
     */
    private final BackgroundMainType resolveBackgroundType(int index, int lastIndex) {
        return (index != 0 || lastIndex != 0) ? index == 0 ? BackgroundMainType.TOP_ROUNDED : index == lastIndex ? BackgroundMainType.BOTTOM_ROUNDED : BackgroundMainType.FLAT : BackgroundMainType.ROUNDED;
    }

    public final List mapBettingOdds(List<MatchOddsModel> odds, List<AdsBannerModel> banners) {
        // Null odds give an empty list, even when banners are present.
        if (odds == null) {
            return CollectionsKt.emptyList();
        }
        if (banners != null && !banners.isEmpty()) {
            ArrayList result = new ArrayList();
            ArrayList oddsItems = new ArrayList();
            int index = 0;
            for (AdsBannerModel adsBannerModel : banners) {
                int nextIndex = index + 1;
                // Throws if the int index has wrapped negative, the same guard Kotlin's indexed
                // loops use.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // odds are paired with banners by position
                MatchOddsModel matchOddsModel = CollectionsKt.getOrNull(odds, index);
                MatchBettingOddsUiModel matchBettingOddsUiModel = null;
                // A banner past the end of the odds list gets no odds and so no row; odds past the
                // last banner are never read.
                if (matchOddsModel != null) {
                    // Every row gets a divider except the one at the last banner position, so a
                    // single banner gets none.
                    boolean showDivider = banners.size() > 1 && index != CollectionsKt.getLastIndex(banners);
                    // The position keeps ids distinct, e.g. the second banner gives
                    // "match_betting_odds_item_id 1".
                    String id = "match_betting_odds_item_id " + index;
                    // Each price is formatted with the %.2f pattern for two decimal places.
                    String awayWinOdds = FormatExtensionsKt.format(matchOddsModel.getAwayWinOdds(), "%.2f");
                    String drawOdds = FormatExtensionsKt.format(matchOddsModel.getDrawOdds(), "%.2f");
                    String homeWinOdds = FormatExtensionsKt.format(matchOddsModel.getHomeWinOdds(), "%.2f");
                    // The home, away and draw labels are "1", "2" and "X", each passed through
                    // toAsciiDigits.
                    String homeLabel = FormatExtensionsKt.toAsciiDigits("1");
                    String awayLabel = FormatExtensionsKt.toAsciiDigits("2");
                    String drawLabel = FormatExtensionsKt.toAsciiDigits("X");
                    // The banner has no title or text colour; its light-theme logo and background
                    // colour are shown.
                    String logo = adsBannerModel.getImageLightThemeUrl();
                    String title = "";
                    Integer backgroundColor = adsBannerModel.getBackgroundColorLightTheme();
                    Integer textColor = null;
                    BackgroundMainType backgroundMainType = resolveBackgroundType(index, CollectionsKt.getLastIndex(banners));
                    String url = adsBannerModel.getUrl();
                    Function0 onClick = adsBannerModel.getOnClick();
                    // The constructor takes the prices in home, away, draw order, not the order
                    // they are computed above.
                    matchBettingOddsUiModel = new MatchBettingOddsUiModel(id, homeWinOdds, awayWinOdds, drawOdds, homeLabel, awayLabel, drawLabel, title, logo, backgroundColor, textColor, true, backgroundMainType, url, showDivider, onClick);
                }
                if (matchBettingOddsUiModel != null) {
                    oddsItems.add(matchBettingOddsUiModel);
                }
                index = nextIndex;
            }
            // The space item of 16 goes first only when at least one row was built; with no rows
            // the result is empty, with no space item.
            if (!oddsItems.isEmpty()) {
                result.add(new SpaceItem("match_betting_odds_top_space_item_id", 16));
                CollectionsKt.addAll(result, oddsItems);
                return result;
            }
            return CollectionsKt.emptyList();
        }
        // Without banners only the first odds entry is used, with empty title, logo and URL, no
        // colours, no divider and a fully rounded background; an empty odds list gives an empty
        // list.
        MatchOddsModel firstOdds = CollectionsKt.firstOrNull(odds);
        if (firstOdds == null) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.listOf(new MatchBettingOddsUiModel("match_betting_odds_item_id_first", FormatExtensionsKt.format(firstOdds.getHomeWinOdds(), "%.2f"), FormatExtensionsKt.format(firstOdds.getAwayWinOdds(), "%.2f"), FormatExtensionsKt.format(firstOdds.getDrawOdds(), "%.2f"), FormatExtensionsKt.toAsciiDigits("1"), FormatExtensionsKt.toAsciiDigits("2"), FormatExtensionsKt.toAsciiDigits("X"), "", "", null, null, false, BackgroundMainType.ROUNDED, "", false, null));
    }
}
