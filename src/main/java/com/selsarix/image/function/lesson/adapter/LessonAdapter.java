/*
 * Shows a list of words as lesson rows, each with a picture, name, spelling, meaning and a level
 * icon, and sends row taps and speaker taps to a listener. All rows use one holder type, and the
 * three level icons are loaded once in the constructor and shared by every row. Binding a row
 * first fills its views and then attaches click handlers that hold that row's word.
 */
package com.selsarix.image.function.lesson.adapter;

import android.content.res.Resources;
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

import com.selsarix.image.AKApplication;
import com.selsarix.image.R;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKImageUtils;
import com.selsarix.image.utils.AKUtils;

import java.util.List;

/**
 * Every position uses the same layout and holder, so the view type is never consulted.
 */
public class LessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed, not copied, so edits to the caller's list show up here once the adapter is
     * told to refresh.
     */
    private List<Word> words;
    private LessonAdapterListener listener;
    /**
     * Loaded once and reused for every row instead of being built on each bind.
     */
    private Drawable levelNoneDrawable;
    private Drawable levelLowDrawable;
    private Drawable levelHighDrawable;
    private Resources resources;

    public LessonAdapter(List<Word> words, LessonAdapterListener listener) {
        this.words = words;
        this.listener = listener;
        // Needs the application instance to exist already, since the resources come from it and
        // not from a view's context.
        loadDrawables();
    }

    private void loadDrawables() {
        resources = AKApplication.getInstance().getResources();
        levelNoneDrawable = VectorDrawableCompat.create(resources, 2130837678, null);
        levelLowDrawable = VectorDrawableCompat.create(resources, 2130837679, null);
        levelHighDrawable = VectorDrawableCompat.create(resources, 2130837680, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2130968655, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position must lie within the list; getItemCount reports the same list's size, so the
        // list's range bounds the positions.
        Word word = words.get(position);
        // This cast holds because onCreateViewHolder only ever returns NormalViewHolder.
        bindWordView((NormalViewHolder) holder, word);
        bindClickListeners((NormalViewHolder) holder, word);
    }

    private void bindClickListeners(NormalViewHolder holder, final Word word) {
        // With no listener, no handlers are attached at all; the listener is fixed for the
        // adapter's life, so either every row gets handlers or none does.
        if (listener != null) {
            // A fresh handler on each bind replaces the old one, so a recycled row never reports
            // the word it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onWordClicked(word);
                }
            });
            holder.imgSpeak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSpeakClicked(word);
                }
            });
        }
    }

    private void bindWordView(NormalViewHolder holder, Word word) {
        AKImageUtils.loadFileImage(word.getPic(), holder.img);
        holder.tvName.setText(word.getName());
        holder.tvSpelling.setText(word.getSpelling());
        holder.tvMeanV.setText(AKUtils.getMeaningByLang(word));
        // Three bands: a score of exactly 0 shows the none icon, 60 or more shows the high icon,
        // and anything else, such as 59.9 or a negative score, shows the low icon; for example 75
        // gives high and 30 gives low.
        if (word.getScoreTotal() == 0) {
            holder.imgLevel.setImageDrawable(levelNoneDrawable);
        } else if (word.getScoreTotal() >= 60.0F) {
            holder.imgLevel.setImageDrawable(levelHighDrawable);
        } else {
            holder.imgLevel.setImageDrawable(levelLowDrawable);
        }
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view, so they are usable as soon as
     * the constructor returns.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mean_v)
        TextView tvMeanV;
        @BindView(R.id.tv_spelling)
        TextView tvSpelling;
        @BindView(R.id.img_speak)
        ImageView imgSpeak;
        @BindView(R.id.img_level)
        ImageView imgLevel;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row taps report the whole word, and speaker taps report it separately so sound can be played
     * without opening it.
     */
    public interface LessonAdapterListener {
        void onWordClicked(Word word);

        void onSpeakClicked(Word word);
    }
}
