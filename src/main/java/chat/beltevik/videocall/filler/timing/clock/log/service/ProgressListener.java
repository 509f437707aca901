package chat.beltevik.videocall.filler.timing.clock.log.service;

/**
 * A listener type that TimingFillerService implements; it declares no callbacks of its own.
 */
public interface ProgressListener {
}
