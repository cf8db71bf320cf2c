/*
 * Parses a payload into a list of integer type codes and a map from integer key to lists of
 * EvaluateInfoModel. Each fillOne call replaces types, but it only adds or overwrites entries in
 * the map made by the constructor. Keys from an earlier call therefore stay unless the new payload
 * repeats them.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class EvaluateSettingModel implements Serializable {

	private static final long serialVersionUID = 9156240806751569505L;
	public ArrayList<Integer> types;
	public HashMap<Integer, ArrayList<EvaluateInfoModel>> settings;

	/**
	 * The map is created here because fillOne puts into it directly and getSettings supplies no
	 * default.
	 */
	public EvaluateSettingModel() {
		settings = new HashMap<Integer, ArrayList<EvaluateInfoModel>>();
	}

	public ArrayList<Integer> getTypes() {
		if (types == null) {
			types = new ArrayList<Integer>() {};

		}
		return types;
	}

	public void setTypes(ArrayList<Integer> types) {
		this.types = types;
	}

	public HashMap<Integer, ArrayList<EvaluateInfoModel>> getSettings() {
		return settings;
	}

	public void setSettings(
			HashMap<Integer, ArrayList<EvaluateInfoModel>> settings) {
		this.settings = settings;
	}

	public void fillOne(JSONObject jsonObject) {

		JSONArray jarray = jsonObject.optJSONArray("types");
		if (jarray != null && jarray.length() > 0) {
			ArrayList<Integer> types = new ArrayList<Integer>();
			for (int i = 0; i < jarray.length(); i++) {
				try {
					// An element that getInt cannot read is logged and skipped, so types can end
					// up shorter than the JSON array.
					types.add(jarray.getInt(i));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			setTypes(types);
		} else {
			setTypes(new ArrayList<Integer>() {});
		}

		JSONObject setObj = jsonObject.optJSONObject("settings");
		if (setObj != null) {
			Iterator it = setObj.keys();
			while (it.hasNext()) {
				// Keys whose arrays are non-empty go through Integer.valueOf below. A key such as
				// "a" throws NumberFormatException out of fillOne.
				String key = String.valueOf(it.next());
				JSONArray setArray = null;
				try {
					// The cast expects every value to be a JSON array; any other value type throws
					// ClassCastException here.
					setArray = (JSONArray) setObj.get(key);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Empty or unreadable arrays add no key, and elements that are not objects are
				// dropped. For example, {"3":[{},5]} stores key 3 with a list of one model.
				if (setArray != null && setArray.length() > 0) {
					ArrayList<EvaluateInfoModel> modelList = new ArrayList<EvaluateInfoModel>();
					for (int i = 0; i < setArray.length(); i++) {
						EvaluateInfoModel model = new EvaluateInfoModel();
						JSONObject jobj = setArray.optJSONObject(i);
						if (jobj != null) {
							model.fillOne(jobj);
							modelList.add(model);
						}
					}
					settings.put(Integer.valueOf(key), modelList);
					setSettings(settings);
				}

			}
		}

	}
}
