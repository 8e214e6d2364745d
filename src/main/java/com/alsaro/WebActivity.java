/*
 * Shows the page named by the "url" intent extra in a WebView, with a progress bar while pages
 * load. The WebViewClient created in onCreate calls showProgress when a page starts and
 * hideProgress when it finishes. Both helpers find the bar through findCachedView's per-id cache.
 * Up navigation closes the activity.
 */
package com.alsaro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public final class WebActivity extends AppCompatActivity {
    public HashMap<Integer, View> viewCache;

    /**
     * Hides the bar as GONE, so it takes no space once loading ends.
     */
    public static final void hideProgress(WebActivity activity) {
        View bar = activity.findCachedView(R.id.progressBar);
        bar.setVisibility(View.GONE);
    }

    /**
     * Called from onPageStarted, so the bar reappears on each new navigation.
     */
    public static final void showProgress(WebActivity activity) {
        View bar = activity.findCachedView(R.id.progressBar);
        bar.setVisibility(View.VISIBLE);
    }

    // Looks a view up once and remembers it by id.
    public View findCachedView(int id) {
        // Cache built on first use. A null lookup is stored, but it is looked up again next time.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web);
        Intent intent = getIntent();
        Bundle extras;
        String url = null;
        // url stays null when there is no intent, no extras, or no "url" key.
        if (!(intent == null || (extras = intent.getExtras()) == null)) {
            url = extras.getString("url");
        }
        WebView webView = (WebView) findCachedView(R.id.webView);
        // A missing url is loaded as the empty string.
        if (url == null) {
            url = "";
        }
        webView.loadUrl(url);
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                WebActivity.hideProgress(WebActivity.this);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                WebActivity.showProgress(WebActivity.this);
                super.onPageStarted(view, url, favicon);
            }
        };
        webView.setWebViewClient(client);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() closes this screen before the parent handles the up action.
        finish();
        return super.onSupportNavigateUp();
    }
}
