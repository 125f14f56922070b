/*
 * Finishes a service connection attempt on behalf of ConnectionState. Under the owner's lock it
 * clears the connecting flag and, if the manager is not already connected, hands it the new
 * MeasurementService, then schedules the idle timeout and processes the queue. Mode 0 and the
 * other modes differ only in which log level and message they use.
 */
package app.measurement.service;

import com.bumptech.glide.d_2;

public final class ServiceConnectionTask implements Runnable {
    public final int mode;
    public final ConnectionState owner;
    public final MeasurementService service;

    public ServiceConnectionTask(ConnectionState connectionState, MeasurementService measurementService, int i) {
        this.mode = i;
        this.owner = connectionState;
        this.service = measurementService;
    }

    private final void handleConnected() {
        // Holding the owner's lock keeps clearing the flag and checking the connection from
        // interleaving with other code that locks the same owner.
        synchronized (this.owner) {
            // The flag is cleared even when a connection already exists, so a duplicate connect
            // result ends the attempt without replacing the stored service.
            this.owner.connecting = false;
            if (!this.owner.manager.isConnected()) {
                Logger logger = ((ServiceImpl) this.owner.manager.serviceHost).logger;
                ServiceImpl.verifyLogger(logger);
                logger.debug.log("Connected to remote service");
                ServiceManager serviceManager = this.owner.manager;
                MeasurementService service2 = this.service;
                serviceManager.ensureOnWorkerThread();
                d_2.l(service2);
                // The service is assigned before the idle timeout is scheduled and before the
                // queue is processed.
                serviceManager.service = service2;
                serviceManager.scheduleIdleTimeout();
                serviceManager.processQueue();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                synchronized (this.owner) {
                    this.owner.connecting = false;
                    if (!this.owner.manager.isConnected()) {
                        Logger logger = ((ServiceImpl) this.owner.manager.serviceHost).logger;
                        ServiceImpl.verifyLogger(logger);
                        logger.verbose.log("Connected to service");
                        ServiceManager serviceManager = this.owner.manager;
                        MeasurementService service2 = this.service;
                        serviceManager.ensureOnWorkerThread();
                        d_2.l(service2);
                        serviceManager.service = service2;
                        serviceManager.scheduleIdleTimeout();
                        serviceManager.processQueue();
                    }
                }
                return;
            default:
                // Any mode other than 0 takes this path, which does the same steps as mode 0 but
                // logs at debug level.
                handleConnected();
                return;
        }
    }
}
