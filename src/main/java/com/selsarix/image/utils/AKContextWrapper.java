/*
 * Produces a context whose configuration uses the language code the user saved under APP_LANG. The
 * locale is read and written through the API that matches the running Android version.
 */
package com.selsarix.image.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import core.data.DataSaver;

import java.util.Locale;

public class AKContextWrapper extends ContextWrapper {

    public AKContextWrapper(Context base) {
        super(base);
    }

    /**
     * An empty saved code, or one equal to the current language, gives back the context unchanged
     * apart from the wrapper. Only the language part is compared, so a saved "ja" over a device
     * locale of ja_JP changes nothing. Otherwise the process-wide default locale also changes,
     * which affects formatting elsewhere.
     */
    public static ContextWrapper wrapWithLocale(Context context) {
        final Configuration config = context.getResources().getConfiguration();

        final Locale currentLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = getLocaleFromList(config);
        } else {
            currentLocale = getLegacyLocale(config);
        }
        final String selectedLocaleCode = DataSaver.getInstance().getString(DataSaver.Key.APP_LANG, "");
        if (!selectedLocaleCode.equals("") && !currentLocale.getLanguage().equals(selectedLocaleCode)) {
            final Locale selectedLocale = new Locale(selectedLocaleCode);
            Locale.setDefault(selectedLocale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setLocaleCompat(config, selectedLocale);
            } else {
                setLegacyLocale(config, selectedLocale);
            }
            // From API 17 a new context is built from the changed configuration; older versions
            // update the existing resources in place instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                context = context.createConfigurationContext(config);
            } else {
                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
            }
        }
        return new AKContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    public static Locale getLegacyLocale(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getLocaleFromList(Configuration config) {
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static void setLegacyLocale(Configuration config, Locale selectedLocale) {
        config.locale = selectedLocale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static void setLocaleCompat(Configuration config, Locale selectedLocale) {
        config.setLocale(selectedLocale);
    }

}
