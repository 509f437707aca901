package chat.beltevik.videocall.gqyvlpibiw22w.Zvqia_ubEO.eHHn;

/**
 * A listener type that Ttuunwvldy4eActivity implements; it declares no callbacks of its own.
 */
public interface CallEventListener {
}
