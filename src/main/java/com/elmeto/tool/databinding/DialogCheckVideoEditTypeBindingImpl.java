/*
 * Concrete binding for dialog_check_video_edit_type. It maps the inflated tree into a six-slot
 * array and hands the mapped views to the abstract base. No variable or observable is bound, so
 * executeBindings only clears the dirty flag. invalidateAll marks the binding dirty and requests a
 * rebind, which finishes construction.
 */
package com.elmeto.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmeto.tool.R;

public class DialogCheckVideoEditTypeBindingImpl extends DialogCheckVideoEditTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the bindings array index it is stored at. For example, R.id.cancel goes
        // to slot 5, so bindings[5] becomes the cancel field below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cdv, 1);
        sViewsWithIds.put(R.id.filter, 2);
        sViewsWithIds.put(R.id.rotate, 3);
        sViewsWithIds.put(R.id.speed_changed, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCheckVideoEditTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers index 0, which the constructor reads as the root LinearLayout, plus
        // the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCheckVideoEditTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty; the initial all-ones value also counts as
                // dirty until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the scheduled executeBindings can
        // take the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true while any dirty bit is set, which holds until executeBindings resets
        // the flags to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so change notices are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, since no expressions read any variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
