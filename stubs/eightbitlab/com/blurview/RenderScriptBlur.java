/*
 * Stand-in for eightbitlab's RenderScriptBlur (BlurView library, not served here), the library's
 * choice below API 31. RenderScript is deprecated and absent from the test host, so this stand-in
 * blurs on the CPU like RenderEffectBlur.
 */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur extends RenderEffectBlur {

    public RenderScriptBlur(Context context) {
    }
}
