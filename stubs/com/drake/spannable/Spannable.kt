// Stand-in for drake Spannable's replaceSpan, written from the app's callers: each match of
// [oldValue] gets the span(s) that [replacement] returns, or is replaced by returned text.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

fun CharSequence.replaceSpan(
    oldValue: String,
    ignoreCase: Boolean = false,
    replacement: (MatchResult) -> Any?
): CharSequence {
    val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
    val builder = SpannableStringBuilder(this)
    Regex(Regex.escape(oldValue), options).findAll(this).toList().asReversed().forEach { match ->
        when (val span = replacement(match)) {
            null -> Unit
            is CharSequence -> builder.replace(match.range.first, match.range.last + 1, span)
            is Array<*> -> span.forEach { builder.setSpan(it, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            else -> builder.setSpan(span, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}
