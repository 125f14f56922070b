/*
 * Builds a lookup table indexed by SettingType ordinal and sized to the enum's constant count.
 * Ordinal 2 holds 1, ordinal 4 holds 2 and ordinal 3 holds 3; every other entry stays 0.
 */
package app.settings.ui;

import com.jalmelia.fakeimess.utils.SettingType;

public abstract class SettingTypeMapMulti {
    public static final int[] $SwitchMap$com$jalmelia$fakeimess$utils$SettingType;

    static {
        int[] mapping = new int[SettingType.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalmelia$fakeimess$utils$SettingType = mapping;
    }
}
