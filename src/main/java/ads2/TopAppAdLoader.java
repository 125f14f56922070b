package ads2;

import android.content.Context;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.gson.j_2;
import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel;
import com.ixbevia.nextlibabc.data.api.model.ads.CampaignModel;

import core.Unit;

import internal.Intrinsics;

import app.job.CoroutineScope;

import functions.Function2;

import continuation.Continuation;

import lambdas.SuspendLambda;

import prefs.AdsPreferences;

import extensions.BindingAdapters;

import random.RandomUtil;

/**
 * Coroutine body that returns one ad chosen at random from the stored campaign. It returns null
 * when nothing is stored, parsing fails or the list is empty.
 */
public final class TopAppAdLoader extends SuspendLambda implements Function2 {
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
        m3_2.d0(obj);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        if (AdsPreferences.instance == null) {
            AdsPreferences.instance = new AdsPreferences(context);
        }
        AdsPreferences adsPreferences = AdsPreferences.instance;
        Intrinsics.checkNotNull(adsPreferences);
        String string = adsPreferences.getString("key_Ads_TopApp");
        // A missing or empty value returns null without trying to parse.
        if (string == null || string.length() <= 0) {
            return null;
        }
        CampaignModel campaignModel = null;
        try {
            campaignModel = (CampaignModel) new j_2().b(CampaignModel.class, BindingAdapters.decode(string));
        } catch (Exception unused) {
        }
        // The index bounds are 0 and size minus 1, e.g. 0 and 2 for three ads; a single ad gives 0
        // and 0.
        if ((campaignModel != null ? campaignModel.getAdsModels() : null) != null && !campaignModel.getAdsModels().isEmpty()) {
            // pick one ad at random
            return (AdsModel) campaignModel.getAdsModels().get(RandomUtil.randomInt(0, campaignModel.getAdsModels().size() - 1));
        }
        return null;
    }
}
