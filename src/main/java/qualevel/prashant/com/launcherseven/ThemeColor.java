/*
 * Shows four SeekBars, one per colour channel, each preloaded from shared preferences. On save, it
 * writes all four values back and closes. The keys, ids and bars arrays are parallel and indexed
 * together in both loops, so the nth key is always stored from the nth SeekBar.
 */
package qualevel.prashant.com.launcherseven;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

/**
 * Picks the title strip colour that CustomDialogList and CustomDialogWireless paint: one SeekBar
 * (0–255) a channel, saved under the keys those dialogs read in "launcherseven2".
 */
public class ThemeColor extends Activity {
    String[] keys = {"red", "green", "blue", "alpha"};
    int[] ids = {R.id.seekRed, R.id.seekGreen, R.id.seekBlue, R.id.seekAlpha};
    SeekBar[] bars = new SeekBar[4];
    SharedPreferences sp2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_color);
        sp2 = getSharedPreferences("launcherseven2", MODE_PRIVATE);
        for (int i = 0; i < keys.length; i++) {
            bars[i] = findViewById(ids[i]);
            // A key not yet saved loads as 0, so on a first visit all four bars start at the left
            // end.
            bars[i].setProgress(sp2.getInt(keys[i], 0));
        }
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = sp2.edit();
                for (int i = 0; i < keys.length; i++) {
                    editor.putInt(keys[i], bars[i].getProgress());
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so finish does not wait on the disk write.
                editor.apply();
                finish();
            }
        });
    }
}
