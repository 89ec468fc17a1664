/*
 * Static helpers extending Utils: random letters, time and screen-size conversions, the meaning
 * language stored in DataSaver, store links, ActiveAndroid row counts, app version and service
 * checks, a language picker dialog and the ad-banner switch. The meaning getter, setter and
 * duplicate check read APP_MEAN_LANG with "Vi" as default; the getter and setter act only for "Vi"
 * and "Ja".
 */
package com.selsarix.image.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;

import com.activeandroid.query.Select;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selsarix.image.R;
import com.selsarix.image.function.setting.adapter.LanguageAdapter;
import com.selsarix.image.model.Language;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;

import core.base.BaseActivity;
import core.base.BaseApplication;
import core.data.DataSaver;
import core.util.DLog;
import core.util.Utils;

import java.util.List;

import org.apache.commons.lang3.RandomStringUtils;

public class AKUtils extends Utils {

    /**
     * Draws one random lowercase letter a-z and retries by recursion while it is already in
     * listChar. The list must leave at least one of the 26 letters free, or the retries never end.
     */
    public static Character randomUniqueChar(final List<Character> listChar) {
        final String random = RandomStringUtils.randomAlphabetic(1).toLowerCase();
        final Character result = random.toCharArray()[0];

        return listChar.contains(result) ? randomUniqueChar(listChar) : result;
    }

    /**
     * Converts milliseconds to whole minutes, truncating toward zero: 150000 ms is 2.5 minutes and
     * returns 2.
     */
    public static int toMinutes(long milis) {
        return (int) (milis / 1000.f / 60);
    }


    /**
     * Screen width in pixels times scale, truncated: 1080 px at 0.8 gives 864; scaledHeight does
     * the same for height.
     */
    public static int scaledWidth(Activity activity, float scale) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return (int) (displayMetrics.widthPixels * scale);
    }

    public static int scaledHeight(Activity activity, float scale) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return (int) (displayMetrics.heightPixels * scale);
    }

    /**
     * An unset language, whose default here is an empty string, counts as Vietnamese, as does "Vi"
     * in any letter case.
     */
    public static boolean isVietnameseLocale() {
        String lang = DataSaver.getInstance().getString(DataSaver.Key.APP_LANG, "");
        return isEmpty(lang) || lang.equalsIgnoreCase("Vi");
    }

    /**
     * Tries the market: link first and falls back to the web store page when no app handles it; if
     * neither resolves, nothing opens. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start
     * it, and any exception is only logged.
     */
    public static void openStoreListing(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            DLog.d("", Log.getStackTraceString(e));
        }

    }

    /**
     * Counts Lesson rows whose type column equals the argument, passed as a bound parameter.
     */
    public static int countLessonsOfType(int type) {
        return  new Select().from(Lesson.class)
                .where("type=?", type).count();
    }


    /**
     * Returns -1 when the package info can't be read.
     */
    public static int getVersionCode() {
        int verCode = -1;
        try {
            verCode = BaseApplication.getInstance().getPackageManager()
                    .getPackageInfo(BaseApplication.getInstance().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verCode;
    }


    /**
     * Scans the running services for one whose class name equals the full name of serviceClass.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, BaseActivity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns an empty string for any stored language code other than "Vi" or "Ja".
     */
    public static String getMeaningByLang(Word word) {
        String mean = "";
        switch (DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, "Vi")){
            case "Vi":
                mean = word.getMeanVn();
                break;
            case "Ja":
                mean = word.getMeanJapan();
                break;
        }

        return mean;
    }

    /**
     * Builds and shows a cancellable, untitled dialog listing languages in a vertical
     * RecyclerView; the adapter receives langIndex and the listener for selection. The shown
     * dialog is returned so the caller can dismiss it.
     */
    public static Dialog showLanguageDialog(final BaseActivity activity, List<Language> languageList, final int langIndex, final LanguageAdapter.LanguageAdapterListener listener) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_list_language);

        final RecyclerView rvLanguage = (RecyclerView) dialog.findViewById(R.id.rv_language_app);

        rvLanguage.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        final LanguageAdapter adapter = new LanguageAdapter(languageList, activity, langIndex, listener);
        rvLanguage.setAdapter(adapter);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        return dialog;
    }




    /**
     * True when a word already has this meaning in the current meaning language.
     */
    public static boolean isDuplicateWord(String meaning) {
        // Only one of two fixed column names goes into the query text; the meaning itself is a
        // bound parameter.
        String column = DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, "Vi").equals("Ja") ? "meanJapan" : "meanVn";
        return new Select().from(Word.class).where(column + " = ?", meaning).count() > 0;
    }

    /**
     * The banner is shown only with a network and while Remote Config enables ads.
     */
    public static boolean shouldShowAddView() {
        return isNetworkConnected() && FirebaseRemoteConfig.getInstance().getBoolean("enable_ads");
    }

    /**
     * Sets and saves the meaning for "Vi" or "Ja"; for any other stored code the word is left
     * unchanged and unsaved.
     */
    public static void setMeaningForLang(Word word, String content) {

        switch (DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, "Vi")){
            case "Vi":
                word.setMeanVn(content);
                word.save();
                break;
            case "Ja":
                word.setMeanJapan(content);
                word.save();
                break;
        }
    }

}
