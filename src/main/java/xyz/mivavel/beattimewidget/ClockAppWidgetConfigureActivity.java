/*
 * Shows the setup screen for a newly placed widget. onCreate marks the result as cancelled and
 * loads a WebView page named by a string resource, applying a darkening call in night mode when
 * supported. It lists color choices in a four-column grid backed by ColorAdapter and wires the
 * button to clickListener. Finally it reads the widget id from the launch intent, finishing at
 * once if none is present. The adapter and click listener both receive this activity, whose public
 * adapter and appWidgetId fields are set here.
 */
package xyz.mivavel.beattimewidget;

import T.e_2;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.ColorAdapter;
import config.ConfigureClickListener;

import e0.j_2;

/**
 * The configuration screen for the {@link ClockAppWidget ClockAppWidget} AppWidget.
 */
public class ClockAppWidgetConfigureActivity extends Activity {

    public ColorAdapter adapter;
    /**
     * Stays INVALID_APPWIDGET_ID unless the launch extras carry a widget id.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Created with the activity, before onCreate runs, so it exists when the button is wired up.
     */
    public final ConfigureClickListener clickListener = new ConfigureClickListener(0, this);

    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Setting the result first means a back press or early finish tells the host that no
        // widget was configured.
        setResult(RESULT_CANCELED);

        setContentView(R.layout.clock_app_widget_configure);
        var url = this.getResources().getString(R.string.configure_url);
        var webView = (WebView) findViewById(R.id.web_view);
        // Check if the system is in night mode
        int currentNightMode = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES && e_2.A("ALGORITHMIC_DARKENING")) {
            // Apply the algorithmic darkening setting to the web view
            l0.a_2.a(webView.getSettings());
        }
        webView.loadUrl(url);
        var recyclerView = (RecyclerView) findViewById(R.id.widget_configure_colors);
        recyclerView.setHasFixedSize(true);
        // The second argument gives four columns of color choices per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ColorAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new j_2());

        findViewById(R.id.widget_configure_button).setOnClickListener(clickListener);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // Without a valid widget id there is nothing to configure, so the screen closes even
        // though its views were already built.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
    }
}
