package Builders;

import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The message filter SessionReliableHelper hands its dynamic history request. Nothing in the tree
 * shows what it drops: GUESS, it ignores no message (false, the type's default).
 */
public final class BooleanFieldWriter implements IMMessageFilter {
    @Override
    public boolean shouldIgnore(IMMessage message) {
        return false;
    }
}
