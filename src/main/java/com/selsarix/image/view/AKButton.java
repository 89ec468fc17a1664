/*
 * Button that, when inflated with attributes, reads a font index from the LMText styleable, maps
 * it through AKConstant.fontFiles to a file under fonts/, and applies the typeface FontCache
 * loads.
 */
package com.selsarix.image.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.selsarix.image.R;
import com.selsarix.image.utils.AKConstant;
import com.selsarix.image.utils.FontCache;

public class AKButton extends Button {

    public AKButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyStyledFont(context, attrs);
    }

    private void applyStyledFont(final Context context, final AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LMText);
            // Reads the first LMText attribute with 0 as the default, so a layout that omits it
            // still selects entry 0; the value is copied out before recycle releases the array.
            final int customFont = a.getInt(0, 0);
            a.recycle();
            loadFont(context, AKConstant.fontFiles.get(customFont));
        }
    }

    /**
     * Returns whether a typeface was applied; when FontCache yields null the current typeface
     * stays.
     */
    public boolean loadFont(final Context context, final String file) {
            Typeface tf = FontCache.loadTypeface(context, "fonts/" + file);
            if (tf != null) {
                this.setTypeface(tf);
                return true;
            }
            return false;
    }

}
