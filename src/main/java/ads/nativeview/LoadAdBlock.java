package ads.nativeview;

import ads2.TopAppAdLoader;

import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the house native ad's load: takes one of the stored top-app ads and reports
 * whether there was one.
 */
public final class LoadAdBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAdView2 view;

    public LoadAdBlock(NativeAdView2 view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAdBlock(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAdBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NativeAdView2 view = this.view;
        view.adsModel = (AdsModel) new TopAppAdLoader(view.getContext(), null).invoke(null, null);
        // A view without an ad reports failure, so the slot tries the next source.
        view.handleLoadResult(view.adsModel != null);
        return Unit.INSTANCE;
    }
}
