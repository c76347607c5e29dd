package com.baijiayun.liveuibase.widgets.toolbar

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.base.BaseUIConstant.SelectSrc

/**
 * A change of the board's drawing tool: which tool, the PPT's edit mode, and the shape drawn.
 */
class ShapeChangeData(
        val selectSrc: SelectSrc,
        val pptEditMode: LPConstants.PPTEditMode,
        val shapeType: LPConstants.ShapeType?
) {
    /**
     * With only an edit mode, the tool is taken as the brush and shapeType is null.
     */
    constructor(pptEditMode: LPConstants.PPTEditMode) : this(SelectSrc.Brush, pptEditMode, null)
}
