/*
 * Lets a caller hold a TagMainFeedModule plus six input providers and obtain a TagMainFeedUIMapper
 * on demand; get() resolves the providers and hands the instances to the static
 * provideTournamentMapper, which calls provideTagTournamentUIMapper and rejects a null result. In
 * DaggerFeatureSubscriptionsComponent the factory is created and read once per state reducer
 * build, and five of its six providers just return locals already built for that reducer, so the
 * resulting mapper shares them with the team mapper.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper;
import com.valvorix.common.common_ui.presentation.mapper.tag.TournamentTagMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.FeedItemsMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.TagMainFeedUIMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetItemInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds TagMainFeedUIMapper from six collaborators, passed in the order
 * provideTagTournamentUIMapper expects: tournament tag mapper first, transfers widget mapper last.
 */
public final class TagTournamentMapperFactory implements Factory<TagMainFeedUIMapper> {
  private final TagMainFeedModule module;

  private final Provider<TournamentTagMapper> tagMapperProvider;

  private final Provider<MatchTeaserMapper> matchesMapperProvider;

  private final Provider<PlayerRankStatsMapper> rankStatsMapperProvider;

  private final Provider<TransfersWidgetItemInjector> transfersWidgetInjectorProvider;

  private final Provider<FeedItemsMapper> feedMapperProvider;

  private final Provider<TransfersWidgetUIMapper> transfersWidgetProvider;

  /**
   * The constructor only stores references; no provider is called until get().
   */
  public TagTournamentMapperFactory(TagMainFeedModule module,
      Provider<TournamentTagMapper> tagMapperProvider,
      Provider<MatchTeaserMapper> matchesMapperProvider,
      Provider<PlayerRankStatsMapper> rankStatsMapperProvider,
      Provider<TransfersWidgetItemInjector> transfersWidgetInjectorProvider, Provider<FeedItemsMapper> feedMapperProvider,
      Provider<TransfersWidgetUIMapper> transfersWidgetProvider) {
    this.module = module;
    this.tagMapperProvider = tagMapperProvider;
    this.matchesMapperProvider = matchesMapperProvider;
    this.rankStatsMapperProvider = rankStatsMapperProvider;
    this.transfersWidgetInjectorProvider = transfersWidgetInjectorProvider;
    this.feedMapperProvider = feedMapperProvider;
    this.transfersWidgetProvider = transfersWidgetProvider;
  }

  /**
   * Java evaluates the arguments left to right, so a provider that throws stops the later
   * providers from being called at all.
   */
  @Override
  public TagMainFeedUIMapper get() {
    // Each get() fetches all six inputs and calls the module again. Nothing is kept between calls.
    return provideTournamentMapper(module, tagMapperProvider.get(), matchesMapperProvider.get(), rankStatsMapperProvider.get(), transfersWidgetInjectorProvider.get(), feedMapperProvider.get(), transfersWidgetProvider.get());
  }

  /**
   * The form the component uses; it does nothing beyond the public constructor.
   */
  public static TagTournamentMapperFactory create(TagMainFeedModule module,
      Provider<TournamentTagMapper> tagMapperProvider,
      Provider<MatchTeaserMapper> matchesMapperProvider,
      Provider<PlayerRankStatsMapper> rankStatsMapperProvider,
      Provider<TransfersWidgetItemInjector> transfersWidgetInjectorProvider, Provider<FeedItemsMapper> feedMapperProvider,
      Provider<TransfersWidgetUIMapper> transfersWidgetProvider) {
    return new TagTournamentMapperFactory(module, tagMapperProvider, matchesMapperProvider, rankStatsMapperProvider, transfersWidgetInjectorProvider, feedMapperProvider, transfersWidgetProvider);
  }

  /**
   * Static entry for callers that already hold the six instances and do not need providers.
   */
  public static TagMainFeedUIMapper provideTournamentMapper(TagMainFeedModule instance,
      TournamentTagMapper tagMapper, MatchTeaserMapper matchesMapper,
      PlayerRankStatsMapper rankStatsMapper, TransfersWidgetItemInjector transfersWidgetInjector,
      FeedItemsMapper feedMapper, TransfersWidgetUIMapper transfersWidget) {
    // Arguments pass through unchanged in the module method's order; a null result from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTagTournamentUIMapper(tagMapper, matchesMapper, rankStatsMapper, transfersWidgetInjector, feedMapper, transfersWidget));
  }
}
