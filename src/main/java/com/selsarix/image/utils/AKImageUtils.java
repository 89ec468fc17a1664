package com.selsarix.image.utils;

import android.widget.ImageView;

import com.selsarix.image.AKApplication;
import com.selsarix.image.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

import java.io.UnsupportedEncodingException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class AKImageUtils {

    public static void loadGrayscaleCircleImage(String path, final ImageView imageView) {
        String filePath = "file:///" + path;
        Glide.with(AKApplication.getInstance()).load(filePath)
                .placeholder(R.drawable.loading_gif_1_)
                .bitmapTransform(new Transformation[]{new GrayscaleTransformation(AKApplication.getInstance()), new CropCircleTransformation(AKApplication.getInstance())})
                .into(imageView);
    }
    public static void loadFileImage(String path, final ImageView imageView) {
        String filePath = "file:///" + path;
        Glide.with(AKApplication.getInstance()).load(filePath).into(imageView);
    }
    public static void loadFileImageWithListener(String path, final ImageView imageView, RequestListener<String, GlideDrawable> listener) {
        String filePath = "file:///" + path;
        // The listener receives Glide's success and failure callbacks; returning true from one
        // stops Glide from setting the result itself.
        Glide.with(AKApplication.getInstance()).load(filePath).listener(listener).into(imageView);
    }

    public static void loadBlurredImage(String path, final ImageView imageView) {
        try {
            path = "file:///" + new String(path.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Glide.with(AKApplication.getInstance()).load(path)
                .bitmapTransform(new Transformation[]{new BlurTransformation(AKApplication.getInstance(), 2, 1)})
                .into(imageView);
    }

    public static void loadCircleImage(String path, final ImageView imageView) {
        String filePath = "file:///" + path;
        // Unlike the grayscale variant, no placeholder shows while loading.
        Glide.with(AKApplication.getInstance())
                .load(filePath)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(AKApplication.getInstance())})
                .into(imageView);
    }
}
