package model;

import android.net.Uri;

/** One recording in a list: its file path or its content Uri, and whether it is selected. */
public class MediaItem {

    /**
     * path and uri start null and are set independently; selected starts false.
     */
    private String path;
    private Uri uri;
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
