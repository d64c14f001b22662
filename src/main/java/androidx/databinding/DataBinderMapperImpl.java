package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer. It merges the app's own mapper,
 * which in turn names the library mappers it depends on through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tellelia.tbk.DataBinderMapperImpl());
    }
}
