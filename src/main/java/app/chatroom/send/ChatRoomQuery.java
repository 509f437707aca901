/*
 * Plain holder of chat room query parameters read through getters: name and tag lists and an
 * optional maximum size, all null by default, plus a total count that starts at 0.
 */
package app.chatroom.send;

import java.util.List;

public final class ChatRoomQuery {
    public int total;
    public List<String> names = null;
    public List<String> tags = null;
    public Integer maxSize = null;

    public final List<String> getNames() {
        return this.names;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final Integer getMaxSize() {
        return this.maxSize;
    }

    public final int getTotal() {
        return this.total;
    }
}
