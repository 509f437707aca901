/*
 * Immutable paging value. It holds the page size limit, the page index num (MusicLoader uses num
 * times limit as the offset) and hasMore, which tells whether another page may exist. Equality and
 * hashing use all three fields.
 */
package app.music;

import app.text.AppUtils;

import app.text.MessageFormatter;

import unnamed.TextAppender;

public final class QueryPage {
    public final int limit;
    public final int num;
    public final boolean hasMore;

    public QueryPage(int limit, int num, boolean hasMore) {
        this.limit = limit;
        this.num = num;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof QueryPage)) {
            return false;
        }
        if(this.limit != ((QueryPage)o).limit) {
            return false;
        }
        if(this.num != ((QueryPage)o).num) {
            return false;
        }
        return this.hasMore == ((QueryPage)o).hasMore;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31 and uses 1231 or 1237 for hasMore true or
        // false. Example: limit 20, num 1, true gives (1 + 620) * 31 + 1231 = 20482.
        return (this.num + this.limit * 0x1F) * 0x1F + (this.hasMore ? 0x4CF : 0x4D5);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decode("Loc$alQ%uer&yPa'ge((lim)it="));
        TextAppender.appendIntAndText(builder, this.limit, ", n$um=");
        TextAppender.appendIntAndText(builder, this.num, ", h$asM%ore&=");
        return MessageFormatter.appendAndClose(builder, this.hasMore, ')');
    }
}
