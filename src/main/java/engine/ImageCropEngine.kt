package engine

import com.luck.picture.lib.engine.CropFileEngine

/** The picture selector's engine that crops a picked image. */
class ImageCropEngine : CropFileEngine
