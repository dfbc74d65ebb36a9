/*
 * Shows a small bottom-right dialog with a time clock, a date clock and a time picker. Tapping the
 * alarm text sends an ACTION_SET_ALARM intent built from the picker's hour and minute, then closes
 * the dialog. The window styling in onCreate runs before setContentView, and the view lookups
 * after it depend on that layout being set.
 */
package qualevel.prashant.com.launcherseven;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.TimePicker;

public class CustomDialog extends Dialog implements DialogInterface.OnClickListener {

    TextClock time, date;
    Context context;
    TextView alarmText;
    TimePicker mPicker;

    public CustomDialog(Context context) {
        super(context);
        this.context = context;
        this.setCancelable(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Any exception from the window calls is caught, and the dialog still goes on to set its
        // layout.
        try {
            getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            getWindow().setTitle("Date/Time");
            getWindow().setTitleColor(Color.WHITE);
            getWindow().setBackgroundDrawableResource(R.drawable.shape_rect_trans);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // A dim amount of 0 leaves whatever is behind the dialog at full brightness.
            getWindow().setDimAmount(0);
        } catch (Exception e) {

        }
        setContentView(R.layout.custom_dialog);
        time = findViewById(R.id.textClock2);
        date = findViewById(R.id.textClock3);
        // Each clock gets its own Typeface created from the asset font.
        time.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/avant.ttf"));
        date.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/avant.ttf"));
        alarmText = findViewById(R.id.txt_alarm);
        mPicker = findViewById(R.id.timePicker);

        alarmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentHour is always on a 0–23 scale whatever the picker shows, so 7 PM
                // gives h = 19.
                int h = mPicker.getCurrentHour();
                int m = mPicker.getCurrentMinute();
                Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
                intent.putExtra(AlarmClock.EXTRA_MESSAGE, "Custom Alarm Message");
                intent.putExtra(AlarmClock.EXTRA_HOUR, h);
                intent.putExtra(AlarmClock.EXTRA_MINUTES, m);
                // EXTRA_SKIP_UI asks the handling clock app to create the alarm without opening
                // its own screen.
                intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
                intent.putExtra("DefaultAlarm2123", true);
                // If no installed app handles the intent, nothing is started, but the dialog is
                // still dismissed below.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                dismiss();
            }
        });
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dismiss();
    }
}
