package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf

class StringTableNameResolver(
    val types: JvmProtoBuf.StringTableTypes,
    strings: Array<String>
) : NameResolverBase(
    strings,
    types.localNameList.run { if (isEmpty()) emptySet() else toSet() },
    types.recordList.expandRecords()
)
