/*
 * Checks, under Robolectric, how ChipAccessibilityHelper exposes a Chip to accessibility. The
 * helper's l lists the virtual view ids, 0 always and 1 for the close icon only in some states.
 * The node provider then gives each id its content description. A last test requires every public
 * int[] field of AttrIds and ThemeAttrs to be strictly ascending.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.attrs.ThemeAttrs;
import app.styles.AttrIds;

@RunWith(RobolectricTestRunner.class)
public class ChipAccessibilityHelperTest {
    private final Chip chip = new Chip(RuntimeEnvironment.getApplication());

    /**
     * Calls the helper's l to collect the current virtual view ids into a fresh list.
     */
    private List<Integer> ids() {
        ArrayList<Integer> ids = new ArrayList<>();
        ((ChipAccessibilityHelper) chip.getAccessibilityDelegate()).l(ids);
        return ids;
    }

    private String description(int id) {
        AccessibilityNodeProvider nodes = chip.getAccessibilityNodeProvider();
        // String.valueOf turns a null description into the text "null", so expecting "" means the
        // node's description was set to an empty string.
        return String.valueOf(nodes.createAccessibilityNodeInfo(id).getContentDescription());
    }

    @Test
    public void closeIconIsAVirtualViewOnlyWhenShownWithAListener() {
        assertEquals(List.of(0), ids());
        // Setting e.K alone still leaves only id 0; the listener h must also be set before id 1
        // appears.
        chip.e.K = true;
        assertEquals(List.of(0), ids());
        chip.h = view -> { };
        assertEquals(List.of(0, 1), ids());
        chip.e.K = false;
        assertEquals(List.of(0), ids());
    }

    @Test
    public void closeIconNodeIsDescribedAndOtherIdsAreEmpty() {
        chip.setText("Beat");
        assertEquals("Remove Beat", description(1));
        // With empty text the built description is just Remove, with no trailing space.
        chip.setText("");
        assertEquals("Remove", description(1));
        // A close-icon description that is set replaces the built Remove text.
        chip.closeIconContentDescription = "Close";
        assertEquals("Close", description(1));
        assertEquals("", description(0));
    }

    @Test
    public void attributeTablesAreStrictlyAscending() throws IllegalAccessException {
        for (Class<?> tables : List.of(AttrIds.class, ThemeAttrs.class)) {
            for (Field field : tables.getFields()) {
                // get(null) reads the static field, and every public field is cast to int[], so a
                // field of another type fails with ClassCastException. Example: [1, 3, 3] fails at
                // index 2.
                int[] ids = (int[]) field.get(null);
                for (int i = 1; i < ids.length; i++) {
                    assertTrue(field.getName() + "[" + i + "]", ids[i - 1] < ids[i]);
                }
            }
        }
    }
}
