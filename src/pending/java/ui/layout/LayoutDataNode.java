package ui.layout;

public final class LayoutDataNode extends androidx.compose.ui.a7_2.u_2 implements ak2.RM {
    public boolean flagValue;
    public float floatValue;

    /**
     * The incoming Message2 is reused when present, otherwise a new one is made. Weight and fill
     * are overwritten.
     */
    @Override
    public Object ail(avh.u_2 _density, Object inData) {
        Message2 copy = (inData instanceof Message2) ? (Message2) inData : null;
        if (copy == null) copy = new Message2(0);
        copy.weight = this.floatValue;
        copy.fill   = this.flagValue;
        return copy;
    }
}
