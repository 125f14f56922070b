/*
 * Bundles many small one-argument functions into one class. Each instance stores an integer kind
 * in d, and invoke switches on it to cast the argument and run one body. Some bodies return Unit
 * after setting fields on a navigation builder. Others extract or build a value: a view's parent,
 * a NavController stored in a view tag, a base context, a parent graph, a cache entry, or a type
 * signature string. The helpers a, d, m, g and e switch on the same d again, so the branch that
 * runs depends on the receiving instance, not on the caller.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import base.Unit;

import checks.Intrinsics;

import com.google.android.gms.internal.measurement.m3_2;
import com.text.message.conversation.prank.R;

import descriptorimpl.TypedNode;

import descriptors.Fragment;
import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;

import functions.Function1;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import lambdas.Lambda;

import navigation.AnimBuilder;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavOptionsBuilder;
import navigation.PopUpToBuilder;

import reflect.CacheEntry;
import reflect.ClassFactory;
import reflect.ClassViewModelProvider;
import reflect.DescriptorUtils;
import reflect.TypeNames;
import app.viewmodel.cache.ViewModelCacheHolder;

import reflectutil.TypeSignatures;

import renderer.DescriptorRenderer;

import sqlite.DataEntity;
import sqlite.DataObject;

import types.KotlinType;

import viewmodel.InitializerBuilder;

public final class o0_2 extends Lambda implements Function1 {
    /**
     * Shared instances; each one fixes a single kind, for example f runs kind 1 and q runs kind
     * 18. Kinds 12 through 17 have no field here and need a constructor call.
     */
    public static final o0_2 e = new o0_2(0);
    public static final o0_2 f = new o0_2(1);
    public static final o0_2 g = new o0_2(2);
    public static final o0_2 h = new o0_2(3);
    public static final o0_2 i = new o0_2(4);
    public static final o0_2 j = new o0_2(5);
    public static final o0_2 k = new o0_2(6);
    public static final o0_2 l = new o0_2(7);
    public static final o0_2 m = new o0_2(8);
    public static final o0_2 n = new o0_2(9);
    public static final o0_2 o = new o0_2(10);
    public static final o0_2 p = new o0_2(11);
    public static final o0_2 q = new o0_2(18);
    public static final o0_2 r = new o0_2(19);
    public static final o0_2 s = new o0_2(20);
    public static final o0_2 t = new o0_2(21);
    public static final o0_2 u = new o0_2(22);
    public static final o0_2 v = new o0_2(23);
    public static final o0_2 w = new o0_2(24);
    public static final o0_2 x = new o0_2(25);
    public static final o0_2 y = new o0_2(26);
    public static final o0_2 z = new o0_2(27);
    public static final o0_2 A = new o0_2(28);
    public static final o0_2 B = new o0_2(29);

    // Selects which lambda body invoke runs.
    public final int d;
    /**
     * super(1) gives an arity of one for Function1. The kind is not range-checked, so any value
     * without its own case reaches the default branch, which casts the argument to Class.
     */
    public o0_2(int kind) {
        super(1);
        this.d = kind;
    }

    @Override
    public final Object invoke(Object param) {
        // Returned by the kinds that only mutate a builder and have nothing else to produce.
        Unit unit = Unit.INSTANCE;
        switch (d) {
            case 0:
                InitializerBuilder builder = (InitializerBuilder) param;
                Intrinsics.checkNotNullParameter(builder, "$this$initializer");
                // Builds a new instance on every call, so separate initializer runs never share
                // one.
                return new r0_2();
            case 1:
                return a((Context) param);
            case 2:
                return a((Context) param);
            case 3:
                AnimBuilder anim = (AnimBuilder) param;
                Intrinsics.checkNotNullParameter(anim, "$this$anim");
                // Only enter and exit are set, both to 0; every other builder field keeps its
                // prior value.
                anim.enter = 0;
                anim.exit = 0;
                return unit;
            case 4:
                PopUpToBuilder pop = (PopUpToBuilder) param;
                Intrinsics.checkNotNullParameter(pop, "$this$popUpTo");
                // Sets only inclusive and leaves the rest of the pop-up-to settings untouched.
                pop.inclusive = true;
                return unit;
            case 5:
                return d((NavDestination) param);
            case 6:
                return d((NavDestination) param);
            case 7:
                return d((NavDestination) param);
            case 8:
                return d((NavDestination) param);
            case 9: {
                View view = (View) param;
                Intrinsics.checkNotNullParameter(view, "it");
                // A ViewParent is not always a View, the view root being one such case; those
                // parents map to null, so calling this repeatedly walks up the tree and ends with
                // null.
                ViewParent p = view.getParent();
                View v = null;
                if (p instanceof View) v = (View) p;
                return v;
            }
            case 10: {
                View view = (View) param;
                Intrinsics.checkNotNullParameter(view, "it");
                // The tag may hold the controller directly or inside a WeakReference. A cleared
                // reference, or a tag of any other type, yields null.
                Object tag = view.getTag(R.id.nav_controller_view_tag);
                NavController controller = null;
                if (tag instanceof WeakReference) controller = (NavController) ((WeakReference) tag).get();
                else if (tag instanceof NavController) controller = (NavController) tag;
                return controller;
            }
            case 11:
                NavOptionsBuilder nav = (NavOptionsBuilder) param;
                Intrinsics.checkNotNullParameter(nav, "$this$navOptions");
                // Sets only launchSingleTop on the options being built.
                nav.launchSingleTop = true;
                return unit;
            case 12: {
                DataObject obj = (DataObject) param;
                Intrinsics.checkNotNullParameter(obj, "obj");
                // Kinds 12 to 17 each read one property from a DataObject or DataEntity after a
                // null check.
                return obj.getKey();
            }
            case 13: {
                DataObject db = (DataObject) param;
                Intrinsics.checkNotNullParameter(db, "db");
                return db.getDatabase();
            }
            case 14: {
                DataObject obj = (DataObject) param;
                Intrinsics.checkNotNullParameter(obj, "obj");
                return obj.getTag();
            }
            case 15:
                // After the null check this kind always returns null, whatever the object holds.
                Intrinsics.checkNotNullParameter((DataObject) param, "it");
                return null;
            case 16: {
                DataEntity entity = (DataEntity) param;
                Intrinsics.checkNotNullParameter(entity, "obj");
                return entity.getOwner();
            }
            case 17: {
                DataEntity entity = (DataEntity) param;
                Intrinsics.checkNotNullParameter(entity, "obj");
                return entity.getName();
            }
            case 18:
                return m((Class) param);
            case 19: {
                Class type = (Class) param;
                Intrinsics.checkNotNullParameter(type, "it");
                // Creates a new map per call; the class argument is only null-checked and never
                // stored.
                return new ConcurrentHashMap();
            }
            case 20:
                return m((Class) param);
            case 21: {
                Class cls = (Class) param;
                Intrinsics.checkNotNullParameter(cls, "it");
                return new ClassViewModelProvider(cls);
            }
            case 22: {
                Class cls = (Class) param;
                Intrinsics.checkNotNullParameter(cls, "it");
                return new ClassFactory(cls);
            }
            case 23: {
                Method method = (Method) param;
                // The check applies to the return type, not the Method, which is dereferenced
                // first; the return type's signature is the result.
                Intrinsics.checkNotNullExpressionValue(method.getReturnType(), "it.returnType");
                return TypeSignatures.signatureOf(method.getReturnType());
            }
            case 24: {
                Class type = (Class) param;
                return g(type);
            }
            case 25: {
                FunctionDescriptor function = (FunctionDescriptor) param;
                Intrinsics.checkNotNullParameter(function, "descriptor");
                // Joins the rendered description and the signature string with " | ", giving text
                // shaped like "rendering | signature".
                return DescriptorRenderer.e.render(function) + " | " +
                        DescriptorUtils.functionSignature(function).asString();
            }
            case 26: {
                PropertyDescriptor property = (PropertyDescriptor) param;
                Intrinsics.checkNotNullParameter(property, "descriptor");
                return DescriptorRenderer.e.render(property) + " | " +
                        DescriptorUtils.propertySignature(property).asString();
            }
            case 27: {
                Fragment fragment = (Fragment) param;
                return e(fragment);
            }
            case 28: {
                Fragment fragment = (Fragment) param;
                return e(fragment);
            }
            default: {
                Class type = (Class) param;
                return g(type);
            }
        }
    }

    /**
     * Kinds 1 and 2 run identical bodies. Each call strips one ContextWrapper layer, and a context
     * that is not a wrapper gives null. Applying it repeatedly therefore walks down the wrapper
     * chain and stops with null.
     */
    public final Context a(Context ctx) {
        switch (d) {
            case 1:
                Intrinsics.checkNotNullParameter(ctx, "it");
                return ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : null;
            default:
                Intrinsics.checkNotNullParameter(ctx, "it");
                return ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : null;
        }
    }

    /**
     * Kinds 5 and 6 share one body, kind 7 returns the parent, and the default branch (kind 8)
     * looks inside a graph. Any result may be null.
     */
    public final NavDestination d(NavDestination dest) {
        switch (d) {
            case 5: {
                Intrinsics.checkNotNullParameter(dest, "destination");
                NavGraph parent = dest.parent;
                // Example: a destination with id 5 whose parent has n equal to 5 returns the
                // parent. If n were 7, or there were no parent, the result is null.
                if (parent != null && parent.n == dest.id) {
                    return parent;
                }
                return null;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(dest, "destination");
                NavGraph parent = dest.parent;
                if (parent != null && parent.n == dest.id) {
                    return parent;
                }
                return null;
            }
            case 7:
                Intrinsics.checkNotNullParameter(dest, "it");
                // A top-level destination has no parent, so this returns null for it.
                return dest.parent;
            default:
                Intrinsics.checkNotNullParameter(dest, "it");
                if (dest instanceof NavGraph) {
                    // Only a NavGraph can be searched, using its own n field and the flag true;
                    // any other destination returns null.
                    return ((NavGraph) dest).findNode(((NavGraph) dest).n, true);
                }
                return null;
        }
    }

    /**
     * Both branches resolve the class through ViewModelCacheHolder and pass the result to m3_2.t.
     * Kind 18 passes false, and every other kind, which is 20 when reached from invoke, passes
     * true.
     */
    public final CacheEntry m(Class clazz) {
        switch (d) {
            case 18:
                Intrinsics.checkNotNullParameter(clazz, "it");
                return m3_2.t(ViewModelCacheHolder.getViewModelClass(clazz), false);
            default:
                Intrinsics.checkNotNullParameter(clazz, "it");
                return m3_2.t(ViewModelCacheHolder.getViewModelClass(clazz), true);
        }
    }

    /**
     * Both branches are identical; kind 24 and the default kind 29 reach the same signature
     * lookup.
     */
    public final String g(Class type) {
        switch (d) {
            case 24:
                Intrinsics.checkNotNullExpressionValue(type, "it");
                return TypeSignatures.signatureOf(type);
            default:
                Intrinsics.checkNotNullExpressionValue(type, "it");
                return TypeSignatures.signatureOf(type);
        }
    }

    /**
     * The fragment must also be a TypedNode, or the cast throws ClassCastException. Kinds 27 and
     * 28 both render the node's type the same way.
     */
    public final CharSequence e(Fragment fragment) {
        switch (d) {
            case 27: {
                DescriptorRenderer renderer = TypeNames.renderer;
                KotlinType type = ((TypedNode) fragment).getType();
                Intrinsics.checkNotNullExpressionValue(type, "it.type");
                // The renderer local is read but the result comes from the static TypeNames.render
                // call.
                return TypeNames.render(type);
            }
            default: {
                DescriptorRenderer renderer = TypeNames.renderer;
                KotlinType type = ((TypedNode) fragment).getType();
                Intrinsics.checkNotNullExpressionValue(type, "it.type");
                return TypeNames.render(type);
            }
        }
    }
}
