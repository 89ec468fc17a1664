package com.selsarix.image.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.selsarix.image.R;
import com.selsarix.image.utils.AKConstant;
import com.selsarix.image.utils.FontCache;

/**
 * EditText that picks its typeface from the LMText styleable attribute, as AKButton does.
 */
public class AKEditText extends EditText{

    public AKEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyStyledFont(context, attrs);
    }

    private void applyStyledFont(final Context context, final AttributeSet attrs) {

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LMText);
            // Index 0 of LMText; when absent, the first entry of fontFiles is used.
            final int customFont = a.getInt(0, 0);
            a.recycle();
            loadFont(context, AKConstant.fontFiles.get(customFont));
        }
    }

    /**
     * Returns false and keeps the current typeface when FontCache yields null.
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
