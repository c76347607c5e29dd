package watcher

import android.text.TextWatcher

/** A TextWatcher whose implementers override only the callbacks they need. */
interface SimpleTextWatcher : TextWatcher {
    /**
     * afterTextChanged has no default here, so implementers must still provide it.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
