package ak2;

import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;

/**
 * Stand-in: Compose's LookaheadDelegate (androidx.compose.ui.node, internal to Compose) under the
 * shrunk build's short name, as app.util.AppUtils.findRootNode (Compose's rootLookaheadDelegate)
 * walks it: lm is the delegate's coordinator. Hands on to the served Compose classes.
 */
public final class w3 {
    public final LookaheadDelegate delegate;

    public w3(LookaheadDelegate delegate) {
        this.delegate = delegate;
    }

    /** The delegate's coordinator (LookaheadDelegate.coordinator). */
    public Coordinator getLm() {
        return new Coordinator(delegate.getCoordinator());
    }

    /** Compose's NodeCoordinator: lm is its layout node, ZR() its lookahead delegate. */
    public static final class Coordinator {
        public final NodeCoordinator coordinator;

        public Coordinator(NodeCoordinator coordinator) {
            this.coordinator = coordinator;
        }

        public p0_2 getLm() {
            return new p0_2(coordinator.getLayoutNode());
        }

        public w3 ZR() {
            LookaheadDelegate lookahead = coordinator.getLookaheadDelegate();
            return lookahead != null ? new w3(lookahead) : null;
        }
    }
}
