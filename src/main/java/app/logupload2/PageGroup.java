package app.logupload2;

import app.text.AppUtils;

import java.util.ArrayList;

public final class PageGroup {

    public ArrayList<String> pages;

    public String title;

    /**
     * The main log directory the upload monitor walks for the requested names: the builder's name,
     * as SessionState.getLogDir reads its label for the retrieve monitor.
     */
    public final String getEntry() {
        return title;
    }

    public static final class Builder {

        public String name = AppUtils.stripNoiseChars("");

        public ArrayList<String> items = new ArrayList<>();

        public final PageGroup build() {
            PageGroup page = new PageGroup();
            page.pages = new ArrayList<>();
            AppUtils.stripNoiseChars("");
            // This replaces the empty list made just above, so pages shares the builder's items
            // list and is not a copy.
            page.pages = items;
            page.title = name;
            return page;
        }

    }
}
