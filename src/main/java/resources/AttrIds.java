/*
 * Holds two int arrays of attribute ids; the second begins with the platform layout_gravity
 * attribute.
 */
package resources;

public final class AttrIds {
    public static final int[] fontAttrIds = {2130903556, 2130903890};
    public static final int[] widgetAttrIds = {android.R.attr.layout_gravity, 2130903567, 2130903568, 2130903569, 2130903614, 2130903623, 2130903624};
}
