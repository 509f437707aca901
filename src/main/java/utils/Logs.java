package utils;

/**
 * The app's tagged debug log (app.support.Logger) under the names the loading text view logs by:
 * a tag, and the logger whose static log writes a line under it.
 */
public final class Logs {

    private Logs() {
    }

    public static final class LogTag {
        public final app.support.Logger.LogTag tag;

        public LogTag(String name) {
            this.tag = new app.support.Logger.LogTag(name);
        }
    }

    public static final class Logger {

        private Logger() {
        }

        public static void log(LogTag tag, String text) {
            app.support.Logger.log(tag.tag, text);
        }
    }
}
