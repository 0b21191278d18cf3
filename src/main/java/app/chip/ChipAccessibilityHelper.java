package app.chip;

import M.j_2;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.chip.e_2;

/**
 * Exposes the chip as up to two virtual accessibility views: id 0 for the chip body and id 1 for
 * its close icon.
 */
public final class ChipAccessibilityHelper extends T.b {
    public final Chip chip;

    
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList arrayList) {
        arrayList.add(0);
        Rect rect = Chip.w;
        Chip chip = this.chip;
        if (chip.c()) {
            e_2 drawable = chip.e;
            // The close icon is a virtual view only when it is shown and has a listener
            if (drawable != null && drawable.K && chip.h != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void o(int i, j_2 node) {
        // Every id other than 1 gets an empty description and the bounds from Chip.w.
        if (i != 1) {
            node.a.setContentDescription("");
            node.a.setBoundsInParent(Chip.w);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            node.a.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            int stringId = 2131689586;
            Object[] formatArgs = new Object[1];
            // Null or empty text becomes "", so the format never prints "null". trim removes the
            // spaces left around the empty argument.
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            formatArgs[0] = text;
            node.a.setContentDescription(context.getString(stringId, formatArgs).trim());
        }
        node.a.setBoundsInParent(Chip.a(chip));
        node.b(M.e_2.e);
        node.a.setEnabled(this.chip.isEnabled());
    }
}
