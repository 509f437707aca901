package app.text;

/**
 * Messages naming a class between a decoded prefix and suffix, built in the builder given, under
 * the names the missed-call job (app.call.report.ShowMissedCallJob: build) and the game view's
 * dispatching listener (app.view.DispatchingListener: format) build their "need impl" errors by;
 * both hand on to {@link MessageFormatter#buildMessage}.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }

    public static String format(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix);
    }
}
