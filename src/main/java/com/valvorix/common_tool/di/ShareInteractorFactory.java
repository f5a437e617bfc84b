/*
 * Static provision helper that asks the module for a ScreenWidgetsCaptureRegister wrapping the
 * given ShareLauncher, throwing NullPointerException if the module returns null.
 */
package com.valvorix.common_tool.di;

import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;
import com.valvorix.common_tool.share.ShareLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShareInteractorFactory implements Factory {
    public static ScreenWidgetsCaptureRegister provideShareInteractor(CommonToolModule instance, ShareLauncher imageShareHandler) {
        return (ScreenWidgetsCaptureRegister) Preconditions.checkNotNullFromProvides(instance.provideScreenWidgetsImageShare(imageShareHandler));
    }
}
