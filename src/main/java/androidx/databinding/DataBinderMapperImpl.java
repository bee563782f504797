package androidx.databinding;

/** The mapper DataBindingUtil loads by this name: the app's mapper and, through it, its modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vellalio.ywxsppftg.DataBinderMapperImpl());
    }
}
