/*
 * Generic RecyclerView adapter base that holds the item list, a context, an optional listener and
 * a selected index starting at -1. Subclasses create and bind holders; the base guarantees a
 * non-null list and reports emptiness through the listener.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.AppContract;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AppContract {
    public AdapterListener<T> listener;
    public List<T> items;
    public Context context;
    public int selectedIndex = -1;

    public void setItemAt(int index, T item) {
        // Index must be within the list or set throws; the whole list is then redrawn.
        this.items.set(index, item);
        notifyDataSetChanged();
    }

    public ItemAdapter(Context context, List<T> items) {
        this.context = context;
        // A null list becomes an empty ArrayList, so items is never null.
        if (items != null)
            this.items = items;
        else
            this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // onEmpty fires on every count query while the list is empty, including each isEmpty call.
        if (items.size() == 0) {
            if (listener != null) {
                listener.onEmpty();
            }
        }
        return items.size();
    }

    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

}
