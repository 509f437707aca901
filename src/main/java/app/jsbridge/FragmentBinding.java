/*
 * A WebBridge subclass that adds nothing and passes the activity and upload callback straight up.
 */
package app.jsbridge;

import androidx.fragment.app.FragmentActivity;

public final class FragmentBinding extends WebBridge {
    public FragmentBinding(FragmentActivity fragment, kotlin.jvm.functions.Function1 fileUploadCallback) {
        super(fragment, fileUploadCallback);
    }
}
