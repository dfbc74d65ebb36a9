package qualevel.prashant.com.launcherseven;

import android.graphics.drawable.Drawable;

/**
 * One row of ImageAdapter: the icon and title that its getView binds.
 */
public class MyLayout {
    Drawable icon;
    String title;

    public MyLayout(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
