/*
 * Stand-in for the floating-window library's gravity (FxGravity) under the short name the app
 * uses: where in its host the floating view sits before its offsets apply. Only the gravity the
 * app uses is here.
 */
package bHI;

public enum bs {
    /** Against the start edge and the bottom of the host. */
    LEFT_OR_BOTTOM
}
