/*
 * Shows a mobile web page in a WebView with JavaScript on, loading it once in onCreate. The
 * WebViewClient then handles each link: the site's own pages stay in the WebView, while other
 * hosts and the submit and admin-login pages open in an external app through an ACTION_VIEW
 * intent. The back button steps through the WebView's history before it leaves the activity.
 */
package au.com.fendetia;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private WebView myWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the activity's window is
        // created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        myWebView = findViewById(R.id.webView);

        WebSettings webViewSettings = myWebView.getSettings();
        webViewSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webViewSettings.setJavaScriptEnabled(true);
        myWebView.setWebChromeClient(new WebChromeClient());
        myWebView.loadUrl("https://www.app-site.example/app_mobile.php");

        // Site links stay in the WebView; other links and the submit/login pages open in an external app
        myWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // These checks match the text anywhere in the URL, so the two named pages open
                // externally even on the site's own host.
                if((!url.contains("app-site.example")) || (url.contains("mobile_data_submit.php")) || (url.contains("mobile_admin_login.php"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    }
                    catch(ActivityNotFoundException e) {
                        // No app opens this link; stay on the page
                    }
                }
                else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView's own load in both branches, so site pages open
                // only through the loadUrl call above.
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        if(myWebView.canGoBack()) {
            myWebView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }
}
