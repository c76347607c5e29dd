// Stand-in for the merged mapper that the data-binding compiler writes into the app (no registry
// serves androidx.databinding): the app module's mapper, which names every module's mapper in
// collectDependencies, and the live-class UI's mapper, which the vendor SDK brings along.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
