/*
 * Finds a named field on a class or its nearest superclass that declares it, makes it accessible
 * and caches it, then reads or writes it on a given object. set and get call resolve lazily. All
 * three methods synchronize on the accessor, so one instance can be shared between threads.
 */
package app.reflect;

import app.text.StringDecoder;

import java.lang.reflect.Field;

public final class FieldAccessor<Type> {
    static {
        "GE#".concat(StringDecoder.stripNoiseChars("Ref$lec%tFi&led"));
    }

    public final String name;
    public final Class<?> owner;
    public Field field;
    public boolean resolved;

    public FieldAccessor(Class<?> owner, String fieldName) {
        // A null fieldName fails before this check, with a NullPointerException from length().
        if (owner == null || fieldName.length() == 0) {
            throw new IllegalArgumentException(StringDecoder.stripNoiseChars("Bot$h o%f i&nvo'ker( an)d f*iel+dNa,me -can. no/t b0e n1ull2 or3 ni4l."));
        }
        this.owner = owner;
        this.name = fieldName;
    }

    public final synchronized boolean set(Object obj, Type value) throws NoSuchFieldException, IllegalAccessException, IllegalArgumentException {
        resolve();
        if (field == null) {
            throw new NoSuchFieldException(StringDecoder.stripNoiseChars("Met$hod% ") + name + StringDecoder.stripNoiseChars(" is$ no%t e&xis'ts."));
        }

        field.set(obj, value);
        return true;
    }

    /**
     * A receiver of the wrong class makes Field.get throw IllegalArgumentException, and a
     * ClassCastException is also turned into one.
     */
    public final synchronized Object get(Object obj) throws NoSuchFieldException, IllegalAccessException, IllegalArgumentException {
        resolve();

        if (field == null) {
            throw new NoSuchFieldException();
        }
        try {
            return field.get(obj);
        } catch (ClassCastException error) {
            throw new IllegalArgumentException(StringDecoder.stripNoiseChars("una$ble% to& ca'st (obj)ect"));
        }
    }

    public final synchronized void resolve() {
        if (resolved) {
            return;
        }
        // getDeclaredField sees private fields but only on the exact class, so the loop walks up
        // until getSuperclass returns null. The first declaring class wins, so a subclass field
        // hides a same-named superclass field.
        for (Class<?> willBeCheckedClass = owner; willBeCheckedClass != null; willBeCheckedClass = willBeCheckedClass.getSuperclass()) {
            try {
                Field field = willBeCheckedClass.getDeclaredField(name);
                field.setAccessible(true);
                this.field = field;
                break;
            } catch (Exception exception) {
                // not declared here; try the superclass
            }
        }
        // Set even when nothing matched. A missing field is then not searched again, and set or
        // get throw NoSuchFieldException straight away.
        resolved = true;
    }
}
