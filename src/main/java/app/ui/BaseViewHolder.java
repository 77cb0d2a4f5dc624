package app.ui;

import a.b.i.a.x;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Every holder passes its item view through x.a when it is constructed.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        x.a(this, itemView);
    }

}
