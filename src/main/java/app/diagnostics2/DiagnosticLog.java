/*
 * Keeps one shared Logger, built on first use with enabled and debugLoggable both set to false,
 * and offers helpers that add a fixed prefix to a message and send it through a TaggedLogger.
 * getInstance uses double-checked locking on LOCK together with the volatile field, so concurrent
 * first calls build only one Logger. logInfo goes through the TaggedLogger's debug method.
 * logWarning and logError call the wrapped logger directly with the TaggedLogger's module and tag
 * and the explicit values 4 and 5.
 */
package app.diagnostics2;

import app.camera.impl.LongAppender;

import format.StringFormatter;

import app.text.StringDecoder;

import logging.Logger;

import logging.TaggedLogger;

public final class DiagnosticLog {
    /**
     * Public and writable, so other code can read or replace it. Being volatile lets the unlocked
     * first check in getInstance see a logger that was published under LOCK.
     */
    public static volatile Logger instance;
    public static final Object LOCK = new Object();

    /** getInstance under the name the event request builds its logger by. */
    public static Logger getLogger() {
        return getInstance();
    }

    public static Logger getInstance() {

        // The outer check skips the lock once a logger exists. The inner check stops a thread that
        // lost the race from replacing the logger another thread has just built.
        if(instance == null) {
            synchronized(LOCK) {

                if(instance == null) {
                    Logger logger = new Logger();
                    logger.enabled = false;
                    logger.debugLoggable = false;
                    // Assigned only after both flags are set, so a thread reading the volatile
                    // field never sees a logger whose flags are still unset.
                    instance = logger;
                }
            }
        }
        return instance;
    }

    public static void logInfo(TaggedLogger taggedLogger, String message) {
        // The message is appended after the decoded prefix. The level is left to
        // TaggedLogger.debug, unlike the two methods below.
        taggedLogger.debug(StringDecoder.decode("Koc$hav%a D&iag'nos(tic) - ") + message);
    }

    /** logInfo under the name the init job (app.settings.InitJob) logs its send and completion by. */
    public static void log(TaggedLogger taggedLogger, String message) {
        logInfo(taggedLogger, message);
    }

    public static void logWarning(TaggedLogger taggedLogger, String message) {
        String text = LongAppender.appende("Koc$hav%a D&iag'nos(tic) - ", new StringBuilder(), message);
        String tag = taggedLogger.tag;
        String module = taggedLogger.module;
        taggedLogger.logger.log(module, tag, 4, text);
    }

    public static void logError(TaggedLogger taggedLogger, String subject, String detail) {
        // The subject is passed through StringFormatter.format before being joined with the
        // detail, and then logged with the value 5.
        String text = LongAppender.appende(" fa$ilu%re,& ", StringFormatter.format(subject), detail);
        String tag = taggedLogger.tag;
        taggedLogger.logger.log(taggedLogger.module, tag, 5, text);
    }
}
