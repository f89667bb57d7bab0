package app.still.tracker

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest

// Poster request with hardware bitmaps turned off.
internal suspend fun loadPosterImage(loader: ImageLoader, context: Context, hero: String) =
    loader.execute(ImageRequest.Builder(context).data(hero).allowHardware(false).build())
