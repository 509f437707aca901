/*
 * Holds a tab's id, title resource id, literal title and tag in final fields, with no validation.
 */
package app.chat.event;

public final class TabInfo {
    public final int id;
    public final int titleRes;
    public final String title;
    public final String tag;

    public TabInfo(int id, int titleRes, String title, String tag) {
        this.id = id;
        this.titleRes = titleRes;
        this.title = title;
        this.tag = tag;
    }
}
