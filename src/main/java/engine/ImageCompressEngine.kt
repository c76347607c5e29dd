package engine

import com.luck.picture.lib.engine.CompressFileEngine

/** The picture selector's engine that compresses a picked image. */
class ImageCompressEngine : CompressFileEngine
