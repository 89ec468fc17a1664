/*
 * Connects each of SettingFragment's bound view fields to the view with the matching id inside the
 * given root, and clears them again on unbind. The fields are null until this constructor runs.
 * unbind may be called only once, and afterwards every field is null.
 */
package com.selsarix.image.function.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {

    protected T target;

    public SettingFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field when the id is absent from the layout
        // or the view is not of the expected class, so a layout change fails here rather than
        // later with a null field.
        target.mToggleNotification = Utils.findRequiredViewAsType(source, R.id.toggleNotification, "field 'mToggleNotification'", ToggleButton.class);
        target.mToggleWidget = Utils.findRequiredViewAsType(source, R.id.toggleWidget, "field 'mToggleWidget'", ToggleButton.class);
        target.mToggleFlashCard = Utils.findRequiredViewAsType(source, R.id.flashcard_enable, "field 'mToggleFlashCard'", ToggleButton.class);
        target.mToggleImage = Utils.findRequiredViewAsType(source, R.id.vocabulary_enable, "field 'mToggleImage'", ToggleButton.class);
        target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'mRb3'", RadioButton.class);
        target.mRb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'mRb5'", RadioButton.class);
        target.mRb7 = Utils.findRequiredViewAsType(source, R.id.rb7, "field 'mRb7'", RadioButton.class);
        target.mRb10 = Utils.findRequiredViewAsType(source, R.id.rb10, "field 'mRb10'", RadioButton.class);
        target.mRb15 = Utils.findRequiredViewAsType(source, R.id.rb15, "field 'mRb15'", RadioButton.class);
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rgInterval, "field 'mRg'", RadioGroup.class);
        // These two rows are kept as plain View, so only their presence is checked and no type
        // check is made.
        target.mLLRemindVocal = Utils.findRequiredView(source, R.id.view_setting1, "field 'mLLRemindVocal'");
        target.mLLLanguage = Utils.findRequiredView(source, R.id.view_setting_lang, "field 'mLLLanguage'");
        target.mImgLanguage = Utils.findRequiredViewAsType(source, R.id.imgSettingLangIcon, "field 'mImgLanguage'", ImageView.class);
        target.mTvLanguage = Utils.findRequiredViewAsType(source, R.id.tvSettingLangIcon, "field 'mTvLanguage'", TextView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call is rejected rather than
        // silently repeated.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mToggleNotification = null;
        target.mToggleWidget = null;
        target.mToggleFlashCard = null;
        target.mToggleImage = null;
        target.mRb3 = null;
        target.mRb5 = null;
        target.mRb7 = null;
        target.mRb10 = null;
        target.mRb15 = null;
        target.mRg = null;
        target.mLLRemindVocal = null;
        target.mLLLanguage = null;
        target.mImgLanguage = null;
        target.mTvLanguage = null;

        // Clearing the target last also marks this binding as spent for the check above.
        this.target = null;
    }
}
