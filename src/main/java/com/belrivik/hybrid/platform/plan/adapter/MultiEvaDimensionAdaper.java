/*
 * Shows evaluation scores as name and value rows, one row for each EvaluateInfoModel of type 4.
 * refresh fills the row list, while initMap sorts a full set of models into three maps by type.
 * These maps are public and static, so every instance shares them. getView shortens long names and
 * appends a score suffix string to each value.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;

import java.util.ArrayList;
import java.util.HashMap;

public class MultiEvaDimensionAdaper extends BaseAdapter {

    final class ViewHolder {
        private TextView name;
        private TextView value;
    }

    private LayoutInflater inflater;
    /**
     * Static, so an initMap call from any instance replaces what earlier calls stored.
     */
    public static HashMap<Integer, EvaluateInfoModel> infoMap1 = new HashMap<Integer, EvaluateInfoModel>();
    public static HashMap<Integer, EvaluateInfoModel> infoMap2 = new HashMap<Integer, EvaluateInfoModel>();
    public static HashMap<Integer, EvaluateInfoModel> infoMap4 = new HashMap<Integer, EvaluateInfoModel>();
    ArrayList<EvaluateInfoModel> array = new ArrayList<EvaluateInfoModel>();
    private Context context;

    public MultiEvaDimensionAdaper(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends each type 4 model, in input order, after the rows already held. Nothing is removed
     * and no redraw is requested here.
     */
    public void refresh(ArrayList<EvaluateInfoModel> evaluateInfoModels) {

        for (int i = 0; i < evaluateInfoModels.size(); i++) {
            if (evaluateInfoModels.get(i).getType() == 4) {
                array.add(evaluateInfoModels.get(i));
            }
        }
    }

    /**
     * Clears all three maps, then files each model by type. Type 4 and type 2 models are keyed by
     * ctype, while type 1 models are keyed by their own type, so infoMap1 holds at most one entry.
     * A later model with the same key replaces an earlier one, and models of other types are not
     * stored.
     */
    public void initMap(ArrayList<EvaluateInfoModel> evaluateInfoModels) {
        infoMap4.clear();
        infoMap1.clear();
        infoMap2.clear();
        for (int i = 0; i < evaluateInfoModels.size(); i++) {
            if (evaluateInfoModels.get(i).getType() == 4) {
                infoMap4.put(evaluateInfoModels.get(i).getCtype(), evaluateInfoModels.get(i));

            } else if (evaluateInfoModels.get(i).getType() == 1) {
                infoMap1.put(evaluateInfoModels.get(i).getType(), evaluateInfoModels.get(i));
            } else if (evaluateInfoModels.get(i).getType() == 2) {
                infoMap2.put(evaluateInfoModels.get(i).getCtype(), evaluateInfoModels.get(i));
            }
        }
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public EvaluateInfoModel getItem(int position) {
        return array.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.eva_item, null);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.value = (TextView) view.findViewById(R.id.value);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        EvaluateInfoModel data = array.get(position);
        String name;
        // Names longer than five characters are cut to five characters plus an ellipsis, so
        // "Quality" becomes "Quali...  :" while "Speed" becomes "Speed :".
        if (data.getName().length() > 5) {
            name = data.getName().substring(0, 5) + "...  :";
        } else {
            name = data.getName() + " :";
        }
        holder.name.setText(name);
        String value = data.getValue() + context.getResources().getString(R.string.score_only);

        holder.value.setText(value);
        return view;
    }
}
