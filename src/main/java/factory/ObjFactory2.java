package factory;

/** Hidden-string helper of the diagnostics routines, as StackFactory decodes them. */
public final class ObjFactory2 {
    private ObjFactory2() {
    }

    public static String create(String text) {
        return StackFactory.create(text);
    }
}
