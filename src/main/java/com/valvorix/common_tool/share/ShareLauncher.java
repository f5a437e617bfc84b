package com.valvorix.common_tool.share;

import android.content.Context;

import androidx.lifecycle.t;

import java.util.List;

/**
 * Implementations must also provide every member inherited from ScreenWidgetsCaptureRegister.
 */
public interface ShareLauncher extends ScreenWidgetsCaptureRegister {

    void shareLink(String str);

    void shareFiles(List filePaths, String shareText, Context context);

    void showShareSheet(t lifecycleOwner, String shareText);
}
