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

/**
 * Arguments travel by position. tagMapperProvider supplies PlayerStatsUIMapper,
 * matchesMapperProvider PlayerInfoTagMapper, rankStatsMapperProvider MatchTeaserMapper,
 * feedMapperProvider PlayerLastMatchStatsMapper, playerMapperProvider PlayHistoryUIMapper,
 * tagStateProvider TeammatesRecommendationMapper and tagItemProvider FeedItemsMapper.
 */
public final class MainFeedMapperFactory implements Factory<TagPlayerMainFeedMapper> {
  private final TagMainFeedModule module;

  private final Provider<PlayerStatsUIMapper> tagMapperProvider;

  private final Provider<PlayerInfoTagMapper> matchesMapperProvider;

  private final Provider<MatchTeaserMapper> rankStatsMapperProvider;

  private final Provider<PlayerLastMatchStatsMapper> feedMapperProvider;

  private final Provider<PlayHistoryUIMapper> playerMapperProvider;

  private final Provider<TransferHistoryListUIMapper> transferHistoryProvider;

  private final Provider<TeammatesRecommendationMapper> tagStateProvider;

  private final Provider<FeedItemsMapper> tagItemProvider;

  public MainFeedMapperFactory(TagMainFeedModule module,
      Provider<PlayerStatsUIMapper> tagMapperProvider,
      Provider<PlayerInfoTagMapper> matchesMapperProvider,
      Provider<MatchTeaserMapper> rankStatsMapperProvider,
      Provider<PlayerLastMatchStatsMapper> feedMapperProvider,
      Provider<PlayHistoryUIMapper> playerMapperProvider,
      Provider<TransferHistoryListUIMapper> transferHistoryProvider,
      Provider<TeammatesRecommendationMapper> tagStateProvider, Provider<FeedItemsMapper> tagItemProvider) {
    this.module = module;
    this.tagMapperProvider = tagMapperProvider;
    this.matchesMapperProvider = matchesMapperProvider;
    this.rankStatsMapperProvider = rankStatsMapperProvider;
    this.feedMapperProvider = feedMapperProvider;
    this.playerMapperProvider = playerMapperProvider;
    this.transferHistoryProvider = transferHistoryProvider;
    this.tagStateProvider = tagStateProvider;
    this.tagItemProvider = tagItemProvider;
  }

  @Override
  public TagPlayerMainFeedMapper get() {
    // All eight providers are read left to right on every get(). An exception from one stops the
    // later ones from being read, and no result is cached.
    return provideMainFeedMapper(module, tagMapperProvider.get(), matchesMapperProvider.get(), rankStatsMapperProvider.get(), feedMapperProvider.get(), playerMapperProvider.get(), transferHistoryProvider.get(), tagStateProvider.get(), tagItemProvider.get());
  }

  public static MainFeedMapperFactory create(TagMainFeedModule module,
      Provider<PlayerStatsUIMapper> tagMapperProvider,
      Provider<PlayerInfoTagMapper> matchesMapperProvider,
      Provider<MatchTeaserMapper> rankStatsMapperProvider,
      Provider<PlayerLastMatchStatsMapper> feedMapperProvider,
      Provider<PlayHistoryUIMapper> playerMapperProvider,
      Provider<TransferHistoryListUIMapper> transferHistoryProvider,
      Provider<TeammatesRecommendationMapper> tagStateProvider, Provider<FeedItemsMapper> tagItemProvider) {
    return new MainFeedMapperFactory(module, tagMapperProvider, matchesMapperProvider, rankStatsMapperProvider, feedMapperProvider, playerMapperProvider, transferHistoryProvider, tagStateProvider, tagItemProvider);
  }

  /**
   * Static so the same module call can be made with ready instances instead of providers. The
   * parameter order must match provideTagPlayerMainFeedMapper.
   */
  public static TagPlayerMainFeedMapper provideMainFeedMapper(TagMainFeedModule instance,
      PlayerStatsUIMapper tagMapper, PlayerInfoTagMapper matchesMapper,
      MatchTeaserMapper rankStatsMapper, PlayerLastMatchStatsMapper feedMapper,
      PlayHistoryUIMapper playerMapper, TransferHistoryListUIMapper transferHistory,
      TeammatesRecommendationMapper tagState, FeedItemsMapper tagItem) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagPlayerUIMapper(tagMapper, matchesMapper, rankStatsMapper, feedMapper, playerMapper, transferHistory, tagState, tagItem));
  }
}
