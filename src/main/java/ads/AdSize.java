package ads;

/**
 * Native ad sizes; value is the adSize attribute's value in XML (nativeAdAttrs), and the ordinal
 * picks the layout (0 banner, 1 medium, other rectangle).
 */
public enum AdSize {
    Small(0),
    Medium(1),
    Rectangle(2);

    public final int value;

    AdSize(int value) {
        this.value = value;
    }
}
