package mapper;

import com.netease.nimlib.util.CollectionUtils;

/**
 * A value transform chosen by kind (a lambda of the IM SDK's code): 3 gives an account's text, as
 * the team update handler collects the accounts of a member change.
 */
public final class UserContentBinding implements CollectionUtils.ValueTransform<Object, Object> {
    private final int kind;

    public UserContentBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object item) {
        return item == null ? null : String.valueOf(item);
    }
}
