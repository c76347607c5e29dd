/*
 * Models a JVM member signature as a name plus a descriptor. Field renders as name:desc, such as
 * count:I, and Method as the name followed directly by the descriptor, such as run()V. The final
 * toString in the base returns that rendering.
 */
package app.metadata

sealed class JvmMemberSignature {
    data class Field(
        val name: String,
        val desc: String
    ) : JvmMemberSignature() {
        override fun asString(): String = "$name:$desc"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Field) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int = 31 * name.hashCode() + desc.hashCode()
    }

    data class Method(
        val name: String,
        val desc: String
    ) : JvmMemberSignature() {
        override fun asString(): String = "$name$desc"
    }

    abstract fun asString(): String

    final override fun toString(): String = asString()
}
