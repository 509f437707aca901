package chat.beltevik.videocall;

/**
 * Binding resource ids of the app's bindable properties and binding variables, as the bindings
 * compare them. Only the names the code uses are here: select is the id RatingStarBinding and the
 * bag item bindings watch for an item's isSelect.
 */
public class BR {

    public static final int _all = 0;

    public static final int select = 21;
}
