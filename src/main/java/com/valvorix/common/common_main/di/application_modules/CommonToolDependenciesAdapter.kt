/*
 * Implements CommonToolDependencies as a pure pass-through: the context is returned as given,
 * Firebase comes from FirebaseComponent and every other getter reads a property of CommonUtilsApi,
 * with no state of its own and no required call order.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.util.image.GalleryUtil
import com.valvorix.common_tool.di.CommonToolDependencies
import com.valvorix.firebase.di.FirebaseComponent
import com.valvorix.firebase.domain.FirebaseService

/**
 * Gives the common tools (share, error recording) the utilities and Firebase they use.
 */
class CommonToolDependenciesAdapter(
    private val context: Context,
    private val commonUtilsApi: CommonUtilsApi,
    private val firebaseApi: FirebaseComponent,
) : CommonToolDependencies {
    override fun getCoroutineDispatcherProvider(): DispatcherProvider = commonUtilsApi.dispatcherProvider

    /**
     * Returns the constructor Context itself, so every call yields the same reference.
     */
    override fun getContext(): Context = context

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun getFirebaseTracker(): FirebaseService = firebaseApi.firebaseService

    /**
     * getImageProcessor is typed GalleryUtil and is read from the imageLoader property of
     * CommonUtilsApi.
     */
    override fun getImageProcessor(): GalleryUtil = commonUtilsApi.imageLoader
}
