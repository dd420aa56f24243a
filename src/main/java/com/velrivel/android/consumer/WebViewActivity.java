/*
 * Hosts a full-screen WebView with JavaScript enabled and loads the "webviewurl" extra. A
 * WebViewClient inspects every navigation the page asks for. When a navigation's address starts
 * with the "webviewreturnurl" extra, its query values go back to the caller and the activity
 * closes. Without a return URL, every navigation loads normally and the screen never sets a result
 * itself.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page of "webviewurl" (titled "mobileurl.label"). Given a "webviewreturnurl", it waits
 * for the page to reach that address and returns RESULT_OK with its "token" as "webviewtoken" and
 * its "error" as "webviewerrorerror".
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        if (getIntent().hasExtra("mobileurl.label")) {
            setTitle(getIntent().getStringExtra("mobileurl.label"));
        }
        // Read once before the client is installed, so every navigation is compared against the
        // same prefix.
        String returnUrl = getIntent().getStringExtra("webviewreturnurl");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // This is a prefix test, so anything after the return address still matches; a
                // return address R matches R followed by ?token=x&error=y.
                if (returnUrl != null && url.startsWith(returnUrl)) {
                    Uri uri = Uri.parse(url);
                    Intent result = new Intent();
                    // getQueryParameter gives null for an absent parameter, so the caller can
                    // receive a null token or error alongside RESULT_OK.
                    result.putExtra("webviewtoken", uri.getQueryParameter("token"));
                    result.putExtra("webviewerrorerror", uri.getQueryParameter("error"));
                    setResult(RESULT_OK, result);
                    finish();
                    // Returning true keeps the WebView from loading the return address itself once
                    // the result is set.
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("webviewurl"));
    }
}
