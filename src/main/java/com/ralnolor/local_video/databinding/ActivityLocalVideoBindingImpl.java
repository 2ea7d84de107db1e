/*
 * Binds activity_local_video by mapping its views into the parent's fields and setting the bound
 * LocalVideoHandler as the click listener of the addVideo and back images. Changes are tracked as
 * bits in mDirtyFlags, which setLocalVideoHandler and invalidateAll set under the object's lock
 * and executeBindings reads and clears when the scheduled rebind runs. One OnClickListenerImpl is
 * reused across rebinds and forwards each click to whichever handler it holds at that moment.
 */
package com.ralnolor.local_video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;
import com.ralnolor.local_video.BR;
import com.ralnolor.local_video.R;
import com.ralnolor.local_video.activity.LocalVideoActivity;

public class ActivityLocalVideoBindingImpl extends ActivityLocalVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the fixed slots 3 to 6 in the
        // bindings array; slot 0 is the root and slots 1 and 2 are back and addVideo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_permisssion_tip, 3);
        sViewsWithIds.put(R.id.tv_permisssion, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.lvRcv, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mLocalVideoHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityLocalVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one entry for each slot index 0 to 6 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this layout watches none, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (SlidingItemMenuRecyclerView) bindings[6]
            , (BGARefreshLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.addVideo.setTag(null);
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the listeners even if no handler is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only, and since executeBindings tests the mask 0x3, this alone is
                // enough to run the listener update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that this layout did not
        // recognise it.
        if (BR.localVideoHandler == variableId) {
            setLocalVideoHandler((LocalVideoActivity.LocalVideoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalVideoHandler(@Nullable LocalVideoActivity.LocalVideoHandler LocalVideoHandler) {
        this.mLocalVideoHandler = LocalVideoHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told first, then executeBindings is scheduled, so the views
        // are not updated within this call.
        notifyPropertyChanged(BR.localVideoHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running at the same time
        // marks fresh bits that the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl localVideoHandlerAddVideoAndroidViewViewOnClickListener = null;
        LocalVideoActivity.LocalVideoHandler localVideoHandler = mLocalVideoHandler;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local listener stays null, so both images lose their
                // click listeners.
                if (localVideoHandler != null) {
                    // read localVideoHandler::onClick
                    localVideoHandlerAddVideoAndroidViewViewOnClickListener = (((mLocalVideoHandlerOnClickAndroidViewViewOnClickListener == null) ? (mLocalVideoHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLocalVideoHandlerOnClickAndroidViewViewOnClickListener).setValue(localVideoHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // addVideo and back share one listener, so the handler's onClick has to tell them
            // apart by the View it receives.
            this.addVideo.setOnClickListener(localVideoHandlerAddVideoAndroidViewViewOnClickListener);
            this.back.setOnClickListener(localVideoHandlerAddVideoAndroidViewViewOnClickListener);
        }
    }

    // forwards clicks to the bound handler
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LocalVideoActivity.LocalVideoHandler value;

        /**
         * Returns null for a null handler so the caller installs no listener, and otherwise
         * returns this same reused instance.
         */
        public OnClickListenerImpl setValue(LocalVideoActivity.LocalVideoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localVideoHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
