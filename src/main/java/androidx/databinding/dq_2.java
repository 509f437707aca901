package androidx.databinding;

/**
 * DataBindingUtil's binder mapper under the app's short name: the field b5 is a binder mapper
 * (the served DataBindingUtil keeps its own, sMapper, private).
 */
public final class dq_2 {

    public static final DataBinderMapperImpl b5 = new DataBinderMapperImpl();

    private dq_2() {
    }
}
