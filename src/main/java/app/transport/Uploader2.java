package app.transport;

import java.util.ArrayList;
import java.util.List;

import app.network8.CacheMode;
import app.network8.DataFormat;
import app.network8.FakeCallOptions;
import app.network8.PublicParams;
import app.network8.Request2;
import app.network8.RequestProcessor;
import app.network8.Response2;

public interface Uploader2 {

    /**
     * Takes twelve positional arguments; the long token and the String token2 are easy to swap.
     */
    Object submit(long id, long token, String module, String action, CacheMode cacheMode,
                  String token2, PublicParams params, Request2 request, byte[] content,
                  DataFormat format, FakeCallOptions options, kotlin.coroutines.Continuation<? super Response2> cont);

    long isReady();

    void enqueueBatch(List<RequestProcessor> networkAlraRo);

    void flush();
}
