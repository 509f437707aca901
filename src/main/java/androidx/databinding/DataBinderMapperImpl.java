package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It holds the app module's mapper, which brings in the
 * mappers of the modules it depends on. The app mapper is named by its package and loaded on the
 * first lookup, so this class does not need it at compile time.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper("chat.beltevik.videocall");
    }
}
