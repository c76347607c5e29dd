package engine

import com.luck.picture.lib.engine.UriToFileTransformEngine

/** The picture selector's engine that copies a picked image into the app's sandbox. */
class ImageSandboxEngine : UriToFileTransformEngine
