/*
 * Builds a name resolver from a JVM string table protobuf by passing JvmNameResolverBase the
 * strings, the local name indices as a set (empty when the list is empty) and the expanded record
 * list.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverBase
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverKt

class StringTableNameResolver(
    val types: JvmProtoBuf.StringTableTypes,
    strings: Array<String>
) : JvmNameResolverBase(
    strings,
    types.localNameList.run { if (isEmpty()) emptySet() else toSet() },
    JvmNameResolverKt.toExpandedRecordsList(types.recordList)
)
