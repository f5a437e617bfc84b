/*
 * Adds a decoder factory to a Coil `ImageRequest` builder that picks a decoder from the result's
 * MIME type.
 */
package com.valvorix.common.common_ui.presentation.image

import android.os.Build
import coil3.decode.BitmapFactoryDecoder
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.ImageRequest

fun ImageRequest.Builder.withGifAndWebpDecoders(): ImageRequest.Builder =
    decoderFactory { result, options, _ ->
        if (result.mimeType == "image/gif") {
            // On API 28 and above, GIFs use `AnimatedImageDecoder`; older devices use
            // `GifDecoder`.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AnimatedImageDecoder(result.source, options)
            } else {
                GifDecoder(result.source, options)
            }
        } else if (result.mimeType == "image/webp" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        ) {
            BitmapFactoryDecoder(result.source, options)
        } else {
            // Returning null tells Coil that this factory cannot decode the data, so other
            // decoders are tried.
            null
        }
    }
