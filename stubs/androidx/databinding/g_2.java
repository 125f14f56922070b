/*
 * Stand-in for the data-binding runtime (see ViewDataBinding): the first commit's binding classes
 * name ViewDataBinding also `g_2`. This is that other name; every member is ViewDataBinding's.
 */
package androidx.databinding;

import android.view.View;

public abstract class g_2 extends ViewDataBinding {

    protected g_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
