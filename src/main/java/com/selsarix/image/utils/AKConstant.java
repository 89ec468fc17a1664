/*
 * Holds app-wide constants and mutable static counters, plus a map from font index to font asset
 * file name.
 */
package com.selsarix.image.utils;

import android.util.SparseArray;

import com.selsarix.image.AKApplication;

public class AKConstant {
    public static int fontIndex = 0;
    /** Intent extra holding the home screen's saved lesson list. */
    public static final String EXTRA_LESSON_LIST = "extra_lesson_list";
    /** Counts home fragments, so each gets its own tag. */
    public static int homeFragmentCount = 0;
    public static final SparseArray<String> fontFiles= new SparseArray<String>(){
        {
            append(0,"DroidSerif-Regular.ttf");
            append(1,"DroidSerif-Bold.ttf");
            append(2,"DroidSerif-Bold.ttf");
            append(3,"DroidSerif-Regular.ttf");
            append(4,"DroidSerif-Regular.ttf");
            append(5,"DroidSerif-Regular.ttf");
        }
    };

    /**
     * Computed when the class first loads, so the application instance must already exist by then;
     * the key is prefixed with the package name.
     */
    public final static String saveStateKey= AKApplication.getInstance().getPackageName()+".save_state_home";
    public static final CharSequence storagePath = "/storage/emulated/0/Android/data/com.selsarix.image.vocabulary/files/";
}
