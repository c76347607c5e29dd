// Stand-in for drake Spannable's replaceSpan and addSpan, written from the app's callers: each
// match of [oldValue] gets the span(s) that [replacement] returns, or is replaced by returned text;
// addSpan appends text that carries the given span(s).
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

fun CharSequence.addSpan(text: CharSequence, what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    val spans = if (what is Array<*>) what.toList() else listOf(what)
    spans.filterNotNull().forEach { builder.setSpan(it, start, builder.length, flags) }
    return builder
}
