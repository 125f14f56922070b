/*
 * Counts down eight seconds for a RedirectDialog, then dismisses it and reports a timeout to its
 * listener when one is set.
 */
package app.ads.redirect;

import android.os.CountDownTimer;

public final class RedirectTimer extends CountDownTimer {
    public final RedirectDialog dialog;

    public RedirectTimer(RedirectDialog dialog) {
        // 8000 ms in total with a 1000 ms tick interval; ticks do nothing.
        super(8000L, 1000L);
        this.dialog = dialog;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // no ticks
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        RedirectListener listener = dialog.listener;
        if (listener != null) {
            listener.onTimeout();
        }
    }
}
