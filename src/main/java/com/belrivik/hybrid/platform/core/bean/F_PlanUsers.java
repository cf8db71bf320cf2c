/*
 * Groups one user's plan items for display. The user's name, avatar URL, id and plan total can be
 * filled from a JSON object by fillOne. It also keeps several PlanItem lists plus tree nodes. The
 * old and now lists grow through their setters and are reset by the init methods, and getAllList
 * rebuilds a merged copy of them on each call. The old and now list getters never return null, and
 * the name and avatar getters turn a null into an empty string.
 */
package com.belrivik.hybrid.platform.core.bean;

import com.belrivik.hybrid.platform.core.view.treeview.Node;
import com.belrivik.mole.platform.model.tita.PlanItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jettison.json.JSONObject;

public class F_PlanUsers implements Serializable {

    /**
     * Fixed so serialized instances stay readable by this class as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -6198146688175975632L;
    String user_name;
    String avatar_url;
    Integer user_id;
    Integer plan_total;

    /**
     * getAllList merges only old_list and now_list; the _all lists are filled separately and are
     * not part of that merge.
     */
    private ArrayList<PlanItem> old_list = new ArrayList<PlanItem>();
    private ArrayList<PlanItem> now_list = new ArrayList<PlanItem>();
    private ArrayList<PlanItem> old_list_all = new ArrayList<PlanItem>();
    private ArrayList<PlanItem> now_list_all = new ArrayList<PlanItem>();
    private ArrayList<PlanItem> oldItems = new ArrayList<PlanItem>();
    private ArrayList<PlanItem> nowItems = new ArrayList<PlanItem>();
    private ArrayList<PlanItem> all_list = new ArrayList<>();
    boolean is_show = false;

    ArrayList<PlanItem> plans = new ArrayList<PlanItem>();

    public ArrayList<PlanItem> getPlans() {
        return plans;
    }

    public void setPlans(ArrayList<PlanItem> plans) {
        this.plans = plans;
    }

    private List<Node> nodes = new ArrayList<>();

    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }

    public List<Node> getNodes() {
        return nodes;
    }
    /**
     * Replaces all_list with a fresh list on every call, old items first and then now items. A
     * list returned earlier does not change on later calls. Example: two old items and three now
     * items give five elements, with the old two at indices 0 and 1.
     */
    public ArrayList<PlanItem> getAllList()
    {
        all_list = new ArrayList<>();
        all_list.addAll(old_list);
        all_list.addAll(now_list);
        return all_list;
    }

    /**
     * If the current list has items it is cleared before being dropped, so a list a caller got
     * earlier from getOldList is emptied too. Either way the object then holds a new empty list.
     */
    public void initOldList() {
        if (this.old_list != null && this.old_list.size() > 0) {
            this.old_list.clear();
            this.old_list = null;

        }
        this.old_list = new ArrayList<PlanItem>();
    }

    public void initNowList() {
        if (this.now_list != null && this.now_list.size() > 0) {
            this.now_list.clear();
            this.now_list = null;

        }
        this.now_list = new ArrayList<PlanItem>();
    }

    /**
     * Appends rather than replaces, and ignores null. Calling it twice with two items each leaves
     * four items; call initOldList first to start over.
     */
    public void setOldList(ArrayList<PlanItem> list) {
        if (list != null) {
            this.old_list.addAll(list);
        }
    }

    /**
     * Returns the live list, so changes a caller makes to it show up in this object. An empty list
     * is swapped for a new one, so a reference taken while the list was empty won't see items
     * added later.
     */
    public ArrayList<PlanItem> getOldList() {
        if (this.old_list == null || this.old_list.size() <= 0) {
            this.old_list = new ArrayList<PlanItem>();
        }
        return this.old_list;
    }
    public void setOldListAll(ArrayList<PlanItem> list) {
        if (list != null) {
            this.old_list_all.addAll(list);
        }
    }

    public ArrayList<PlanItem> getOldListAll() {
        if (this.old_list_all == null || this.old_list_all.size() <= 0) {
            this.old_list_all = new ArrayList<PlanItem>();
        }
        return this.old_list_all;
    }
    public void setNowList(ArrayList<PlanItem> list) {
        if (list != null) {
            this.now_list.addAll(list);
        }
    }

    public ArrayList<PlanItem> getNowList() {
        if (this.now_list == null || this.now_list.size() <= 0) {
            this.now_list = new ArrayList<PlanItem>();
        }
        return this.now_list;
    }
    /**
     * Accepts any List, unlike the other list setters, and appends in the same way.
     */
    public void setNowListAll(List<PlanItem> list) {
        if (list != null) {
            this.now_list_all.addAll(list);
        }
    }

    public ArrayList<PlanItem> getNowListAll() {
        if (this.now_list_all == null || this.now_list_all.size() <= 0) {
            this.now_list_all = new ArrayList<PlanItem>();
        }
        return this.now_list_all;
    }


    /**
     * Writes the empty string back into the field, so this getter also changes the object's state.
     */
    public String getUser_name() {
        if (user_name == null) {
            user_name = "";
        }

        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar_url() {
        if (avatar_url == null) {
            avatar_url = "";
        }
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getPlan_total() {
        return plan_total;
    }

    public void setPlan_total(Integer plan_total) {
        this.plan_total = plan_total;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    /**
     * optString and optInt return an empty string and 0 for a missing key, so user_id and
     * plan_total become 0 rather than staying null.
     */
    public void fillOne(JSONObject obj) {
        setAvatar_url(obj.optString("avatar_url"));
        setPlan_total(obj.optInt("plan_total"));
        setUser_id(obj.optInt("user_id"));
        setUser_name(obj.optString("user_name"));
    }

}
