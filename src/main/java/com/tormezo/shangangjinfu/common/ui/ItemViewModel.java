/*
 * Abstract per-row view model for list screens. The adapter-facing itemBinding forwards each bind
 * call to the subclass's onBind with the adapter, position and data. It also holds the row's
 * observable data list, its click listener, and the layout hints noIndent and spanSize.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.tormezo.shangangjinfu.R;

import unnamed.AdapterItemSource;
import unnamed.AppContextHolder;
import unnamed.RecyclerAdapter;

/**
 * Item View Model
 *
 */
public abstract class ItemViewModel<T> extends BaseObservable {

    /**
     * Item是否间隔
     */
    public boolean noIndent = true;
    /**
     * Item跨多列
     */
    public int spanSize = 0;
    /**
     * 该Item绑定的数据
     */
    public final ObservableList<T> items = new ObservableArrayList<>();
    /**
     * 该Item绑定的监听器
     */
    private RecyclerAdapter.OnItemClickListener binder;
    /**
     * 该Item绑定布局等
     */
    public final AdapterItemSource<T> itemBinding = new AdapterItemSource<T>() {
        @Override
        public void onBind(RecyclerAdapter adapter, int position, T data) {
            ItemViewModel.this.onBind(adapter, position, data);
        }

        @Override
        public int getItemViewType() {
            // Always 0, so every row served by this model shares a single view type.
            return 0;
        }
    };

    /**
     * 绑定的Item操作
     */
    protected abstract void onBind(RecyclerAdapter adapter, int position, T data);

    /**
     * 获取该Item绑定的点击监听器
     */
    protected RecyclerAdapter.OnItemClickListener getBinder() {
        return binder;
    }

    public void setBinder(RecyclerAdapter.OnItemClickListener binder) {
        this.binder = binder;
    }

    public float getTopMargin() {
        // With the default noIndent true the margin is 0; otherwise it is the x20 dimension, which
        // getDimension returns in pixels.
        return noIndent ? 0 : AppContextHolder.getContext().getResources().getDimension(R.dimen.x20);
    }
}
