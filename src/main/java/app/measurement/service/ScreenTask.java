/*
 * Carries up to four Object payloads and a timestamp, and runs one of three actions chosen by
 * mode. Mode 0 updates the current screen session on the service implementation, mode 1 forwards a
 * property to an EventDispatcher, and any other mode logs a screen view. Each mode casts the
 * fields to its own types, so arguments that do not fit the mode fail with ClassCastException when
 * the task runs.
 */
package app.measurement.service;

import android.os.Bundle;

public final class ScreenTask implements Runnable {
    public final int mode;
    public final Object previous;
    public final Object target;
    public final long timestamp;
    public final Object data;
    public final Object extra;

    /**
     * Constructor arguments map in this order: obj to target, obj2 to data, obj3 to extra, obj4 to
     * previous, and this order differs from the field declarations.
     */
    public ScreenTask(Object obj, Object obj2, Object obj3, Object obj4, long j, int i) {
        this.mode = i;
        this.target = obj;
        this.data = obj2;
        this.extra = obj3;
        this.previous = obj4;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.previous;
        switch (this.mode) {
            case 0:
                // With no data the session event is cleared, but only when no session id is stored
                // or the stored id equals the new one; a different stored id is left unchanged.
                if (this.data == null) {
                    AppMeasurementImpl appMeasurementImpl = ((ServiceContext) this.target).impl;
                    String str = (String) this.extra;
                    appMeasurementImpl.getScheduler().assertOnWorkerThread();
                    String str2 = appMeasurementImpl.sessionAppId;
                    if (str2 == null || str2.equals(str)) {
                        appMeasurementImpl.sessionAppId = str;
                        appMeasurementImpl.sessionEvent = null;
                        return;
                    }
                    return;
                }
                // With data present, a SessionEvent is built from previous, timestamp and data,
                // and the id and event are then replaced whatever id was stored before.
                SessionEvent sessionEvent = new SessionEvent((String) obj, this.timestamp, (String) this.data);
                AppMeasurementImpl appMeasurementImpl2 = ((ServiceContext) this.target).impl;
                String str3 = (String) this.extra;
                appMeasurementImpl2.getScheduler().assertOnWorkerThread();
                String str4 = appMeasurementImpl2.sessionAppId;
                if (str4 != null) {
                    str4.equals(str3);
                }
                appMeasurementImpl2.sessionAppId = str3;
                appMeasurementImpl2.sessionEvent = sessionEvent;
                return;
            case 1:
                ((EventDispatcher) this.target).setProperty(this.timestamp, obj, (String) this.data, (String) this.extra);
                return;
            default:
                ScreenViewLogger screenViewLogger = (ScreenViewLogger) this.target;
                Bundle bundle = (Bundle) this.data;
                SessionEvent sessionEvent2 = (SessionEvent) this.extra;
                SessionEvent sessionEvent3 = (SessionEvent) obj;
                long j = this.timestamp;
                // The screen name and class are removed from the bundle before the event is built,
                // so only the other parameters go into the screen_view event.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                EventBuilder eventBuilder = ((ServiceImpl) screenViewLogger.screenHost).eventBuilder;
                ServiceImpl.verifyEventBuilder(eventBuilder);
                // extra is passed as the first session event, previous as the second, with the
                // task timestamp and true.
                screenViewLogger.logScreenView(sessionEvent2, sessionEvent3, j, true, eventBuilder.createEvent("screen_view", bundle, null, false));
                return;
        }
    }
}
