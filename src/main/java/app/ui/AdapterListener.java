/*
 * Callbacks an adapter uses to report selection, item updates and emptiness.
 */
package app.ui;

public interface AdapterListener<T> {
    void onItemSelected(int position);
    void onItemUpdated(T item, int position);
    void onEmpty();
}
