/*
 * Turns a JSON object with a total and an "entites" array into a Message array, one Message per
 * element, each filling itself through Message.fillOne.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class Messages {
	private int total;
	private Message[] entites;
	/**
	 * Null is swapped for an empty array and kept, so callers can always iterate.
	 */
	public Message[] getEntites() {
		if(entites == null)
			entites = new Message[0];
		return entites;
	}
	public void setEntites(Message[] entites) {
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
		setTotal(j.optInt("total"));
		JSONArray jsonArray = j.optJSONArray("entites");
		if(jsonArray != null && jsonArray.length() > 0)
		{
			int len = jsonArray.length();
			entites = new Message[len];
			for(int i = 0;i < len; i++)
			{
				entites[i] =  new Message();
				// Non-object elements still get a default Message, whose user getters then return
				// empty Users rather than null.
				if( jsonArray.optJSONObject(i) != null)
				{
					entites[i].fillOne(jsonArray.optJSONObject(i));
				}
			}
			setEntites(entites);
		}
		else
		{
			setEntites(new Message[0]);
		}
	}
}
