/*
 * Builds StateListDrawables in two separate ways. The named setters feed build, which adds
 * pressed, disabled, selected and checked entries in that fixed order and then normal. multiState
 * stores parallel arrays that only multiBuild reads. The two ways share no data, so multiBuild
 * ignores the named setters and build ignores multiState.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

class StateListDrawableBuilder {
    private var states: Array<IntArray>? = null
    private var stateDrawables: Array<Drawable>? = null
    private var normal: Drawable = ColorDrawable(Color.TRANSPARENT)
    private var pressed: Drawable? = null
    private var disabled: Drawable? = null
    private var selected: Drawable? = null
    private var checked: Drawable? = null

    fun disabled(disabled: Drawable?): StateListDrawableBuilder {
        this.disabled = disabled
        return this
    }

    fun pressed(pressed: Drawable?): StateListDrawableBuilder {
        this.pressed = pressed
        return this
    }

    fun selected(selected: Drawable?): StateListDrawableBuilder {
        this.selected = selected
        return this
    }

    fun checked(checked: Drawable?): StateListDrawableBuilder {
        this.checked = checked
        return this
    }

    fun normal(normal: Drawable): StateListDrawableBuilder {
        this.normal = normal
        return this
    }

    fun build(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        setupStateListDrawable(stateListDrawable)
        return stateListDrawable
    }

    /**
     * StateListDrawable shows the first entry whose state set matches, so order decides
     * precedence: a view that is both pressed and selected shows the pressed drawable. The
     * wildcard normal entry must come last, or it would match every state and hide the rest.
     */
    private fun setupStateListDrawable(stateListDrawable: StateListDrawable) {
        pressed?.run {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), this)
        }
        disabled?.run {
            // The negated attribute matches when the view is not enabled.
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), this)
        }
        selected?.run {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), this)
        }
        checked?.run {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), this)
        }
        stateListDrawable.addState(StateSet.WILD_CARD, normal)
    }

    fun multiState(states: Array<IntArray>, drawables: Array<Drawable>): StateListDrawableBuilder {
        // Arrays of different lengths are ignored, and any earlier pair is kept.
        if (states.size != drawables.size) return this
        this.states = states
        this.stateDrawables = drawables
        return this
    }

    fun multiBuild(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        // Without a prior multiState call, nothing is added and the drawable is empty.
        states?.forEachIndexed { index, ints ->
            stateListDrawable.addState(ints, stateDrawables?.get(index))
        }
        return stateListDrawable
    }
}
