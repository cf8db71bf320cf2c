/*
 * Holds one assessment step, a status number and a step name, and fills itself from a JSON object
 * through fillOne.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.dto.TextUtils;

import java.io.Serializable;

import org.codehaus.jettison.json.JSONObject;

public class AssessmentStep implements Serializable
{
    /**
     * 状态值
     */
    private int    status;
    /**
     * 步骤名称
     */
    private String setpName;

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * Replaces a null or empty name with "" and stores it, so callers never get null.
     */
    public String getSetpName()
    {
        if (TextUtils.isEmpty(setpName))
            setpName = "";
        return setpName;
    }

    public void setSetpName(String setpName)
    {
        this.setpName = setpName;
    }

    public void fillOne(JSONObject jsonObject)
    {
        // optString and optInt give "" and 0 when a key is absent, and a null jsonObject throws
        // NullPointerException.
        setSetpName(jsonObject.optString("stepName"));
        setStatus(jsonObject.optInt("status"));
    }
}
