package app.listeners2;

/** Receives the click of a bound view, told apart by the id its ViewClickDispatcher carries. */
public interface ClickActionListener {
    void onAction(int id);
}
