/*
 * Covers the More list and the web page it opens. Each row is clicked through tap, which checks
 * the row's analytics event and returns the intent the main screen queued. The @Before method
 * builds a new MainActivity and opens More before every test, with rows 0 to 4 being privacy,
 * feedback, rate, follow and share. WebActivity is then built from the privacy intent, or from a
 * bare intent, to check the URL it loads, its progress bar and the up button.
 */
package com.alsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreAndWebTest extends AppHost {
    /**
     * The app's store link: the rate row opens it and the share text embeds it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.alsaro";
    private MainActivity main;
    private RecyclerView preferences;

    @Before
    public void openMore() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        preferences = openMore(main);
    }

    /** Taps the row, checks the event it logs and returns the intent it starts. */
    private Intent tap(int row, String event) {
        preferences.getChildAt(row).performClick();
        // verify without a mode demands exactly one logEvent with this name, so a test can tap a
        // given row only once.
        verify(analytics).logEvent(eq(event), any(Bundle.class));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachMoreItemLogsAndStartsWhatItOffers() {
        Intent privacy = tap(0, "privacy_policy");
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://policy.example/privacy-policy", privacy.getStringExtra("url"));
        assertEquals("Privacy policy", privacy.getStringExtra("title"));

        // Feedback comes wrapped, so the mailto intent is read from EXTRA_INTENT. The address is
        // the scheme-specific part of its data URI.
        Intent feedback = tap(1, "send_feedback").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());
        assertEquals("contact+android@mail.example", feedback.getData().getSchemeSpecificPart());
        assertEquals("My feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent rate = tap(2, "rate_us");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        // Without the Twitter app installed, follow opens the web profile over https.
        assertEquals("https://twitter.com/sampleaccount", tap(3, "follow_alsaro").getDataString());

        Intent share = tap(4, "share_alsaro");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        // The shared text ends with a space after the store link, and the assertion keeps that
        // space.
        assertEquals("Check out this app to find a laundry near you: " + STORE + " ", text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void followOpensTheTwitterAppWhenItIsInstalled() {
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        // Once com.twitter.android is installed, follow switches to the twitter: scheme and sets
        // FLAG_ACTIVITY_NEW_TASK.
        shadowOf(main.getPackageManager()).installPackage(twitter);
        Intent follow = tap(3, "follow_alsaro");
        assertEquals("twitter://user?screen_name=sampleaccount", follow.getDataString());
        assertTrue((follow.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void thePrivacyPolicyPageLoadsWithProgressWhileLoadingAndUpCloses() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, tap(0, "privacy_policy")).setup().get();
        WebView page = web.findViewById(R.id.webView);
        View progress = web.findViewById(R.id.progressBar);
        assertEquals("https://policy.example/privacy-policy", shadowOf(page).getLastLoadedUrl());

        // The client is driven by hand. Finishing a page hides the progress bar and starting
        // another shows it again, so the order of these two calls decides what each assertion
        // sees.
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageFinished(page, "https://policy.example/privacy-policy");
        assertEquals(View.GONE, progress.getVisibility());
        client.onPageStarted(page, "https://policy.example/terms", null);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Up finishes the activity.
        web.onSupportNavigateUp();
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutAUrlThePageLoadsAnEmptyString() {
        // The intent has no url extra, and the page loads the empty string.
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)).setup().get();
        assertEquals("", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
