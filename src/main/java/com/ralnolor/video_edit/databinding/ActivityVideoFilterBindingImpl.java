/*
 * Concrete binding for the filter layout: it fills the views from their binding slots, wires back
 * and complete to the handler's onClick, and rebinds when the handler changes. The dirty bits
 * record what needs rebinding. setVideoFilterHandler and invalidateAll set bits and request a
 * rebind, and executeBindings takes the bits and clears them under the lock before touching any
 * view. A single OnClickListenerImpl is reused across passes and always forwards to the current
 * handler.
 */
package com.ralnolor.video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_edit.BR;
import com.ralnolor.video_edit.R;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed; back and complete reach slots 1 and 2
        // through their tags during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots: 0 root, 1 back, 2 complete, 3 video_view, 4 filter_group, 5 filter_black_white, 6 filter_old, 7 filter_negate.
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.filter_group, 4);
        sViewsWithIds.put(R.id.filter_black_white, 5);
        sViewsWithIds.put(R.id.filter_old, 6);
        sViewsWithIds.put(R.id.filter_negate, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVideoFilterHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityVideoFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, 0 to 7, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.VideoView) bindings[3]
            );
        // Tags are cleared once mapping is done, since they were needed only to place these views
        // in their slots.
        this.back.setTag(null);
        this.complete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first executeBindings, which installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero bit passes the 0x3 mask in executeBindings, so a full invalidate
                // rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.videoFilterHandler == variableId) {
            setVideoFilterHandler((com.ralnolor.video_edit.activity.VideoFilterActivity.VideoFilterHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoFilterHandler(@Nullable com.ralnolor.video_edit.activity.VideoFilterActivity.VideoFilterHandler VideoFilterHandler) {
        this.mVideoFilterHandler = VideoFilterHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of BR.videoFilterHandler on this binding before the rebind is queued.
        notifyPropertyChanged(BR.videoFilterHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during this pass
        // marks them again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnolor.video_edit.activity.VideoFilterActivity.VideoFilterHandler videoFilterHandler = mVideoFilterHandler;
        android.view.View.OnClickListener videoFilterHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null handler leaves the listener null, and the calls below then remove the click
            // listeners from both views.
            if (videoFilterHandler != null) {
                // read videoFilterHandler::onClick
                videoFilterHandlerOnClickAndroidViewViewOnClickListener = (((mVideoFilterHandlerOnClickAndroidViewViewOnClickListener == null) ? (mVideoFilterHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVideoFilterHandlerOnClickAndroidViewViewOnClickListener).setValue(videoFilterHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(videoFilterHandlerOnClickAndroidViewViewOnClickListener);
            this.complete.setOnClickListener(videoFilterHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralnolor.video_edit.activity.VideoFilterActivity.VideoFilterHandler value;
        public OnClickListenerImpl setValue(com.ralnolor.video_edit.activity.VideoFilterActivity.VideoFilterHandler value) {
            this.value = value;
            // Returning null when the value is null lets the caller get no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, and VideoFilterHandler branches on its id.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoFilterHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
