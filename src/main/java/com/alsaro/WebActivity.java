package com.alsaro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Shows the page given in the "url" extra, with a progress bar visible while each page loads.
 */
public final class WebActivity extends AppCompatActivity {
    public HashMap _$_findViewCache;

    /**
     * 8 is View.GONE, so the bar takes no space once loading ends.
     */
    public static final void hideProgress(WebActivity activity) {
        ProgressBar bar = (ProgressBar) activity.findCachedView(R.id.progressBar);
        bar.setVisibility(8);
    }

    /**
     * 0 is View.VISIBLE.
     */
    public static final void showProgress(WebActivity activity) {
        ProgressBar bar = (ProgressBar) activity.findCachedView(R.id.progressBar);
        bar.setVisibility(0);
    }

    // Looks a view up once and remembers it by id.
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web);
        Intent intent = getIntent();
        Bundle extras;
        String str = null;
        // Either a missing intent or an intent without extras leaves the url null.
        if (!(intent == null || (extras = intent.getExtras()) == null)) {
            str = extras.getString("url");
        }
        WebView webView = (WebView) findCachedView(R.id.webView);
        // A missing url is turned into an empty string so loadUrl always receives a value.
        if (str == null) {
            str = "";
        }
        webView.loadUrl(str);
        WebViewClient local = new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                WebActivity.hideProgress(WebActivity.this);
                super.onPageFinished(webView, str);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                WebActivity.showProgress(WebActivity.this);
                super.onPageStarted(webView, str, bitmap);
            }
        };
        // The client is set after loadUrl, so the progress callbacks may miss the very first page
        // start.
        WebView webView2 = (WebView) findCachedView(R.id.webView);
        webView2.setWebViewClient(local);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes this screen rather than moving to a parent activity.
        finish();
        return super.onSupportNavigateUp();
    }
}
