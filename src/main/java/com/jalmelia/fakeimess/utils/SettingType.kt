/*
 * Enumerates setting kinds and makes them Parcelable by writing each constant's name to the
 * Parcel; the CREATOR that reads them back comes from ParcelCreator.
 */
package com.jalmelia.fakeimess.utils

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

enum class SettingType : Parcelable {
    AppHeader, StatusBarTime, NetWork, WifiSignal, MobileSignal, Battery, MessageHeader, GeneralHeader, Policy, TermOfService, ShareApp, RateUs, ContactUs;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingType> = ParcelCreator(22)
    }
}
