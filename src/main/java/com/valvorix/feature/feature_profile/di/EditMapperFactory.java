/*
 * Supplies a UserEditUIMapper from ProfileDiModule.provideUserEditUIMapper, which takes no
 * arguments. The factory therefore holds only the module, and get() just forwards to the static
 * method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditMapperFactory implements Factory<UserEditUIMapper> {
    private final ProfileDiModule module;

    public EditMapperFactory(ProfileDiModule module) {
        this.module = module;
    }

    public static EditMapperFactory create(ProfileDiModule module) {
        return new EditMapperFactory(module);
    }

    /**
     * Fails with NullPointerException if the module returns null.
     */
    public static UserEditUIMapper provideEditMapper(ProfileDiModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideUserEditUIMapper());
    }

    @Override
    public UserEditUIMapper get() {
        return provideEditMapper(module);
    }
}
