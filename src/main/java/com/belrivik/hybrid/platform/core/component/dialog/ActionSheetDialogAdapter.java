/*
 * Supplies rows for an action-sheet list. Each string in the given list becomes one inflated menu
 * row whose label takes the theme color ThemeColorUtils.hexS6 and whose divider has its margins
 * zeroed.
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;

import java.util.List;

public class ActionSheetDialogAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Kept by reference, not copied, so changes to the caller's list show after
     * notifyDataSetChanged.
     */
    private List<String> projectActionChannels;

    public ActionSheetDialogAdapter(Context context, List<String> projectActionChannels) {
        this.projectActionChannels = projectActionChannels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return projectActionChannels.size();
    }

    @Override
    public Object getItem(int position) {
        return projectActionChannels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; with a null parent,
        // the root's XML layout params are not applied.
        View view = inflater.inflate(R.layout.item_project_action_menu, null);
        String text = (String) getItem(position);
        TextView label = (TextView) view.findViewById(R.id.tv_project_menu_lable);
        View line = view.findViewById(R.id.v_project_menu_line);

        // The cast assumes the divider sits in a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) line.getLayoutParams();

        params.setMargins(0, 0, 0, 0);
        line.setLayoutParams(params);

        label.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        label.setText(text);
        return view;
    }
}
