package app.ui.binding;

import android.view.View;

/**
 * The game rank entrance's avatar include (slot 1 of GameRankEntranceBinding) under the name that
 * binding casts it to: a PlainViewBindingBase, the type AvatarBaseBinding2 keeps it as.
 */
public abstract class MGVipConfig extends PlainViewBindingBase {
    public MGVipConfig(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
