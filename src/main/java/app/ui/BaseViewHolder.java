package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.binding.ViewBinder;

/**
 * Every holder binds its annotated views from its item view when it is constructed.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ViewBinder.bind(this, itemView);
    }

}
