package ui.layout;

/**
 * The parent data a row or column reads from a child: its weight, whether it fills the space its
 * weight gives it, and its cross-axis alignment (the wrapper AlignmentModifierNode sets). The
 * layout modifiers reuse one instance per child and overwrite only their own fields.
 */
public final class Message2 {
    public float weight;
    public boolean fill;
    public Object alignment;

    /** The compiled default-argument form: every field takes its default (weight 0, fill, no alignment). */
    public Message2(int defaultsMask) {
        this.weight = 0f;
        this.fill = true;
        this.alignment = null;
    }
}
