package com.selsarix.image.model;

import android.graphics.drawable.Drawable;

/**
 * A meaning language offered in the language dialog; code is "Vi" or "Ja".
 */
public class Language {

    private String name;
    private Drawable icon;
    private String code;

    /**
     * The values are fixed here; the class has no setters.
     */
    public Language(String name, Drawable icon, String code) {
        this.name = name;
        this.icon = icon;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }
}
