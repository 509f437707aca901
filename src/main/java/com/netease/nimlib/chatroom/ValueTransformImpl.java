package com.netease.nimlib.chatroom;

import com.netease.nimlib.util.CollectionUtils;

/**
 * Maps a room id to whether its independent mode equals expectedState; a non-String value fails the cast
 * in transform.
 */
public final class ValueTransformImpl implements CollectionUtils.ValueTransform {
    public final boolean expectedState;

    public ValueTransformImpl(boolean expectedState) {
        this.expectedState = expectedState;
    }

    @Override // com.netease.nimlib.util.CollectionUtils.ValueTransform
    public final Object transform(Object obj) {
        return ChatRoomManager.matchesIndependentMode((String) obj, this.expectedState);
    }
}
