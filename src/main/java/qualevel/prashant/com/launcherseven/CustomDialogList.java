/*
 * Shows a bottom-right options dialog whose rows each open a different screen: theme colour,
 * wallpaper picker, the wireless dialog, in-app settings, system settings and help. A header strip
 * is tinted from ARGB values saved in the "launcherseven2" preferences. Rows that start this app's
 * own activities or the wireless dialog dismiss at once. Rows using system intents, and the help
 * row, first check resolveActivity and only dismiss on success.
 */
package qualevel.prashant.com.launcherseven;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class CustomDialogList extends Dialog implements DialogInterface.OnClickListener {
    Context context;
    TextView txtTheme;
    String[] items = { "Theme Color", "Settings", "Wireless"};
    SharedPreferences sp2;


    public CustomDialogList(Context context) {
        super(context);
        this.context = context;
        this.setCancelable(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            getWindow().setTitle("Options");
            getWindow().setTitleColor(Color.WHITE);
            getWindow().setBackgroundDrawableResource(R.drawable.shape_rect_trans);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setDimAmount(0);
        } catch (Exception e) {

        }
        setContentView(R.layout.custom_dialog_list);
        // CustomDialogWireless reads the same file for the same colour keys.
        sp2=context.getSharedPreferences("launcherseven2",Context.MODE_PRIVATE);
        // This must come after setContentView and after sp2 is assigned, because it reads sp2 and
        // looks up a view in the layout.
        setTitleColor();
        txtTheme = findViewById(R.id.textView5);
        txtTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ThemeColor.class);
                context.startActivity(intent);
                dismiss();
            }
        });
        findViewById(R.id.textView6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SET_WALLPAPER opens whichever installed app offers wallpaper selection.
                Intent i = new Intent(Intent.ACTION_SET_WALLPAPER);
                if(i.resolveActivity(context.getPackageManager())!=null){
                    context.startActivity(i);
                    dismiss();
                }
                else{
                    // CustomToast shows itself in its constructor.
                    // The dialog stays open so another row can be picked.
                    new CustomToast(context,"Activity not found");
                }
            }
        });
        findViewById(R.id.textView7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wireless dialog is shown on the same context before this one dismisses, so
                // it takes this dialog's place on screen.
                CustomDialogWireless cdw = new CustomDialogWireless(context);
                cdw.show();
                dismiss();
            }
        });
        findViewById(R.id.textView8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AllSettings is a screen in this app. The row below opens the system settings app
                // instead.
                Intent i = new Intent(context,AllSettings.class);
                context.startActivity(i);
                dismiss();
            }
        });
        findViewById(R.id.textView10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Settings.ACTION_SETTINGS);
                if(i.resolveActivity(context.getPackageManager())!=null){
                    context.startActivity(i);
                    dismiss();
                }
                else{
                    new CustomToast(context,"Activity not found");
                }
            }
        });
        findViewById(R.id.textView11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Even this explicit intent is checked with resolveActivity, so the toast appears
                // if the activity can't be resolved.
                Intent i = new Intent(context,HelpActivity.class);
                if(i.resolveActivity(context.getPackageManager())!=null){
                    context.startActivity(i);
                    dismiss();
                }
                else{
                    new CustomToast(context,"Activity not found");
                }
            }
        });
    }
    /**
     * Each channel defaults to 0, so with nothing saved alpha is 0 and the strip is fully
     * transparent. Saved values red=255, green=0, blue=0 and alpha=255 give opaque red,
     * 0xFFFF0000.
     */
    private void setTitleColor(){
        int r=sp2.getInt("red",0);
        int g=sp2.getInt("green",0);
        int b=sp2.getInt("blue",0);
        int a=sp2.getInt("alpha",0);
        findViewById(R.id.imageView3).setBackgroundColor(Color.argb(a,r,g,b));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
    /**
     * Takes a View argument in the form of a layout onClick handler. Unlike the theme row's
     * listener, it opens ThemeColor without dismissing the dialog.
     */
    public void openThemeColor(View view)
    {
        Intent intent=new Intent(context,ThemeColor.class);
        context.startActivity(intent);
    }
}
