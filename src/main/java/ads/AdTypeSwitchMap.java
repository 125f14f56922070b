/*
 * Builds a lookup table indexed by AdType ordinal and sized to the enum's constant count. Ordinal
 * 0 holds 1 and ordinal 1 holds 2; every other entry stays 0.
 */
package ads;

import com.ixbevia.nextlibabc.data.model.AdType;

public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$adtype$AdType;

    static {
        int[] mapping = new int[AdType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adtype$AdType = mapping;
    }
}
