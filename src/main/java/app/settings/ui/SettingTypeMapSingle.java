/*
 * Builds a lookup table indexed by SettingType ordinal with a single filled entry. Ordinal 2 holds
 * 1, and every other entry stays 0.
 */
package app.settings.ui;

import com.jalmelia.fakeimess.utils.SettingType;

public abstract class SettingTypeMapSingle {
    public static final int[] $SwitchMap$com$jalmelia$fakeimess$utils$SettingType;

    static {
        int[] mapping = new int[SettingType.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalmelia$fakeimess$utils$SettingType = mapping;
    }
}
