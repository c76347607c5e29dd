// Stand-in for the KComponent router library's config (written from this app's callers).
package com.xiaojinzi.component

class Config private constructor() {

    /** The scheme of every route URL ("<scheme>://host/path"); set by Component.init. */
    var defaultScheme: String = ""
        internal set

    class Builder {
        fun build(): Config = Config()
    }
}
