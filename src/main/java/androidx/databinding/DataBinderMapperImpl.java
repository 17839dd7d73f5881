package androidx.databinding;

/**
 * The app's entry mapper, which the data-binding compiler generates into each app and
 * DataBindingUtil loads by this name: it registers the app's own mapper,
 * com.brimevia.DataBinderMapperImpl (which adds the library adapters' mapper itself).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this registration the merged mapper holds no mappers and can find no binding
        // class for the app's layouts.
        addMapper(new com.brimevia.DataBinderMapperImpl());
    }
}
