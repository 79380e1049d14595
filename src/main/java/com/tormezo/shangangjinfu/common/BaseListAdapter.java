/*
 * Adapts a list to RecyclerView rows by handing view creation and binding to subclass hooks:
 * onCreateViewHolder passes createItemView's view to createViewHolder, and onBindViewHolder gives
 * bindViewHolder the item at the row's position. The list is kept by reference, not copied, so
 * changes made to it show once the adapter is notified.
 */
package com.tormezo.shangangjinfu.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import com.tormezo.shangangjinfu.common.callback.OnItemClickListener;

import java.util.List;

import unnamed.BaseViewHolder;

/**
 * RecyclerView adapter over a list the screen model fills: the subclass makes the row view
 * (usually a data-binding root), its holder, and binds each item to it.
 */
public abstract class BaseListAdapter<VH extends BaseViewHolder, T> extends RecyclerView.Adapter<VH> {

    /**
     * May be null; getItemCount then reports zero, so no row is ever bound.
     */
    private final List<T> data;
    /**
     * Inflater of the list's context, set when the first row is created.
     */
    protected LayoutInflater inflater;
    protected OnItemClickListener listener;

    public BaseListAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract VH createViewHolder(View itemView);

    protected abstract void bindViewHolder(VH holder, T item);

    /**
     * Row view for the given view type; a plain view unless the subclass inflates its layout.
     */
    protected View createItemView(int viewType, ViewGroup parent) {
        return new View(parent.getContext());
    }

    public void setItemSelectCallback(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created once, lazily, because the adapter has no context until the first parent view
        // arrives.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        return createViewHolder(createItemView(viewType, parent));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindViewHolder(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
