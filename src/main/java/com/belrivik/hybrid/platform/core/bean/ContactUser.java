/*
 * Holds one contact-directory person as stored in CONTACT_USER by ContactUserDao, plus two UI
 * flags. Every field except select and showTopLetter has a column. The DAO neither reads nor
 * writes those two, so they start false on every loaded object and are lost on reload.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录人员（greenDAO entity, table CONTACT_USER）. A user is stored once per department;
 * allEmploymentRecords is kept as JSON text. select and showTopLetter are list state only.
 */
public class ContactUser implements Serializable {

    /**
     * Nullable row key, set on insert; it, not userId, identifies a row.
     */
    private Long id;
    private int userId;
    private long departmentId;
    /**
     * tenantId is an Integer, unlike the other ids, so a missing tenant stays null through the DAO
     * instead of becoming 0.
     */
    private Integer tenantId;
    private int orderId;
    private String name;
    private String email;
    private String pictureUrl;
    /**
     * firstNameLetter is stored as given; nothing here derives it from name.
     */
    private String firstNameLetter;
    private String departmentName;
    private String positionName;
    /**
     * Kept as a list in memory. ContactUserDao turns it into JSON text on write and parses it back
     * on read, so a null list stays null and an empty one comes back empty.
     */
    private List<EmploymentRecord> allEmploymentRecords;

    private boolean select;
    private boolean showTopLetter;

    public ContactUser() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public long getDepartmentId() { return departmentId; }
    public void setDepartmentId(long departmentId) { this.departmentId = departmentId; }
    public Integer getTenantId() { return tenantId; }
    public void setTenantId(Integer tenantId) { this.tenantId = tenantId; }
    public int getOrderId() { return orderId; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPictureUrl() { return pictureUrl; }
    public void setPictureUrl(String pictureUrl) { this.pictureUrl = pictureUrl; }
    public String getFirstNameLetter() { return firstNameLetter; }
    public void setFirstNameLetter(String firstNameLetter) { this.firstNameLetter = firstNameLetter; }
    public String getDepartmentName() { return departmentName; }
    public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }
    public String getPositionName() { return positionName; }
    public void setPositionName(String positionName) { this.positionName = positionName; }
    public List<EmploymentRecord> getAllEmploymentRecords() { return allEmploymentRecords; }
    public void setAllEmploymentRecords(List<EmploymentRecord> allEmploymentRecords) { this.allEmploymentRecords = allEmploymentRecords; }

    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isShowTopLetter() { return showTopLetter; }
    public void setShowTopLetter(boolean showTopLetter) { this.showTopLetter = showTopLetter; }
}
