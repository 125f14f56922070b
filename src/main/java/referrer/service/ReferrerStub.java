package referrer.service;

import android.os.Binder;
import android.os.IInterface;

/**
 * Service-side base; declares only a version constant.
 */
public abstract class ReferrerStub extends Binder implements InstallReferrerService, IInterface {
    public static final int protocolVersion = 0;
}
