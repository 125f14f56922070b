/*
 * Coroutine body that stores seven parts of an InitInfo in AdsPreferences: the Gg, MaxBid and
 * MyAss entries of its network model, its AppInfo, the in-duration of its duration model, and the
 * AppAmong and RewardAmong entries of its among model. Each part is written under
 * "KEY_AD_NETWORK_" plus its class's fully qualified name. The value is the string returned by the
 * preferences' gson.g, or an empty string when the part or its parent is null. invoke runs
 * invokeSuspend on a fresh instance, discards its result and returns Unit.
 */
package ads2;

import android.content.Context;

import kotlin.ResultKt;
import prefs.JsonHelper;
import com.ixbevia.nextlibabc.data.model.sub.AppInfo;
import com.ixbevia.nextlibabc.data.model.sub.Gg;
import com.ixbevia.nextlibabc.data.model.sub.InitInfo;
import com.ixbevia.nextlibabc.data.model.sub.MaxBid;
import com.ixbevia.nextlibabc.data.model.sub.MyAss;
import com.ixbevia.nextlibabc.data.model.sub.NetworkModel;
import com.ixbevia.nextlibabc.data.model.sub.among.AmongModel;
import com.ixbevia.nextlibabc.data.model.sub.among.AppAmong;
import com.ixbevia.nextlibabc.data.model.sub.among.RewardAmong;
import com.ixbevia.nextlibabc.data.model.sub.refresh.DurationModel;
import com.ixbevia.nextlibabc.data.model.sub.refresh.ShowDuration;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import prefs.AdsPreferences;

public final class NetworkInfoSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final InitInfo initInfo;

    public NetworkInfoSaver(Context context, InitInfo initInfo, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.initInfo = initInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkInfoSaver(this.context, this.initInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NetworkInfoSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, before anything is written.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Creates the shared AdsPreferences instance on first use.
        if (AdsPreferences.instance == null) {
            AdsPreferences.instance = new AdsPreferences(context);
        }
        AdsPreferences adsPreferences = AdsPreferences.instance;
        Intrinsics.checkNotNull(adsPreferences);
        InitInfo initInfo = this.initInfo;
        // A null initInfo writes nothing, so all previously stored values stay as they were.
        if (initInfo != null) {

            NetworkModel networkModel = initInfo.getNetworkModel();
            Gg gg = networkModel != null ? networkModel.getGg() : null;
            JsonHelper gson = adsPreferences.gson;
            if (gg != null) {
                // Key example: Gg.class.getName() is com.ixbevia.nextlibabc.data.model.sub.Gg,
                // which gives KEY_AD_NETWORK_com.ixbevia.nextlibabc.data.model.sub.Gg. Renaming or
                // moving any of these classes changes its key, so readers of these keys must use
                // the same class names.
                adsPreferences.put("KEY_AD_NETWORK_" + Gg.class.getName(), gson.g(gg));
            } else {
                // Writing an empty string instead of skipping overwrites any value saved by an
                // earlier run, so a part dropped from the new InitInfo does not linger.
                adsPreferences.put("KEY_AD_NETWORK_" + Gg.class.getName(), "");
            }

            NetworkModel networkModel2 = initInfo.getNetworkModel();
            MaxBid maxBid = networkModel2 != null ? networkModel2.getMaxBid() : null;
            if (maxBid != null) {
                adsPreferences.put("KEY_AD_NETWORK_" + MaxBid.class.getName(), gson.g(maxBid));
            } else {
                adsPreferences.put("KEY_AD_NETWORK_" + MaxBid.class.getName(), "");
            }

            NetworkModel networkModel3 = initInfo.getNetworkModel();
            MyAss myAss = networkModel3 != null ? networkModel3.getMyAss() : null;
            if (myAss != null) {
                adsPreferences.put("KEY_AD_NETWORK_" + MyAss.class.getName(), gson.g(myAss));
            } else {
                adsPreferences.put("KEY_AD_NETWORK_" + MyAss.class.getName(), "");
            }

            // AppInfo comes straight from initInfo, not from the network model, so it is stored
            // even when the network model is null.
            AppInfo appInfo = initInfo.getAppInfo();
            if (appInfo != null) {
                adsPreferences.put("KEY_AD_NETWORK_" + AppInfo.class.getName(), gson.g(appInfo));
            } else {
                adsPreferences.put("KEY_AD_NETWORK_" + AppInfo.class.getName(), "");
            }

            // Only the in-duration of the duration model is read and stored.
            DurationModel duraModel = initInfo.getDuraModel();
            ShowDuration inDuration = duraModel != null ? duraModel.getInDuration() : null;
            if (inDuration != null) {
                adsPreferences.put("KEY_AD_NETWORK_" + ShowDuration.class.getName(), gson.g(inDuration));
            } else {
                adsPreferences.put("KEY_AD_NETWORK_" + ShowDuration.class.getName(), "");
            }

            // The among model is read twice, once for each of its two parts, and each part falls
            // back to an empty string on its own.
            AmongModel amongModel = initInfo.getAmongModel();
            AppAmong appAmong = amongModel != null ? amongModel.getAppAmong() : null;
            if (appAmong != null) {
                adsPreferences.put("KEY_AD_NETWORK_" + AppAmong.class.getName(), gson.g(appAmong));
            } else {
                adsPreferences.put("KEY_AD_NETWORK_" + AppAmong.class.getName(), "");
            }

            AmongModel amongModel2 = initInfo.getAmongModel();
            RewardAmong rewardAmong = amongModel2 != null ? amongModel2.getRewardAmong() : null;
            if (rewardAmong != null) {
                adsPreferences.put("KEY_AD_NETWORK_" + RewardAmong.class.getName(), gson.g(rewardAmong));
            } else {
                adsPreferences.put("KEY_AD_NETWORK_" + RewardAmong.class.getName(), "");
            }
        }
        return Unit.INSTANCE;
    }
}
