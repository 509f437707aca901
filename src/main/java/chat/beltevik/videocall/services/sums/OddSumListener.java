package chat.beltevik.videocall.services.sums;

/**
 * A listener type that OddSumService implements; it declares no callbacks of its own.
 */
public interface OddSumListener {
}
