/*
 * Maps the inflated layout's views into the binding fields and wires the handler's onClick to the
 * back and complete buttons. The constructor fills five slots, clears the lookup tags and marks
 * everything dirty. Setting the handler raises flag 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under a lock and, if either flag is set, attaches one shared listener
 * that forwards clicks to the handler.
 */
package com.ralnolor.video_shift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_shift.BR;
import com.ralnolor.video_shift.R;

public class ActivityVideoShiftBindingImpl extends ActivityVideoShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed in fixed slots: video_view
        // in slot 3 and speedBar in slot 4. Slots 0 to 2 hold the root and the two clickable
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.speedBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVideoShiftHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityVideoShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.xw.repo.BubbleSeekBar) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        // These tags were only needed to locate the views while mapping, so they are cleared
        // afterwards.
        this.back.setTag(null);
        this.complete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next executeBindings apply the listeners even though no
                // handler change was recorded.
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
        // videoShiftHandler is the only variable this layout declares; any other id returns false.
        if (BR.videoShiftHandler == variableId) {
            setVideoShiftHandler((com.ralnolor.video_shift.activity.VideoShiftActivity.VideoShiftHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoShiftHandler(@Nullable com.ralnolor.video_shift.activity.VideoShiftActivity.VideoShiftHandler VideoShiftHandler) {
        this.mVideoShiftHandler = VideoShiftHandler;
        synchronized(this) {
            // The flag is OR-ed in under the lock so that flags set concurrently are not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoShiftHandler);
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
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a flag set during this pass triggers another
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.ralnolor.video_shift.activity.VideoShiftActivity.VideoShiftHandler videoShiftHandler = mVideoShiftHandler;
        android.view.View.OnClickListener videoShiftHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null handler the listener stays null, so both buttons lose their click
            // listeners.
            if (videoShiftHandler != null) {
                // read videoShiftHandler::onClick
                videoShiftHandlerOnClickAndroidViewViewOnClickListener = (((mVideoShiftHandlerOnClickAndroidViewViewOnClickListener == null) ? (mVideoShiftHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVideoShiftHandlerOnClickAndroidViewViewOnClickListener).setValue(videoShiftHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(videoShiftHandlerOnClickAndroidViewViewOnClickListener);
            this.complete.setOnClickListener(videoShiftHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralnolor.video_shift.activity.VideoShiftActivity.VideoShiftHandler value;
        public OnClickListenerImpl setValue(com.ralnolor.video_shift.activity.VideoShiftActivity.VideoShiftHandler value) {
            this.value = value;
            // Returns null for a null handler, so a view is never given a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener that was attached after setValue received a non-null
            // handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoShiftHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
