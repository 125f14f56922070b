package ads;

/**
 * Native ad colour themes; value is the adTheme attribute's value in XML (nativeAdAttrs).
 */
public enum AdTheme {
    Light(0),
    Dark(1);

    public final int value;

    AdTheme(int value) {
        this.value = value;
    }
}
