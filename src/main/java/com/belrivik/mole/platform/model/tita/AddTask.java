/*
 * Collects every field for creating a task: names and dates, tenant, owner, creator and
 * participants, visibility and status, the linked container, the repeat schedule and the reminder
 * settings. fillOne copies each value from a Jettison JSONObject into the fields through the
 * setters, so a missing key falls back to the opt default: an empty string for text, 0 for numbers
 * and false for flags. Every String getter turns a null field into an empty string and stores it,
 * and getParticipant_ids does the same with an empty array, so once a getter runs that field is no
 * longer null.
 */
package com.belrivik.mole.platform.model.tita;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class AddTask {

    /**
     * task_name : 任务名称
     * description : 任务描述
     * dead_line : ‘2017-01-12’ 任务截止时间，字符串格式，(yyyy-mm-dd hh24:mi:ss)
     * attachment_dfs_url : 官model上传图片返回值
     * start_date : ‘2017-09-05’ 开始时间，字符串格式（yyyy-mm-dd hh24:mi:ss）
     * tenant_id : 12
     * principal_id : 748288 负责人ID
     * create_userid : 748287 创建人ID
     * visibility : 0 可见性 ： 0 普通  1私密
     * status : 0 状态：0 进行中  1已完成  2已取消
     * application_Source : 10 调用此接口申请单的系统ID。(10 AppWeb)
     * post_modes : 2 发布方式 1桌面 2手机 3企业洞察
     * participant_ids : [ 1,3,4]
     * tita_objId : 403 作者ID
     * tita_objname : "姓名”
     * tita_objtype : 1
     * lab_name : ''任务标题''
     * lab_type : 0 实验室类型，0为任务清单,7为接收的工作反馈，8为工作反馈，11为通用
     * parent_feed : [活动id]
     * apply_userid : 1223 实验室申请人用户id，如果有多个参与者，id以 分割
     * is_longterm : false 任务是否长期
     * cyc_type : 0 循环类型（0：不重复，1：每工作日一次，2：每日一次，3：每周一次，4：每月一次，5：每年一次）
     * cyc_startdate : 0 步骤一，如果当前新增任务循环类型选择每周，步骤一中选择周几,并以 分割；如果当前新增任务循环类型选择每月，步骤一选择‘每周’，选择某月第几个周，并以 分割
     * cyc_starttime : '2018-09-05' 基准时间为进入该添加任务界面的时间（脱敏）
     *cyc_enddate : 2 循环结束方式（0：代表选择的是永不结束，1：代表选择的是下次循环时间遭到结束时间，2：代表选择的是发生次数遭到结束次数)
     * cyc_endtime ： ’10’ 表名选择了几个月后结束或者循环几次后结束，如果循环另一次为用户的基准时间+用户所选择循环结束的时间X，如果循环结束为发生次数,此字段则为具体的次数
     * remind_type ： 0 循环类型（0：在当前时间，1：循环开始前的24小时（取开始时间，非基准时间），2：开始前3天，3：开始前一周），以上是计算基准时间的十二个小时后，例如：基准时间为9：24，那么提醒时间为第二天的9：35
     * remind_content ：“提醒内容”
     * plantable_id ：所关联的实验室，避免拉取实验室下的所有任务此字段为空
     * plantable_type ：所关联实验室的类型  0为任务清单，7为接收的工作反馈，8为工作反馈，11为通用，任务模块为0
     * cyc_endtime ： ’20 表名选择了几个月后结束，如果循环结束为发生次数,此字段则为具体的次数
     */


    /**
     * task_name : string 任务名称
     */
    private String task_name;

    /**
     * lab_id has accessors only; fillOne never reads a lab_id key, so the value stays 0 unless
     * setLab_id is called directly.
     */
    public int getLab_id() {
        return lab_id;
    }

    public void setLab_id(int lab_id) {
        this.lab_id = lab_id;
    }

    private int lab_id;

    /**
     * description : string 任务描述
     */
    private String description;

    /**
     * dead_line : string ‘2017-01-12’ 任务截止时间，字符串格式，(yyyy-mm-dd hh24:mi:ss)
     */
    private String dead_line;

    /**
     * attachment_dfs_url : string 官model上传图片返回值
     */
    private String attachment_dfs_url;


    /**
     * start_date : string ‘2017-09-05’ 开始时间，字符串格式（yyyy-mm-dd hh24:mi:ss）
     */
    private String start_date;

    /**
     * tenant_id : 12 int 租户ID
     */
    private int tenant_id;

    /**
     * principal_id : 748288 int 负责人ID
     */
    private int principal_id;

    /**
     * create_userid : 748287 int 创建人ID
     */
    private int create_userid;

    /**
     * visibility : 0 int 可见性 ： 0 普通  1私密
     */
    private int visibility;

    /**
     * status : 0 int 状态：0 进行中  1已完成  2已取消
     */
    private int status;

    /**
     * participant_ids : [ 1,3,4] int []  参与人
     */
    private Integer[] participant_ids;


    public boolean isIs_longterm() {
        return is_longterm;
    }

    public void setIs_longterm(boolean is_longterm) {
        this.is_longterm = is_longterm;
    }

    /**
     * is_longterm : true 任务是否长期
     */
    private boolean is_longterm;

    public int getLab_type() {
        return lab_type;
    }

    public void setLab_type(int lab_type) {
        this.lab_type = lab_type;
    }

    /**
     * Turns a null parent_feed into an empty string and stores it, so even this getter changes the
     * object. Every String getter in this class follows the same rule, and none of them returns
     * null.
     */
    public String getParent_feed() {
        if (parent_feed == null) {
            parent_feed = "";
        }
        return parent_feed;
    }

    public void setParent_feed(String parent_feed) {
        this.parent_feed = parent_feed;
    }

    /**
     * lab_type : 实验室类型，0为任务清单,（6是陌生人转办），7为接收的工作反馈，8为工作反馈，11为通用
     */
    private int lab_type;

    /**
     * parent_feed : string [活动ID]
     */
    private String parent_feed;

    /**
     * Stores any int unchecked; fillOne reads it with optInt, so a missing or non-numeric
     * plantable_type becomes 0.
     */
    public int getPlantable_type() {
        return plantable_type;
    }

    public void setPlantable_type(int plantable_type) {
        this.plantable_type = plantable_type;
    }

    public int getApply_userid() {
        return apply_userid;
    }

    public void setApply_userid(int apply_userid) {
        this.apply_userid = apply_userid;
    }

    /**
     * apply_userid : int 1223 实验室申请人用户id，如果有多个参与者，id以 分割
     */
    private int apply_userid;

    /**
     * cyc_type : int 0（0：不重复，1：每工作日一次，2：每日一次，3：每周一次，4：每月一次，5：每年一次）
     */
    private int cyc_type;

    /**
     * cyc_startdate : int 0 步骤一，如果当前新增任务循环类型选择每周，步骤一中选择周几,并以 分割；如果当前新增任务循环类型选择每月，步骤一选择‘每周’，选择某月第几个周，并以 分割
     */
    private int cyc_startdate;

    /**
     * cyc_starttime : string ’2018-09-05’ 基准时间为进入该添加任务界面的时间（脱敏）
     */
    private String cyc_starttime;

    /**
     * cyc_enddate : int 2 循环结束方式（0：代表选择的是永不结束，1：代表选择的是下次循环时间遭到结束时间，2：代表选择的是发生次数遭到结束次数)
     */
    private int cyc_enddate;

    /**
     * remind_type : string 任务提醒方式（0，1,3）
     */
    private String remind_type;
    /**
     * remind_time : string 0 任务提醒提前参数（单位：分钟）4种类型 -5 -10 -15 0
     */
    private String remind_time;

    /**
     * remind_content : string  “提醒内容”
     */
    private String remind_content;

    /**
     * plantable_id ：所关联的实验室，避免拉取实验室下的所有任务此字段为空
     */
    private String plantable_id;

    /**
     * plantable_type ：所关联实验室的类型 0为任务清单，6陌生人转办，7为接收的工作反馈，8为工作反馈，11为通用，任务模块为0
     */
    private int plantable_type;

    /**
     * cyc_endtime ： ’10’ 表名选择了几个月后结束或者循环几次后结束，如果循环另一次为用户的基准时间+用户所选择循环结束的时间X，如果循环结束为发生次数,此字段则为具体的次数
     */
    private String cyc_endtime;

    /**
     * tita_objId : string 403 作者id
     */
    private String tita_objId;

    /**
     * tita_objtype : int 作者类型
     */
    private Short tita_objtype;
    /**
     * tita_objname : string 作者姓名
     */
    private String tita_objname;

    /**
     * department_id is not among the keys fillOne copies, so only setDepartment_id moves it from
     * its default of 0.
     */
    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    private int department_id;

    /**
     * lab_name is filled by fillOne from the lab_name key, and getLab_name returns empty text
     * rather than null.
     */
    private String lab_name;


    /**
     * Because null becomes an empty string, callers cannot tell an end value that was never set
     * from one set to empty text.
     */
    public String getCyc_endtime() {
        if (cyc_endtime == null) {
            cyc_endtime = "";
        }
        return cyc_endtime;
    }

    public void setCyc_endtime(String cyc_endtime) {
        this.cyc_endtime = cyc_endtime;
    }

    public String getLab_name() {
        if (lab_name == null) {
            lab_name = "";
        }
        return lab_name;
    }

    public void setLab_name(String lab_name) {
        this.lab_name = lab_name;
    }

    /**
     * remind_type and remind_time are strings even though the sample values are numbers; fillOne
     * uses optString, so a JSON number such as -5 is stored as the text -5.
     */
    public String getRemind_type() {
        if (remind_type == null) {
            remind_type = "";
        }
        return remind_type;
    }

    public void setRemind_type(String remind_type) {
        this.remind_type = remind_type;
    }

    public String getRemind_time() {
        if (remind_time == null) {
            remind_time = "";
        }
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public String getRemind_content() {
        if (remind_content == null) {
            remind_content = "";
        }
        return remind_content;
    }

    public void setRemind_content(String remind_content) {
        this.remind_content = remind_content;
    }

    public String getPlantable_id() {
        if (plantable_id == null) {
            plantable_id = "";
        }
        return plantable_id;
    }

    public void setPlantable_id(String plantable_id) {
        this.plantable_id = plantable_id;
    }

    public int getCyc_type() {
        return cyc_type;
    }

    public void setCyc_type(int cyc_type) {
        this.cyc_type = cyc_type;
    }

    public int getCyc_startdate() {
        return cyc_startdate;
    }

    public void setCyc_startdate(int cyc_startdate) {
        this.cyc_startdate = cyc_startdate;
    }

    public String getCyc_starttime() {
        if (cyc_starttime == null) {
            cyc_starttime = "";
        }
        return cyc_starttime;
    }

    public void setCyc_starttime(String cyc_starttime) {
        this.cyc_starttime = cyc_starttime;
    }

    /**
     * cyc_enddate and cyc_endtime are stored independently and nothing here checks that they
     * agree, so mode 0 paired with an end value of 10 is kept unchanged.
     */
    public int getCyc_enddate() {
        return cyc_enddate;
    }

    public void setCyc_enddate(int cyc_enddate) {
        this.cyc_enddate = cyc_enddate;
    }

    /**
     * Both default to 0 until set. fillOne reads the key application_Source with a capital S, so
     * JSON that spells it in lower case leaves the value at 0.
     */
    private int application_Source;
    private int post_modes;

    public String getTask_name() {
        if (task_name == null) {
            task_name = "";
        }
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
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

    public String getDead_line() {
        if (dead_line == null) {
            dead_line = "";
        }
        return dead_line;
    }

    public void setDead_line(String dead_line) {
        this.dead_line = dead_line;
    }

    public String getAttachment_dfs_url() {
        if (attachment_dfs_url == null) {
            attachment_dfs_url = "";
        }
        return attachment_dfs_url;
    }

    public void setAttachment_dfs_url(String attachment_dfs_url) {
        this.attachment_dfs_url = attachment_dfs_url;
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

    public int getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(int tenant_id) {
        this.tenant_id = tenant_id;
    }

    public int getPrincipal_id() {
        return principal_id;
    }

    public void setPrincipal_id(int principal_id) {
        this.principal_id = principal_id;
    }

    public int getCreate_userid() {
        return create_userid;
    }

    public void setCreate_userid(int create_userid) {
        this.create_userid = create_userid;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getApplication_Source() {
        return application_Source;
    }

    public void setApplication_Source(int application_Source) {
        this.application_Source = application_Source;
    }

    public int getPost_modes() {
        return post_modes;
    }

    public void setPost_modes(int post_modes) {
        this.post_modes = post_modes;
    }

    /**
     * Replaces a null array with a new zero-length one and stores it, so callers can loop without
     * a null check. The field itself is returned, not a copy, so writing into the array changes
     * this object.
     */
    public Integer[] getParticipant_ids() {
        if (this.participant_ids == null) {
            this.participant_ids = new Integer[0];
        }
        return participant_ids;
    }

    /**
     * Stores the reference as given, including null, which the getter later swaps for an empty
     * array.
     */
    public void setParticipant_ids(Integer[] participant_ids) {
        this.participant_ids = participant_ids;
    }

    /**
     * JSON overload used by fillOne: a null or zero-length input leaves a zero-length Integer
     * array; otherwise the array gets one slot per element, in the same order.
     */
    public void setParticipant_ids(JSONArray participant_ids) {

        if (participant_ids == null) {
            this.participant_ids = new Integer[0];
            return;
        }

        int len = participant_ids.length();
        if (len > 0) {
            Integer[] ids = new Integer[len];
            for (int i = 0; i < participant_ids.length(); i++) {
                // optInt gives 0 for an element that is not a number, so the JSON array [3, "x",
                // 5] becomes {3, 0, 5}.
                ids[i] = participant_ids.optInt(i);
            }
            this.participant_ids = ids;
        } else {
            this.participant_ids = new Integer[0];
        }
    }

    public String getTita_objId() {
        if (tita_objId == null) {
            tita_objId = "";
        }
        return tita_objId;
    }

    public void setTita_objId(String tita_objId) {
        this.tita_objId = tita_objId;
    }

    /**
     * Returns the boxed Short, which is null until a setter or fillOne runs; unboxing it to short
     * before then throws NullPointerException.
     */
    public Short getTita_objtype() {
        return tita_objtype;
    }

    public void setTita_objtype(Short tita_objtype) {
        this.tita_objtype = tita_objtype;
    }

    public String getTita_objname() {
        if (tita_objname == null) {
            tita_objname = "";
        }
        return tita_objname;
    }

    public void setTita_objname(String tita_objname) {
        this.tita_objname = tita_objname;
    }

    /**
     * Overwrites every copied field with the value from params even when a key is absent, because
     * the opt methods then supply an empty string, 0, false or no array. Calling it twice with
     * partial objects therefore does not merge them: the second call resets anything the first one
     * set. A null params returns at once and leaves every field as it was.
     */
    public void fillOne(JSONObject params) {
        if (params == null) {
            return;
        }

        //Title
        this.setTask_name(params.optString("task_name"));

        this.setDescription(params.optString("description"));

        // Dates stay as text exactly as received; nothing here parses them or checks them against
        // the pattern in the field notes.
        this.setDead_line(params.optString("dead_line"));

        this.setAttachment_dfs_url(params.optString("attachment_dfs_url"));

        this.setStart_date(params.optString("start_date"));

        // Numeric ids go through optInt, so a missing or non-numeric value stores 0 instead of
        // raising an error.
        this.setTenant_id(params.optInt("tenant_id"));

        this.setPrincipal_id(params.optInt("principal_id"));

        this.setCreate_userid(params.optInt("create_userid"));

        this.setVisibility(params.optInt("visibility"));

        this.setStatus(params.optInt("status"));

        this.setApplication_Source(params.optInt("application_Source"));

        this.setPost_modes(params.optInt("post_modes"));

        // optJSONArray returns null for a missing key or a non-array value, which the JSONArray
        // overload turns into a zero-length array.
        this.setParticipant_ids(params.optJSONArray("participant_ids"));

        this.setTita_objId(params.optString("tita_objId"));

        this.setTita_objname(params.optString("tita_objname"));

        // The int from optInt is narrowed to short, so values outside -32768 to 32767 wrap: 70000
        // becomes 4464. A missing key still gives a non-null 0.
        this.setTita_objtype((short) params.optInt("tita_objtype"));

        this.setLab_name(params.optString("lab_name"));

        this.setLab_type(params.optInt("lab_type"));

        // Id-like text such as parent_feed and plantable_id comes through optString, so a JSON
        // number is stored as its decimal text.
        this.setParent_feed(params.optString("parent_feed"));

        this.setApply_userid(params.optInt("apply_userid"));

        // optBoolean yields false when the key is missing.
        this.setIs_longterm(params.optBoolean("is_longterm"));

        this.setCyc_type(params.optInt("cyc_type"));

        this.setCyc_startdate(params.optInt("cyc_startdate"));

        this.setCyc_starttime(params.optString("cyc_starttime"));

        this.setCyc_enddate(params.optInt("cyc_enddate"));

        this.setCyc_endtime(params.optString("cyc_endtime"));

        this.setRemind_type(params.optString("remind_type"));

        this.setRemind_time(params.optString("remind_time"));

        this.setRemind_content(params.optString("remind_content"));

        this.setPlantable_id(params.optString("plantable_id"));

        // No validation follows the copy, so a zero tenant_id or an empty task_name is accepted as
        // is.
        this.setPlantable_type(params.optInt("plantable_type"));

    }
}
