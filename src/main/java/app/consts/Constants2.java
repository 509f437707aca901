package app.consts;

public interface Constants2 {

    Holder INSTANCE = Holder.INSTANCE;

    public static final class Holder {

        /**
         * Single shared instance; the interface constant INSTANCE refers to this field.
         */
        public static final Holder INSTANCE = new Holder();
    }
}
