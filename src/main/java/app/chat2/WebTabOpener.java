/*
 * Turns a tab index into WebPageActivity's page URL with a query suffix and the index appended,
 * and opens that URL in WebPageActivity.
 */
package app.chat2;

import app.match.notify.WebPageActivity;

import app.resolver.TextResolver;

import text.StringDecoder;

import android.content.Context;

public final class WebTabOpener implements TextResolver {

    @Override
    public final String getText(int index) {
        return WebPageActivity.PAGE_URL + StringDecoder.stripNoiseChars("?ta$b=") + index;
    }

    @Override
    public final void show(int index, Context context) {
        String value = WebPageActivity.TAG;
        // The URL is rebuilt through getText, so the page opened always matches the text resolved
        // for the same index.
        WebPageActivity.Launcher.start(context, getText(index), false, null, null, null, 60);
    }
}
