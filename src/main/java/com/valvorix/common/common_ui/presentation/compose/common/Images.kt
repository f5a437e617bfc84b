/*
 * Images of the shared screens: a remote image loaded with Coil at the requested size, showing
 * the placeholder resource while it loads and when it fails; and images from drawable resources.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import com.valvorix.common.common_ui.presentation.image.withGifAndWebpDecoders

/**
 * One loader is shared by every remote image in the process. The first remote load creates it and
 * later loads reuse it. It is built from the application context, so it does not keep any single
 * screen's context alive.
 */
private var imageLoader: ImageLoader? = null

/**
 * Returns the loaded bitmap, or null while loading, after a failure, or for a null or blank url.
 * The dp size becomes whole pixels at the current density, e.g. 32 dp at density 2.0 gives 64 px.
 */
@Composable
private fun rememberRemoteImage(url: String?, size: ImageSize): ImageBitmap? {
    val context = LocalContext.current
    val density = LocalDensity.current
    val widthPx = with(density) { size.width.dp.roundToPx() }
    val heightPx = with(density) { size.height.dp.roundToPx() }
    // produceState restarts its coroutine whenever url, widthPx or heightPx changes, so a reused
    // slot given a new url loads again instead of keeping the old picture.
    val image by produceState<ImageBitmap?>(initialValue = null, url, widthPx, heightPx) {
        // The state survives a restart, so it is cleared first; otherwise the previous url's
        // bitmap would stay on screen during the new load instead of the placeholder.
        value = null
        // A null or blank url never reaches the loader; the value stays null and the caller falls
        // back to the placeholder or an empty box.
        if (url.isNullOrBlank()) return@produceState
        val loader = imageLoader ?: ImageLoader(context.applicationContext).also { imageLoader = it }
        // ImageSize(0, 0) asks for the image at its own size.
        val builder = ImageRequest.Builder(context).data(url).withGifAndWebpDecoders()
        // A zero on either side drops both, so ImageSize(48, 0) is loaded without any size, the
        // same as ImageSize(0, 0).
        if (widthPx > 0 && heightPx > 0) builder.size(widthPx, heightPx)
        val request = builder.build()
        // execute suspends until the request ends; the coroutine is cancelled if the keys change
        // or the composable leaves composition.
        val result = loader.execute(request)
        // Any result other than success leaves the value null, so a failed load keeps showing the
        // placeholder.
        if (result is SuccessResult) {
            value = result.image.toBitmap().asImageBitmap()
        }
    }
    return image
}

/**
 * Shows the remote bitmap once loaded, otherwise the placeholder drawable, otherwise an empty Box.
 * Whichever branch is drawn gets the same modifier, so a size or background set by the caller
 * holds before and after the image arrives.
 */
@Composable
fun CommonImage(
    modifier: Modifier = Modifier,
    url: String?,
    size: ImageSize = ImageSize(0, 0),
    placeholder: Int? = null,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val image = rememberRemoteImage(url, size)
    // Order matters: a loaded bitmap wins over the placeholder. The empty Box still applies the
    // modifier, so layout space and backgrounds remain when there is nothing to draw.
    when {
        image != null -> Image(
            bitmap = image,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale,
        )

        placeholder != null -> Image(
            painter = painterResource(placeholder),
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale,
        )

        else -> Box(modifier = modifier)
    }
}

/**
 * Same as CommonImage, with the placeholder named fallBackImage; it shows while loading as well,
 * not only after a failure.
 */
@Composable
fun NetworkImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    size: ImageSize = ImageSize(0, 0),
    fallBackImage: Int? = null,
    contentScale: ContentScale = ContentScale.Crop,
) {
    CommonImage(
        modifier = modifier,
        url = imageUrl,
        size = size,
        placeholder = fallBackImage,
        contentScale = contentScale,
    )
}

/**
 * CommonImage with the default Crop scaling and the placeholder passed through.
 */
@Composable
fun RemoteImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    size: ImageSize = ImageSize(0, 0),
    placeholder: Int? = null,
) {
    CommonImage(modifier = modifier, url = imageUrl, size = size, placeholder = placeholder)
}

/**
 * For icons: Fit scaling keeps the whole picture inside the bounds instead of cropping its edges.
 */
@Composable
fun CommonIcon(
    modifier: Modifier = Modifier,
    icon: String?,
    size: ImageSize = ImageSize(0, 0),
    placeholder: Int? = null,
) {
    CommonImage(
        modifier = modifier,
        url = icon,
        size = size,
        placeholder = placeholder,
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun TTImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    size: ImageSize = ImageSize(0, 0),
    placeholderResId: Int? = null,
) {
    CommonImage(modifier = modifier, url = imageUrl, size = size, placeholder = placeholderResId)
}

/**
 * Draws a local drawable with no content description, so accessibility services treat it as
 * decorative; colorFilter can tint it.
 */
@Composable
fun DrawableImage(
    modifier: Modifier = Modifier,
    drawable: Int,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    Image(
        painter = painterResource(drawable),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * A drawable shown with Fit scaling and no tint.
 */
@Composable
fun ResourceIcon(
    modifier: Modifier = Modifier,
    icon: Int,
) {
    DrawableImage(modifier = modifier, drawable = icon)
}
