/*
 * Two public static integer arrays of attribute ids, holding two and seven entries.
 */
package app.attrs;

public abstract class ThemeAttrs
{
	public static final int[] iconAttrIds = {
			2130903695, 2130904126
	};
	public static final int[] colorAttrIds = {
			16842931, 2130903707, 2130903708, 2130903709, 2130903758, 2130903768, 2130903769
	};
}
