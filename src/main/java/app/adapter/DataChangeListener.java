package app.adapter;

/**
 * Hears that the data a list shows has changed, so the list redraws.
 */
public interface DataChangeListener {

    void onDataChanged();
}
