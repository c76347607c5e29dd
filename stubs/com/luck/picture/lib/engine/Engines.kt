// Stand-in for PictureSelector's engine interfaces (not served by any registry), written from the
// app's callers: the app's engines are handed to the selector, which does not run them here.
package com.luck.picture.lib.engine

interface ImageEngine

interface CompressFileEngine

interface CropFileEngine

interface UriToFileTransformEngine
