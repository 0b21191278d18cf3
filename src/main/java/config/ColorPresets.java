/*
 * Holds the fixed, ordered table of color presets that the configure screen lists and the widget
 * reads. A saved id is an index into this table, so reordering or removing entries changes what
 * already-saved ids show. An id at or beyond the length is outside the table.
 */
package config;

import android.graphics.Color;

import style.ColorStyle;

import xyz.mivavel.beattimewidget.R;

/**
 * The widget's color presets; a preset's id is its index.
 */
public abstract class ColorPresets
{
	/**
	 * Twelve entries, ids 0 to 11; the widget tests expect id 6 to give green on main_bg_seven and
	 * id 9 yellow on main_bg_ten.
	 */
	public static final ColorStyle[] presets = {
			new ColorStyle(Color.WHITE, R.drawable.main_bg_one),
			new ColorStyle(Color.BLACK, R.drawable.main_bg_two),
			new ColorStyle(Color.BLACK, R.drawable.main_bg_three),
			new ColorStyle(Color.WHITE, R.drawable.main_bg_four),
			new ColorStyle(Color.WHITE, R.drawable.main_bg_five),
			new ColorStyle(Color.WHITE, R.drawable.main_bg_six),
			new ColorStyle(Color.GREEN, R.drawable.main_bg_seven),
			new ColorStyle(Color.BLACK, R.drawable.main_bg_eight),
			new ColorStyle(Color.WHITE, R.drawable.main_bg_nine),
			new ColorStyle(Color.YELLOW, R.drawable.main_bg_ten),
			new ColorStyle(Color.WHITE, R.drawable.main_bg_eleven),
			new ColorStyle(Color.BLACK, R.drawable.main_bg_twelve),
	};
}
