/*
 * Supplies accessibility virtual views for a Chip. Method l always lists id 0, and adds id 1 for
 * the close icon when chip.c() holds and the drawable check passes. Method o then fills the node
 * for each id. Only id 1 gets a real description, bounds, an action and an enabled state.
 */
package app.chip;

import M.j_2;

import android.text.TextUtils;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import xyz.mivavel.beattimewidget.R;

public final class ChipAccessibilityHelper extends T.b {
    public final Chip chip;

    
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList virtualViewIds) {
        virtualViewIds.add(0);
        if (chip.c()) {
            e_2 drawable = chip.e;
            // The close icon is a virtual view only when it is shown and has a listener
            if (drawable != null && drawable.K && chip.h != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void o(int virtualViewId, j_2 node) {
        // Any id other than 1, including 0, gets an empty description and Chip.w bounds. It
        // returns before any action or enabled state is set.
        if (virtualViewId != 1) {
            node.a.setContentDescription("");
            node.a.setBoundsInParent(Chip.w);
            return;
        }
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            node.a.setContentDescription(closeIconContentDescription);
        } else {
            // Without an explicit close-icon description, the chip text is formatted into a string
            // resource. Null or empty text becomes "", and trim drops whitespace the template
            // leaves around it.
            CharSequence text = chip.getText();
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            node.a.setContentDescription(chip.getContext().getString(R.string.chip_close_icon_description, text).trim());
        }
        node.a.setBoundsInParent(Chip.a(chip));
        node.b(M.e_2.e);
        // The node's enabled state mirrors the chip, so a disabled chip shows a disabled close
        // action.
        node.a.setEnabled(chip.isEnabled());
    }
}
