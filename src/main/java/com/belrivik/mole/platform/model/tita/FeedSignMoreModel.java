/*
 * Parses a total count and an array of time and site entries from a JSONObject. fillOne builds one
 * Entite per JSON element, and the Entite setters turn empty or "null" text into "". Because
 * optString never yields null, each entry holds non-null strings after fillOne.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class FeedSignMoreModel implements Serializable{



    private static final long serialVersionUID = 6272033466800722799L;
    private int total;
    private Entite [] entites;


    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return this.total;
    }

    public void setEntites(Entite [] entites) {
        this.entites = entites;
    }

    public Entite [] getEntites() {
        if(entites == null){
            // An unset array is replaced with an empty one and stored, so callers can loop over
            // the result without a null check.
            entites = new Entite[0];
        }
        return this.entites;
    }

    public void fillOne(JSONObject jsonObject) {

        setTotal(jsonObject.optInt("total"));

        JSONArray idjarray = jsonObject.optJSONArray("entites");
        if (idjarray != null && idjarray.length() > 0) {
            Entite[] array = new Entite[idjarray.length()];
            for (int i = 0; i < idjarray.length(); i++) {
                Entite item = new Entite();
                if (idjarray.optJSONObject(i) != null) {
                    item.fillOne(idjarray.optJSONObject(i));
                }
                array[i] = item;
            }
            setEntites(array);
        } else {
            setEntites(new Entite[0]);
        }


    }

    /**
     * Entite is an inner, non-static class, so each instance holds a reference to its enclosing
     * FeedSignMoreModel. It can only be created through such an instance, as fillOne does with new
     * Entite().
     */
    public class Entite implements Serializable{
        private String time;
        private String site;

        public String getTime() {
            return time;
        }
        public void setTime(String time) {
            // The literal text "null" counts as empty. For example, setTime("null") stores "",
            // while setTime("09:30") stores "09:30" unchanged.
            if(!TextUtils.isEmpty(time)&&!time.equals("null")){
                this.time = time;
            }else {
                this.time ="";
            }

        }
        public String getSite() {
            return site;
        }
        public void setSite(String site) {
            if(!TextUtils.isEmpty(site)&&!site.equals("null")){
                this.site = site;
            }else {
                this.site ="";
            }
        }

        public void fillOne(JSONObject jsonObject) {

            setTime(jsonObject.optString("time"));
            setSite(jsonObject.optString("site"));

        }

    }
}
