/*
 * Builds the common-tool dependency graph: Builder collects a CommonToolModule and the host's
 * CommonToolDependencies, and build() creates CommonToolComponentImpl, whose constructor wires
 * every provider once in initialize. Plain providers read their value from the dependencies on
 * every get(). The share manager, network error recorder, remote error recorder and net inspector
 * are wrapped in DoubleCheck, so each is created on first request and reused for the life of that
 * component. Of the public accessors, the network error recorder and share manager return those
 * cached instances, while bitmap capture and share interactor call the module again on every call.
 */
package com.valvorix.common_tool.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.util.image.GalleryUtil;
import com.valvorix.common_tool.remote_error.network.NetworkErrorListener;
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;
import com.valvorix.common_tool.share.ShareLauncher;
import com.valvorix.common_tool.share.bitmap_capture.BitmapCapture;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class CommonToolComponentFactory {

    /**
     * Returns a fresh Builder on each call; the Builder constructor is private, so this is the
     * only way to get one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Graph for one set of host dependencies. Every field below is assigned by the constructor or
     * by initialize, so none is null once construction returns.
     */
    private static final class CommonToolComponentImpl extends CommonToolComponent {
        /**
         * Unscoped: each get() asks the dependencies again, so nothing is cached here.
         */
        private Provider contextProvider;
        private Provider dispatcherProvider;
        private Provider eventMediatorProvider;
        private Provider imageProcessorProvider;
        private Provider netInspector;
        /**
         * DoubleCheck-wrapped, so every getNetworkErrorRecorder call on this component sees one
         * shared NetworkErrorListener.
         */
        private Provider networkErrorRecorder;
        private Provider remoteErrorRecorder;
        /**
         * DoubleCheck-wrapped: the first get() builds the ShareLauncher, and later calls return
         * that same instance.
         */
        private Provider shareManager;
        private final CommonToolComponentImpl self;
        private Provider trackerProvider;
        /**
         * Read by the accessors that call the module directly on each request instead of going
         * through a cached provider.
         */
        private final CommonToolModule module;
        /**
         * Host dependencies, read again by getBitmapCapture for its dispatchers instead of going
         * through dispatcherProvider.
         */
        private final CommonToolDependencies component;

        /**
         * Adapts getContext to Provider so factories pull the Context lazily; a null Context
         * throws NullPointerException at get() time, not at wiring time.
         */
        private static final class ContextProvider implements Provider {
            private final CommonToolDependencies component;

            ContextProvider(CommonToolDependencies commonToolDependencies) {
                this.component = commonToolDependencies;
            }

            // Return the injected component Context.
            @Override
            public Context get() {
                return (Context) Preconditions.checkNotNullFromComponent(this.component.getContext());
            }
        }

        /**
         * The dispatcher source shared by the share manager, network error recorder and net
         * inspector factories.
         */
        private static final class CoroutineProvider implements Provider {
            private final CommonToolDependencies component;

            CoroutineProvider(CommonToolDependencies commonToolDependencies) {
                this.component = commonToolDependencies;
            }

            // Return the injected component DispatcherProvider.
            @Override
            public DispatcherProvider get() {
                return (DispatcherProvider) Preconditions.checkNotNullFromComponent(this.component.getCoroutineDispatcherProvider());
            }
        }

        private static final class EventMediatorProvider implements Provider {
            private final CommonToolDependencies component;

            EventMediatorProvider(CommonToolDependencies commonToolDependencies) {
                this.component = commonToolDependencies;
            }

            // Return the injected component EventMediator.
            @Override
            public EventMediator get() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(this.component.getEventMediator());
            }
        }

        /**
         * Supplies the FirebaseService to both error recorder factories.
         */
        private static final class FirebaseTrackerProvider implements Provider {
            private final CommonToolDependencies component;

            FirebaseTrackerProvider(CommonToolDependencies commonToolDependencies) {
                this.component = commonToolDependencies;
            }

            // Return the injected component FirebaseService.
            @Override
            public FirebaseService get() {
                return (FirebaseService) Preconditions.checkNotNullFromComponent(this.component.getFirebaseTracker());
            }
        }

        private static final class ImageProcessorProvider implements Provider {
            private final CommonToolDependencies component;

            ImageProcessorProvider(CommonToolDependencies commonToolDependencies) {
                this.component = commonToolDependencies;
            }

            // Return the injected component GalleryUtil.
            @Override
            public GalleryUtil get() {
                return (GalleryUtil) Preconditions.checkNotNullFromComponent(this.component.getImageProcessor());
            }
        }

        /**
         * Order matters: each factory keeps the Provider objects handed to it, so the plain
         * providers must be assigned before the DoubleCheck wrappers that use them. Otherwise
         * those factories would hold null and fail on their first get().
         */
        private void initialize(final CommonToolModule commonToolModule, final CommonToolDependencies commonToolDependencies) {
            this.contextProvider = new ContextProvider(commonToolDependencies);
            this.dispatcherProvider = new CoroutineProvider(commonToolDependencies);
            CommonToolComponentImpl.ImageProcessorProvider imageProcessorProvider = new ImageProcessorProvider(commonToolDependencies);
            this.imageProcessorProvider = imageProcessorProvider;
            // Only the wrapper is created here; ShareManagerFactory.get and the module call run on
            // the first getShareManager or getShareInteractor.
            this.shareManager = DoubleCheck.provider(ShareManagerFactory.create(commonToolModule, this.contextProvider, this.dispatcherProvider, imageProcessorProvider));
            this.eventMediatorProvider = new EventMediatorProvider(commonToolDependencies);
            FirebaseTrackerProvider firebaseTrackerProvider = new FirebaseTrackerProvider(commonToolDependencies);
            this.trackerProvider = firebaseTrackerProvider;
            // The local firebaseTrackerProvider and this.trackerProvider are the same object, so
            // both error recorders read one FirebaseService source.
            this.networkErrorRecorder = DoubleCheck.provider(NetworkErrorRecorderFactory.create(commonToolModule, this.eventMediatorProvider, this.dispatcherProvider, firebaseTrackerProvider));
            this.remoteErrorRecorder = DoubleCheck.provider(RemoteErrorRecorderFactory.create(commonToolModule, this.trackerProvider));
            this.netInspector = DoubleCheck.provider(NetInspectorFactory.create(commonToolModule, this.eventMediatorProvider, this.dispatcherProvider));
        }

        /**
         * Not cached: each call reads the dispatchers from the dependencies and asks the module
         * again. A null from either side raises NullPointerException.
         */
        @Override
        public BitmapCapture getBitmapCapture() {
            return BitmapCaptureFactory.provideBitmapCapture(this.module, (DispatcherProvider) Preconditions.checkNotNullFromComponent(this.component.getCoroutineDispatcherProvider()));
        }

        /**
         * The first call constructs the listener, so two calls return the identical object.
         */
        @Override
        public NetworkErrorListener getNetworkErrorRecorder() {
            return (NetworkErrorListener) this.networkErrorRecorder.get();
        }

        @Override
        public ShareLauncher getShareManager() {
            return (ShareLauncher) this.shareManager.get();
        }

        /**
         * Calls the module each time but always passes the single cached ShareLauncher, so every
         * returned register shares one launcher.
         */
        @Override
        public ScreenWidgetsCaptureRegister getShareInteractor() {
            return ShareInteractorFactory.provideShareInteractor(this.module, (ShareLauncher) this.shareManager.get());
        }

        /**
         * module and component are stored before initialize runs because the accessors read them
         * later.
         */
        private CommonToolComponentImpl(CommonToolModule commonToolModule, CommonToolDependencies commonToolDependencies) {
            this.self = this;
            this.module = commonToolModule;
            this.component = commonToolDependencies;
            this.initialize(commonToolModule, commonToolDependencies);
        }

    }

    public static final class Builder {
        private CommonToolModule module;
        private CommonToolDependencies component;

        /**
         * module is optional and defaults to a new CommonToolModule. The dependencies are
         * required: checkBuilderRequirement throws IllegalStateException naming
         * CommonToolDependencies if setComponent was never called.
         */
        public CommonToolComponent build() {
            if (this.module == null) {
                this.module = new CommonToolModule();
            }
            Preconditions.checkBuilderRequirement(this.component, CommonToolDependencies.class);
            return new CommonToolComponentImpl(this.module, this.component);
        }

        /**
         * Rejects null at once with NullPointerException; a second call replaces the earlier
         * dependencies before build().
         */
        public Builder setComponent(CommonToolDependencies commonToolDependencies) {
            this.component = (CommonToolDependencies) Preconditions.checkNotNull(commonToolDependencies);
            return this;
        }

        private Builder() {
        }
    }
}
