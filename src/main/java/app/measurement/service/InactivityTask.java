/*
 * Scheduled work for a ServiceManager, chosen by mode: mode 0 closes an idle service connection,
 * and any other mode only logs a warning that queued tasks are stuck. The logger is checked with
 * verifyLogger before each use.
 */
package app.measurement.service;

public final class InactivityTask extends ScheduledTask {
    public final int mode;
    public final ServiceManager owner;

    public InactivityTask(ServiceManager serviceManager, TaskHandler taskHandler, int i) {
        super(taskHandler);
        this.mode = i;
        this.owner = serviceManager;
    }

    @Override
    public final void runTask() {
        switch (this.mode) {
            case 0:
                ServiceManager serviceManager = this.owner;
                // The connection state is read only on the worker thread, and if the manager is
                // already disconnected this run does nothing.
                serviceManager.ensureOnWorkerThread();
                if (serviceManager.isConnected()) {
                    Logger logger = ((ServiceImpl) serviceManager.serviceHost).logger;
                    ServiceImpl.verifyLogger(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    serviceManager.disconnect();
                    return;
                }
                return;
            default:
                Logger logger2 = ((ServiceImpl) this.owner.serviceHost).logger;
                ServiceImpl.verifyLogger(logger2);
                logger2.warn.log("Tasks have been queued for a long time");
                return;
        }
    }
}
