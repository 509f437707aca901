package pickresult;

import picker.ResultListener;

/**
 * The picture selector's result listener under the name the chat's video upload passes it by; T
 * is the kind of item picked (LocalMedia).
 */
public interface PickResultCallback<T> extends ResultListener {
}
