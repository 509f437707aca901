package app.geometry;

/**
 * How a floating window takes touches. Normal: it is dragged and, with edge adsorb on, snaps to
 * the nearest edge when let go.
 */
public enum GameMode {
    Normal
}
