/*
 * Immutable holder for one game's id, name, cover, url and tag; the constructor stores each
 * argument as given, with no checks.
 */
package app.live.model;

public final class GameRecord {
    public final int gameId;
    public final String gameName;
    public final String cover;
    public final String url;
    public final String tag;

    public GameRecord(int gameId, String gameName, String cover, String url, String tag) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.cover = cover;
        this.url = url;
        this.tag = tag;
    }
}
