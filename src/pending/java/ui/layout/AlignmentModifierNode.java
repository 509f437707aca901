package ui.layout;

public final class AlignmentModifierNode extends androidx.compose.ui.a7_2.u_2 implements ak2.RM {

    public Ys.a7_2.u_2 alignment;

    /**
     * The incoming Message2 is reused when present. Only its alignment is replaced, and other
     * fields stay as they were.
     */
    @Override
    public Object ail(avh.u_2 density, Object inData) {
        Message2 copy = inData instanceof Message2 ? (Message2)inData : null;
        if (copy == null) {
            copy = new Message2(0);
        }

        copy.alignment = new CallStateTransition.AlignmentWrapper(this.alignment);
        return copy;
    }
}
