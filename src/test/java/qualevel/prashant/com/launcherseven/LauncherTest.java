/*
 * Drives the launcher under Robolectric: each test starts from a freshly built MainActivity and
 * registers fake activities with the shadow package manager so intents resolve. It then clicks
 * views and checks the next started intent, the latest dialog or the latest toast. Dialog rows and
 * settings rows check resolution at click time, so registering after the activity exists is enough
 * for them. The app grid needs MainActivity rebuilt.
 */
package qualevel.prashant.com.launcherseven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Makes the intent resolve to a fake activity labelled name, with the component
     * app.<name>.Main. Both the resolveActivity checks and the launcher query then see it.
     */
    private void register(Intent intent, String name) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = name;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "app." + name;
        info.activityInfo.name = "app." + name + ".Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Takes and removes the next intent the main activity started, or null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Opens the options list through the taskbar button and returns the dialog that appeared.
     */
    private Dialog options() {
        main.findViewById(R.id.btnOptions).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the message from the toast's custom view, where textView9 carries the text.
     */
    private String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView9)).getText().toString();
    }

    /**
     * Returns the colour of a title strip whose background is a ColorDrawable.
     */
    private int strip(Dialog dialog, int id) {
        return ((ColorDrawable) dialog.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void gridShowsInstalledAppsAndStartsTheTappedOne() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        register(launcher, "Alpha");
        register(launcher, "Beta");
        // Rebuilt because MainActivity queries launchable apps only in onCreate, and the build in
        // start() ran before Alpha and Beta were registered.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.gridApps);
        int beta = -1;
        int found = 0;
        // Other launchable activities may exist, so only the two registered titles are counted,
        // and Beta's position is looked up rather than assumed.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            String title = ((MyLayout) grid.getAdapter().getItem(i)).title;
            if (title.equals("Alpha") || title.equals("Beta")) found++;
            if (title.equals("Beta")) beta = i;
        }
        assertEquals(2, found);
        grid.performItemClick(null, beta, beta);
        assertEquals("app.Beta.Main", nextStarted().getComponent().getClassName());
    }

    @Test
    public void clockSetsAlarmOnlyWhenAClockAppAnswers() {
        main.findViewById(R.id.taskbarClock).performClick();
        CustomDialog clock = (CustomDialog) ShadowDialog.getLatestDialog();
        clock.findViewById(R.id.txt_alarm).performClick();
        // With nothing answering ACTION_SET_ALARM, no intent starts, yet the dialog still closes.
        assertNull(nextStarted());
        assertFalse(clock.isShowing());

        register(new Intent(AlarmClock.ACTION_SET_ALARM), "Clock");
        main.findViewById(R.id.taskbarClock).performClick();
        clock = (CustomDialog) ShadowDialog.getLatestDialog();
        // Sets 7:45, which must arrive as the EXTRA_HOUR and EXTRA_MINUTES extras with the UI
        // skipped.
        clock.mPicker.setHour(7);
        clock.mPicker.setMinute(45);
        clock.findViewById(R.id.txt_alarm).performClick();
        Intent alarm = nextStarted();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals(7, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals(45, alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        assertTrue(alarm.getBooleanExtra(AlarmClock.EXTRA_SKIP_UI, false));
        assertFalse(clock.isShowing());
    }

    @Test
    public void optionRowsOpenTheirScreensOrToastWhenMissing() {
        Dialog list = options();
        // The wallpaper row is tapped before any wallpaper picker exists: it shows a toast, starts
        // no intent, and the list stays open.
        list.findViewById(R.id.textView6).performClick();
        assertEquals("Activity not found", lastToast());
        assertNull(nextStarted());
        assertTrue(list.isShowing());

        register(new Intent(Intent.ACTION_SET_WALLPAPER), "Wallpaper");
        register(new Intent(Settings.ACTION_SETTINGS), "Settings");
        // Once both actions resolve, the wallpaper row starts its intent and closes the list, so
        // the settings row needs a fresh list.
        list.findViewById(R.id.textView6).performClick();
        assertEquals(Intent.ACTION_SET_WALLPAPER, nextStarted().getAction());
        assertFalse(list.isShowing());
        options().findViewById(R.id.textView10).performClick();
        assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());

        list = options();
        list.findViewById(R.id.textView7).performClick();
        // The wireless row replaces the list with CustomDialogWireless.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialogWireless);
        assertFalse(list.isShowing());
    }

    @Test
    public void wirelessSwitchesFollowAndToggleTheRadios() {
        WifiManager wifi = (WifiManager) main.getSystemService(Context.WIFI_SERVICE);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        // The radios are set before the dialog opens, so the switches' first state shows they read
        // the current radios: Wi-Fi on, Bluetooth off.
        wifi.setWifiEnabled(true);
        bt.disable();
        options().findViewById(R.id.textView7).performClick();
        Dialog wireless = ShadowDialog.getLatestDialog();
        Switch swifi = wireless.findViewById(R.id.switch_wifi);
        Switch sbt = wireless.findViewById(R.id.switch_bt);
        assertTrue(swifi.isChecked());
        assertFalse(sbt.isChecked());

        // Each tap flips the radio and toasts which way it went. Two taps per switch return both
        // radios to where they started.
        swifi.performClick();
        assertFalse(wifi.isWifiEnabled());
        assertEquals("Turning Wifi Off", lastToast());
        swifi.performClick();
        assertTrue(wifi.isWifiEnabled());
        assertEquals("Turning Wifi On", lastToast());
        sbt.performClick();
        assertTrue(bt.isEnabled());
        assertEquals("Turning Bluetooth On", lastToast());
        sbt.performClick();
        assertFalse(bt.isEnabled());
        assertEquals("Turning Bluetooth Off", lastToast());

        wireless.findViewById(R.id.btn_x).performClick();
        assertFalse(wireless.isShowing());

        // With no Bluetooth support, the switch shows off and is disabled.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        options().findViewById(R.id.textView7).performClick();
        sbt = ShadowDialog.getLatestDialog().findViewById(R.id.switch_bt);
        assertFalse(sbt.isChecked());
        assertFalse(sbt.isEnabled());
    }

    @Test
    public void themeColorPaintsTheDialogStrips() {
        Dialog list = options();
        // Nothing is saved yet, so all four channels read 0 and the strip is 0x00000000.
        assertEquals(0x00000000, strip(list, R.id.imageView3));
        list.findViewById(R.id.textView5).performClick();
        ThemeColor theme = Robolectric.buildActivity(ThemeColor.class, nextStarted()).setup().get();
        // Red 255 and alpha 255, with green and blue left at 0, give ARGB 0xFFFF0000.
        theme.bars[0].setProgress(255);
        theme.bars[3].setProgress(255);
        theme.findViewById(R.id.btnSave).performClick();
        assertTrue(theme.isFinishing());

        list = options();
        assertEquals(0xFFFF0000, strip(list, R.id.imageView3));
        list.findViewById(R.id.textView7).performClick();
        // The same saved colour paints the wireless dialog's strip too.
        assertEquals(0xFFFF0000, strip(ShadowDialog.getLatestDialog(), R.id.imageView5));
        // A new ThemeColor restores the bars from the saved values.
        theme = Robolectric.buildActivity(ThemeColor.class).setup().get();
        assertEquals(255, theme.bars[0].getProgress());
    }

    @Test
    public void allSettingsListsPagesAndOpensTheRegisteredOnes() {
        options().findViewById(R.id.textView8).performClick();
        AllSettings settings = Robolectric.buildActivity(AllSettings.class, nextStarted()).setup().get();
        ListView list = settings.findViewById(R.id.listSettings);
        // Six rows in titles order, so index 4 is "Date & time".
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Date & time", ((MyLayout1) list.getAdapter().getItem(4)).title);

        register(new Intent(Settings.ACTION_WIFI_SETTINGS), "Wifi");
        // Only the Wi-Fi page is registered. Row 0 starts it, while row 1 (Bluetooth) finds no
        // handler and shows a toast.
        list.performItemClick(null, 0, 0);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        list.performItemClick(null, 1, 1);
        // Read from the settings activity, because it started the intent, not main.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals("Activity not found", lastToast());
    }

    @Test
    public void helpRowShowsTheHelpText() {
        options().findViewById(R.id.textView11).performClick();
        Intent help = nextStarted();
        // The help row starts HelpActivity by class, and the built activity shows help_text in
        // txtHelp.
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        assertEquals(activity.getString(R.string.help_text),
                ((TextView) activity.findViewById(R.id.txtHelp)).getText().toString());
    }
}
