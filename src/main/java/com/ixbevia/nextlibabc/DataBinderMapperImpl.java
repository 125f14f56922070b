package com.ixbevia.nextlibabc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

import databinding.AdsBinding;
import databinding.WebViewBinding;

/**
 * The ad library's binding mapper (collected by the app's mapper): the house interstitial's layout
 * and the redirect dialog's layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.dialog_interstitial_ads, 1);
        LAYOUT_IDS.put(R.layout.dialog_ads_redirect, 2);
    }

    /**
     * Throws RuntimeException when a known layout's root has no tag and IllegalArgumentException
     * when the tag names another layout; returns null for layouts that aren't this library's.
     */
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/dialog_interstitial_ads_0".equals(tag)) {
                        return new AdsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_interstitial_ads is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_ads_redirect_0".equals(tag)) {
                        return new WebViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ads_redirect is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }
}
