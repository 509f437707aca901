package app.main2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Told the upload's progress as (bytes sent, bytes in all); IxreVioViewModel.uploadFile keeps it
 * on its continuation as the Function2 it is.
 */
public interface UploadCallback extends Function2<Long, Long, Unit> {
}
