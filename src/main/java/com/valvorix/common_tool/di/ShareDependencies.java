/*
 * Exposes the network error listener, the share interactor and the share launcher;
 * CommonToolComponentImpl supplies all three through its accessors.
 */
package com.valvorix.common_tool.di;

import com.valvorix.common_tool.remote_error.network.NetworkErrorListener;
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;
import com.valvorix.common_tool.share.ShareLauncher;

public interface ShareDependencies {
    NetworkErrorListener getNetworkErrorRecorder();

    ScreenWidgetsCaptureRegister getShareInteractor();

    ShareLauncher getShareManager();
}
