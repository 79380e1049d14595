/*
 * State holder for pull-to-refresh list screens. It holds no logic of its own. The observable
 * fields give bound layouts the item model, adapter, refresh listener, refreshing state,
 * placeholder visibility and whether more pages exist. pageHelper tracks paging, and the swipe
 * layout reference lets code drive the refresh view directly.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;

import com.tormezo.shangangjinfu.common.BaseListAdapter;
import unnamed.PageHelper;

public abstract class RefreshViewModel {
    public ObservableField<ItemViewModel> items = new ObservableField<>();
    public ObservableField<BaseListAdapter> adapter = new ObservableField<>();
    public ObservableField<RefreshListener> refreshListener = new ObservableField<>();

    public PageHelper pageHelper = new PageHelper();

    public ObservableField<Boolean> refreshing = new ObservableField<>(false);
    /**
     * The placeholder starts hidden but still takes up its layout space, because INVISIBLE is not
     * GONE.
     */
    public ObservableInt placeholderVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableBoolean hasMore = new ObservableBoolean(false);

    public PlaceholderLayout.OnReloadListener reloadListener;
    public BaseClickListener rowClickListener;

    /**
     * Null until setSwipeLayout is called; callers of getSwipeLayout must allow for that.
     */
    private SwipeToLoadLayout swipeLayout;

    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void setSwipeLayout(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }
}
