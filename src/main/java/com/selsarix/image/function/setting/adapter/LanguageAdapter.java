/*
 * Shows a list of languages as rows with an icon, a name and a tick, and lets the user pick one.
 * selectedPosition holds the ticked row. bindView compares each row's position with it. A row
 * click updates it, tells the listener which Language was chosen and redraws every row so the tick
 * moves. The row count is the size of the list passed in.
 */
package com.selsarix.image.function.setting.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsarix.image.R;
import com.selsarix.image.model.Language;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Language> languages;
    private LanguageAdapterListener listener;
    private Context context;
    private Drawable tickDrawable;
    /**
     * Index of the ticked row; a value outside 0..size-1, including the constructor's position
     * argument, leaves every row unticked.
     */
    private int selectedPosition;

    public LanguageAdapter(List<Language> languages,
                           Context context, int position, LanguageAdapterListener listener) {
        this.languages = languages;
        this.listener = listener;
        this.context = context;
        // Built once here and reused by every bind that shows the tick.
        tickDrawable = VectorDrawableCompat.create(context.getResources(),
                R.drawable.ic_tick_green, null);
        selectedPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_language_item, parent, false);
        return new NormalViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // bind widget
        final Language language = languages.get(position);
        bindView((NormalViewHolder) holder, language, position);
        bindClickListener((NormalViewHolder) holder, language, position);
    }

    private void bindClickListener(NormalViewHolder holder, final Language language, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: row 2 is ticked and the user taps row 0. selectedPosition becomes 0,
                // and the full refresh below rebinds rows 0 and 2, moving the tick.
                selectedPosition = position;
                if (listener != null) {
                    listener.onLanguageSelected(language);
                }
                // A full refresh is used because the previously ticked row must be rebound too,
                // and its holder is not known inside this listener.
                notifyDataSetChanged();
            }
        });
    }

    private void bindView(NormalViewHolder holder, Language language, int position) {
        holder.tvName.setText(language.getName());
        holder.img.setImageDrawable(language.getIcon());
        if (selectedPosition == position) {
            holder.imgTick.setImageDrawable(tickDrawable);
        } else {
            holder.imgTick.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public interface LanguageAdapterListener {
        void onLanguageSelected(Language language);
    }

    /**
     * ButterKnife fills the three annotated fields from the inflated row in the constructor, so
     * they are set before the first bind.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_tick)
        ImageView imgTick;
        @BindView(R.id.tvName)
        TextView tvName;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
