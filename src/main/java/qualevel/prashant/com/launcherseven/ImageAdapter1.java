/*
 * Binds MyLayout1 items into list rows from my_layout1, filling each row's icon and title from the
 * item's drawable and text. A ViewHolder kept in the row's tag caches the two child views, so
 * recycled rows skip findViewById.
 */
package qualevel.prashant.com.launcherseven;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ImageAdapter1 extends ArrayAdapter<MyLayout1> {
    Context context;
    public ImageAdapter1(Context context, ArrayList<MyLayout1> layout) {
        // Passing resource id 0 is fine because getView inflates my_layout1 itself rather than
        // using the default row.
        super(context, 0, layout);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyLayout1 layout1=getItem(position);
        ViewHolder mHolder = null;
        // For a new row, the layout is inflated with parent but not attached, and its children are
        // cached. A recycled row reads its holder back from the tag.
        if(convertView==null){
            convertView=LayoutInflater.from(getContext()).inflate(R.layout.my_layout1,parent,false);
            mHolder = new ViewHolder();
            mHolder.icon = convertView.findViewById(R.id.iconImage1);
            mHolder.lbl = convertView.findViewById(R.id.titleText1);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder)convertView.getTag();
        }
        // Both views are set on every call, so reused rows never show stale icons or titles.
        mHolder.icon.setImageDrawable(layout1.icon);
        mHolder.lbl.setText(layout1.title);
        // The asset font is loaded again on each bind.
        mHolder.lbl.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/calibri.ttf"));
        return convertView;
    }
    private class ViewHolder {
        private TextView lbl;
        private ImageView icon;
    }
}
