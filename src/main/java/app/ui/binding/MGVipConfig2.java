package app.ui.binding;

import android.view.View;

/**
 * The game rank entrance's frame include (slot 3 of GameRankEntranceBinding) under the name that
 * binding casts it to: a BasicViewBindingBase, the type AvatarBaseBinding2 keeps it as.
 */
public abstract class MGVipConfig2 extends BasicViewBindingBase {
    public MGVipConfig2(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
