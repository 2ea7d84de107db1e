/*
 * Builds one "?" placeholder per requested MIME type for the MediaStore query, draws each path as
 * a thumbnail row through the shared engine, and gathers tapped paths in picked until the limit is
 * reached.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for Matisse's picker screen: lists the device's media of the requested MIME types from
 * MediaStore, newest first; tapping rows picks them, and once maxSelectable are picked the paths
 * go back to the caller.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";

    public static GlideEngine engine = new GlideEngine();

    private final ArrayList<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> mimeTypes = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        ArrayList<String> paths = new ArrayList<>();
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA}, selection, mimeTypes.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(getContext());
                ImageView thumb = new ImageView(getContext());
                row.addView(thumb, new LinearLayout.LayoutParams(160, 120));
                TextView name = new TextView(getContext());
                name.setText(new File(getItem(position)).getName());
                row.addView(name);
                engine.loadThumbnail(thumb, getItem(position));
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (!picked.contains(paths.get(position))) {
                picked.add(paths.get(position));
                view.setAlpha(0.5f);
            }
            // Returns as soon as the limit is reached, unlike Matisse, which waits for its apply
            // button.
            if (picked.size() >= max) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, picked));
                finish();
            }
        });
        setContentView(listView);
    }
}
