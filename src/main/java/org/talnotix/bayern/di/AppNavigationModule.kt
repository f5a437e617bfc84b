/*
 * Dagger module for navigation in which one Cicerone is the source of both the Router and the
 * NavigatorHolder, so commands sent through that router reach whatever navigator is set on that
 * holder. AppRouter wraps the router together with MainFragmentStarter, AppNavigator wraps
 * AppRouter, and ProfileTabNavigation takes both the router and AppRouter. Every method is
 * @Singleton, so each of these objects exists once per component.
 */
package org.talnotix.bayern.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.navigation.AppNavigatorImpl
import com.valvorix.common.common_main.navigation.AppRouterImpl
import com.valvorix.common.common_main.navigation.ProfileTabNavigationImpl
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.AppRouter
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * One Cicerone for the app: MainActivity sets its navigator on the holder, everything else
 * navigates through the router behind AppRouter and AppNavigator.
 */
@Module
internal class AppNavigationModule {

    @Provides
    @Singleton
    fun provideCicerone(): Cicerone<Router> = Cicerone.create()

    @Provides
    @Singleton
    fun provideRouter(cicerone: Cicerone<Router>): Router = cicerone.router

    @Provides
    @Singleton
    fun provideNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    @Singleton
    fun provideAppRouter(router: Router, mainFragmentStarter: MainFragmentStarter): AppRouter =
        AppRouterImpl(router, mainFragmentStarter)

    @Provides
    @Singleton
    fun provideAppNavigator(appRouter: AppRouter): AppNavigator = AppNavigatorImpl(appRouter)

    @Provides
    @Singleton
    fun provideProfileTabNavigation(router: Router, appRouter: AppRouter): ProfileTabNavigation =
        ProfileTabNavigationImpl(router, appRouter)
}
