/*
 * Pairs a widget text color, an ARGB int, with the drawable resource id used as the background;
 * both are fixed at construction.
 */
package style;

/**
 * A widget color preset: the text color and the background drawable.
 */
public class ColorStyle
{
	public final int textColor;
	public final int backgroundResource;

	public ColorStyle(int textColor, int backgroundResource) {
		this.textColor = textColor;
		this.backgroundResource = backgroundResource;
	}
}
