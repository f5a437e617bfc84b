/*
 * Dagger factory for the player main feed mapper. It keeps the module and eight providers for the
 * player feed's sub-mappers. On each get it asks every provider once, in declaration order, then
 * hands the eight values to TagMainFeedModule.provideTagPlayerUIMapper. The static provide method
 * lets callers that already hold the values skip the providers. Nothing is cached, so each get
 * repeats the module call.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_ui.presentation.mapper.player.PlayHistoryUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.player.TransferHistoryListUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.tag.PlayerInfoTagMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.FeedItemsMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStatsUIMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.TagPlayerMainFeedMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.TeammatesRecommendationMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainFeedMapperFactory implements Factory<TagPlayerMainFeedMapper> {
  private final TagMainFeedModule module;

  /**
   * Field names follow the module's parameter names rather than the provided types:
   * keyStatisticMapperProvider supplies PlayerStatsUIMapper and transferHistoryProvider supplies
   * TransferHistoryListUIMapper.
   */
  private final Provider<PlayerStatsUIMapper> keyStatisticMapperProvider;

  private final Provider<PlayerInfoTagMapper> tagMapperProvider;

  /**
   * Yields MatchTeaserMapper, the same type TagTeamMapperFactory requests.
   */
  private final Provider<MatchTeaserMapper> matchesMapperProvider;

  private final Provider<PlayerLastMatchStatsMapper> lastMatchStatsMapperProvider;

  private final Provider<PlayHistoryUIMapper> playHistoryMapperProvider;

  private final Provider<TransferHistoryListUIMapper> transferHistoryProvider;

  private final Provider<TeammatesRecommendationMapper> recommendationsMapperProvider;

  private final Provider<FeedItemsMapper> feedMapperProvider;

  /**
   * Stores the providers as given without null checks; a null provider only fails later, when get
   * dereferences it.
   */
  public MainFeedMapperFactory(TagMainFeedModule module,
      Provider<PlayerStatsUIMapper> keyStatisticMapperProvider,
      Provider<PlayerInfoTagMapper> tagMapperProvider,
      Provider<MatchTeaserMapper> matchesMapperProvider,
      Provider<PlayerLastMatchStatsMapper> lastMatchStatsMapperProvider,
      Provider<PlayHistoryUIMapper> playHistoryMapperProvider,
      Provider<TransferHistoryListUIMapper> transferHistoryProvider,
      Provider<TeammatesRecommendationMapper> recommendationsMapperProvider, Provider<FeedItemsMapper> feedMapperProvider) {
    this.module = module;
    this.keyStatisticMapperProvider = keyStatisticMapperProvider;
    this.tagMapperProvider = tagMapperProvider;
    this.matchesMapperProvider = matchesMapperProvider;
    this.lastMatchStatsMapperProvider = lastMatchStatsMapperProvider;
    this.playHistoryMapperProvider = playHistoryMapperProvider;
    this.transferHistoryProvider = transferHistoryProvider;
    this.recommendationsMapperProvider = recommendationsMapperProvider;
    this.feedMapperProvider = feedMapperProvider;
  }

  /**
   * Calls each of the eight providers exactly once per get, left to right as listed, so any
   * provider with side effects runs in that order. A provider that throws stops the build before
   * the module is called.
   */
  @Override
  public TagPlayerMainFeedMapper get() {
    return provideMainFeedMapper(module, keyStatisticMapperProvider.get(), tagMapperProvider.get(), matchesMapperProvider.get(), lastMatchStatsMapperProvider.get(), playHistoryMapperProvider.get(), transferHistoryProvider.get(), recommendationsMapperProvider.get(), feedMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is queried until get is called.
   */
  public static MainFeedMapperFactory create(TagMainFeedModule module,
      Provider<PlayerStatsUIMapper> keyStatisticMapperProvider,
      Provider<PlayerInfoTagMapper> tagMapperProvider,
      Provider<MatchTeaserMapper> matchesMapperProvider,
      Provider<PlayerLastMatchStatsMapper> lastMatchStatsMapperProvider,
      Provider<PlayHistoryUIMapper> playHistoryMapperProvider,
      Provider<TransferHistoryListUIMapper> transferHistoryProvider,
      Provider<TeammatesRecommendationMapper> recommendationsMapperProvider, Provider<FeedItemsMapper> feedMapperProvider) {
    return new MainFeedMapperFactory(module, keyStatisticMapperProvider, tagMapperProvider, matchesMapperProvider, lastMatchStatsMapperProvider, playHistoryMapperProvider, transferHistoryProvider, recommendationsMapperProvider, feedMapperProvider);
  }

  /**
   * Passes the eight mappers to provideTagPlayerUIMapper in the order they arrive, so tagMapper is
   * the second argument and feedMapper the last.
   */
  public static TagPlayerMainFeedMapper provideMainFeedMapper(TagMainFeedModule instance,
      PlayerStatsUIMapper keyStatisticMapper, PlayerInfoTagMapper tagMapper,
      MatchTeaserMapper matchesMapper, PlayerLastMatchStatsMapper lastMatchStatsMapper,
      PlayHistoryUIMapper playHistoryMapper, TransferHistoryListUIMapper transferHistory,
      TeammatesRecommendationMapper recommendationsMapper, FeedItemsMapper feedMapper) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTagPlayerUIMapper(keyStatisticMapper, tagMapper, matchesMapper, lastMatchStatsMapper, playHistoryMapper, transferHistory, recommendationsMapper, feedMapper));
  }
}
