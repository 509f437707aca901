package app.status;

/**
 * The tracker's rate limit as the init job (app.settings.InitJob) takes it from its job data
 * (app.throttle.RateLimiter implements it).
 */
public interface JobStatus { }
