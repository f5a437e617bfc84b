/*
 * Dagger factory that builds the tournament tab's common info widget mapper through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper.TagTournamentCommonInfoWidgetUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TournamentCommonInfoMapperFactory implements Factory {
    private final CostModule module;
    private final Provider resourceManagerProvider;

    public TournamentCommonInfoMapperFactory(CostModule costModule, Provider resourceManagerProvider) {
        this.module = costModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TournamentCommonInfoMapperFactory create(CostModule costModule, Provider resourceManagerProvider) {
        return new TournamentCommonInfoMapperFactory(costModule, resourceManagerProvider);
    }

    public static TagTournamentCommonInfoWidgetUIMapper provideTagTournamentCommonInfoWidgetUIMapper(CostModule costModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTagTournamentCommonInfoWidgetUIMapper(resourceManager));
    }

    @Override
    public TagTournamentCommonInfoWidgetUIMapper get() {
        return provideTagTournamentCommonInfoWidgetUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
