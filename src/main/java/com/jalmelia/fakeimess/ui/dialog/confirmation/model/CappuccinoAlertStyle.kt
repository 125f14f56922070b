/*
 * Holds an alert's optional title and the labels of its negative and positive buttons, and
 * flattens them to a Parcel and back.
 */
package com.jalmelia.fakeimess.ui.dialog.confirmation.model

import android.os.Parcel
import android.os.Parcelable

class CappuccinoAlertStyle(
    val title: String?,
    val negativeTitle: String,
    val positiveTitle: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(negativeTitle)
        out.writeString(positiveTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CappuccinoAlertStyle> {
        override fun createFromParcel(parcel: Parcel): CappuccinoAlertStyle {
            // Reads the strings in the same order writeToParcel writes them (title, negative,
            // positive); the title may come back null, while the two labels throw if the parcel
            // held null for them.
            return CappuccinoAlertStyle(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CappuccinoAlertStyle?> {
            return arrayOfNulls(size)
        }
    }
}
