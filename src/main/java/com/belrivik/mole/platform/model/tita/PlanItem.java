/*
 * Holds one plan or task record and fills itself from a Jettison JSONObject through fillOne.
 * fillOne copies scalar keys through the setters and builds the nested RelationInfo, RemindModel,
 * Avatar and User objects by calling their own fillOne. Most getters never return null: strings
 * fall back to "", and lists and some nested objects are created on first read and stored back, so
 * a getter call can change the field. The view flags, the child list, work times, comments and
 * tasks are not touched by fillOne and change only through their setters.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jettison.json.JSONObject;

public class PlanItem implements Serializable{
	/**
	 * The flags isShow, isExpand, isNowOrOld and isShowMore are never read from JSON; they start
	 * false and change only through their setters.
	 */
	private boolean isShow=false;

	public boolean getIsShow() {
		return isShow;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}

	public void setIsExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}

	public boolean getIsExpand() {
		return this.isExpand;
	}

	private boolean isNowOrOld;

	public void setIsNowOROld(boolean isNowOld) {
		this.isNowOrOld = isNowOld;
	}

	public boolean getIsNowOROld() {
		return this.isNowOrOld;
	}

	private boolean isShowMore;

	public void setIsShowMore(boolean isShowMore) {
		this.isShowMore = isShowMore;
	}

	public boolean getIsShowMore() {
		return this.isShowMore;
	}
	
	/**
	 * Boxed, so it is null before fillOne; after fillOne it is always true or false, because
	 * optBoolean returns a primitive that is autoboxed.
	 */
	private Boolean editable;
	private String description;
	private String deadline;
	private int remind;
	private int tag_id;

	private String feed_id;
	private int group_id;
	private int id;
	private String name;
	private String plan_table_feedidString;
	private String plan_table_id;
	private String plan_table_name;
	private int plan_table_type;
	private String start_date;
	private int status;
	private int user_id;
	private boolean has_task;
	private boolean is_superior;
	private RelationInfo relation_info;
	private RemindModel remind_model;
	private Avatar avatars;
	private User publisher;
	private User principal;
	private boolean is_accept;

	private int task_total;
	private int cycle_id;
	private boolean is_expire;
	private String task_id;
	private String parent_taskid;
	private int task_type;

	/**
	 * Child items forming a tree of PlanItem; this starts as an empty list, and setChildList
	 * replaces it rather than changing it in place.
	 */
	private ArrayList<PlanItem> lists = new ArrayList<PlanItem>();

	/**
	 * Copies the elements into a fresh list, so later changes to the caller's list do not show
	 * here; the argument must not be null because addAll is called on it.
	 */
	public void setChildList(ArrayList<PlanItem> list) {
		lists = new ArrayList<>();
		lists.addAll(list);
	}

	/**
	 * Replaces a null or empty list with a new empty list and stores it, so the returned list is
	 * the field itself and items added to it persist. An empty list held from an earlier call
	 * stops being the field once this swap happens.
	 */
	public ArrayList<PlanItem> getChildList() {
		if (lists == null) {
			lists = new ArrayList<>();
		} else {
			if (lists.size() <= 0) {
				lists = new ArrayList<>();
			}
		}
		return lists;
	}

	private boolean isExpand = false;

	public User getPublisher() {
		return publisher;
	}

	public void setPublisher(User publisher) {
		this.publisher = publisher;
	}

	public User getPrincipal() {
		return principal;
	}

	public void setPrincipal(User principal) {
		this.principal = principal;
	}

	public boolean isIs_accept() {
		return is_accept;
	}

	public void setIs_accept(boolean is_accept) {
		this.is_accept = is_accept;
	}

	private boolean is_edit_taskstatus = false;

	public boolean isIs_edit_taskstatus() {
		return is_edit_taskstatus;
	}

	public void setIs_edit_taskstatus(boolean is_edit_taskstatus) {
		this.is_edit_taskstatus = is_edit_taskstatus;
	}

	/**
	 * is_apply, is_select and is_other start false; fillOne sets is_apply but never is_select or
	 * is_other.
	 */
	private boolean is_apply = false;
	private boolean is_select = false;

	public boolean isIs_select() {
		return is_select;
	}

	public void setIs_select(boolean is_select) {
		this.is_select = is_select;
	}

	/**
	 * Unlike getRemind_model and getAvatars, this returns null until fillOne or setRelation_info
	 * has run.
	 */
	public RelationInfo getRelation_info() {
		return relation_info;
	}

	public boolean isIs_apply() {
		return is_apply;
	}

	public void setIs_apply(boolean is_apply) {
		this.is_apply = is_apply;
	}

	private ArrayList<WorkTimeModel> workTimes;

	/**
	 * Creates and stores an empty list on first read when none was set, so callers may add to the
	 * result directly; getComments and getTasks follow the same pattern.
	 */
	public ArrayList<WorkTimeModel> getWorkTimes() {
		if (workTimes == null) {
			workTimes = new ArrayList<>();
		}
		return workTimes;
	}

	public void setWorkTimes(ArrayList<WorkTimeModel> workTimes) {
		this.workTimes = workTimes;
	}

	private ArrayList<CommentNew> comments;

	public ArrayList<CommentNew> getComments() {
		if (comments == null) {
			comments = new ArrayList<>();
		}
		return comments;
	}

	public void setComments(ArrayList<CommentNew> comments) {
		this.comments = comments;
	}

	private ArrayList<Task> tasks;

	public ArrayList<Task> getTasks() {
		if (tasks == null) {
			tasks = new ArrayList<>();
		}
		return tasks;
	}

	public void setTasks(ArrayList<Task> tasks) {
		this.tasks = tasks;
	}

	private boolean is_other = false;

	public boolean isIs_other() {
		return is_other;
	}

	public void setIs_other(boolean is_other) {
		this.is_other = is_other;
	}

	/**
	 * Lazily creates a blank RemindModel, although fillOne already always assigns a new one.
	 */
	public RemindModel getRemind_model() {
		if (remind_model == null) {
			remind_model = new RemindModel();
		}
		return remind_model;
	}

	public void setRemind_model(RemindModel remind_model) {
		this.remind_model = remind_model;
	}

	public boolean isHas_task() {
		return has_task;
	}

	public void setHas_task(boolean has_task) {
		this.has_task = has_task;
	}

	public void setRelation_info(RelationInfo relation_info) {
		this.relation_info = relation_info;
	}

	public boolean isIs_superior() {
		return is_superior;
	}

	public void setIs_superior(boolean is_superior) {
		this.is_superior = is_superior;
	}

	public int getRemind() {
		return remind;
	}

	public void setRemind(int remind) {
		this.remind = remind;
	}

	/**
	 * Like the other String getters here, this replaces a null field with "" and stores it, so the
	 * value never reaches callers as null.
	 */
	public String getDeadline() {
		if (deadline == null) {
			deadline = "";
		}
		return deadline;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public String getDescription() {
		if (description == null) {
			description = "";
		}
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Boolean getEditable() {
		return editable;
	}

	public void setEditable(Boolean editable) {
		this.editable = editable;
	}

	public String getFeed_id() {
		if (feed_id == null) {
			feed_id = "";
		}
		return feed_id;
	}

	public void setFeed_id(String feed_id) {
		this.feed_id = feed_id;
	}

	public int getGroup_id() {
		return group_id;
	}

	public void setGroup_id(int group_id) {
		this.group_id = group_id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		if (name == null) {
			name = "";
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPlan_table_feedidString() {
		if (plan_table_feedidString == null) {
			plan_table_feedidString = "";
		}
		return plan_table_feedidString;
	}

	public void setPlan_table_feedidString(String plan_table_feedidString) {
		this.plan_table_feedidString = plan_table_feedidString;
	}

	public String getPlan_table_id() {
		if (plan_table_id == null) {
			plan_table_id = "";
		}
		return plan_table_id;
	}

	public void setPlan_table_id(String plan_table_id) {
		this.plan_table_id = plan_table_id;
	}

	public String getPlan_table_name() {
		if (plan_table_name == null) {
			plan_table_name = "";
		}
		return plan_table_name;
	}

	public void setPlan_table_name(String plan_table_name) {
		this.plan_table_name = plan_table_name;
	}

	public int getPlan_table_type() {
		return plan_table_type;
	}

	public void setPlan_table_type(int plan_table_type) {
		this.plan_table_type = plan_table_type;
	}

	public String getStart_date() {
		if (start_date == null) {
			start_date = "";
		}
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getTag_id() {
		return tag_id;
	}

	public void setTag_id(int tag_id) {
		this.tag_id = tag_id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	/**
	 * Creates a blank Avatar when fillOne found no avatars object and none was set.
	 */
	public Avatar getAvatars() {
		if (avatars == null) {
			avatars = new Avatar();
		}
		return avatars;
	}

	public void setAvatars(Avatar avatars) {
		this.avatars = avatars;
	}

	public int getTask_total() {
		return task_total;
	}

	public void setTask_total(int task_total) {
		this.task_total = task_total;
	}

	public int getCycle_id() {
		return cycle_id;
	}

	public void setCycle_id(int cycle_id) {
		this.cycle_id = cycle_id;
	}

	public boolean isIs_expire() {
		return is_expire;
	}

	public void setIs_expire(boolean is_expire) {
		this.is_expire = is_expire;
	}

	private static final long serialVersionUID = 1529530885272641572L;

	public void setTaskId(String taskId) {
		this.task_id = taskId;
	}

	/**
	 * When TextUtils.isEmpty(task_id) is true or the id is the literal text "null", the field is
	 * overwritten with "" before it is returned; getParentTaskId applies the same rule to
	 * parent_taskid.
	 */
	public String getTaskId() {
		if (TextUtils.isEmpty(task_id) || task_id.equals("null")) {
			task_id = "";
		}
		return task_id;
	}

	public void setParentTaskId(String parentTaskId) {
		this.parent_taskid = parentTaskId;
	}

	public String getParentTaskId() {
		if (TextUtils.isEmpty(parent_taskid) || parent_taskid.equals("null")) {
			parent_taskid = "";
		}
		return parent_taskid;
	}

	public int getTask_type() {
		return task_type;
	}

	public void setTask_type(int task_type) {
		this.task_type = task_type;
	}

	/**
	 * Reads every key with the opt methods, so a missing key gives the library default instead of
	 * an exception: "" for strings, 0 for ints and false for booleans. For example, {"id":5}
	 * leaves id 5, name "" and status 0. The task id setters read the keys task_id and
	 * parent_taskid.
	 */
	public void fillOne(JSONObject jsonObject) {
		setDeadline(jsonObject.optString("deadline"));
		setDescription(jsonObject.optString("description"));
		setEditable(jsonObject.optBoolean("editable"));
		setFeed_id(jsonObject.optString("feed_id"));
		setGroup_id(jsonObject.optInt("group_id"));
		setId(jsonObject.optInt("id"));
		setName(jsonObject.optString("name"));
		setPlan_table_feedidString(jsonObject.optString("plan_table_feedidString"));
		setPlan_table_id(jsonObject.optString("plan_table_id"));
		setPlan_table_name(jsonObject.optString("plan_table_name"));
		setPlan_table_type(jsonObject.optInt("plan_table_type"));
		setStart_date(jsonObject.optString("start_date"));
		setStatus(jsonObject.optInt("status"));
		setTag_id(jsonObject.optInt("tag_id"));
		setUser_id(jsonObject.optInt("user_id"));
		setRemind(jsonObject.optInt("remind"));
		setHas_task(jsonObject.optBoolean("has_task"));
		setIs_superior(jsonObject.optBoolean("is_superior"));

		// relation_info is always replaced by a new object, even when the key is absent, so a
		// second fillOne clears any earlier relation data; remind_model below follows the same
		// rule.
		relation_info = new RelationInfo();
		if (jsonObject.optJSONObject("relation_info") != null) {
			relation_info.fillOne(jsonObject.optJSONObject("relation_info"));
		}

		JSONObject model = jsonObject.optJSONObject("remind_model");
		remind_model = new RemindModel();
		if (model != null) {
			remind_model.fillOne(model);
		}
		// avatars, publisher and principal are replaced only when their key holds an object, so
		// values from an earlier fillOne or setter survive when the key is missing.
		if (jsonObject.optJSONObject("avatars") != null) {
			avatars = new Avatar();
			avatars.fillOne(jsonObject.optJSONObject("avatars"));
		}
		setIs_apply(jsonObject.optBoolean("is_apply"));
		setIs_edit_taskstatus(jsonObject.optBoolean("is_edit_taskstatus"));
		setIs_accept(jsonObject.optBoolean("is_accept"));
		if (jsonObject.optJSONObject("publisher") != null) {
			publisher = new User();
			publisher.fillOne(jsonObject.optJSONObject("publisher"));
		}
		if (jsonObject.optJSONObject("principal") != null) {
			principal = new User();
			principal.fillOne(jsonObject.optJSONObject("principal"));
		}

		setTask_total(jsonObject.optInt("task_total"));
		setCycle_id(jsonObject.optInt("cycle_id"));
		setIs_expire(jsonObject.optBoolean("is_expire"));
		setTaskId(jsonObject.optString("task_id"));
		setParentTaskId(jsonObject.optString("parent_taskid"));
		setTask_type(jsonObject.optInt("task_type"));
	}

}
