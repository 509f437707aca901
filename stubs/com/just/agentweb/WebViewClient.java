package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served by Maven Central or Google
 * Maven): the platform's android.webkit.WebViewClient, which AgentWeb's own class extends.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
