package app.game3;

/**
 * One game a game session plays (app.ui4.SwitchClickHandler's default kind opens its page): the
 * path of its page, which the click appends to the base it reads from the app settings.
 */
public class GameItem {

    private final String path;

    public GameItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
