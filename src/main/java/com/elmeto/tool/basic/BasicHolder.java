/*
 * Holds a ViewBinding and uses its root as the item view, so adapters reach the item's views
 * through getViewBind.
 */
package com.elmeto.tool.basic;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BasicHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    private V viewBind;

    public BasicHolder(@NonNull V viewBinding) {
        super(viewBinding.getRoot());
        viewBind = viewBinding;
    }

    public V getViewBind() {
        return viewBind;
    }
}
