/*
 * Represents a Kotlin metadata binary version and decides whether metadata of that version can be
 * read, comparing only major and minor numbers. The current version is 2.0.0 and the next one is
 * 2.1.0. A requested language version is first raised to one of those two, and then this version
 * must not be newer than the result.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class JvmMetadataVersion(
        versionArray: IntArray,
        val isStrict: Boolean
) : BinaryVersion(*versionArray) {

    constructor(vararg numbers: Int) : this(numbers, false)

    fun isCompatibleWithLanguageVersion(metadataVersionFromLanguageVersion: JvmMetadataVersion): Boolean {
        if (major == 2 && minor == 0 && INSTANCE.major == 1 && INSTANCE.minor == 8) return true
        return isCompatibleWith(metadataVersionFromLanguageVersion.coerceToSupportedVersion(isStrict))
    }

    fun isCompatibleWith(version: JvmMetadataVersion): Boolean =
        // Versions 1.0 and 0.x are never compatible; otherwise this version must not be newer than the given one
        when {
            major == 1 && minor == 0 -> false
            major == 0 -> false
            else -> !isGreaterThan(version)
        }

    fun coerceToSupportedVersion(strictMode: Boolean): JvmMetadataVersion {
        val supported = if (strictMode) INSTANCE else INSTANCE_NEXT
        // For example, in non-strict mode a 1.9 request becomes INSTANCE_NEXT, which is 2.1, so
        // any version up to 2.1 then passes isCompatibleWith.
        return if (supported.isGreaterThan(this)) supported else this
    }

    fun isGreaterThan(version: JvmMetadataVersion): Boolean =
        when {
            major > version.major -> true
            major < version.major -> false
            else -> minor > version.minor
        }

    fun nextMinorVersion(): JvmMetadataVersion =
        if (major == 1 && minor == 9) {
            JvmMetadataVersion(2, 0, 0)
        } else {
            JvmMetadataVersion(major, minor + 1, 0)
        }

    companion object {
        @JvmField
        val INSTANCE: JvmMetadataVersion = JvmMetadataVersion(2, 0, 0)
        @JvmField
        val INSTANCE_NEXT: JvmMetadataVersion = INSTANCE.nextMinorVersion()
        @JvmField
        val INVALID_VERSION: JvmMetadataVersion = JvmMetadataVersion()
    }
}
