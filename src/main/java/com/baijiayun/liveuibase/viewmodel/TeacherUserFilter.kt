/*
 * Keeps a user model only when the model's own type is Teacher, rather than the current user's
 * type.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel

internal object TeacherUserFilter : (IUserModel) -> Boolean {
    override fun invoke(it: IUserModel) =
            it.type == LPConstants.LPUserType.Teacher
}
