/*
 * Runs one of four measurement actions for a request on the service implementation, chosen by an
 * integer mode fixed when the task is created. Every branch first calls ensureInitialized. Modes 1
 * and 2 also assert that they run on the scheduler's worker thread and check state before they
 * touch the request.
 */
package app.measurement.service;

import com.bumptech.glide.d_2;
import com.google.android.gms.measurement.internal.zzq;

public final class ConsentTask implements Runnable {
    public final int mode;
    public final ServiceContext target;
    public final zzq request;

    public ConsentTask(ServiceContext instrumentationPlugin, zzq zzq, int i) {
        this.mode = i;
        this.target = instrumentationPlugin;
        this.request = zzq;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 reprocesses app metadata, 1 handles an app request, 2 updates consent, and any
        // other value handles an app event.
        switch (this.mode) {
            case 0:
                this.target.impl.ensureInitialized();
                this.target.impl.processAppMetadata(this.request);
                return;
            case 1:
                this.target.impl.ensureInitialized();
                AppMeasurementImpl appMeasurementImpl = this.target.impl;
                zzq zzq = this.request;
                appMeasurementImpl.getScheduler().assertOnWorkerThread();
                appMeasurementImpl.checkState();
                d_2.i(zzq.c);
                appMeasurementImpl.handleAppRequest(zzq);
                return;
            case 2:
                this.target.impl.ensureInitialized();
                AppMeasurementImpl appMeasurementImpl2 = this.target.impl;
                zzq zzq2 = this.request;
                appMeasurementImpl2.getScheduler().assertOnWorkerThread();
                appMeasurementImpl2.checkState();
                d_2.i(zzq2.c);
                // The new settings are parsed from request.x and then stored under the value of
                // request.c, which the log line labels as the package, before they are compared
                // with the previous settings.
                ConsentSettings consent = ConsentSettings.parse(zzq2.x);
                String str = zzq2.c;
                ConsentSettings previousConsent = appMeasurementImpl2.getConsentSettings(str);
                appMeasurementImpl2.getLogger().verbose.logWithArgs(str, "Setting consent, package, consent", consent);
                appMeasurementImpl2.setConsentSettings(str, consent);
                // Only the consent types present in the new settings are compared, so a type that
                // is missing from the parsed string never triggers reprocessing; if nothing
                // changed, the new settings are still stored but the metadata is not processed
                // again.
                if (consent.differsFrom(previousConsent, (ConsentType[]) consent.settings.keySet().toArray(new ConsentType[0]))) {
                    appMeasurementImpl2.processAppMetadata(zzq2);
                    return;
                }
                return;
            default:
                this.target.impl.ensureInitialized();
                this.target.impl.handleAppEvent(this.request);
                return;
        }
    }
}
