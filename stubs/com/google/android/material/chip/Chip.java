// Stand-in for Material Components' Chip: a text view with a close icon at its end, exposed to
// accessibility services through ChipAccessibilityHelper.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import app.chip.ChipAccessibilityHelper;
import app.chip.e_2;

public class Chip extends TextView {
    /** Empty bounds. */
    public static final Rect w = new Rect();
    /** The chip drawable. */
    public final e_2 e = new e_2();
    /** The close icon's click listener. */
    public View.OnClickListener h;
    /** The close icon's own description, or null. */
    public CharSequence closeIconContentDescription;

    public Chip(Context context) {
        super(context);
        setAccessibilityDelegate(new ChipAccessibilityHelper(this, this));
    }

    /** Whether the chip has a close icon; e.K tells whether it is shown. */
    public final boolean c() {
        // Always true here, since e is final and set; Material's Chip also requires the drawable
        // to have a close icon.
        return e != null;
    }

    /** The close icon's bounds: a square of the chip's height at its end. */
    public static Rect a(Chip chip) {
        int width = chip.getWidth();
        int height = chip.getHeight();
        return new Rect(width - height, 0, width, height);
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }
}
