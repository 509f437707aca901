package app.util3;

import strings.AppUtils;

/**
 * 统一日志工具类
 * 提供分类日志记录功能，包括分类日志、调试日志和错误日志
 */
public final class UmLog {

    public static final LogTag errorTag;

    /**
     * 静态初始化块
     * 初始化错误日志标签
     */
    static {
        // This tag is built once when the class loads and reused by logError. Its category goes
        // through LogTag's length cut.
        errorTag = new LogTag(AppUtils.stripNoiseChars("Err$or"));
    }

    /**
     * 记录带分类标签的日志
     *
     * @param category 分类标识
     * @param message  日志消息内容
     */
    public static void logWarning(String category, String message) {
        // 构建完整的日志标签：UM_{category}
        String fullTag = AppUtils.stripNoiseChars("UM_") + category;
        // Unlike LogTag, this tag is never shortened, so a long category produces a tag past the
        // limit that LogTag enforces.
        AppLogger.info(fullTag, message);
    }

    /**
     * 记录调试日志
     * 用于输出调试信息的标准化日志记录
     *
     * @param message 调试日志消息内容
     */
    public static void logDebug(String message) {
        // 调试日志使用固定的UM_b5标签
        String debugTag = AppUtils.stripNoiseChars("UM_").concat("b5");
        AppLogger.instance.d(debugTag, message);
    }

    /**
     * 记录错误日志
     * 记录异常和错误信息的标准化日志处理
     *
     * @param throwable 异常对象
     */
    public static void logError(Throwable throwable) {
        // 输出异常详细信息
        String errorMessage = throwable.getLocalizedMessage();
        // getLocalizedMessage can be null for an exception created without a message, and it is
        // passed on unchanged.
        AppLogger.instance.e(errorTag.toString(), errorMessage);
    }

    /**
     * 日志标签类
     * 用于管理和格式化日志标签，处理标签长度限制和格式化
     */
    public static final class LogTag {
        public final String tag;

        /**
         * 标签最大长度限制
         * 总长度限制为23个字符，需要减去"UM_"前缀的长度
         */
        public static final int MAX_LENGTH = 23 - AppUtils.stripNoiseChars("UM_").length();

        /**
         * 构造日志标签
         *
         * @param category 日志分类标识
         */
        public LogTag(String category) {
            // 构建日志标签：UM_{处理后的分类标识}
            String processedCategory;
            int categoryLength = category.length();
            // Only categories strictly longer than MAX_LENGTH are cut, so one of exactly
            // MAX_LENGTH is kept whole. For example, with a 3-character prefix MAX_LENGTH is 20,
            // and a 25-character category keeps its first 20.
            if (categoryLength - MAX_LENGTH > 0) {
                // 如果分类长度超过限制，截取到最大长度
                processedCategory = category.substring(0, MAX_LENGTH);
            } else {
                // 长度符合要求，使用原分类标识
                processedCategory = category;
            }
            tag = AppUtils.stripNoiseChars("UM_") + processedCategory;
        }

        /**
         * 获取格式化后的标签字符串
         *
         * @return 完整的日志标签字符串
         */
        @Override
        public String toString() {
            return tag;
        }
    }

    /**
     * 标签日志记录器类
     * 提供静态方法进行基于标签的日志输出
     */
    public static final class TagLogger {

        /**
         * 使用指定标签记录日志
         *
         * @param tag     日志标签对象
         * @param message 日志消息内容
         */
        public static void log(LogTag tag, String message) {
            AppLogger.info(tag.toString(), message);
        }

        /**
         * Logs the decoded message under tag and returns the decoded encodedTag, the tag the
         * caller logs its next line under.
         */
        public static String logTag(String message, String tag, String encodedTag) {
            AppLogger.info(tag, AppUtils.stripNoiseChars(message));
            return AppUtils.stripNoiseChars(encodedTag);
        }
    }
}
