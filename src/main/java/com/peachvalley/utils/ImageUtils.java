/*
 * Loads a url into an ImageView with Picasso, falling back to a drawable resource.
 */
package com.peachvalley.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtils {
    /**
     * Shows the default at once; a non-empty url is loaded by Picasso, with the default as its
     * placeholder and on error.
     */
    public static void setImage(String url, ImageView view, int defaultResId) {
        // isEmpty covers both null and "". Picasso's load rejects an empty path with an exception,
        // so both cases take this branch.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultResId);
        } else {
            Picasso.with(view.getContext()).load(url).placeholder(defaultResId).error(defaultResId).into(view);
        }
    }
}
