package qualevel.prashant.com.launcherseven;

import android.graphics.drawable.Drawable;

/**
 * One row of ImageAdapter1: the icon and title that its getView binds.
 */
public class MyLayout1 {
    Drawable icon;
    String title;

    public MyLayout1(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
