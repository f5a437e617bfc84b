package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no providers, because the module builds the UserEditUIMapper with no arguments.
 */
public final class EditMapperFactory implements Factory<UserEditUIMapper> {
    private final ProfileDiModule component;

    public EditMapperFactory(ProfileDiModule component) {
        this.component = component;
    }

    public static EditMapperFactory create(ProfileDiModule component) {
        return new EditMapperFactory(component);
    }

    public static UserEditUIMapper provideEditMapper(ProfileDiModule component) {
        return Preconditions.checkNotNullFromProvides(component.provideUserEditUIMapper());
    }

    @Override
    public UserEditUIMapper get() {
        // Each call asks the module again, so no instance is shared here.
        return provideEditMapper(component);
    }
}
