package ak2;

import androidx.compose.ui.node.LayoutNode;

/**
 * Stand-in: Compose's LayoutNode (androidx.compose.ui.node, internal to Compose) under the shrunk
 * build's short name: tK() its parent, kt_2 its lookahead root, w3 its node chain (whose aM is the
 * outer coordinator), sj its layout delegate (whose n tells whether it is detached from the
 * parent's lookahead pass). Hands on to the served Compose class's members; kt_2 and sj are read
 * when the wrapper is made (a wrapper is made for each walk step).
 */
public final class p0_2 {
    public final LayoutNode layoutNode;
    /** The node chain: aM is its outer coordinator. */
    public final Nodes w3;
    /** The lookahead root (LayoutNode.lookaheadRoot), null outside a lookahead scope; a root is its own. */
    public final p0_2 kt_2;
    /** The layout delegate (LayoutNode.layoutDelegate). */
    public final Delegate sj;

    public p0_2(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.w3 = new Nodes(layoutNode);
        LayoutNode root = layoutNode.getLookaheadRoot$ui_release();
        this.kt_2 = root == null ? null : root == layoutNode ? this : new p0_2(root);
        this.sj = new Delegate(layoutNode);
    }

    /** The parent node (LayoutNode.parent), null for the root. */
    public p0_2 tK() {
        LayoutNode parent = layoutNode.getParent$ui_release();
        return parent != null ? new p0_2(parent) : null;
    }

    /** Compose's LayoutNodeLayoutDelegate: n, whether the node is detached from its parent's lookahead pass. */
    public static final class Delegate {
        public final boolean n;

        Delegate(LayoutNode layoutNode) {
            this.n = layoutNode.getLayoutDelegate$ui_release().getDetachedFromParentLookaheadPass$ui_release();
        }
    }

    /** Compose's NodeChain of a layout node: aM is its outer coordinator. */
    public static final class Nodes {
        public final w3.Coordinator aM;

        Nodes(LayoutNode layoutNode) {
            this.aM = new w3.Coordinator(layoutNode.getNodes$ui_release().getOuterCoordinator$ui_release());
        }
    }
}
