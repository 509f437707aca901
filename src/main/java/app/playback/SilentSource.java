/*
 * Node with pass-through start and stop that reports one child but returns null for every index.
 */
package app.playback;

import app.codec.api.ChildNode;

public final class SilentSource extends BaseNode {
	protected SilentSource() {
		super(null);
	}

	@Override
	public final int getChildCount() {
		return 1;
	}

	@Override
	public final ChildNode getChild(int i) {
		return null;
	}
}
