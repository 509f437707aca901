/*
 * Parent-data node that writes its alignment, wrapped in CallStateTransition.AlignmentWrapper,
 * into the incoming Message2. When the incoming data is null or of another type, it creates a new
 * Message2(0).
 */
package ui.layout;

public final class AlignmentModifierNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.ParentDataModifierNode {

    public Ys.a7_2.u_2 alignment;

    @Override
    public Object modifyParentData(androidx.compose.ui.unit.Density density, Object inData) {
        // The incoming Message2 is changed in place and returned, so fields that earlier nodes set
        // on it are kept.
        Message2 copy = inData instanceof Message2 ? (Message2)inData : null;
        if (copy == null) {
            copy = new Message2(0);
        }

        copy.alignment = new CallStateTransition.AlignmentWrapper(this.alignment);
        return copy;
    }
}
