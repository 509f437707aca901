package handle;

/** The floating-window library's cancel handle (the library is not served). */
public interface Cancelable {
    void cancel();
}
