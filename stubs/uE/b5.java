package uE;

/**
 * Stand-in for the function type that CameraX's futures transform with, under the app's shrunk
 * short name uE.b5: androidx.arch.core.util.Function (apply turns the input into the output).
 */
public interface b5 extends androidx.arch.core.util.Function<Object, Object> {
}
