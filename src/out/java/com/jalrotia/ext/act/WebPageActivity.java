/*
 * Shows a web page in a WebView, chosen by the "open_url_type" intent extra. Type 1 loads the
 * terms URL and every other value loads the privacy URL, both from the WebUrlProvider that
 * AppJoint returns. The skip button is hidden and the close button finishes the page.
 */
package com.jalrotia.ext.act;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.appjoint.AppJoint;

import listener.FinishOnClickListener;

import web.WebUrlProvider;

import statusbar.StatusBarHelper;

import mvp.BaseContentActivity;

import format.ImplErrorFormatter;

public final class WebPageActivity extends BaseContentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.apply(this);
        setContentView(R.layout.l7h);

        View closeButton = findViewById(R.id.nd7);
        View skipButton = findViewById(R.id.ndc);
        WebView webView = (WebView) findViewById(R.id.m56);
        // Each view is null-checked, so a layout without one of these ids still opens.
        if (skipButton != null) {
            skipButton.setVisibility(View.GONE);
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(new FinishOnClickListener(this, 15));
        }

        if (webView != null) {
            // DOM storage is switched on before any URL is loaded.
            webView.getSettings().setDomStorageEnabled(true);

            // A missing extra gives DEFAULT_TYPE 0, which falls to the last branch and loads the
            // privacy URL.
            int type = getIntent().getIntExtra("open_url_type", DEFAULT_TYPE);
            if (type == 1) {
                Object service = AppJoint.instance.service(WebUrlProvider.class);
                // With no WebUrlProvider registered in AppJoint this throws IllegalStateException
                // instead of showing a blank page.
                if (service == null) {
                    String message = ImplErrorFormatter.build(WebUrlProvider.class, new StringBuilder("Need impl "), " interface").toString();
                    throw new IllegalStateException(message);
                }
                String url = ((WebUrlProvider) service).getTermsUrl();
                webView.loadUrl(url);
            } else if (type == 2) {
                Object service = AppJoint.instance.service(WebUrlProvider.class);
                if (service == null) {
                    String message = ImplErrorFormatter.build(WebUrlProvider.class, new StringBuilder("Need impl "), " interface").toString();
                    throw new IllegalStateException(message);
                }
                String url = ((WebUrlProvider) service).getPrivacyUrl();
                webView.loadUrl(url);
            } else {
                // Any type other than 1 or 2 ends here and loads the same privacy URL as type 2.
                Object service = AppJoint.instance.service(WebUrlProvider.class);
                if (service == null) {
                    String message = ImplErrorFormatter.build(WebUrlProvider.class, new StringBuilder("Need impl "), " interface").toString();
                    throw new IllegalStateException(message);
                }
                String url = ((WebUrlProvider) service).getPrivacyUrl();
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Default for "open_url_type" when the intent does not carry it.
     */
    public static final int DEFAULT_TYPE = 0;
}
