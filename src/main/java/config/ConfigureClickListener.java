/*
 * Handles the confirm tap of the configure activity. It writes the adapter's chosen preset id to
 * the app's shared preferences under ClockAppWidget.keyPrefix plus the widget id, and asks
 * ClockAppWidget to redraw all widgets. It then returns RESULT_OK with the widget id and closes
 * the screen. apply updates the in-memory preferences at once, so the redraw that follows already
 * reads the new id.
 */
package config;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import xyz.mivavel.beattimewidget.ClockAppWidget;
import xyz.mivavel.beattimewidget.ClockAppWidgetConfigureActivity;

/**
 * The configure screen's confirm button: saves the chosen preset for the widget, redraws the
 * widgets and closes the screen with RESULT_OK.
 */
public class ConfigureClickListener implements View.OnClickListener
{
	public final int id;
	private final ClockAppWidgetConfigureActivity activity;

	public ConfigureClickListener(int id, ClockAppWidgetConfigureActivity activity) {
		this.id = id;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// -1, nothing chosen, leaves the widget's default look.
		activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE)
				.edit()
				.putInt(ClockAppWidget.keyPrefix + activity.appWidgetId, activity.adapter.chosen)
				.apply();
		ClockAppWidget.updateAllWidgets(activity);
		Intent result = new Intent();
		// A host that launched this screen to place a widget keeps the widget only when it gets
		// RESULT_OK with this extra.
		result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
		activity.setResult(Activity.RESULT_OK, result);
		activity.finish();
	}
}
