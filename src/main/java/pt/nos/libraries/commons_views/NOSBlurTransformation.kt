package pt.nos.libraries.commons_views

import app.resources4.BlurTransformation

/** The blur the catalog hero and the image helpers use: app.resources4.BlurTransformation, sampling 1 unless given. */
@JvmOverloads
fun NOSBlurTransformation(radius: Int, sampling: Int = 1): BlurTransformation = BlurTransformation(radius, sampling)
