/*
 * An abstract server-side binder for the install referrer service interface, with protocolVersion
 * fixed at 0.
 */
package referrer.service;

import android.os.Binder;
import android.os.IInterface;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public abstract class ReferrerStub extends Binder implements IGetInstallReferrerService, IInterface {
    public static final int protocolVersion = 0;
}
