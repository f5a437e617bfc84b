/*
 * Adds five unscoped bindings to those of the two included modules. Two expose a concrete control
 * under the interface MainActivity asks for, one wraps Cicerone's Router with MainFragmentStarter
 * in AppRouterImpl, and two take ad views from the core ads component.
 */
package com.valvorix.common.common_main.di.common_main_module

import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.di.application_modules.PushModule
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.navigation.AppRouterImpl
import com.valvorix.common.common_main.presentation.control.AuthErrorControl
import com.valvorix.common.common_main.presentation.control.DefaultControl
import com.valvorix.common.common_main.presentation.control.MenuController
import com.valvorix.common.common_main.presentation.control.ResourceControl
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.presentation.control.AdsContainer
import com.valvorix.core.core_ads.presentation.control.AdsDelegate
import com.valvorix.core.core_navigation_api.AppRouter
import dagger.Module
import dagger.Provides

/**
 * The main graph's module: CommonMainModule2's and PushModule's bindings plus the router, the ads
 * views and the controls the activity takes under their interface types.
 */
@Module(includes = [CommonMainModule2::class, PushModule::class])
internal class CommonMainModuleComponent {

    @Provides
    fun provideAppRouter(router: Router, mainFragmentStarter: MainFragmentStarter): AppRouter =
        AppRouterImpl(router, mainFragmentStarter)

    /**
     * An identity binding: in DaggerCommonMainModule the ResourceControl comes from
     * CommonMainModule2.provideResourceControl, which is called again on each request.
     */
    @Provides
    fun provideAuthErrorControl(resourceControl: ResourceControl): AuthErrorControl = resourceControl

    @Provides
    fun provideMenuController(defaultControl: DefaultControl): MenuController = defaultControl

    /**
     * Unscoped: each request calls getAdsContainer() again, so whether MainActivity and other
     * readers share a container rests on the ads component.
     */
    @Provides
    fun provideAdsContainer(adsCoreApi: AdsComponent): AdsContainer = adsCoreApi.getAdsContainer()

    @Provides
    fun provideAdsDelegate(adsCoreApi: AdsComponent): AdsDelegate = adsCoreApi.getAdsDelegate()
}
