/*
 * Draws a home-screen widget showing the time of day as a beat count. updateAllWidgets computes
 * the beat from the current GMT+1 time and looks up each instance's color preset in shared
 * preferences. It then pushes fresh RemoteViews to every placed instance. onEnabled schedules an
 * inexact repeating alarm that broadcasts "AUTO_UPDATE" back to this provider, and onDisabled
 * cancels it. onReceive and onUpdate both redraw all instances.
 */
package xyz.mivavel.beattimewidget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.RemoteViews;

import config.ColorPresets;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import style.ColorStyle;

/**
 * Implementation of App Widget functionality.
 */
public class ClockAppWidget extends AppWidgetProvider
{
	/**
	 * Appending a widget id gives the preference key under which that widget's preset index is
	 * stored.
	 */
	public static final String keyPrefix = "xyz.mivavel.beattimewidget.PREFIX_";
	/**
	 * Shared by onEnabled and onDisabled so both build matching PendingIntents.
	 */
	public static final int requestCode = 0;
	public static void updateAllWidgets(Context context) {
		ComponentName widget = new ComponentName(context, ClockAppWidget.class);
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
		// Every instance of this provider is redrawn, not only the ids passed to onUpdate.
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widget);
		for (int appWidgetId : appWidgetIds) {
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget);
			// The time zone is fixed at GMT+1 regardless of the device zone.
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+1"));
			int secondsOfDay = 3600 * calendar.get(Calendar.HOUR_OF_DAY) + 60 * calendar.get(Calendar.MINUTE) + calendar.get(Calendar.SECOND);
			// A day of 86400 seconds splits into 1000 beats of 86.4 s each. For example, 12:00:00
			// gives 43200 / 86.4 = 500, shown as "@500". 23:59:59 gives 999.98, which truncates to
			// 999, and beat 5 pads to "@005".
			String beat = String.format(Locale.getDefault(), "@%03d", (int)(secondsOfDay / 86.4));
			int colorId = preferences.getInt(keyPrefix + appWidgetId, -1);
			// -1 is the default when no key exists, meaning no preset was chosen.
			if (colorId != -1)
			{
				ColorStyle color;
				if (colorId >= 0 && colorId < ColorPresets.presets.length)
				{
					color = ColorPresets.presets[colorId];
				}
				else
				{
					// An out-of-range index leaves text color and background unset, so the
					// layout's own styling stays.
					color = null;
				}
				if (color != null)
				{
					views.setInt(R.id.widget, "setTextColor", color.textColor);
					views.setInt(R.id.widget, "setBackgroundResource", color.backgroundResource);
				}
			}
			else
			{
				// Widgets with no stored preset get white text on main_bg_five.
				views.setInt(R.id.widget, "setTextColor", Color.WHITE);
				views.setInt(R.id.widget, "setBackgroundResource", R.drawable.main_bg_five);
			}
			views.setTextViewText(R.id.widget, beat);
			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {

	}

	@Override
	public void onEnabled(Context context) {
		Context applicationContext = context.getApplicationContext();
		Intent intent = new Intent(applicationContext, ClockAppWidget.class);
		intent.setAction("AUTO_UPDATE");
		// FLAG_CANCEL_CURRENT replaces any pending intent with the same intent and request code.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(applicationContext, requestCode,
				intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
		if(alarmManager != null) {
			// The first alarm is due now, then repeats about every 60 s. It may be batched and
			// does not wake the device, so updates can lag.
			alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), 60000, pendingIntent);
		}
	}

	@Override
	public void onDisabled(Context context) {
		Context applicationContext = context.getApplicationContext();
		Intent intent = new Intent(applicationContext, ClockAppWidget.class);
		intent.setAction("AUTO_UPDATE");
		// Built identically to the one in onEnabled so that AlarmManager.cancel matches the
		// scheduled alarm.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(applicationContext, requestCode,
				intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
		if (alarmManager != null) {
			alarmManager.cancel(pendingIntent);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The superclass dispatches the standard widget broadcasts to onUpdate, onEnabled,
		// onDisabled and onDeleted.
		super.onReceive(context, intent);
		if("AUTO_UPDATE".equals(intent.getAction())) {
			updateAllWidgets(context);
		}
	}
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		updateAllWidgets(context);
	}
}
