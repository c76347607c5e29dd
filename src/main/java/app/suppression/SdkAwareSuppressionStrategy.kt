/*
 * Chooses how suppressed exceptions are attached and read. At SDK level 19 or above, or when no
 * level can be read, it uses Throwable's own methods; otherwise it defers to the parent class.
 * SdkVersion resolves the level once, through reflection.
 */
package app.suppression

import fh.m_2
import java.lang.reflect.InvocationTargetException

/**
 * Вариант [m_2], зависящий от версии sdk.
 *
 * По возможности использует [Throwable.getSuppressed] и [Throwable.addSuppressed]. */
open class SdkAwareSuppressionStrategy : m_2() {

    private fun isSdkAtLeast(sdk: Int): Boolean {
        // A null level counts as new enough, for example off Android, or when SDK_INT is missing,
        // not an Int, or not positive.
        return SdkVersion.sdkInt?.let { it >= sdk } ?: true
    }

    override fun a(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun d(exception: Throwable): List<Throwable> {
        return if (isSdkAtLeast(19)) {
            exception.suppressed.asList()
        } else {
            super.d(exception)
        }
    }

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
        } catch (throwable: Throwable) {
            null
        }
            ?.let { it as? Int }
            ?.takeIf { it > 0 }
    }
}
