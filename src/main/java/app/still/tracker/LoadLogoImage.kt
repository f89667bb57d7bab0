package app.still.tracker

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest

// Title logo, decoded at a bounded 500x240 size.
internal suspend fun loadLogoImage(loader: ImageLoader, context: Context, logo: String) =
    loader.execute(
        ImageRequest.Builder(context).data(logo).size(500, 240).build()
    )
