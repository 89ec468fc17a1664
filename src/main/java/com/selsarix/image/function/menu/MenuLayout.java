/*
 * Navigation drawer view that inflates its menu layout straight into itself and binds annotated
 * views against it. It keeps a home activity reference only when it is built with that activity as
 * its context.
 */
package com.selsarix.image.function.menu;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.selsarix.image.function.AKHomeActivity;

public class MenuLayout extends NavigationView implements View.OnClickListener {

    private static final String TAG = MenuLayout.class.getSimpleName();
    private AKHomeActivity homeActivity;

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Any other context, such as a wrapper around the activity, leaves homeActivity null.
        if (context instanceof AKHomeActivity) {
            homeActivity = (AKHomeActivity) context;
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view puts the inflated children directly inside the drawer; this must
        // run before binding, or there would be no views to find.
        inflater.inflate(2130968625, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {

    }
}
