/*
 * Static, shared int arrays of attribute resource ids, with each array's entries fixed in the
 * order listed.
 */
package navigation.actions;

// Attribute resource id arrays
public abstract class ThemeAttrs {
    public static final int[] checkAttrs = {2130969255};
    public static final int[] dividerAttrs = {2130969203};
    public static final int[] styleAttrs = {16843037, 2130968759, 2130969655, 2130969656};
    public static final int[] switchAttrs = {2130968777};
}
