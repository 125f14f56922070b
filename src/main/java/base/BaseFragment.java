package base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.jalmelia.fakeimess.ui.MainActivity;
import com.text.message.conversation.prank.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Base of the app's dialogs: inflates the layout the subclass names into its data binding (bound
 * to the view's lifecycle), then lets the subclass set up its views. Back on the dialog goes to
 * onBackPressed, which dismisses unless the subclass does otherwise. Subclasses name their layout
 * with getLayoutId, getLayoutResId or getLayout, and set up views in onViewCreated(),
 * initViews() or setupViews().
 */
public abstract class BaseFragment<V extends ViewDataBinding> extends DialogFragment {

    public V binding;

    public MainActivity mainActivity;

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayout();
    }

    public int getLayout() {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    public V getBinding() {
        return binding;
    }

    public V requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The view of " + getClass().getName() + " is not created");
        }
        return binding;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) requireActivity();
    }

    /**
     * A dialog whose layout fills its parent is a full screen: its window takes the app's theme, as
     * the photo viewer's does. The others float; a theme the dialog sets stays.
     */
    @Override
    public int getTheme() {
        if (super.getTheme() != 0) {
            return super.getTheme();
        }
        try (XmlResourceParser layout = getResources().getLayout(getLayoutId())) {
            while (layout.next() != XmlPullParser.START_TAG) {
            }
            int height = layout.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_height", 0);
            return height == ViewGroup.LayoutParams.MATCH_PARENT ? R.style.AppTheme : 0;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                onBackPressedInternal();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreatedInternal(savedInstanceState);
        onViewCreated();
        initViews();
        setupViews();
    }

    public void onViewCreatedInternal(Bundle savedInstanceState) {
    }

    /** Lets the dialog's window take the screen's width. */
    public void setupDialog() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void onViewCreated() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismissed();
    }

    /** Called once the dialog is dismissed (by its buttons, Back or a tap outside). */
    public void onDismissed() {
    }

    public void onBackPressedInternal() {
        onBackPressed();
    }

    public void onBackPressed() {
        dismissDialog();
    }

    public void dismissDialog() {
        dismiss();
    }

    /** Cancel's hook: closes the dialog (a dialog may first do more, e.g. reopen its caller's menu). */
    public void onDismiss() {
        dismissDialog();
    }

    /** Closes the dialog once the keyboard is hidden (the dialogs with an input hide it first). */
    public void hideKeyboardAndDismiss() {
        dismissDialog();
    }

    /** Loads the photos again (a photo dialog, once it may read them). */
    public void reloadPhotos() {
    }

    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
