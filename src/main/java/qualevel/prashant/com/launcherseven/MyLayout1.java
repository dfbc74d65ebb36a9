package qualevel.prashant.com.launcherseven;

import android.graphics.drawable.Drawable;

/**
 * One row of ImageAdapter1: the same icon and title as a MyLayout row.
 */
public class MyLayout1 extends MyLayout {

    public MyLayout1(Drawable icon, String title) {
        super(icon, title);
    }
}
