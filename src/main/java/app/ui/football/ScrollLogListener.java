/*
 * Logs every scroll-state change and, after each scroll, the vertical scroll offset of the list it
 * is attached to; it keeps no state and changes nothing.
 */
package app.ui.football;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

public class ScrollLogListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // newState is one of RecyclerView's scroll states: idle, dragging or settling.
        Log.i("LogMesaj", "ScrollnewState: " + String.valueOf(newState));
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        Log.i("LogMesaj", "Scroll: " + String.valueOf(recyclerView.computeVerticalScrollOffset()));
        recyclerView.computeVerticalScrollOffset();
        recyclerView.computeVerticalScrollExtent();
        recyclerView.computeVerticalScrollRange();
    }

    public ScrollLogListener(ShopFragment fragment) {
    }
}
