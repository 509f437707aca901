package ak2;

import androidx.compose.ui.node.LayoutNode;

/**
 * Stand-in: Compose's LayoutNode (androidx.compose.ui.node, internal to Compose) under the shrunk
 * build's short name: tK() its parent, kt_2 its lookahead root, w3 its node chain (whose aM is the
 * outer coordinator). Hands on to the served Compose class's members.
 */
public final class p0_2 {
    public final LayoutNode layoutNode;
    /** The node chain: aM is its outer coordinator. */
    public final Nodes w3;

    public p0_2(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.w3 = new Nodes(layoutNode);
    }

    /** The parent node (LayoutNode.parent), null for the root. */
    public p0_2 tK() {
        LayoutNode parent = layoutNode.getParent$ui_release();
        return parent != null ? new p0_2(parent) : null;
    }

    /** The lookahead root (LayoutNode.lookaheadRoot), null outside a lookahead scope. */
    public p0_2 getKt_2() {
        LayoutNode root = layoutNode.getLookaheadRoot$ui_release();
        return root != null ? new p0_2(root) : null;
    }

    /** Compose's NodeChain of a layout node: aM is its outer coordinator. */
    public static final class Nodes {
        public final w3.Coordinator aM;

        Nodes(LayoutNode layoutNode) {
            this.aM = new w3.Coordinator(layoutNode.getNodes$ui_release().getOuterCoordinator$ui_release());
        }
    }
}
