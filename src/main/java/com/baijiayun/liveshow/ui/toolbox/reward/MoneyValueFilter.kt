/*
 * Limits the custom amount field to at most three integer digits and two decimals, one typed
 * character at a time; returning "" rejects an edit and returning source keeps it.
 */
package com.baijiayun.liveshow.ui.toolbox.reward

import android.text.Spanned
import android.text.method.DigitsKeyListener

class MoneyValueFilter : DigitsKeyListener(false, true) {

    private fun isIllegalInput(input: Char) = input > '9' || (input < '0' && input != '.')

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        val oldInput = dest.toString()
        val currentInput = source.toString()
        // Deletions: removing the first digit of "5.2" yields "0.2", and removing the dot is
        // blocked when the merged digits would exceed three, as in "12.34" or "123.5".
        if (source.isEmpty()) {
            val index = oldInput.indexOf(".")
            when {
                index != -1 && index == 1 && dend == 1 -> {
                    return "0"
                }
                index != -1 && dend == index + 1 -> {
                    oldInput.split(".").let {
                        if (it[0].length == 2 && it[1].length == 2)
                            return "."
                        else if (it[0].length == 3 && it[1].length > 0)
                            return "."
                    }
                }
            }
            return ""
        }
        // Pasted multi-character text is rejected outright.
        if (currentInput.length > 1)
            return ""
        if (isIllegalInput(currentInput[0]))
            return ""
        if (oldInput.indexOf('.') != -1 && currentInput == ".")
            return ""
        // A dot typed at the start becomes "0.".
        if (currentInput == "." && dstart == 0)
            return "0."
        // A leading zero may be followed only by the dot.
        if (oldInput.isNotEmpty() && oldInput[0] == '0') {
            when {
                oldInput.length == 1 && currentInput != "." -> return ""
                oldInput.length > 1 && dstart == 1 -> return ""
            }
        }
        if (oldInput.isNotEmpty() && dstart == 0 && oldInput[0] != '.' && currentInput == "0")
            return ""
        // Caps whichever side of the dot the cursor is on: "123" takes no fourth digit, and "1.25"
        // takes no third decimal.
        if (oldInput.indexOf('.') == -1) {
            if (oldInput.length == 3 && currentInput != ".")
                return ""
        } else {
            val parts = oldInput.split(".")
            if (dstart <= oldInput.indexOf('.')) {
                if (parts[0].length == 3)
                    return ""
            } else if (parts[1].length == 2)
                return ""
        }
        return source
    }
}
