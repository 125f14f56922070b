/*
 * Routes a view click by the kind code fixed at construction. Kinds 0, 1 and 2 cast payload to a
 * Context and model to an AdsModel, then open the ad's URL through Utils.openUrl. Any other kind
 * casts payload to a Snackbar and model to a wrapped listener. Because all three fields are final,
 * each instance serves exactly one of these roles.
 */
package ads;

import android.content.Context;
import android.view.View;

import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel;

import com.google.android.material.snackbar.Snackbar;

import common.Utils;

public final class AdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object model;

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 run identical steps. The casts throw ClassCastException if the
        // constructor was given objects of other types.
        switch (kind) {
            case 1:
            case 2: {
                Context context = (Context) payload;
                AdsModel model = (AdsModel) this.model;

                Utils.openUrl(context, model.getUrl());
                break;
            }
            case 0: {
                Context context = (Context) payload;
                AdsModel model = (AdsModel) this.model;

                Utils.openUrl(context, model.getUrl());
                break;
            }
            default:
                // action button: forward the click, then dismiss the bar
                Snackbar instance = (Snackbar) payload;
                View.OnClickListener listener = (View.OnClickListener) model;

                listener.onClick(view);

                instance.dismiss();
                break;
        }
    }

    /**
     * Argument order differs from field order: the first argument becomes payload, the int becomes
     * kind and the last becomes model.
     */
    public AdClickListener(Object o, int i, Object o1) {
        kind = i;
        payload = o;
        model = o1;
    }
}
