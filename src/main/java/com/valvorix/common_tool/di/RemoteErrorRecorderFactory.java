/*
 * Factory for the RemoteErrorRecorder, which needs only a FirebaseService from its tracker
 * provider. get() resolves that provider and hands the value to the module's
 * provideErrorRemoteRecorder. CommonToolComponentFactory wraps it in DoubleCheck, so one component
 * builds at most one recorder.
 */
package com.valvorix.common_tool.di;

import com.valvorix.common_tool.remote_error.error_remote_recorder.RemoteErrorRecorder;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RemoteErrorRecorderFactory implements Factory {
    private final Provider trackerProvider;
    private final CommonToolModule module;
    public RemoteErrorRecorderFactory(CommonToolModule module,
                                      Provider trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Resolves the tracker each call, so an unwrapped factory makes a fresh module call every
     * time.
     */
    @Override
    public RemoteErrorRecorder get() {
        return provideRemoteErrorRecorder(this.module, (FirebaseService) this.trackerProvider.get());
    }

    public static RemoteErrorRecorderFactory create(CommonToolModule module, Provider trackerProvider) {
        return new RemoteErrorRecorderFactory(module, trackerProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static RemoteErrorRecorder provideRemoteErrorRecorder(CommonToolModule instance, FirebaseService tracker) {
        return (RemoteErrorRecorder) Preconditions.checkNotNullFromProvides(instance.provideErrorRemoteRecorder(tracker));
    }
}
