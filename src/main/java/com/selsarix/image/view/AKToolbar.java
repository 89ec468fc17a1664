package com.selsarix.image.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Screen header: a back arrow on the left, a centred title and an optional icon button on the
 * right, reported to a ToolbarListener. Being a Toolbar, it stays pinned inside a
 * CollapsingToolbarLayout.
 */
public class AKToolbar extends Toolbar {

    public interface ToolbarListener {
        void onLeftClick();

        void onRightClick();
    }

    private final TextView tvTitle;
    private final ImageButton btnRight;
    private ToolbarListener listener;

    public AKToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The arrow and the title style come from appcompat's resources, imported as R here.
        setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before setListener are ignored.
                if (listener != null) listener.onLeftClick();
            }
        });

        tvTitle = new TextView(getContext());
        TextViewCompat.setTextAppearance(tvTitle, R.style.TextAppearance_Widget_AppCompat_Toolbar_Title);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Gravity.CENTER centres the title in the whole toolbar, not only in the space the back
        // arrow leaves.
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Styled like the back button; hidden until an icon is set.
        btnRight = new AppCompatImageButton(getContext(), null, R.attr.toolbarNavigationButtonStyle);
        // GONE takes no space, so the title stays centred while no icon is set.
        btnRight.setVisibility(GONE);
        btnRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightClick();
            }
        });
        addView(btnRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Only one listener is held; a new one replaces the old.
     */
    public void setListener(ToolbarListener listener) {
        this.listener = listener;
    }

    public void setHeaderTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows the right button with this icon.
     */
    public void setHeaderRightButton(Drawable icon) {
        btnRight.setImageDrawable(icon);
        // Once shown, the button stays visible; a later call only changes the icon.
        btnRight.setVisibility(VISIBLE);
    }
}
