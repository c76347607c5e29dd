// Stand-in for the merged mapper that the data-binding compiler writes into the app (no registry
// serves androidx.databinding): the app module's mapper, which names every module's mapper in
// collectDependencies, and the live-class UI's mapper, which the vendor SDK brings along.
//
// Until com.privorix.jbsd.cc.DataBinderMapperImpl compiles (it needs the mappers of modulehome and
// moduleorder), each module mapper that compiles is listed here by itself; the library mappers
// come in through their collectDependencies. To add one, once its file is off out-of-build.txt:
//     addMapper(new com.solrebex.<module>.DataBinderMapperImpl());
// When the app's mapper compiles, it takes the place of the module lines, and
// com.baijiayun.liveshow.ui.DataBinderMapperImpl joins it when that compiles.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solrebex.modulebook.DataBinderMapperImpl());
        addMapper(new com.solrebex.modulecourse.DataBinderMapperImpl());
        addMapper(new com.solrebex.modulepdf.DataBinderMapperImpl());
        addMapper(new com.solrebex.modulestudy.DataBinderMapperImpl());
        addMapper(new com.solrebex.moduleuser.DataBinderMapperImpl());
        addMapper(new com.solrebex.moduleweb.DataBinderMapperImpl());
    }
}
