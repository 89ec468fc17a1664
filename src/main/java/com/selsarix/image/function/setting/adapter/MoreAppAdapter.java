/*
 * Lists other apps as rows with a name and a circular icon, and reports the tapped row's MoreApp
 * to the listener. Each icon is fetched from Firebase Storage under the apps folder, using the
 * app's image path. Glide loads it through a Firebase loader and crops it to a circle. There is no
 * selection state; a click only forwards the item.
 */
package com.selsarix.image.function.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsarix.image.R;
import com.selsarix.image.model.MoreApp;
import com.selsarix.image.view.AKCircleRotate;
import com.bumptech.glide.Glide;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MoreAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MoreApp> apps;
    private MoreAppAdapterListener listener;
    private Context context;
    /**
     * Reference to the apps folder; each row resolves its image path as a child of it.
     */
    private StorageReference storageRef;

    public MoreAppAdapter(List<MoreApp> apps,
                           Context context, MoreAppAdapterListener listener) {
        this.apps = apps;
        this.listener = listener;
        this.context = context;
        storageRef = FirebaseStorage.getInstance().getReference().child("apps");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_more_app_item, parent, false);
        return new NormalViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // bind widget
        final MoreApp app = apps.get(position);
        bindView((NormalViewHolder) holder, app, position);
        bindClickListener((NormalViewHolder) holder, app, position);
    }

    private void bindClickListener(NormalViewHolder holder, final MoreApp app, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, tapping a row does nothing.
                if (listener != null) {
                    listener.onMoreAppSelected(app);
                }
            }
        });
    }

    private void bindView(NormalViewHolder holder, MoreApp app, int position) {
        // Runs on every bind, including rebinds of recycled rows, so each row shown calls
        // ensureRunning on its ripple view.
        holder.ripple.ensureRunning();
        holder.tvName.setText(app.getName());
        // Glide needs FirebaseImageLoader to load a StorageReference. The image is cropped to a
        // circle before it is put into the ImageView.
        Glide.with(context).using(new FirebaseImageLoader())
                .load(storageRef.child(app.getImageRef()))
                .bitmapTransform(new CropCircleTransformation(context))
                .into(holder.img);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public interface MoreAppAdapterListener {
        void onMoreAppSelected(MoreApp app);
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_app)
        ImageView img;
        @BindView(R.id.tv_app_name)
        TextView tvName;
        @BindView(R.id.ripple)
        AKCircleRotate ripple;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
