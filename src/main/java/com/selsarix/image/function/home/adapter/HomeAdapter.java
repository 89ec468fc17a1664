/*
 * Drives a RecyclerView that frames the lesson list with a header row at position 0 and a footer
 * row after the last lesson. getItemViewType picks the row kind from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills lesson rows from the
 * list, shifted by one, and routes taps to the shared HomeItemListener. The header is shown and
 * animated only while AKDataUtils reports no first locked lesson. The same query also decides
 * whether the first lesson row draws its connector image.
 */
package com.selsarix.image.function.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsarix.image.AKApplication;
import com.selsarix.image.R;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.utils.AKDataUtils;
import com.selsarix.image.utils.AKImageUtils;
import com.selsarix.image.view.AKCircleRipple;
import com.selsarix.image.view.AKCircleRotateImageView;
import com.selsarix.image.view.AKWatering;

import core.util.DLog;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed, not copied. getItemCount and getItemViewType read its size on every call,
     * so it must not be null.
     */
    private List<Lesson> lessons;
    /**
     * May be null, so every click handler checks it before calling.
     */
    private HomeItemListener listener;

    /**
     * These are compile-time constants, which lets them serve as the case labels in
     * onCreateViewHolder.
     */
    private final int typeLesion = 1;
    private final int typeBottom = 2;
    private final int typeTop = 3;

    public HomeAdapter(List<Lesson> lessons, HomeItemListener listener) {
        this.lessons = lessons;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than the three constants, but getItemViewType only
        // returns those three.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType){
            case typeLesion:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_assignment_lession, parent, false);
                holder = new LesionHolder(view);
                break;
            case typeBottom:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_assignment_lession_bottom, parent, false);
                holder = new LessonBottom(view);
                break;
            case typeTop:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_assignment_lesion_top, parent, false);
                holder = new LessonTop(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A lesson row at adapter position p shows lessons.get(p - 1). For example, position 1
        // shows the first lesson.
        if (holder instanceof LesionHolder){
            // position 0 is the top item, so lessons start at index position - 1
            Lesson lesson = lessons.get( position-1 );
            bindLesson((LesionHolder) holder, lesson, position );
            bindClickListeners((LesionHolder) holder, lesson);
        } else if (holder instanceof LessonBottom){
            bindBottomClickListener((LessonBottom) holder);
        } else {
            // The header appears only when there is no locked lesson.
            if (AKDataUtils.getFirstLockedLesson() == null) {
                Animation anime = AnimationUtils.loadAnimation(AKApplication.getContext(), R.anim.bubble_alpha_anime);
                // A repeat count of zero plays the animation once, over two seconds.
                anime.setRepeatCount(0);
                anime.setDuration(2000);
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.startAnimation(anime);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) listener.onEmptyClick();
                    }
                });
            } else {
                // A holder can be rebound, so the listener and visibility set by an earlier
                // visible bind are undone here.
                holder.itemView.setOnClickListener(null);
                holder.itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is checked first. With 3 lessons, position 4 is the footer, 0 is the header
        // and 1 to 3 are lessons. With an empty list, position 1 is the footer and 0 the header.
        return position == lessons.size() + 1 ? typeBottom : position == 0 ? typeTop : typeLesion;
    }

    @Override
    public int getItemCount() {
        // Two extra rows, for the header and the footer.
        return lessons.size() + 2;
    }

    /**
     * Sets every visibility and state on both branches, because a recycled holder still carries
     * the values of the lesson it showed before.
     */
    private void bindLesson(final LesionHolder holder, final Lesson lesson, int position) {
        holder.ripple.setLesion(lesson);
        holder.tvName.setText(lesson.getName());
        // A lesson that is not open gets a grayscale picture and the progress state. An open
        // lesson that is not yet learned gets the new state.
        if (!lesson.isOpen()){
            AKImageUtils.loadGrayscaleCircleImage(lesson.getPic(), holder.img);
            holder.ripple.setState(AKCircleRipple.State.ANIME_PROGRESS);
        } else {
            holder.tvName.setVisibility(View.VISIBLE);
            AKImageUtils.loadCircleImage(lesson.getPic(), holder.img);
            if (lesson.isOpen() && !lesson.isLearned()) holder.ripple.setState(AKCircleRipple.State.ANIME_NEW);
            else holder.ripple.setState(AKCircleRipple.State.ANIME_PROGRESS);
        }
        // Hides the connector on the first lesson row only when a locked lesson exists, which is
        // also when the header is hidden.
        if (position == 1 && AKDataUtils.getFirstLockedLesson() != null) holder.imgConnect.setVisibility(View.GONE);
        else holder.imgConnect.setVisibility(View.VISIBLE);
        // Only learned lessons show the practice area. When every word is strong, the watering
        // view replaces the practice icon and count.
        if (lesson.isLearned()){
            holder.container.setVisibility(View.VISIBLE);
            if (lesson.getStrongWordSize() == lesson.getWordSize()){
                holder.imgFinish.setVisibility(View.VISIBLE);
                holder.imgPractice.setVisibility(View.GONE);
                holder.tvPractice.setVisibility(View.GONE);
            } else {
                // A positive continue count is shown with the static icon. Otherwise the practice
                // count is shown with a rotating icon. For example, 0 continue words and 5
                // practice words display "5" spinning.
                int contiueWords = lesson.getContinueWords();
                if (contiueWords > 0){
                    holder.tvPractice.setText(String.valueOf(contiueWords));
                    holder.imgPractice.showNormal();
                } else {
                    holder.tvPractice.setText(String.valueOf(lesson.getPracticeWords()));
                    holder.imgPractice.showRotate();
                }
                holder.imgFinish.setVisibility(View.GONE);
                holder.imgPractice.setVisibility(View.VISIBLE);
                holder.tvPractice.setVisibility(View.VISIBLE);
            }
        } else {
            // Resets the icon to its static form so that a rotation from an earlier bind does not
            // carry over.
            holder.imgPractice.showNormal();
            holder.container.setVisibility(View.GONE);
        }
        DLog.log("brightleaf", "brightleaf onAdapter " + lesson.getName());

    }

    /**
     * Each lambda captures the lesson for this bind, so rebinding replaces the listeners with ones
     * for the new lesson.
     */
    private void bindClickListeners(final LesionHolder holder,final Lesson lesson) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row outside the image and practice icon selects the
                // lesson.
                if (listener!=null) listener.onLessonSelected(lesson);
            }
        });
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) listener.onLessonClick(lesson);
            }
        });
        holder.imgPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) listener.onPracticeClick(lesson);
            }
        });
    }

    /**
     * The footer reacts only to taps on its stack icon, not to taps on the rest of the row.
     */
    private void bindBottomClickListener(LessonBottom bottomHolder){
        bottomHolder.imgStack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) listener.onStackClick();
            }
        });

    }

    //--------------------------------VIEW HOLDER-----------------------------------------------//
    class LesionHolder extends RecyclerView.ViewHolder {

        /**
         * The fields are package-private so that the binding class in this package can assign and
         * clear them.
         */
        @BindView(R.id.tv_lesson_name)
        TextView tvName;
        @BindView(R.id.img_lesion)
        ImageView img;
        @BindView(R.id.img_continue_effect)
        AKCircleRipple ripple;
        @BindView(R.id.img_connect)
        ImageView imgConnect;
        @BindView(R.id.img_practice)
        AKCircleRotateImageView imgPractice;
        @BindView(R.id.tv_practice_continue)
        TextView tvPractice;
        @BindView(R.id.container_practice)
        View container;
        @BindView(R.id.watering)
        AKWatering imgFinish;



        public LesionHolder(View view) {
            super(view);
            // Fills the annotated fields from the item view. After this call they are ready for
            // bindLesson.
            ButterKnife.bind(this, view);
        }
    }

    class LessonBottom extends RecyclerView.ViewHolder {

        @BindView(R.id.img_lesson_stack)
        ImageView imgStack;

        public LessonBottom(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class LessonTop extends RecyclerView.ViewHolder {

        public LessonTop(View view) {
            super(view);
            // The header has no bound fields. onBindViewHolder works only on its itemView.
            ButterKnife.bind(this, view);
        }
    }

    //------------------------------Item Listener-----------------------------------------------//
    public interface HomeItemListener {
        /**
         * onLessonClick, onPracticeClick and onLessonSelected receive the lesson of the tapped
         * row. onStackClick comes from the footer and onEmptyClick from the header.
         */
        void onLessonClick(Lesson lesson);
        void onPracticeClick(Lesson lesson);
        void onLessonSelected(Lesson lesson);
        void onStackClick();
        void onEmptyClick();
    }
}
