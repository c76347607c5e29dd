// Stand-in for drake Serialize's SerializeConfig, written from the app's callers: names the
// store that a class's serial() properties are kept in.
package com.drake.serialize.serialize.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeConfig(val mmapID: String)
