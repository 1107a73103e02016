// Stand-in for AgentWeb (com.just.agentweb, Justson/AgentWeb): its WebViewClient, a plain
// android.webkit.WebViewClient the app subclasses.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
