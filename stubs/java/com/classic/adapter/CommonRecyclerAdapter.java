/*
 * Stand-in for the CommonAdapter library (not served by any registry): a RecyclerView adapter over a
 * list, one layout per item, filled by onUpdate. It works on the list it is given, so a caller that
 * moves items in that list sees them moved here.
 */
package com.classic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseAdapterHelper> {
    private final Context context;
    private final int layoutResId;
    private final List<T> data;

    public CommonRecyclerAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract void onUpdate(BaseAdapterHelper helper, T item, int position);

    @Override
    public BaseAdapterHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseAdapterHelper(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapterHelper helper, int position) {
        onUpdate(helper, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void replaceAll(List<T> items) {
        List<T> copy = new ArrayList<>(items);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }
}
