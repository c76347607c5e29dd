/*
 * Reorders a chat banner list in place and returns that same list.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livecore.models.imodels.IMessageModel

object ChatBannerReorder : Function1<MutableList<IMessageModel>, MutableList<IMessageModel>> {
    override fun invoke(it: MutableList<IMessageModel>): MutableList<IMessageModel> {
        val top = it[0]
        val bottom = it[it.size - 1]
        // The last item is added at the front and the first at the end, e.g. [A,B,C] becomes
        // [C,A,B,C,A]; an empty list throws at it[0].
        it.add(0, bottom)
        it.add(top)
        return it
    }
}
