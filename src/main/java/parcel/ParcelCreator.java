package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmelia.fakeimess.utils.SettingType;

/**
 * The Parcelable creator of SettingType (kind 22): reads the constant back from the name its
 * writeToParcel wrote.
 */
public final class ParcelCreator implements Parcelable.Creator<SettingType> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final SettingType createFromParcel(Parcel parcel) {
        return SettingType.valueOf(parcel.readString());
    }

    @Override
    public final SettingType[] newArray(int size) {
        return new SettingType[size];
    }
}
