package xyz.mivavel.beattimewidget;

import T.e_2;

import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;

import e.g;
import e.h_2;
import e.i_2;

import l0.a_2;

public class MainActivity extends i_2 {
    public MainActivity() {
        // Register the base activity's saved state provider and context listener
        this.e.c.e("androidx:appcompat", new g(this));
        h(new h_2(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        var url = this.getResources().getString(R.string.main_url);
        var webView = (WebView) findViewById(R.id.web_view);

        // Check if the system is in night mode
        int currentNightMode = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Darkening is applied only in night mode, and only after the check succeeds. Otherwise
        // the page loads unchanged.
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES && e_2.A("ALGORITHMIC_DARKENING")) {
            // Apply the algorithmic darkening setting to the web view
            a_2.a(webView.getSettings());
        }
        webView.loadUrl(url);
    }
}
