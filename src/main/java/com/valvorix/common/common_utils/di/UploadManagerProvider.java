/*
 * Static-only helper that asks the module for an ImageUploader built from a context; the component
 * calls it on every request, with no caching.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.upload.ImageUploader;

public abstract class UploadManagerProvider implements dagger.internal.Factory {

    public static ImageUploader provideUploadManager(CommonUtilsApiModuleHolder component,
                                                     Context context) {
        // A null uploader from the module throws NullPointerException.
        return (ImageUploader) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideUploadManager(context));
    }
}
