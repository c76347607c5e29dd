package com.solrebex.moduleorder.ui.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 通过 [activity] 获取默认的 [CreationExtras]
 *
 * @param extrasProducer 外部提供的 CreationExtras 实例
 */
class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * Returns a [CreationExtras] by [activity.defaultViewModelCreationExtras].
     * @return [extrasProducer] if it's not null or [defaultViewModelCreationExtras]
     */
    override fun invoke(): CreationExtras {
        // A non-null producer always wins, even over the activity defaults; the defaults are used
        // only when no producer is given.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
