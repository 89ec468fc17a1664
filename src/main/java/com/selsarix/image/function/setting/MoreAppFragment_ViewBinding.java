/*
 * Connects MoreAppFragment's RecyclerView field to the view with id rcyMoreApp inside the given
 * root, failing if that view is absent or of another type. unbind clears that field and the
 * target, and a second call throws.
 */
package com.selsarix.image.function.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;

public class MoreAppFragment_ViewBinding<T extends MoreAppFragment> implements Unbinder {

    protected T target;

    public MoreAppFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mRcyMoreApp = Utils.findRequiredViewAsType(source, R.id.rcyMoreApp, "field 'mRcyMoreApp'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRcyMoreApp = null;
        this.target = null;
    }
}
