/*
 * Binder proxy for MeasurementService that turns each call into a Parcel and passes it to the
 * superclass along with a per-method integer. The superclass is built with the remote interface
 * name string. Void methods hand off the parcel without reading anything back. List, String and
 * byte[] methods read their result from a reply parcel and recycle it afterwards. Parcel values
 * are read back in the order they were written, so the write order in each method must match what
 * the receiving side reads.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.q8_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends q8_2 implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final void logEvent(long j, String str, String str2, String str3) {
        // The timestamp goes first as a long, followed by the three strings in argument order,
        // possibly null.
        Parcel data = E();
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        U2(data, 10);
    }

    @Override
    public final void sendConditionalProperty(zzac zzacVar, zzq zzq) {
        Parcel data = E();
        y_2.c(data, zzacVar);
        y_2.c(data, zzq);
        U2(data, 12);
    }

    @Override
    public final void sendAppMetadata(zzq zzq) {
        Parcel data = E();
        y_2.c(data, zzq);
        U2(data, 4);
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, zzq zzq) throws RemoteException {
        Parcel data = E();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader classLoader = y_2.a;
        // The boolean travels as an int: true writes 1 and false writes 0, placed between the two
        // strings and the request.
        data.writeInt(z ? 1 : 0);
        y_2.c(data, zzq);
        Parcel reply = Q(data, 14);
        // Typed lists are rebuilt with the zzlj CREATOR, so the reply must contain user-property
        // parcelables in the typed-list layout.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzlj.CREATOR);
        // The returned list is a new ArrayList built from the reply, so the reply can be recycled
        // before returning.
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, zzq zzq) throws RemoteException {
        Parcel data = E();
        data.writeString(str);
        data.writeString(str2);
        y_2.c(data, zzq);
        Parcel reply = Q(data, 16);
        // Conditional properties are rebuilt with the zzac CREATOR rather than zzlj, which is the
        // difference from getUserProperties.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAppInstanceId(zzq zzq) throws RemoteException {
        Parcel data = E();
        y_2.c(data, zzq);
        Parcel reply = Q(data, 11);
        // The reply carries a single string, which is read before the parcel is recycled.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void resetAnalyticsData(zzq zzq) {
        Parcel data = E();
        y_2.c(data, zzq);
        U2(data, 6);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzq zzq) {
        Parcel data = E();
        // The bundle is written before the request, in the same order as the parameters.
        y_2.c(data, bundle);
        y_2.c(data, zzq);
        U2(data, 19);
    }

    @Override
    public final void setUserProperty(zzlj zzlj, zzq zzq) {
        Parcel data = E();
        y_2.c(data, zzlj);
        y_2.c(data, zzq);
        U2(data, 2);
    }

    @Override
    public final List getUserPropertiesFiltered(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = E();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = y_2.a;
        // As in getUserProperties, the flag is written as 1 or 0, here after the three strings and
        // with no request appended.
        data.writeInt(z ? 1 : 0);
        Parcel reply = Q(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzlj.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserPropertiesFiltered(String str, String str2, String str3) throws RemoteException {
        Parcel data = E();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = Q(data, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void startAppSession(zzq zzq) {
        Parcel data = E();
        y_2.c(data, zzq);
        U2(data, 18);
    }

    @Override
    public final byte[] getEventBytes(zzaw zzaw, String str) throws RemoteException {
        Parcel data = E();
        y_2.c(data, zzaw);
        data.writeString(str);
        Parcel reply = Q(data, 9);
        // The result is copied out of the reply into a new array before the reply is recycled.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void recordEvent(zzaw zzaw, zzq zzq) {
        Parcel data = E();
        y_2.c(data, zzaw);
        y_2.c(data, zzq);
        U2(data, 1);
    }

    @Override
    public final void endAppSession(zzq zzq) {
        Parcel data = E();
        y_2.c(data, zzq);
        U2(data, 20);
    }
}
