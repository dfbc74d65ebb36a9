/*
 * Builds a long-duration toast from a custom layout, shown top-centre with the message in an asset
 * font. The constructor calls show itself, so callers only need to create an instance.
 */
package qualevel.prashant.com.launcherseven;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast extends Toast {
    LayoutInflater inflater;
    TextView txtMessage,msgText;
    public CustomToast(Context context,String msg) {
        super(context);
        inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout params are set explicitly below.
        View view =inflater.inflate(R.layout.toast_layout, null);
        msgText=view.findViewById(R.id.textView9);
        this.setGravity(Gravity.TOP | Gravity.CENTER, 0, 0);
        txtMessage=new TextView(context);
        msgText.setText(msg);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        this.setDuration(Toast.LENGTH_LONG);
        this.setView(view);
        msgText.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/calibri.ttf"));
        // Showing from the constructor means each new CustomToast appears immediately.
        this.show();
    }
}
