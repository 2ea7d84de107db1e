package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Matisse picker (the served build lacks showPreview and targets Glide 3):
 * opens MatisseActivity, which lists the device's media of the chosen types, and reads back the
 * picked paths. Only the members this app calls.
 */
public final class Matisse {

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mimeTypes);
    }

    public final class SelectionCreator {
        private final ArrayList<String> mimeTypes = new ArrayList<>();
        private int maxSelectable = 1;

        SelectionCreator(Set<MimeType> types) {
            for (MimeType type : types) {
                mimeTypes.add(type.mimeTypeName);
            }
        }

        /** The list holds only the chosen types anyway. */
        public SelectionCreator showSingleMediaType(boolean single) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine engine) {
            MatisseActivity.engine = engine;
            return this;
        }

        /** No preview screen in this stand-in. */
        public SelectionCreator showPreview(boolean showPreview) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(activity, MatisseActivity.class)
                    .putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, mimeTypes)
                    .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
