package ui.layout;

/** The main axis of a row or column layout, as ConstraintsKt flips constraints by it. */
public enum Dispatchers {
    Horizontal,
    Vertical
}
