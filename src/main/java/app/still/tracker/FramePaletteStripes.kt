/*
 * Turns frame URLs into stripe colours, in input order. Each frame is loaded through Coil at 128
 * by 128 without hardware bitmaps.
 */
package app.still.tracker

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CancellationException

/**
 * The colours behind the stripes, read off the frames themselves. A frame that
 * fails to load or yields no colour contributes no stripe; cancellation is passed on.
 */
@Suppress("TooGenericExceptionCaught")
internal suspend fun loadFrameStripes(urls: List<String>, context: Context) =
    urls.mapNotNull { url ->
        runCatching {
            // allowHardware(false) returns a software bitmap whose pixels can be read on the CPU.
            val result = context.imageLoader.execute(
                ImageRequest.Builder(context).data(url).size(128, 128).allowHardware(false).build(),
            )
            (result.drawable as? BitmapDrawable)?.bitmap?.frameColour()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }
