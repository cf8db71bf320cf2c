/*
 * Parameter object for creating a private team. Owner id, name, announcement, Ex, icon and the
 * member list have getters and setters, while Id is a public field with neither.
 */
package com.belrivik.mole.platform.model.bean;

import java.util.List;

public class CreateYunxinPriviteTeamParam {
    private int OwnerId;
    private String Name;
    private String Announcement;
    private String Ex;
    private String Icon;
    /**
     * Members are held as strings while OwnerId is an int, so owner and member ids come in
     * different forms.
     */
    private List<String> Members;

    public int getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(int ownerId) {
        OwnerId = ownerId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAnnouncement() {
        return Announcement;
    }

    public void setAnnouncement(String announcement) {
        Announcement = announcement;
    }

    public String getEx() {
        return Ex;
    }

    public void setEx(String ex) {
        Ex = ex;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public List<String> getMembers() {
        return Members;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this parameter.
     */
    public void setMembers(List<String> members) {
        Members = members;
    }

    public String Id;
}
