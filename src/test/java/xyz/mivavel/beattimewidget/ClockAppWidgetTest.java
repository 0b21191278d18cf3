/*
 * Drives ClockAppWidget and its configure activity under Robolectric's app widget manager. The
 * helpers work together: place creates a widget from R.layout.app_widget, and save writes a preset
 * id the way ConfigureClickListener does. assertLook then reads back the rendered view's text
 * colour and background resource. The tests cover the default look and beat time, saved presets
 * including one past the table, the alarm scheduled on enable and cancelled on disable, and the
 * configure screen's result codes.
 */
package xyz.mivavel.beattimewidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.LocalTime;
import java.time.ZoneOffset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class ClockAppWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every helper goes through this one shadow, so widgets created by place can be read back with
     * getViewFor.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private int place() {
        return widgets.createWidget(ClockAppWidget.class, R.layout.app_widget);
    }

    /**
     * Uses the same preference file name and key as ConfigureClickListener, so the widget reads
     * the value as if the configure screen had saved it.
     */
    private void save(int widgetId, int preset) {
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putInt(ClockAppWidget.keyPrefix + widgetId, preset).commit();
    }

    /** Asserts the widget's text colour and background drawable. */
    private void assertLook(int widgetId, int textColor, int background) {
        TextView widget = (TextView) widgets.getViewFor(widgetId);
        assertEquals(textColor, widget.getCurrentTextColor());
        // getCreatedFromResId gives the drawable resource the background was inflated from, which
        // is how a preset's backgroundResource is compared.
        assertEquals(background, shadowOf(widget.getBackground()).getCreatedFromResId());
    }

    private static int beatNow() {
        // Seconds since midnight in UTC+1, divided by 86.4 and truncated: 12:00:00 gives 43200 /
        // 86.4 = 500.
        return (int) (LocalTime.now(ZoneOffset.ofHours(1)).toSecondOfDay() / 86.4);
    }

    @Test
    public void withNothingSavedShowsTheUtcPlusOneBeatWhiteOnMainBgFive() {
        // Sampling the beat before and after placing the widget lets the check pass when a beat
        // boundary falls between the two samples.
        int before = beatNow();
        int id = place();
        int after = beatNow();
        String text = ((TextView) widgets.getViewFor(id)).getText().toString();
        // The pattern needs exactly three digits, so a beat such as 42 must be shown as @042 for
        // this check to pass.
        assertTrue(text, text.matches("@\\d{3}"));
        int beat = Integer.parseInt(text.substring(1));
        assertTrue(text, beat == before || beat == after);
        // With nothing saved, the look matches preset 4: white on main_bg_five.
        assertLook(id, Color.WHITE, R.drawable.main_bg_five);
    }

    @Test
    public void savedPresetGivesItsColoursAndAnIdOutOfRangeLeavesTheLayouts() {
        // Makes each update rebuild the view from the layout, so a widget that gets no preset
        // shows the layout's own values rather than an earlier look.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        int chosen = place();
        int outside = place();
        save(chosen, 6);
        // 12 is one past the last preset id, 11.
        save(outside, 12);
        ClockAppWidget.updateAllWidgets(app);
        assertLook(chosen, Color.GREEN, R.drawable.main_bg_seven);
        TextView widget = (TextView) widgets.getViewFor(outside);
        // The widget whose id is outside the table keeps what the layout sets: black text on a
        // 0xFFEEEEEE colour background.
        assertEquals(Color.BLACK, widget.getCurrentTextColor());
        assertEquals(0xFFEEEEEE, ((ColorDrawable) widget.getBackground()).getColor());
    }

    @Test
    public void enablingSchedulesTheAutoUpdateAlarmThatRedrawsAndDisablingCancelsIt() {
        TextView widget = (TextView) widgets.getViewFor(place());
        // Clearing the text lets the final check prove that the alarm's redraw wrote a new beat.
        widget.setText("");
        ClockAppWidget provider = new ClockAppWidget();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // Firing the alarm posts the broadcast to the main looper, so the looper must be idled
        // before the text is read.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(widget.getText().toString().matches("@\\d{3}"));
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        // Disabling must cancel the alarm, leaving nothing scheduled.
        assertNull(alarms.peekNextScheduledAlarm());
    }

    // The configure screen

    private Activity open(Intent intent) {
        // setup runs create, start and resume, so by the time the activity is returned it has
        // already checked its intent.
        return Robolectric.buildActivity(ClockAppWidgetConfigureActivity.class, intent).setup().get();
    }

    /**
     * A preset of -1 skips the tap, so adapter.chosen stays -1, and -1 is what gets saved.
     */
    private Activity confirm(int widgetId, int preset) {
        Activity screen = open(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        ViewGroup colors = screen.findViewById(R.id.widget_configure_colors);
        if (preset >= 0) {
            colors.getChildAt(preset).performClick();
            // The tapped item gains the check mark, so its text must differ from item 0's; this
            // check therefore only works for a preset other than 0.
            assertNotEquals(((TextView) colors.getChildAt(0)).getText(), ((TextView) colors.getChildAt(preset)).getText());
        }
        screen.findViewById(R.id.widget_configure_button).performClick();
        // ConfigureClickListener calls finish, which isFinishing then reports.
        assertTrue(screen.isFinishing());
        return screen;
    }

    @Test
    public void withoutAWidgetIdTheScreenFinishesCanceled() {
        // Without EXTRA_APPWIDGET_ID the screen must finish at once with RESULT_CANCELED.
        Activity screen = open(new Intent());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void confirmingTheTappedPresetSavesItAndReturnsOkWithTheId() {
        int id = place();
        Activity screen = confirm(id, 9);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // Preset 9 is yellow on main_bg_ten, so the redraw that onClick starts has already applied
        // the saved id.
        assertLook(id, Color.YELLOW, R.drawable.main_bg_ten);
    }

    @Test
    public void confirmingWithNothingChosenGivesTheDefaultLook() {
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        int id = place();
        // The saved 2 is overwritten with -1 on confirm, and -1 must give the default look rather
        // than preset 2's.
        save(id, 2);
        confirm(id, -1);
        assertLook(id, Color.WHITE, R.drawable.main_bg_five);
    }
}
