/*
 * Carries the current time-message index, the list of all time messages and an update flag as an
 * immutable value, with equality, hashing and text built from all three fields.
 */
package app.preview;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimePreviewModel {
    public final int curTimeMessageIndex;
    public final List allTimeMessage;
    public final boolean isUpdate;

    public DateTimePreviewModel(int curTimeMessageIndex, List allTimeMessage, boolean isUpdate) {
        Intrinsics.checkNotNullParameter(allTimeMessage, "allTimeMessage");
        this.curTimeMessageIndex = curTimeMessageIndex;
        this.allTimeMessage = allTimeMessage;
        this.isUpdate = isUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimePreviewModel)) {
            return false;
        }
        DateTimePreviewModel otherModel = (DateTimePreviewModel) other;
        // The lists are compared with equals, so two models holding different list objects with
        // equal contents are equal.
        return this.curTimeMessageIndex == otherModel.curTimeMessageIndex
            && Intrinsics.areEqual(this.allTimeMessage, otherModel.allTimeMessage)
            && this.isUpdate == otherModel.isUpdate;
    }

    @Override
    public final int hashCode() {
        // Combines all three fields, so equal models give equal hashes. Example: index 2, list
        // hash 10 and isUpdate true give (10 + 62) * 31 + 1 = 2233.
        return ((this.allTimeMessage.hashCode() + (this.curTimeMessageIndex * 31))
            * 31)
            + (this.isUpdate ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DateTimePreviewModel(curTimeMessageIndex=" + this.curTimeMessageIndex
            + ", allTimeMessage=" + this.allTimeMessage
            + ", isUpdate=" + this.isUpdate + ")";
    }
}
