/*
 * Abstract base that holds the edit-message dialog's views as public final fields, stored once
 * from its constructor, and a viewModel slot that is not final. Two fields are second names for
 * views it already holds: edTextMessage is the same object as editText, and sendButton is the same
 * object as textSixth. Neither the constructor nor this class reads or sets viewModel.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel;
import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;

public abstract class EditMessageBinding extends ViewDataBinding {
    /**
     * Starts null because the constructor does not set it, so code that reads it must allow for
     * null.
     */
    public EditMessageViewModel viewModel;
    public final TextView textFirst;
    public final TextView textSecond;
    public final AppCompatEditText editText;
    public final ImageButton buttonSend;
    public final ImageView imagePreview;
    public final CardView cardPreview;
    public final View viewDivider;
    public final NextGenNativeAdLayout adLayout;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final CheckBox checkBoxOption;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final RecyclerView recyclerThird;
    public final RadioGroup radioGroup;
    public final SeekBar seekBar;
    public final TextInputLayout inputLayout;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    // The same views under the names of their ids, as the dialog and the bound listeners call them.
    public final AppCompatEditText edTextMessage;
    public final TextView sendButton;

    /**
     * Stores each argument as given, with no null check, so a null view leaves its field null.
     */
    public EditMessageBinding(View root, TextView textFirst, TextView textSecond, AppCompatEditText editText, ImageButton buttonSend, ImageView imagePreview, CardView cardPreview, View viewDivider, NextGenNativeAdLayout adLayout, RadioButton radioFirst, RadioButton radioSecond, CheckBox checkBoxOption, RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView recyclerThird, RadioGroup radioGroup, SeekBar seekBar, TextInputLayout inputLayout, TextView textFourth, TextView textFifth, TextView textSixth) {
        // This passes 3 to the ViewDataBinding constructor, where the other bases in this package pass 0.
        super(3, root, null);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.editText = editText;
        this.buttonSend = buttonSend;
        this.imagePreview = imagePreview;
        this.cardPreview = cardPreview;
        this.viewDivider = viewDivider;
        this.adLayout = adLayout;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.checkBoxOption = checkBoxOption;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.radioGroup = radioGroup;
        this.seekBar = seekBar;
        this.inputLayout = inputLayout;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.edTextMessage = editText;
        // sendButton is typed TextView because it refers to textSixth, not to buttonSend.
        this.sendButton = textSixth;
    }
}
