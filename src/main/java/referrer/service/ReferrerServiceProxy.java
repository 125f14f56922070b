/*
 * A client-side binder proxy for the install referrer service. getInstallReferrer writes the
 * request bundle, sends transaction 1 to the wrapped binder, and reads the reply bundle back. c
 * delegates to it, and asBinder returns the wrapped binder.
 */
package referrer.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public final class ReferrerServiceProxy implements IGetInstallReferrerService, IInterface {

    public final IBinder remote;

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel parcelb = Parcel.obtain();
        parcelb.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int rem;
        // A 1 marks a non-null bundle, which is written next; the bundle must not be null, or
        // writeToParcel throws.
        parcelb.writeInt(1);
        bundle.writeToParcel(parcelb, 0);
        Parcel parcela = Parcel.obtain();
        try {
            this.remote.transact(1, parcelb, parcela, 0);
            parcela.readException();
        } catch (RuntimeException | RemoteException r) {
            parcela.recycle();
            throw r;
        } finally {
            parcelb.recycle();
        }

        rem = parcela.readInt();
        // A zero marker in the reply means the service returned no bundle, so the result is null.
        Bundle result = rem == 0? null: (Bundle) Bundle.CREATOR.createFromParcel(parcela);
        parcela.recycle();

        return result;
    }

    /** The library's name for getInstallReferrer. */
    @Override
    public final Bundle c(Bundle bundle) throws RemoteException {
        return getInstallReferrer(bundle);
    }

    public ReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
