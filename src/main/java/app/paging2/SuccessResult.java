package app.paging2;

import java.util.Map;

/** A successful result under the name the RPC first-item calls build; see Success. */
public final class SuccessResult<T> extends Success<T> {

    public SuccessResult(T value, long timestamp, Map<String, String> headers) {
        super(value, timestamp, headers);
    }
}
