/*
 * Shows a centred dialog with Wi-Fi and Bluetooth switches and a close button. onCreate sets each
 * switch from the radio's current state. The click listeners then ask WifiManager or
 * BluetoothAdapter to match the switch's new checked state and show a toast. A header strip is
 * tinted from the same ARGB preference keys the options dialog uses.
 */
package qualevel.prashant.com.launcherseven;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Switch;

public class CustomDialogWireless extends Dialog implements DialogInterface.OnClickListener {

    Switch swifi, sbt;
    WifiManager wifi;
    BluetoothAdapter bt;
    Button btnX;
    SharedPreferences sp2;
    Context context;

    public CustomDialogWireless(Context context) {
        super(context);
        this.context = context;
        this.setCancelable(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setTitle("Options");
            getWindow().setTitleColor(Color.WHITE);
            getWindow().setBackgroundDrawableResource(R.drawable.shape_rect_trans);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setDimAmount(0);
            // setLayout takes pixels, so the dialog's physical size changes with screen density.
            getWindow().setLayout(400, 400);
        } catch (Exception e) {

        }
        setContentView(R.layout.custom_dialog_wireless);
        sp2=context.getSharedPreferences("launcherseven2", Context.MODE_PRIVATE);
        swifi = findViewById(R.id.switch_wifi);
        sbt = findViewById(R.id.switch_bt);
        btnX = findViewById(R.id.btn_x);
        swifi.setTextOn("on");
        swifi.setTextOff("off");
        sbt.setTextOn("on");
        sbt.setTextOff("off");
        wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // getDefaultAdapter returns null on a device with no Bluetooth hardware, hence the null
        // checks below.
        bt = BluetoothAdapter.getDefaultAdapter();
        // The switches reflect radio state only at creation and are not refreshed while the dialog
        // stays open.
        if (wifi.isWifiEnabled()) {
            swifi.setChecked(true);
        } else
            swifi.setChecked(false);

        if (bt != null && bt.isEnabled()) {
            sbt.setChecked(true);
        } else
            sbt.setChecked(false);
        // Without Bluetooth hardware there is no adapter to toggle.
        sbt.setEnabled(bt != null);

        swifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click listeners run after the switch has toggled, so isChecked is the state the
                // user just asked for. The toast shows without looking at setWifiEnabled's return
                // value.
                if(swifi.isChecked()){
                    wifi.setWifiEnabled(true);
                    new CustomToast(context, "Turning Wifi On");
                }
                else {
                    wifi.setWifiEnabled(false);
                    new CustomToast(context, "Turning Wifi Off");
                }
            }
        });
        sbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bt is non-null here because the switch is disabled when no adapter exists.
                if (sbt.isChecked()) {
                    bt.enable();
                    new CustomToast(context, "Turning Bluetooth On");
                } else {
                    bt.disable();
                    new CustomToast(context, "Turning Bluetooth Off");
                }
            }
        });
        btnX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // This runs after setContentView, since it looks up the header view in the inflated
        // layout.
        setTitleColor();
    }
    /**
     * Same colour read as the options dialog, applied to this layout's header. Missing keys
     * default to 0, which makes it transparent.
     */
    private void setTitleColor(){
        int r=sp2.getInt("red",0);
        int g=sp2.getInt("green",0);
        int b=sp2.getInt("blue",0);
        int a=sp2.getInt("alpha",0);
        findViewById(R.id.imageView5).setBackgroundColor(Color.argb(a,r,g,b));
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
