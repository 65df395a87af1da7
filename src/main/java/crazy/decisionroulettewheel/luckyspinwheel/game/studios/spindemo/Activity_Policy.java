/*
 * Shows the privacy policy page in a WebView with no title bar, loading the URL that
 * SplashActivity.stringCrazyPrivacy returns. The back key simply finishes the activity.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.R;

public class Activity_Policy extends Activity {
    public WebView webView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);


        webView=(WebView) findViewById(R.id.webView) ;
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser.
        webView.setWebViewClient(new WebViewClient());

        // Wide viewport and overview mode together scale the page to fit the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        refreshWebView(webView);

    }

    @Override
    public final void onBackPressed() {
        finish();

    }

    /**
     * Ignores its View argument and loads into the webView field.
     */
    public void refreshWebView(View v){
     webView.loadUrl(SplashActivity.stringCrazyPrivacy());
    }
}
