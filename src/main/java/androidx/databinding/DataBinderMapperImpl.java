/*
 * Gives DataBindingUtil a merged mapper with the app's mapper added once at construction, so every
 * layout lookup is delegated to that mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands each layout to the app's own mapper
 * (com.jalmero.flags_country.DataBinderMapperImpl), which brings the library's mapper along.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalmero.flags_country.DataBinderMapperImpl());
    }
}
