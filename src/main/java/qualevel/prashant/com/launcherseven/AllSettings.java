/*
 * Builds a list of settings rows, each with the same built-in preferences icon and one title, and
 * maps a tapped row to the system settings action at the same index. The titles and actions arrays
 * are read in parallel, so the click handler depends on their order and length matching.
 */
package qualevel.prashant.com.launcherseven;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The list of the phone's settings pages. A row opens its page when one resolves, else shows a
 * toast, as CustomDialogList does.
 */
public class AllSettings extends Activity {
    /**
     * These labels are parallel to actions. Entry n labels the row whose tap sends actions[n], so
     * adding or reordering one array means changing the other the same way.
     */
    String[] titles = {"Wi-Fi", "Bluetooth", "Display", "Sound", "Date & time", "Apps"};
    String[] actions = {Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS,
            Settings.ACTION_DISPLAY_SETTINGS, Settings.ACTION_SOUND_SETTINGS,
            Settings.ACTION_DATE_SETTINGS, Settings.ACTION_APPLICATION_SETTINGS};
    ListView listSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_settings);
        ArrayList<MyLayout1> rows = new ArrayList<>();
        for (String title : titles) {
            // Every row gets the same platform icon, and only the title differs. Rows are added in
            // titles order, which fixes each row's list position.
            rows.add(new MyLayout1(getResources().getDrawable(android.R.drawable.ic_menu_preferences), title));
        }
        listSettings = findViewById(R.id.listSettings);
        listSettings.setAdapter(new ImageAdapter1(this, rows));
        listSettings.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position indexes actions directly. For example, tapping the fourth row
                // (position 3) sends the sound settings action.
                Intent i = new Intent(actions[position]);
                // resolveActivity returns null when no installed activity handles the action.
                // startActivity would then throw ActivityNotFoundException, so the toast is shown
                // instead.
                if (i.resolveActivity(getPackageManager()) != null) {
                    startActivity(i);
                } else {
                    new CustomToast(AllSettings.this, "Activity not found");
                }
            }
        });
    }
}
