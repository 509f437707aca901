/*
 * Holds a host view fixed at construction, plus layout and navigation fields that callers assign
 * later.
 */
package app.util2;

import app.files.HostView;
import app.render.LayoutInfo;

public final class ContextHolder {
    public LayoutInfo layoutParams;
    public Navigator renderState;
    public final HostView host;

    public ContextHolder(HostView host) {
        this.host = host;
    }
}
