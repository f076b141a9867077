/*
 * Robolectric tests that launch the app's launcher activity and check its WebView. They confirm it
 * loads the home page with JavaScript on, keeps same-site links inside while sending other
 * addresses (the submit and admin pages included) to an outside viewer, and uses Back to step
 * through page history before closing. Each test starts with launch(), which rebuilds the activity
 * and resets the shared fields the assertions read.
 */
package au.com.fendetia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String HOME = "https://www.app-site.example/app_mobile.php";

    private Intent launcher;
    private MainActivity activity;

    /**
     * Resolving the launch intent through the package manager also checks that the manifest points
     * the launcher at MainActivity, and setup() runs the lifecycle through resume so the first
     * page load has already happened.
     */
    private WebView launch() {
        launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("au.com.fendetia");
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void opensTheSiteWithJavaScript() {
        WebView webView = launch();
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(HOME, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void keepsSiteLinksAndSendsOthersOut() {
        WebView webView = launch();
        ShadowWebView shadow = shadowOf(webView);
        String page = "https://www.app-site.example/news.php";
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, page));
        assertEquals(page, shadow.getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        for (String url : new String[] {"https://elsewhere.example/",
                "https://www.app-site.example/mobile_data_submit.php",
                "https://www.app-site.example/mobile_admin_login.php"}) {
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, url));
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(url, sent.getDataString());
            // Handing a link out must not change the page, so the last loaded address stays
            // news.php.
            assertEquals(page, shadow.getLastLoadedUrl());
        }
        // With activity checking on, starting an intent that nothing resolves throws, so the next
        // assertion passes only if that failure does not escape shouldOverrideUrlLoading.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "unknown:link"));
    }

    @Test
    public void backStepsThroughHistoryThenCloses() {
        WebView webView = launch();
        shadowOf(webView).pushEntryToHistory(HOME);
        shadowOf(webView).pushEntryToHistory("https://www.app-site.example/news.php");
        activity.onBackPressed();
        // Two history entries make going back possible, so Back calls goBack once instead of
        // finishing.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // A fresh launch has no pushed history, so Back has nowhere to go and closes the activity.
        launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
