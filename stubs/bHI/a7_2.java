/*
 * Stand-in for the floating-window library's display mode (FxDisplayMode) under the short name the
 * app uses. Only the mode the app uses is here: the view shows and takes clicks.
 */
package bHI;

public enum a7_2 {
    Normal
}
