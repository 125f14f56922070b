package action;

/**
 * One row of an action popup: an icon and a title. An iconRes of -1 shows the title alone.
 */
public final class ActionItem {

    public final int iconRes;

    public final String title;

    public ActionItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
