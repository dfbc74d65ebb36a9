/*
 * Asks the package manager for every activity that answers a MAIN intent in the LAUNCHER category,
 * shows each as an icon-and-label cell in a grid, and launches the tapped one. The apps list is
 * kept as a field so the click handler can map a grid position back to the activity it came from.
 * The query runs in onCreate, so installs or removals made later show up only after the activity
 * is recreated. Two taskbar views open dialogs when tapped.
 */
package qualevel.prashant.com.launcherseven;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: a grid of the installed apps, and a taskbar whose Options button shows
 * CustomDialogList and whose clock shows CustomDialog.
 */
public class MainActivity extends Activity {
    GridView gridApps;
    /**
     * Kept in the same order as the grid cells, so grid position n is apps.get(n).
     */
    List<ResolveInfo> apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PackageManager pm = getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        // Flags of 0 adds no extra match filtering. The result holds one ResolveInfo per
        // launchable activity, so an app with two launcher activities yields two cells.
        apps = pm.queryIntentActivities(main, 0);
        ArrayList<MyLayout> rows = new ArrayList<>();
        for (ResolveInfo app : apps) {
            // loadIcon and loadLabel read each app's resources on the main thread, so this loop's
            // cost grows with the number of installed apps.
            rows.add(new MyLayout(app.loadIcon(pm), app.loadLabel(pm).toString()));
        }
        gridApps = findViewById(R.id.gridApps);
        gridApps.setAdapter(new ImageAdapter(this, rows));
        gridApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ResolveInfo app = apps.get(position);
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                // Naming the package and class from the query result makes the intent explicit, so
                // exactly the tapped activity opens.
                i.setComponent(new ComponentName(app.activityInfo.packageName, app.activityInfo.name));
                // NEW_TASK starts the app in its own task rather than on top of the launcher's
                // task.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
        findViewById(R.id.btnOptions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialogList(MainActivity.this).show();
            }
        });
        findViewById(R.id.taskbarClock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog(MainActivity.this).show();
            }
        });
    }
}
