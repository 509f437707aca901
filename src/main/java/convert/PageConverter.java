package convert;

import app.paging2.PageInfo2;

import com.beltevik.lib.scommon.Page;

/**
 * The wire page of a model page under the name the photo feed's page loader converts it by; hands
 * on to app.collect.AppUtils.toPage.
 */
public final class PageConverter {
    private PageConverter() {
    }

    public static Page toPage(PageInfo2 info) {
        return app.collect.AppUtils.toPage(info);
    }
}
