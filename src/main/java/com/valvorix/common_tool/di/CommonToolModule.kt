/*
 * Dagger module that binds the common tool interfaces to their implementations, taking Firebase,
 * dispatchers, the event mediator, the application context and the gallery helper from the graph.
 * None of these providers carries a scope annotation, so Dagger builds a new instance for each
 * injection.
 */
package com.valvorix.common_tool.di

import android.content.Context
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.util.image.GalleryUtil
import com.valvorix.common_tool.net_inspect.NetInspectObserver
import com.valvorix.common_tool.net_inspect.NetInspectorImpl
import com.valvorix.common_tool.remote_error.error_remote_recorder.FirebaseErrorRemoteRecorder
import com.valvorix.common_tool.remote_error.error_remote_recorder.RemoteErrorRecorder
import com.valvorix.common_tool.remote_error.network.NetworkErrorListener
import com.valvorix.common_tool.remote_error.network.NetworkErrorRemoteLoggerImpl
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.ScreenWidgetsImageShareHandlerImpl
import com.valvorix.common_tool.share.ShareLauncher
import com.valvorix.common_tool.share.bitmap_capture.BitmapCapture
import com.valvorix.firebase.domain.FirebaseService
import dagger.Module
import dagger.Provides

@Module
class CommonToolModule {

    @Provides
    fun provideErrorRemoteRecorder(firebaseProvider: FirebaseService): RemoteErrorRecorder {
        return FirebaseErrorRemoteRecorder(firebaseProvider = firebaseProvider)
    }

    /**
     * The capturer receives only the IO dispatcher, not the whole DispatcherProvider.
     */
    @Provides
    fun provideBitmapCapturer(dispatcherProvider: DispatcherProvider): BitmapCapture {
        return BitmapCapture(dispatcherProvider.io())
    }

    /**
     * Providing the logger does not subscribe it to anything; its collectors start only when
     * initialize is called on the returned listener.
     */
    @Provides
    fun provideNetworkErrorRemoteLogger(
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider,
        firebaseProvider: FirebaseService
    ): NetworkErrorListener {
        return NetworkErrorRemoteLoggerImpl(eventMediator, dispatcherProvider, firebaseProvider)
    }

    @Provides
    fun provideNetInspector(
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider
    ): NetInspectObserver {
        return NetInspectorImpl(eventMediator, dispatcherProvider)
    }

    /**
     * Requests for ScreenWidgetsCaptureRegister are served by the ShareLauncher from the next
     * provider, so both types resolve to the same implementation class; being unscoped, each
     * injection still gets its own object.
     */
    @Provides
    fun provideScreenWidgetsImageShare(
        screenWidgetsImageShareHandler: ShareLauncher
    ): ScreenWidgetsCaptureRegister = screenWidgetsImageShareHandler

    /**
     * The handler gets the full DispatcherProvider and the application context supplied by the
     * graph, passed by name to match the constructor.
     */
    @Provides
    fun provideScreenWidgetsImageShareHandler(
        applicationContext: Context,
        dispatcherProvider: DispatcherProvider,
        galleryUtil: GalleryUtil
    ): ShareLauncher = ScreenWidgetsImageShareHandlerImpl(
        applicationContext = applicationContext,
        dispatcherProvider = dispatcherProvider,
        galleryUtil = galleryUtil
    )
}
