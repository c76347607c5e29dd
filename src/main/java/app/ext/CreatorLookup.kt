package app.ext

import android.os.Parcelable

/**
 * Finds and returns a Parcelable.Creator instance for parcelable class [T],
 * or throws an exception if unable to do so.
 *
 * Inline and reified so that [T] is known at runtime.
 */
inline fun <reified T : Parcelable> find(): Parcelable.Creator<T> {
    // Read the static CREATOR field declared on class T
    val creator = T::class.java.getDeclaredField("CREATOR").get(null)

    // Return the creator, or throw if the field does not hold a Parcelable.Creator
    return (creator as? Parcelable.Creator<T>) ?: throw IllegalArgumentException("Could not access CREATOR field" +
        " in class ${T::class.qualifiedName}")
}
