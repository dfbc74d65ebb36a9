/*
 * Binds MyLayout items into list rows, putting each item's icon drawable and title into a row
 * inflated from my_layout. Rows are recycled via a ViewHolder stored in the row's tag, so child
 * lookups happen only when a row is first created.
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

public class ImageAdapter extends ArrayAdapter<MyLayout> {
    Context context;
    public ImageAdapter(Context context, ArrayList<MyLayout> layout) {
        // Resource id 0 is passed because getView inflates its own row layout.
        super(context, 0, layout);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyLayout layout=getItem(position);
        ViewHolder mHolder = null;
        // A null convertView means a fresh row. It is inflated against parent without attaching,
        // and its children are found once and cached in the tag.
        if(convertView==null){
            convertView=LayoutInflater.from(getContext()).inflate(R.layout.my_layout,parent,false);
            mHolder = new ViewHolder();
            mHolder.icon = convertView.findViewById(R.id.iconImage);
            mHolder.lbl = convertView.findViewById(R.id.titleText);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder)convertView.getTag();
        }
        // Every bind overwrites icon and text, so a recycled row keeps nothing from its previous
        // item.
        mHolder.icon.setImageDrawable(layout.icon);
        mHolder.lbl.setText(layout.title);
        // A new Typeface is created from assets on each bind.
        mHolder.lbl.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/calibri.ttf"));
        return convertView;
    }
    private class ViewHolder {
        private TextView lbl;
        private ImageView icon;
    }
}
