package com.zhihu.matisse.engine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for Matisse's GlideEngine: loads the picker's thumbnails with Glide 4.
 */
public class GlideEngine {

    public void loadThumbnail(ImageView imageView, String path) {
        Glide.with(imageView).load(path).centerCrop().into(imageView);
    }
}
