// Stand-in for the merged mapper that the data-binding compiler writes into the app (no registry
// serves androidx.databinding): the app module's mapper, which names every module's mapper in
// collectDependencies, and the live-class UI's mapper, which the vendor SDK brings along.
//
// A new module's mapper goes into the app mapper's collectDependencies, not here.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privorix.jbsd.cc.DataBinderMapperImpl());
        addMapper(new com.baijiayun.liveshow.ui.DataBinderMapperImpl());
    }
}
