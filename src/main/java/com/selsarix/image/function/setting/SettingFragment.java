/*
 * Settings screen that reads and writes app preferences through the DataSaver singleton: reminder
 * notifications, the floating widget service and its interval value, the flash card and image
 * flags, and the meaning language. initViews restores every control from stored values before
 * attaching listeners, so the restore writes nothing back; later user changes arrive in
 * onCheckedChanged and are stored at once. Turning the widget on may first send the user to the
 * overlay-permission screen, whose result comes back to onActivityResult. Picking a language
 * stores it and restarts the home activity in a fresh task.
 */
package com.selsarix.image.function.setting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.selsarix.image.R;
import com.selsarix.image.function.AKBaseFragment;
import com.selsarix.image.function.AKHomeActivity;
import com.selsarix.image.function.setting.adapter.LanguageAdapter;
import com.selsarix.image.function.widget.FloatingViewService;
import com.selsarix.image.model.Language;
import com.selsarix.image.utils.AKAlarmUtils;
import com.selsarix.image.utils.AKUtils;

import core.data.DataSaver;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends AKBaseFragment implements CompoundButton.OnCheckedChangeListener,LanguageAdapter.LanguageAdapterListener {
    public static final String tag = SettingFragment.class.getSimpleName();
    @BindView(R.id.toggleNotification)
    ToggleButton mToggleNotification;
    @BindView(R.id.toggleWidget)
    ToggleButton mToggleWidget;
    @BindView(R.id.flashcard_enable)
    ToggleButton mToggleFlashCard;
    @BindView(R.id.vocabulary_enable)
    ToggleButton mToggleImage;
    @BindView(R.id.rb3)
    RadioButton mRb3;
    @BindView(R.id.rb5)
    RadioButton mRb5;
    @BindView(R.id.rb7)
    RadioButton mRb7;
    @BindView(R.id.rb10)
    RadioButton mRb10;
    @BindView(R.id.rb15)
    RadioButton mRb15;
    @BindView(R.id.rgInterval)
    RadioGroup mRg;
    @BindView(R.id.view_setting1)
    View mLLRemindVocal;
    @BindView(R.id.view_setting_lang)
    View mLLLanguage;
    @BindView(R.id.imgSettingLangIcon)
    ImageView mImgLanguage;
    @BindView(R.id.tvSettingLangIcon)
    TextView mTvLanguage;
    /**
     * Choices offered in the language dialog; index 0 is used when no stored code matches.
     */
    private List<Language> languages;
    private int languageIndex;
    /**
     * Kept so the dialog can be dismissed before the activity is finished on a language change.
     */
    private Dialog languageDialog;

    @Override
    protected int getLayoutId() {
        return 2130968615;
    }

    @Override
    public int getTitleRes() {
        return 2131034129;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onIntentReceived(Intent intent) {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        //Notification
        mToggleNotification.setChecked(DataSaver.getInstance().getBoolean(DataSaver.Key.IS_SET_ALARM, false));
        mToggleNotification.setOnCheckedChangeListener(this);
        // The stored widget flag is overwritten with whether FloatingViewService is actually
        // running, so the toggle below reflects the real state even if the service stopped outside
        // this screen.
        DataSaver.getInstance().setBoolean(DataSaver.Key.WIDGET_IS_ENABLE, AKUtils.isServiceRunning(FloatingViewService.class, getBaseActivity()));
        //Widget
        mToggleWidget.setChecked(DataSaver.getInstance().getBoolean(DataSaver.Key.WIDGET_IS_ENABLE, false));
        mToggleWidget.setOnCheckedChangeListener(this);
        mToggleFlashCard.setChecked(DataSaver.getInstance().getBoolean(DataSaver.Key.SETTING_FLASH_CARD_IS_ENABLE, false));
        mToggleFlashCard.setOnCheckedChangeListener(this);
        mToggleImage.setChecked(DataSaver.getInstance().getBoolean(DataSaver.Key.SETTING_IMAGE_IS_ENABLE, false));
        mToggleImage.setOnCheckedChangeListener(this);
        // The interval options are shown only while the widget is on; the toggleWidget branch of
        // onCheckedChanged keeps this in step afterwards.
        if (mToggleWidget.isChecked()) {
            mLLRemindVocal.setVisibility(View.VISIBLE);
        } else {
            mLLRemindVocal.setVisibility(View.GONE);
        }
        //Set interval time
        updateIntervalRadio();
        // Radio listeners are added only after the stored interval has been restored, so the
        // restore does not write the value back.
        mRb3.setOnCheckedChangeListener(this);
        mRb5.setOnCheckedChangeListener(this);
        mRb7.setOnCheckedChangeListener(this);
        mRb10.setOnCheckedChangeListener(this);
        mRb15.setOnCheckedChangeListener(this);

        // Only the language row is registered for single clicks, and onSingleClick handles it.
        registerSingleClickViews(mLLLanguage);
        languages = new ArrayList<>();
        languages.add(new Language(getString(2131296417), VectorDrawableCompat.create(getResources(), 2130837675, null), "Vi"));
        languages.add(new Language(getString(2131296410), VectorDrawableCompat.create(getResources(), 2130837655, null), "Ja"));
        // The stored code is matched case-insensitively: "ja" matches "Ja" and gives index 1,
        // while an empty or unknown code leaves index 0.
        String meanLang = DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, "");
        languageIndex = 0;
        for (Language language : languages) {
            if(meanLang.equalsIgnoreCase(language.getCode())) {
                languageIndex = languages.indexOf(language);
            }
        }
        mImgLanguage.setImageDrawable(languages.get(languageIndex).getIcon());
        mTvLanguage.setText(languages.get(languageIndex).getCode());
    }

    /**
     * Checks the radio button matching the stored interval, with 5 as the default when nothing is
     * stored; a stored value other than 3, 5, 7, 10 or 15 checks no button.
     */
    private void updateIntervalRadio() {
        int interval = DataSaver.getInstance().getInt(DataSaver.Key.WIDGET_INTERVAL_TIME, 5);
        switch (interval) {
            case 3: {
                mRb3.setChecked(true);
                break;
            }
            case 5: {
                mRb5.setChecked(true);
                break;
            }
            case 7: {
                mRb7.setChecked(true);
                break;
            }
            case 10: {
                mRb10.setChecked(true);
                break;
            }
            case 15: {
                mRb15.setChecked(true);
                break;
            }
        }
    }

    @Override
    public void onPauseFragment() {
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.view_setting_lang:
                // The returned dialog is kept so restartHomeActivity can dismiss it.
                languageDialog = AKUtils.showLanguageDialog(getBaseActivity(), languages, languageIndex, this);
                break;
        }
    }

    @Override
    public void onLeftClick() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All toggles and radio buttons share this listener and are told apart by view id.
        switch (buttonView.getId()) {
            case R.id.toggleNotification: {
                if (isChecked) {
                    // The alarm is scheduled or cancelled first, then IS_SET_ALARM records the
                    // choice, which initViews reads to restore the toggle.
                    AKAlarmUtils.scheduleNotification(getBaseContext());
                    DataSaver.getInstance().setBoolean(DataSaver.Key.IS_SET_ALARM, true);
                } else {
                    AKAlarmUtils.cancelNotification(getBaseContext());
                    DataSaver.getInstance().setBoolean(DataSaver.Key.IS_SET_ALARM, false);
                }
                break;
            }
            case R.id.toggleWidget: {
                if (isChecked) {
                    // Overlay permission is checked at run time only from Android M on; below that
                    // the service is started straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(getBaseContext())) {
                            // Request code 1 is matched in onActivityResult. Unchecking the toggle
                            // on the next line fires this listener again with false, so the off
                            // branch stores false, stops the service and hides the interval
                            // options while the user is away.
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getBaseContext().getPackageName())), 1);
                            mToggleWidget.setChecked(false);
                        } else {
                            DataSaver.getInstance().setBoolean(DataSaver.Key.WIDGET_IS_ENABLE, true);
                            getBaseActivity().startService(new Intent(getBaseContext(), FloatingViewService.class));
                            mLLRemindVocal.setVisibility(View.VISIBLE);
                        }
                    } else {
                        DataSaver.getInstance().setBoolean(DataSaver.Key.WIDGET_IS_ENABLE, true);
                        getBaseActivity().startService(new Intent(getBaseContext(), FloatingViewService.class));
                        mLLRemindVocal.setVisibility(View.VISIBLE);
                    }
                } else {
                    DataSaver.getInstance().setBoolean(DataSaver.Key.WIDGET_IS_ENABLE, false);
                    getBaseActivity().stopService(new Intent(getBaseContext(), FloatingViewService.class));
                    mLLRemindVocal.setVisibility(View.GONE);
                }
                break;
            }
            // A radio button reports both being checked and being unchecked, and only the checked
            // one writes: switching from 5 to 10 stores 10, and the unchecked 5 writes nothing.
            case R.id.rb5: {
                if (isChecked) {
                    DataSaver.getInstance().setInt(DataSaver.Key.WIDGET_INTERVAL_TIME, 5);
                }
                break;
            }
            case R.id.rb3: {
                if (isChecked) {
                    DataSaver.getInstance().setInt(DataSaver.Key.WIDGET_INTERVAL_TIME, 3);
                }
                break;
            }
            case R.id.rb7: {
                if (isChecked) {
                    DataSaver.getInstance().setInt(DataSaver.Key.WIDGET_INTERVAL_TIME, 7);
                }
                break;
            }
            case R.id.rb10: {
                if (isChecked) {
                    DataSaver.getInstance().setInt(DataSaver.Key.WIDGET_INTERVAL_TIME, 10);
                }
                break;
            }
            case R.id.rb15: {
                if (isChecked) {
                    DataSaver.getInstance().setInt(DataSaver.Key.WIDGET_INTERVAL_TIME, 15);
                }
                break;
            }
            case R.id.flashcard_enable:
                // The flash card and image flags store the toggle state directly, with no other
                // side effect.
                DataSaver.getInstance().setBoolean(DataSaver.Key.SETTING_FLASH_CARD_IS_ENABLE, isChecked);
                break;
            case R.id.vocabulary_enable:
                DataSaver.getInstance().setBoolean(DataSaver.Key.SETTING_IMAGE_IS_ENABLE, isChecked);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Back from the overlay screen, the toggle turns on only if the permission was given.
            case 1:
                // setChecked(true) re-enters onCheckedChanged, which now finds the permission,
                // stores the flag and starts the service; if the permission is still missing, the
                // toggle is already off and no callback fires.
                mToggleWidget.setChecked(Settings.canDrawOverlays(getBaseContext()));
                break;
        }
    }

    @Override
    public void onLanguageSelected(Language language) {
        // Only "Vi" sets APP_LANG to "Vi"; any other choice, such as "Ja", sets it to "En".
        // APP_MEAN_LANG keeps the chosen code itself for initViews to match.
        if(language.getCode().equalsIgnoreCase("Vi")) {
            DataSaver.getInstance().setString(DataSaver.Key.APP_LANG, "Vi");
        } else {
            DataSaver.getInstance().setString(DataSaver.Key.APP_LANG, "En");
        }
        DataSaver.getInstance().setString(DataSaver.Key.APP_MEAN_LANG, language.getCode());
        restartHomeActivity();
    }

    /**
     * Starts AKHomeActivity in a new task that replaces the current one, with the
     * is_language_chagne extra set. The dialog is dismissed first so its window is not left
     * attached to the activity being finished.
     */
    private void restartHomeActivity() {
        Intent in = new Intent(getBaseActivity(), AKHomeActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.putExtra("is_language_chagne", true);
        if(languageDialog != null) {
            languageDialog.dismiss();
        }
        getBaseActivity().finish();
        startActivity(in);
    }
}
