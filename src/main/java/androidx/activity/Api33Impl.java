/*
 * Static helpers for newer platform APIs: typed Bundle reads under fixed keys, back-callback
 * registration at set priorities, SDK extension version lookups and a package-info flags object.
 * Each method is stateless and passes the platform result straight through, so callers must check
 * the SDK level before calling.
 */
package androidx.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.jalmelia.fakeimess.utils.SettingType;
import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;


public abstract class Api33Impl {
    /**
     * The typed getParcelable returns null when the key is absent or holds another class; callers
     * receive a plain Object and must cast it.
     */
    public static Object getMessage(Bundle bundle) {
        return bundle.getParcelable("Key_Message", Message.class);
    }

    public static Object getChatModel(Bundle bundle) {
        return bundle.getParcelable("KeyData", ChatModel.class);
    }

    public static Object getSettingType(Bundle bundle) {
        return bundle.getParcelable("Data", SettingType.class);
    }

    public static Object getBackground(Bundle bundle) {
        return bundle.getParcelable("Key_Bg", Bitmap.class);
    }

    /**
     * Reads a Bitmap like getBackground, but under its own key.
     */
    public static Object getItem(Bundle bundle) {
        return bundle.getParcelable("Key_Item", Bitmap.class);
    }

    /**
     * Priority 0 is the default; callbacks registered at a higher priority, as in t and x, are
     * invoked first.
     */
    public static void A(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static int B() {
        return SdkExtensions.getExtensionVersion(1_000_000);
    }

    public static int a() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * Wraps GET_ACTIVITIES so package queries include the package's activities.
     */
    public static PackageManager.PackageInfoFlags d() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES);
    }

    public static void t(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback listener) {
        dispatcher.registerOnBackInvokedCallback(1_000_000, listener);
    }

    public static int v() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static void x(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1_000_000, callback);
    }

    public static int y() {
        return SdkExtensions.getExtensionVersion(33);
    }
}
