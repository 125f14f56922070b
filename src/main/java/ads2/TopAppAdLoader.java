/*
 * Coroutine body that reads the string stored under key_Ads_TopApp, passes it through
 * BindingAdapters.decode, parses it as a CampaignModel and returns one of its AdsModel entries
 * chosen with RandomUtil.randomInt. invoke runs invokeSuspend on a fresh instance from create. The
 * result is null when the value is missing or empty, fails to parse, or the model has no ads.
 */
package ads2;

import android.content.Context;

import kotlin.ResultKt;
import prefs.JsonHelper;
import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel;
import com.ixbevia.nextlibabc.data.api.model.ads.CampaignModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import prefs.AdsPreferences;

import extensions.BindingAdapters;

import util.RandomUtil;

public final class TopAppAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public TopAppAdLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TopAppAdLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TopAppAdLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Creates the shared AdsPreferences instance on first use.
        if (AdsPreferences.instance == null) {
            AdsPreferences.instance = new AdsPreferences(context);
        }
        AdsPreferences adsPreferences = AdsPreferences.instance;
        Intrinsics.checkNotNull(adsPreferences);
        String string = adsPreferences.getString("key_Ads_TopApp");
        if (string == null || string.length() <= 0) {
            // Absence is reported as null rather than as an empty result, so callers must check
            // for it.
            return null;
        }
        CampaignModel campaignModel = null;
        // A parsing error leaves campaignModel null, which falls through to the final null return.
        try {
            campaignModel = (CampaignModel) new JsonHelper().b(CampaignModel.class, BindingAdapters.decode(string));
        } catch (Exception unused) {
        }
        // The index bounds are 0 and size - 1, so with three ads the call is randomInt(0, 2). A
        // null or empty ads list skips to the null return.
        if ((campaignModel != null ? campaignModel.getAdsModels() : null) != null && !campaignModel.getAdsModels().isEmpty()) {
            // pick one ad at random
            return (AdsModel) campaignModel.getAdsModels().get(RandomUtil.randomInt(0, campaignModel.getAdsModels().size() - 1));
        }
        return null;
    }
}
