/*
 * RecyclerView adapter for BannerViewPager that keeps its own copy of the data. With looping on
 * and two or more items, it reports Integer.MAX_VALUE pages and maps each page back to an item by
 * taking the position modulo the list size. Subclasses give only the layout, the view holder and
 * the binding of one item.
 */
package com.quavevo.common_library.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * BannerViewPager的页面适配器。循环时页数放大，位置按数据条数取余。
 */
public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * BannerViewPager reads this list's size directly, so subclasses should change data only
     * through setData.
     */
    protected List<T> mList = new ArrayList<>();
    private boolean canLoop;

    /**
     * Copies the items, so later changes to the caller's list do not show; null gives an empty
     * banner.
     */
    void setData(List<T> list, boolean canLoop) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        this.canLoop = canLoop;
        notifyDataSetChanged();
    }

    int getRealPosition(int position) {
        // e.g. page 7 with 3 items gives item 1; an empty list gives 0 to avoid dividing by zero.
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    boolean isLooping() {
        // A single item never loops, so it cannot be swiped into copies of itself.
        return canLoop && mList.size() > 1;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        int realPosition = getRealPosition(position);
        onBind(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public int getItemCount() {
        // With looping the adapter claims Integer.MAX_VALUE pages; onBindViewHolder folds each one
        // back onto the real list.
        return isLooping() ? Integer.MAX_VALUE : mList.size();
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract VH createViewHolder(@NonNull ViewGroup parent, @NonNull View itemView, int viewType);

    protected abstract void onBind(VH holder, T data, int position, int pageSize);
}
