package chat.beltevik.videocall.vspxtkyhr18s.vpYu;

/**
 * A listener type that Gpxqgla4eActivity implements; it declares no callbacks of its own.
 */
public interface ShowcaseEvents {
}
