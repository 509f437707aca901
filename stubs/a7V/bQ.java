package a7V;

import androidx.webkit.WebResourceErrorCompat;

/**
 * Stand-in for androidx.webkit's WebResourceErrorCompat under its shrunk name (the served library
 * has no class by that name); the web view client (app.web.StateWebViewClient) imports it and takes
 * the real type in its onReceivedError.
 */
public abstract class bQ extends WebResourceErrorCompat {
}
