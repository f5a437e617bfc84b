/*
 * Declares three sharing calls (a link, file paths with text and a context, or a lifecycle-bound
 * sheet) and inherits ScreenWidgetsCaptureRegister's members.
 */
package com.valvorix.common_tool.share;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public interface ShareLauncher extends ScreenWidgetsCaptureRegister {

    void shareLink(String link);

    void shareFiles(List<String> filePaths, String shareText, Context context);

    void showShareSheet(LifecycleOwner lifecycleOwner, String shareText);
}
