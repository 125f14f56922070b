package app.dialog;

/** Hears the message title that MessageTitleDialog saved. */
public interface TitleCallback {
    void onTitleChanged(String title);
}
