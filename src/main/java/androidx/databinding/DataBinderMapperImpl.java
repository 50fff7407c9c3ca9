package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: it merges the app module's mapper, which
 * in turn lists the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alvilix.app.DataBinderMapperImpl());
    }
}
