// Stand-in for PictureSelector's LocalMedia (not served by any registry), written from the app's callers: a picked file.
package com.luck.picture.lib.entity

class LocalMedia(val availablePath: String)
