package com.valvorix.common.common_utils.upload;

import kotlin.coroutines.Continuation;

public interface ImageUploader {

    public static abstract class ImageUploaderDefaults {
        // Default-argument bridge: a set bit in mask means that argument was omitted.
        public static Object uploadImageWithRetry$default(ImageUploader imageUploader, String first, String second, int retryCount, Continuation continuation, int mask, Object superCallMarker) {
            // A non-null marker signals a super call, which this target rejects by throwing.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadImageWithRetry");
            }
            // Only retryCount has a default. Bit 4 set means it was omitted, so mask 4 with
            // retryCount 9 still passes 4.
            return imageUploader.uploadImageWithRetry(first, second, (mask & 4) != 0 ? 4 : retryCount, continuation);
        }
    }

    Object uploadImageWithRetry(String first, String second, int retryCount, Continuation continuation);
}
