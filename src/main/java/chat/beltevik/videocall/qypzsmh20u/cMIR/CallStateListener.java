package chat.beltevik.videocall.qypzsmh20u.cMIR;

/**
 * A listener type that Yyadwo0aActivity implements; it declares no callbacks of its own.
 */
public interface CallStateListener {
}
