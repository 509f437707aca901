/*
 * A text-view wrapper subclass whose protected constructor passes null to its parent.
 */
package chat.beltevik.videocall.internal.widget.textview;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

public class VerticalScrollTextView extends PackageImageLayoutInflaterWrapper.TextViewWrapper {

    protected VerticalScrollTextView() {
        super(null);
    }
}
