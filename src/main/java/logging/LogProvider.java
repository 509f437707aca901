package logging;

/**
 * What hands out the diagnostic log lines, as the event jobs (events2) hold the shared logger
 * before building their tagged loggers from it; logging.Logger is the one kind.
 */
public interface LogProvider {
}
