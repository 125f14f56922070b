package handler;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.chat.list.SendImageCoroutineKt;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs a screen's delayed work on the looper it is given; the kind tells which screen it is.
 * Kind 8 (ChatListScreen): captures the screen and saves the picture (the result comes to the view
 * model's friendChats).
 */
public final class ScreenHandler extends Handler {

    public final Fragment screen;

    public final int kind;

    public ScreenHandler(Fragment screen, Looper looper, int kind) {
        super(looper);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 8: {
                ChatListScreen listScreen = (ChatListScreen) screen;
                Bitmap bitmap = listScreen.captureBitmap();
                ChatListViewModel model = listScreen.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> SendImageCoroutineKt.sendImageCoroutine(bitmap, model, cont));
                break;
            }
            default:
                break;
        }
    }
}
