/*
 * Wires each view field of a lesson row holder to its child view under the given root, and clears
 * those fields again on unbind. The constructor looks every view up as required and of the given
 * type, so a missing or wrongly typed child fails while the holder is being built, before any row
 * is bound.
 */
package com.selsarix.image.function.lesson.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LessonAdapter$NormalViewHolder_ViewBinding<T extends LessonAdapter.NormalViewHolder> implements Unbinder {
    protected T target;

    public LessonAdapter$NormalViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.img = Utils.findRequiredViewAsType(source, 2131689807, "field 'img'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131689808, "field 'tvName'", TextView.class);
        target.tvMeanV = Utils.findRequiredViewAsType(source, 2131689810, "field 'tvMeanV'", TextView.class);
        target.tvSpelling = Utils.findRequiredViewAsType(source, 2131689809, "field 'tvSpelling'", TextView.class);
        target.imgSpeak = Utils.findRequiredViewAsType(source, 2131689812, "field 'imgSpeak'", ImageView.class);
        target.imgLevel = Utils.findRequiredViewAsType(source, 2131689811, "field 'imgLevel'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target doubles as the live-binding marker: unbind nulls every view field and then
        // the target, so a second unbind throws instead of running silently.
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.img = null;
        t.tvName = null;
        t.tvMeanV = null;
        t.tvSpelling = null;
        t.imgSpeak = null;
        t.imgLevel = null;
        this.target = null;
    }
}
