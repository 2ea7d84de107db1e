/*
 * Binds the video-rotation screen's layout: it finds the screen's views once, then routes clicks
 * on the back and complete views to whatever rotation handler is set. Two dirty bits record what
 * changed. The handler setter and invalidateAll set them under the object lock and ask for a
 * rebind. executeBindings later takes and clears them in one step and reapplies the listeners. One
 * listener object is reused across passes, and only the handler it points at is swapped.
 */
package com.ralnolor.video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_edit.BR;
import com.ralnolor.video_edit.R;

public class ActivityVideoRotationBindingImpl extends ActivityVideoRotationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array. Views not listed here, such as back and
        // complete, are found by mapBindings through their binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots: 0 root, 1 back, 2 complete, 3 video_view, 4 rotate_group, 5 rotate_90, 6 rotate_180, 7 rotate_270.
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.rotate_group, 4);
        sViewsWithIds.put(R.id.rotate_90, 5);
        sViewsWithIds.put(R.id.rotate_180, 6);
        sViewsWithIds.put(R.id.rotate_270, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVideoRotationHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityVideoRotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The views are passed in
        // the order the superclass constructor declares them, not in slot order, so the radio
        // buttons come from slots 6, 7, 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        // Removes the binding tags that mapBindings used to locate these views, so they do not
        // stay on the views.
        this.back.setTag(null);
        this.complete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the click listeners even before any
        // handler is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the all-bindings bit, and executeBindings treats
                // it like a handler change, so a pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Right after construction this is 0x2 until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller learns that
        // this layout has no such variable.
        if (BR.videoRotationHandler == variableId) {
            setVideoRotationHandler((com.ralnolor.video_edit.activity.VideoRotationActivity.VideoRotationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoRotationHandler(@Nullable com.ralnolor.video_edit.activity.VideoRotationActivity.VideoRotationHandler VideoRotationHandler) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // handler.
        this.mVideoRotationHandler = VideoRotationHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.videoRotationHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnolor.video_edit.activity.VideoRotationActivity.VideoRotationHandler videoRotationHandler = mVideoRotationHandler;
        android.view.View.OnClickListener videoRotationHandlerOnClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both bits. Example: right after construction the flags are 0x2 and
        // the handler is still null, so the listener stays null and both views end up with no
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {


            // setValue returns the listener only for a non-null handler. The first non-null
            // handler creates the shared listener; later ones just replace its target.
            if (videoRotationHandler != null) {
                // read videoRotationHandler::onClick
                videoRotationHandlerOnClickAndroidViewViewOnClickListener = (((mVideoRotationHandlerOnClickAndroidViewViewOnClickListener == null) ? (mVideoRotationHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVideoRotationHandlerOnClickAndroidViewViewOnClickListener).setValue(videoRotationHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same listener, which passes the clicked view on to the handler.
            this.back.setOnClickListener(videoRotationHandlerOnClickAndroidViewViewOnClickListener);
            this.complete.setOnClickListener(videoRotationHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced in place on every binding pass
         * that has a non-null handler.
         */
        private com.ralnolor.video_edit.activity.VideoRotationActivity.VideoRotationHandler value;
        public OnClickListenerImpl setValue(com.ralnolor.video_edit.activity.VideoRotationActivity.VideoRotationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the last handler given. executeBindings installs this listener only after a
            // setValue with a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoRotationHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
