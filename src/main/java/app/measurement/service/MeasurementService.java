/*
 * Client-side contract of the remote measurement service: events, user properties, conditional
 * properties, sessions and app metadata, each sent together with a zzq request. Extending
 * IInterface lets a binder proxy implement it.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface MeasurementService extends IInterface {
    void endAppSession(zzq zzq);

    /**
     * Every method that returns a value declares RemoteException because it waits for a reply; the
     * void methods declare none.
     */
    byte[] getEventBytes(zzaw zzaw, String str) throws RemoteException;

    void logEvent(long j, String str, String str2, String str3);

    void recordEvent(zzaw zzaw, zzq zzq);

    void sendAppMetadata(zzq zzq);

    void sendConditionalProperty(zzac zzac, zzq zzq);

    void setUserProperty(zzlj zzlj, zzq zzq);

    void startAppSession(zzq zzq);

    List getConditionalUserProperties(String str, String str2, zzq zzq) throws RemoteException;

    /**
     * These filtered variants take three strings in place of a zzq request.
     */
    List getConditionalUserPropertiesFiltered(String str, String str2, String str3) throws RemoteException;

    List getUserProperties(String str, String str2, boolean z, zzq zzq) throws RemoteException;

    List getUserPropertiesFiltered(String str, String str2, String str3, boolean z) throws RemoteException;

    String getAppInstanceId(zzq zzq) throws RemoteException;

    void resetAnalyticsData(zzq zzq);

    void setDefaultEventParameters(Bundle bundle, zzq zzq);
}
