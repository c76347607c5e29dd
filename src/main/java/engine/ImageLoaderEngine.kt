package engine

import com.luck.picture.lib.engine.ImageEngine

/** The picture selector's engine that loads the gallery's thumbnails. */
class ImageLoaderEngine : ImageEngine
