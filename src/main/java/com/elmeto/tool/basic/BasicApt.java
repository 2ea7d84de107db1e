/*
 * RecyclerView adapter over a list. Subclasses create the item binding in onBindView and fill it
 * in onBind, and the holder wraps that binding. The list is kept by reference, so changes the
 * caller makes to it show once the adapter is notified.
 */
package com.elmeto.tool.basic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BasicApt<T, V extends ViewBinding> extends RecyclerView.Adapter<BasicHolder> {
    private List<T> listdata;
    /**
     * Stored for subclasses; nothing in this class reads it.
     */
    private boolean editable;

    public BasicApt(List<T> listdata){
        this.listdata=listdata;
    }
    @NonNull
    @Override
    public BasicHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BasicHolder<>(onBindView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BasicHolder holder, int position) {
        onBind(holder,listdata.get(position),position);
    }
    protected abstract void onBind(BasicHolder<V> holder,T data,int position);

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return listdata == null ? 0 : listdata.size();
    }
    protected abstract V onBindView(ViewGroup vg);

    public void setEditable(boolean editable){
        this.editable=editable;
    }
    public boolean getEditable(){
        return this.editable;
    }
}
