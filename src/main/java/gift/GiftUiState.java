package gift;

import com.netease.nimlib.database.sqlite.b;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A callback chosen by kind (a lambda of the IM SDK's code): 3 passes one bound argument of a
 * statement (ReportingDatabase.execSqlWithArgs) to the database proxy's argument pass.
 */
public final class GiftUiState implements CollectionUtils.ValueTransform<Object, Object> {

    private final int kind;

    public GiftUiState(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object item) {
        if (kind == 3) {
            return b.b5(item == null ? null : String.valueOf(item));
        }
        throw new IllegalStateException("unknown callback kind " + kind);
    }
}
