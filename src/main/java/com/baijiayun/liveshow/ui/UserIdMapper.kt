/*
 * Maps a user model to its userId, which may be null.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livebase.models.imodels.IUserModel

object UserIdMapper : Function1<IUserModel, String?> {
    override fun invoke(it: IUserModel): String? {
        return it.userId
    }

}
