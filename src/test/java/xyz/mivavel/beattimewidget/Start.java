/*
 * Runs as one Robolectric test that prints, rather than asserts, what a user would see at each
 * step. It shows the main page URL, then the widget after confirming a preset on the configure
 * screen, then the widget after an AUTO_UPDATE broadcast, and last a Chip's accessibility nodes.
 * Each step feeds the next: the id of the placed widget is passed to the configure screen, and the
 * same widget is read again after the redraw.
 */
package xyz.mivavel.beattimewidget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeProvider;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chip.ChipAccessibilityHelper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The README's start: the phone's and its user's part. -Dpreset=N picks the preset to tap. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("main page: " + shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Placing the widget through the shadow manager yields the id that the configure intent
        // must carry.
        int id = widgets.createWidget(ClockAppWidget.class, R.layout.app_widget);
        Activity screen = Robolectric.buildActivity(ClockAppWidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, ClockAppWidgetConfigureActivity.class)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        // The preset comes from the system property preset, 0 when it is unset. A value past 11
        // makes getChildAt return null, so the click throws NullPointerException.
        int preset = Integer.getInteger("preset", 0);
        ((RecyclerView) screen.findViewById(R.id.widget_configure_colors)).getChildAt(preset).performClick();
        screen.findViewById(R.id.widget_configure_button).performClick();
        TextView widget = (TextView) widgets.getViewFor(id);
        // getResourceEntryName turns the background's resource id into its name; preset 0, for
        // example, prints main_bg_one.
        System.out.printf("preset %d: result code %d; widget %s, text colour #%08X, background %s%n", preset,
                shadowOf(screen).getResultCode(), widget.getText(), widget.getCurrentTextColor(),
                app.getResources().getResourceEntryName(shadowOf(widget.getBackground()).getCreatedFromResId()));

        // The explicit class sends AUTO_UPDATE straight to ClockAppWidget; idling the main looper
        // lets the receiver run before the text is read.
        app.sendBroadcast(new Intent("AUTO_UPDATE").setClass(app, ClockAppWidget.class));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after AUTO_UPDATE: " + ((TextView) widgets.getViewFor(id)).getText());

        Chip chip = new Chip(main);
        chip.setText("Beat");
        // Id 1 appears among the virtual views only with both e.K and a listener h set, as
        // ChipAccessibilityHelperTest checks.
        chip.e.K = true;
        chip.h = view -> { };
        ArrayList<Integer> ids = new ArrayList<>();
        ((ChipAccessibilityHelper) chip.getAccessibilityDelegate()).l(ids);
        AccessibilityNodeProvider nodes = chip.getAccessibilityNodeProvider();
        // With the text Beat and no close-icon description, node 1 reads Remove Beat.
        System.out.println("chip virtual views " + ids + "; node 1: " + nodes.createAccessibilityNodeInfo(1).getContentDescription());
        // A close-icon description that is set replaces the built Remove text in node 1.
        chip.closeIconContentDescription = "Close the beat chip";
        System.out.println("node 1 with a close-icon description: " + nodes.createAccessibilityNodeInfo(1).getContentDescription());
    }
}
