/*
 * Coroutine body that reads the string stored under key_Ads_For_App, passes it through
 * BindingAdapters.decode, parses it as an AppForOtherModel and returns that model's ads copied
 * into a new ArrayList. invoke builds a fresh instance through create and runs invokeSuspend
 * directly with Unit. A missing, empty or unparsable value, or a model without ads, yields an
 * empty list, never null.
 */
package ads2;

import android.content.Context;

import kotlin.ResultKt;
import prefs.JsonHelper;
import com.ixbevia.nextlibabc.data.api.model.ads.AppForOtherModel;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import prefs.AdsPreferences;

import extensions.BindingAdapters;

public final class AppAdsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AppAdsLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppAdsLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppAdsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Creates the shared AdsPreferences instance on first use, so this loader works even if
        // nothing set it up earlier.
        if (AdsPreferences.instance == null) {
            AdsPreferences.instance = new AdsPreferences(context);
        }
        AdsPreferences adsPreferences = AdsPreferences.instance;
        Intrinsics.checkNotNull(adsPreferences);
        String string = adsPreferences.getString("key_Ads_For_App");
        AppForOtherModel appForOtherModel;
        if (!(string == null || string.length() == 0)) {
            JsonHelper gson = new JsonHelper();
            String decoded = BindingAdapters.decode(string);
            try {
                appForOtherModel = (AppForOtherModel) gson.b(AppForOtherModel.class, decoded);
            } catch (Exception e) {
                // Any parsing error is swallowed and treated like absent data.
                appForOtherModel = null;
            }
        } else {
            appForOtherModel = null;
        }
        ArrayList arrayList = new ArrayList();
        // Copying into a new list lets the caller change the result without touching the parsed
        // model.
        if ((appForOtherModel != null ? appForOtherModel.getAdsModels() : null) != null && !appForOtherModel.getAdsModels().isEmpty()) {
            arrayList.addAll(appForOtherModel.getAdsModels());
        }
        return arrayList;
    }
}
