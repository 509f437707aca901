package app.lifecycle5;

/**
 * The tracker's profile as the init job (app.settings.InitJob) takes it from its job data: the
 * profile marker that JobData's host is (InstallInfoMarker extends it).
 */
public interface ProfileHost { }
