/*
 * Concrete binding for the online video layout: it takes the located views, then attaches the
 * handler's onClick to the back and play views whenever the handler changes. Changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those flags under
 * the lock and applies the work. Bit 0x1 marks a new handler and 0x2 a full refresh, so
 * invalidateAll in the constructor makes the first pass wire the listeners. One
 * OnClickListenerImpl is created once and reused, pointing at the latest handler.
 */
package com.ralnolor.online_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.online_video.BR;
import com.ralnolor.online_video.R;

public class ActivityOnlineVideoBindingImpl extends ActivityOnlineVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the video_url id to slot 3 of the four slots filled by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots: 0 root, 1 back, 2 play, 3 video_url.
        sViewsWithIds.put(R.id.video_url, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnlineVideoHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityOnlineVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, matching indexes 0 to 3 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Tags on back, play and the root are cleared once the views are found; the root then gets
        // its binding tag through setRootTag.
        this.back.setTag(null);
        this.play.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the listener wiring even if no handler is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 alone already triggers every binding
                // step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only onlineVideoHandler is handled; any other id returns false and changes nothing, and
        // an object of the wrong type throws on the cast.
        if (BR.onlineVideoHandler == variableId) {
            setOnlineVideoHandler((com.ralnolor.online_video.activity.OnlineVideoActivity.OnlineVideoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnlineVideoHandler(@Nullable com.ralnolor.online_video.activity.OnlineVideoActivity.OnlineVideoHandler OnlineVideoHandler) {
        this.mOnlineVideoHandler = OnlineVideoHandler;
        synchronized(this) {
            // The handler bit is set before the rebind request, so the next pass rebuilds the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed.
        notifyPropertyChanged(BR.onlineVideoHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means changes made during this pass set fresh bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnolor.online_video.activity.OnlineVideoActivity.OnlineVideoHandler onlineVideoHandler = mOnlineVideoHandler;
        // Stays null when the handler is null, which removes the click listeners from both views.
        android.view.View.OnClickListener onlineVideoHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // The listener object is made on first use and then reused; setValue points it at the
            // current handler.
            if (onlineVideoHandler != null) {
                // read onlineVideoHandler::onClick
                onlineVideoHandlerOnClickAndroidViewViewOnClickListener = (((mOnlineVideoHandlerOnClickAndroidViewViewOnClickListener == null) ? (mOnlineVideoHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnlineVideoHandlerOnClickAndroidViewViewOnClickListener).setValue(onlineVideoHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener; the handler tells them apart by view id.
            this.back.setOnClickListener(onlineVideoHandlerOnClickAndroidViewViewOnClickListener);
            this.play.setOnClickListener(onlineVideoHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralnolor.online_video.activity.OnlineVideoActivity.OnlineVideoHandler value;
        public OnClickListenerImpl setValue(com.ralnolor.online_video.activity.OnlineVideoActivity.OnlineVideoHandler value) {
            this.value = value;
            // Returns null for a null handler, so no listener is installed that would call onClick
            // on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because a null value makes setValue return null and no
            // listener is attached.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlineVideoHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
