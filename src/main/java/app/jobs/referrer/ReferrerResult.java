package app.jobs.referrer;

import app.json3.JsonObjectWrapper;

/**
 * Outcome of one referrer collection, with two JSON bundle forms.
 */
public interface ReferrerResult {
    JsonObjectWrapper toBundle();

    JsonObjectWrapper toPersistedBundle();

    /** 推荐人数据是否以成功结果收集？*/
    boolean isOk();
    /** 推荐人数据是否以任何结果收集？*/
    boolean isGathered();
    /** 推荐人数据检索是否支持？*/
    boolean isSupported();
    /** 记录推荐人的时间 */
    long getGatherTime();

    /**
     * {@link #isOk} and {@link #getGatherTime}, under the names the profile manager checks a
     * stored referrer by (one not collected successfully, as the Meta referrer's isValid reads, or gathered before the
     * install, is dropped).
     */
    default boolean isValid() {
        return isOk();
    }

    default long getTimestampMillis() {
        return getGatherTime();
    }
}
