/*
 * Turns a JSON object with a total and an "entites" array into an Indicator array, making one
 * Indicator per element and letting each fill itself.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class Indicators {
	private int total;
	private Indicator[] entites;
	public Indicator[] getEntites() {
		// Null is swapped for an empty array and kept, so callers can iterate without a null
		// check.
		if(entites == null)
			entites = new Indicator[0];
		return entites;
	}
	public void setEntites(Indicator[] entites) {
		this.entites = entites;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public void fillOne(JSONObject j)
	{
		// The total is read on its own and never checked against the array length.
		setTotal(j.optInt("total"));
		JSONArray jsonArray = j.optJSONArray("entites");
		if(jsonArray != null && jsonArray.length() > 0)
		{
			int len = jsonArray.length();
			entites = new Indicator[len];
			for(int i = 0;i < len; i++)
			{
				entites[i] =  new Indicator();
				// A non-object element still gets a default Indicator, which keeps positions
				// matched to the input: [{"value":3}, 7] gives two entries, the second all zeros.
				if( jsonArray.optJSONObject(i) != null)
				{
					entites[i].fillOne(jsonArray.optJSONObject(i));
				}
			}
			setEntites(entites);
		}
		else
		{
			setEntites(new Indicator[0]);
		}
	}
}
