package com.selsarix.image.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The "lesson finished" mark of a lesson row; its picture comes from the layout's src.
 */
public class AKWatering extends AppCompatImageView {

    /**
     * Behaves as a plain AppCompatImageView; only the type differs.
     */
    public AKWatering(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
