/*
 * Loads typefaces from the app's assets and keeps each one by file name, so a name is read from
 * assets only until a load succeeds.
 */
package com.selsarix.image.utils;

import android.content.Context;
import android.graphics.Typeface;

import core.util.DLog;

import java.util.Hashtable;

public class FontCache {
    private static final String TAG = FontCache.class.getSimpleName();

    private static Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    public static Typeface loadTypeface(Context context, String typefaceName) {
        Typeface typeface = typefaceCache.get(typefaceName);

        // A failed load returns null without caching, so a later call with that name tries again.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), typefaceName);
            } catch (Exception e) {
                DLog.e(TAG, "Could not get typeface: " + e.getMessage());
                return null;
            }
            typefaceCache.put(typefaceName, typeface);
        }

        return typeface;
    }
}
