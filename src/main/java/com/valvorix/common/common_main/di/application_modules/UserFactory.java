/*
 * Supplies a UserApi by fetching a UserComponent from entityProvider on every get(). It passes
 * that component to FeatureApisModule.userApi, and checkNotNullFromProvides turns a null result
 * into NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_bl.user.di.UserComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserFactory implements Factory {
    private final FeatureApisModule module;

    /**
     * Must yield a UserComponent. The raw type means only the cast in get() checks this.
     */
    private final Provider entityProvider;

    public UserFactory(FeatureApisModule module, Provider entityProvider) {
        this.module = module;
        this.entityProvider = entityProvider;
    }

    public static UserFactory create(FeatureApisModule module, Provider entityProvider) {
        return new UserFactory(module, entityProvider);
    }

    public static UserApi provideUser(FeatureApisModule instance, UserComponent entity) {
        return Preconditions.checkNotNullFromProvides(instance.userApi(entity));
    }

    @Override
    public UserApi get() {
        // A ClassCastException here means entityProvider is bound to something other than
        // UserComponent.
        return provideUser(module, (UserComponent) entityProvider.get());
    }
}
