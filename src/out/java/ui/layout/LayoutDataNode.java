/*
 * Parent-data node that copies floatValue into Message2.weight and flagValue into Message2.fill.
 * It reuses the incoming Message2 or creates Message2(0) when there is none.
 */
package ui.layout;

public final class LayoutDataNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.ParentDataModifierNode {
    public boolean flagValue;
    public float floatValue;

    @Override
    public Object modifyParentData(androidx.compose.ui.unit.Density _density, Object inData) {
        Message2 copy = (inData instanceof Message2) ? (Message2) inData : null;
        if (copy == null) copy = new Message2(0);
        copy.weight = this.floatValue;
        copy.fill   = this.flagValue;
        return copy;
    }
}
