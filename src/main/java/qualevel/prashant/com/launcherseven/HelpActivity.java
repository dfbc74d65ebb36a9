package qualevel.prashant.com.launcherseven;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows how to use the launcher; the text is the string resource help_text.
 */
public class HelpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
