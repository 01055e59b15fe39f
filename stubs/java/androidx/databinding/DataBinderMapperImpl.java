// Stands for AGP-generated code: DataBindingUtil's static initializer does
// new androidx.databinding.DataBinderMapperImpl(). It registers the app's own mapper;
// MergedDataBinderMapper then also adds that mapper's collectDependencies().
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bratalin.dymicticket.DataBinderMapperImpl());
    }
}
