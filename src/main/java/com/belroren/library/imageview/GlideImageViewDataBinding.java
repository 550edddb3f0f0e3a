/*
 * Binding adapters and plain helpers that load an image URL into an ImageView with Glide,
 * center-cropped and cross-faded. A layout's choice of url, placeholder, fallback and error
 * attributes selects the annotated variant. The int overloads carry no annotation and take
 * drawable resource ids, so they are for calls from code.
 */
package com.belroren.library.imageview;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageViewDataBinding {

    /**
     * ItemVideoBinding calls this with a null URL whenever the video or teacher is missing, and no
     * placeholder or fallback is set for that case.
     */
    @BindingAdapter("bind:url")
    public static void setImageUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .centerCrop()
                .crossFade()
                .into(imageView);
    }

    @BindingAdapter({"bind:url", "bind:placeholder"})
    public static void setImageUrlWithPlaceholder(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .centerCrop()
                .crossFade()
                .into(imageView);
    }

    /**
     * The placeholder shows while loading, the fallback when the URL is null, and in the
     * four-attribute form the error drawable when the load fails.
     */
    @BindingAdapter({"bind:url", "bind:placeholder","bind:fallback"})
    public static void setImageUrlWithPlaceholderFallback(ImageView imageView, String url, Drawable placeholder,Drawable fallback) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .fallback(fallback)
                .centerCrop()
                .crossFade()
                .into(imageView);
    }
    @BindingAdapter({"bind:url", "bind:placeholder","bind:fallback","bind:error"})
    public static void setImageUrlWithPlaceholderFallbackError(ImageView imageView, String url, Drawable placeholder,Drawable fallback,Drawable error) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .fallback(fallback)
                .error(error)
                .centerCrop()
                .crossFade()
                .into(imageView);
    }
    /**
     * Same chain as the Drawable form; Glide resolves the resource id itself.
     */
    public static void setImageUrlWithPlaceholder(ImageView imageView, String url,@DrawableRes int placeholder) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .centerCrop()
                .crossFade()
                .into(imageView);
    }
    public static void setImageUrlWithPlaceholderFallback(ImageView imageView, String url,@DrawableRes int placeholder,@DrawableRes int fallback) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .fallback(fallback)
                .centerCrop()
                .crossFade()
                .into(imageView);
    }
    /**
     * Each id must name a drawable, since it is passed straight to Glide.
     */
    public static void setImageUrlWithPlaceholderFallbackError(ImageView imageView, String url,@DrawableRes int placeholder,@DrawableRes int fallback,@DrawableRes int error) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .fallback(fallback)
                .error(error)
                .centerCrop()
                .crossFade()
                .into(imageView);
    }
}
