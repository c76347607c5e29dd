// Stand-in for the KComponent router library (written from this app's callers): thrown by
// Navigator.resultCodeMatchAndIntentAwait when the started screen returns no matching result.
package com.xiaojinzi.component.error.ignore

class ActivityResultException(message: String) : RuntimeException(message)
