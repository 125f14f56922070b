package swipe;

/**
 * Hears a tap on a swipe button, with the adapter position of the row the button belongs to.
 */
public interface SwipeButtonCallback {

    void onClick(int position);
}
