/*
 * Builds a ShapeDrawable from a Path drawn in its own reference box, which is pathStandardWidth by
 * pathStandardHeight (100 by 100 unless path sets them), and scales it to the drawable's bounds,
 * with width and height as the intrinsic size. The setters chain and can be called in any order
 * before build; size sets both dimensions.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape

class PathShapeDrawableBuilder {
    private var pathStandardWidth = 100f
    private var pathStandardHeight = 100f
    private var path: Path? = null
    private var width = -1
    private var height = -1

    fun build(listener: ((ShapeDrawable) -> Unit)? = null): ShapeDrawable {
        val shapeDrawable = ShapeDrawable()
        val path = this.path
        // A missing path or a non-positive dimension gives a blank ShapeDrawable and skips the
        // listener. Width and height start at -1, so both must be set.
        if (width <= 0 || height <= 0 || path == null) {
            return shapeDrawable
        }
        // A point at (50, 50) in a 100 by 100 box lands at (24, 24) when the drawable is 48 by 48.
        shapeDrawable.shape = PathShape(path, pathStandardWidth, pathStandardHeight)
        shapeDrawable.intrinsicWidth = width
        shapeDrawable.intrinsicHeight = height
        listener?.invoke(shapeDrawable)
        return shapeDrawable
    }

    fun height(height: Int): PathShapeDrawableBuilder {
        this.height = height
        return this
    }

    fun path(path: Path, pathStandardWidth: Float, pathStandardHeight: Float): PathShapeDrawableBuilder {
        this.path = path
        this.pathStandardWidth = pathStandardWidth
        this.pathStandardHeight = pathStandardHeight
        return this
    }

    fun size(size: Int): PathShapeDrawableBuilder {
        width(size).height(size)
        return this
    }

    fun width(width: Int): PathShapeDrawableBuilder {
        this.width = width
        return this
    }
}
