/*
 * Declares the main-screen Dagger component, which takes its bindings from CommonMainDependencies
 * and CommonMainModuleComponent and injects the main fragments, the activity and the FCM service.
 * The companion keeps one process-wide instance, and init must run before instanceOrThrow is read.
 */
package com.valvorix.common.common_main.di.common_main_module

import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.push.firebase.FCMService
import dagger.Component

@Component(
    modules = [
        CommonMainModuleComponent::class
    ],
    dependencies = [CommonMainDependencies::class]
)
@RootApiScope
abstract class CommonMainModule : CommonMainApi {

    abstract fun injectClubMainFragment(clubMainFragment: BaseClubMainFragment)

    abstract fun injectFlagmanMainFragment(flagmanMainFragment: BaseFlagmanMainFragment)

    abstract fun injectMainActivity(mainActivity: MainActivity)

    abstract fun injectFcmService(fcmService: FCMService)

    companion object Holder {

        @Volatile
        private var instance: CommonMainModule? = null

        // Double-checked locking on the volatile field builds the component at most once. Later
        // calls with different dependencies are ignored.
        fun init(dependencies: CommonMainDependencies) {
            if (instance == null) {
                synchronized(CommonMainModule::class.java) {
                    if (instance == null) {
                        instance = DaggerCommonMainModule.builder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
        }

        val instanceOrThrow: CommonMainModule
            get() =
                instance
                    ?: throw IllegalStateException("${Holder.javaClass} was not initialized!")

        // Returns null before init, for callers that must not throw.
        val instanceOrNull: CommonMainModule?
            get() =
                instance

    }

}
