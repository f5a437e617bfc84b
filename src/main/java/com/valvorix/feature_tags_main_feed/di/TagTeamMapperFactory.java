/*
 * Dagger factory for the team main feed mapper. It holds TagMainFeedModule and eight providers for
 * team sub-mappers, a transfers widget injector and a feed items mapper. get pulls one value from
 * each and hands them to provideTagTeamUIMapper. Results are not cached, so every get calls the
 * module again with freshly fetched inputs.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper;
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamTagMapper;
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper;
import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.FeedItemsMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.TagTeamMainFeedMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetItemInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TagTeamMapperFactory implements Factory<TagTeamMainFeedMapper> {
  private final TagMainFeedModule module;

  private final Provider<TeamTagMapper> teamTagMapperProvider;

  private final Provider<MatchTeaserMapper> matchesMapperProvider;

  /**
   * Yields PlayerRankStatsMapper, a different type from the StatAttributeLabelMapper that
   * LeaguesMapperFactory calls rankStatsMapper.
   */
  private final Provider<PlayerRankStatsMapper> rankStatsMapperProvider;

  /**
   * There are two transfers-widget inputs, this injector and transfersWidgetProvider below. They
   * fill the fourth and last argument slots, not adjacent ones.
   */
  private final Provider<TransfersWidgetItemInjector> transfersWidgetInjectorProvider;

  private final Provider<TeamPopularLineupMapper> popularLineupMapperProvider;

  /**
   * Supplies TeamResultPositionMapper, the same type TeamResultPositionMapperFactory produces.
   */
  private final Provider<TeamResultPositionMapper> teamResultPositionProvider;

  private final Provider<FeedItemsMapper> feedMapperProvider;

  private final Provider<TransfersWidgetUIMapper> transfersWidgetProvider;

  /**
   * Stores its arguments without checks; a null provider surfaces as a NullPointerException only
   * once get runs.
   */
  public TagTeamMapperFactory(TagMainFeedModule module,
      Provider<TeamTagMapper> teamTagMapperProvider,
      Provider<MatchTeaserMapper> matchesMapperProvider,
      Provider<PlayerRankStatsMapper> rankStatsMapperProvider,
      Provider<TransfersWidgetItemInjector> transfersWidgetInjectorProvider,
      Provider<TeamPopularLineupMapper> popularLineupMapperProvider,
      Provider<TeamResultPositionMapper> teamResultPositionProvider,
      Provider<FeedItemsMapper> feedMapperProvider,
      Provider<TransfersWidgetUIMapper> transfersWidgetProvider) {
    this.module = module;
    this.teamTagMapperProvider = teamTagMapperProvider;
    this.matchesMapperProvider = matchesMapperProvider;
    this.rankStatsMapperProvider = rankStatsMapperProvider;
    this.transfersWidgetInjectorProvider = transfersWidgetInjectorProvider;
    this.popularLineupMapperProvider = popularLineupMapperProvider;
    this.teamResultPositionProvider = teamResultPositionProvider;
    this.feedMapperProvider = feedMapperProvider;
    this.transfersWidgetProvider = transfersWidgetProvider;
  }

  /**
   * Queries each provider once, in field order, per get. If any provider throws, the module is
   * never reached and no partial mapper is built.
   */
  @Override
  public TagTeamMainFeedMapper get() {
    return provideTeamMapper(module, teamTagMapperProvider.get(), matchesMapperProvider.get(), rankStatsMapperProvider.get(), transfersWidgetInjectorProvider.get(), popularLineupMapperProvider.get(), teamResultPositionProvider.get(), feedMapperProvider.get(), transfersWidgetProvider.get());
  }

  /**
   * Same as the constructor; no provider is queried until get.
   */
  public static TagTeamMapperFactory create(TagMainFeedModule module,
      Provider<TeamTagMapper> teamTagMapperProvider,
      Provider<MatchTeaserMapper> matchesMapperProvider,
      Provider<PlayerRankStatsMapper> rankStatsMapperProvider,
      Provider<TransfersWidgetItemInjector> transfersWidgetInjectorProvider,
      Provider<TeamPopularLineupMapper> popularLineupMapperProvider,
      Provider<TeamResultPositionMapper> teamResultPositionProvider,
      Provider<FeedItemsMapper> feedMapperProvider,
      Provider<TransfersWidgetUIMapper> transfersWidgetProvider) {
    return new TagTeamMapperFactory(module, teamTagMapperProvider, matchesMapperProvider, rankStatsMapperProvider, transfersWidgetInjectorProvider, popularLineupMapperProvider, teamResultPositionProvider, feedMapperProvider, transfersWidgetProvider);
  }

  /**
   * Forwards all eight values in the order received, so teamResultPosition is sixth, feedMapper
   * seventh and transfersWidget eighth. Any reorder here must also be made in get and must match
   * the module method's parameters.
   */
  public static TagTeamMainFeedMapper provideTeamMapper(TagMainFeedModule instance,
      TeamTagMapper teamTagMapper, MatchTeaserMapper matchesMapper,
      PlayerRankStatsMapper rankStatsMapper, TransfersWidgetItemInjector transfersWidgetInjector,
      TeamPopularLineupMapper popularLineupMapper, TeamResultPositionMapper teamResultPosition,
      FeedItemsMapper feedMapper, TransfersWidgetUIMapper transfersWidget) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so callers
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideTagTeamUIMapper(teamTagMapper, matchesMapper, rankStatsMapper, transfersWidgetInjector, popularLineupMapper, teamResultPosition, feedMapper, transfersWidget));
  }
}
