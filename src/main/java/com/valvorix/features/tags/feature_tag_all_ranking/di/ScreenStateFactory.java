/*
 * Dagger factory producing the TagAllRankingStateReducer. Each get obtains a TagAllRankingUIMapper
 * from its provider and passes it to provideTagAllRankingState. In the ranking component, that
 * provider first resolves the table mapper and the resource manager.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.di;

import com.valvorix.features.tags.feature_tag_all_ranking.presentation.mapper.TagAllRankingUIMapper;
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state.TagAllRankingStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScreenStateFactory implements Factory<TagAllRankingStateReducer> {
    private final TagAllRankingModule module;

    private final Provider<TagAllRankingUIMapper> mapperProvider;

    public ScreenStateFactory(TagAllRankingModule module, Provider<TagAllRankingUIMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TagAllRankingStateReducer get() {
        return provideScreenState(module, mapperProvider.get());
    }

    /**
     * create only stores its arguments; nothing is resolved until get is called.
     */
    public static ScreenStateFactory create(TagAllRankingModule module,
                                            Provider<TagAllRankingUIMapper> mapperProvider) {
        return new ScreenStateFactory(module, mapperProvider);
    }

    public static TagAllRankingStateReducer provideScreenState(TagAllRankingModule module,
                                                               TagAllRankingUIMapper mapper) {
        // A null from the module fails here with a NullPointerException instead of being passed on
        // to the view-model factory.
        return Preconditions.checkNotNullFromProvides(module.provideTagAllRankingState(mapper));
    }
}
