/*
 * Dagger factory that yields a LeaguesLeaderboardsUIMapper by passing a StatAttributeLabelMapper
 * from its provider into TagMainFeedModule.provideLeaguesUIMapper.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.leagues.LeaguesLeaderboardsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LeaguesMapperFactory implements Factory<LeaguesLeaderboardsUIMapper> {
  private final TagMainFeedModule module;

  private final Provider<StatAttributeLabelMapper> rankStatsMapperProvider;

  public LeaguesMapperFactory(TagMainFeedModule module,
      Provider<StatAttributeLabelMapper> rankStatsMapperProvider) {
    this.module = module;
    this.rankStatsMapperProvider = rankStatsMapperProvider;
  }

  /**
   * Fetches the label mapper on every call and caches nothing, so repeated gets call the module
   * method again.
   */
  @Override
  public LeaguesLeaderboardsUIMapper get() {
    return provideLeaguesMapper(module, rankStatsMapperProvider.get());
  }

  /**
   * create only stores its arguments; no provider is queried until get.
   */
  public static LeaguesMapperFactory create(TagMainFeedModule module,
      Provider<StatAttributeLabelMapper> rankStatsMapperProvider) {
    return new LeaguesMapperFactory(module, rankStatsMapperProvider);
  }

  /**
   * Static form for callers that already hold the mapper. It throws NullPointerException if the
   * module returns null.
   */
  public static LeaguesLeaderboardsUIMapper provideLeaguesMapper(TagMainFeedModule instance,
      StatAttributeLabelMapper rankStatsMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeaguesUIMapper(rankStatsMapper));
  }
}
