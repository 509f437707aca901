package app.detector;

import java.util.ArrayList;
import java.util.List;

import app.codec.api.CallHangupCallback;
import app.codec.api.NamedNode;

/**
 * Sorts a graph's nodes by their pins: a source has outputs and no inputs, a renderer inputs and
 * no outputs, a processor both; a node with no pins is of no kind.
 */
public final class GraphPartitions {
    private GraphPartitions() {
    }

    public enum Kind {
        SOURCE,
        PROCESS,
        RENDER,
        UNKNOWN
    }

    public static Kind typeOf(NamedNode node) {
        boolean inputs = false;
        boolean outputs = false;
        for (int i = 0; i < node.getChildCount(); i++) {
            CallHangupCallback pin = node.getChild(i);
            if (pin == null) {
                continue;
            }
            if (pin.getDirection() == CallHangupCallback.AfterCallActionData.PIN_DIRECTION_INPUT) {
                inputs = true;
            } else {
                outputs = true;
            }
        }
        if (outputs && !inputs) {
            return Kind.SOURCE;
        }
        if (inputs && !outputs) {
            return Kind.RENDER;
        }
        return inputs ? Kind.PROCESS : Kind.UNKNOWN;
    }

    public static List<NamedNode> sources(List<NamedNode> nodes) {
        return ofKind(nodes, Kind.SOURCE);
    }

    public static List<NamedNode> processors(List<NamedNode> nodes) {
        return ofKind(nodes, Kind.PROCESS);
    }

    public static List<NamedNode> renderers(List<NamedNode> nodes) {
        return ofKind(nodes, Kind.RENDER);
    }

    private static List<NamedNode> ofKind(List<NamedNode> nodes, Kind kind) {
        ArrayList<NamedNode> result = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            if (typeOf(nodes.get(i)) == kind) {
                result.add(nodes.get(i));
            }
        }
        return result;
    }
}
