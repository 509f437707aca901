package app.swipe;

/** Where a swipe menu row stands: its left menu open, its right menu open, or closed. */
public enum SwipeState {
    LEFTOPEN,
    RIGHTOPEN,
    CLOSE
}
