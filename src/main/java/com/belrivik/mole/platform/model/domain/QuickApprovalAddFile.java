/*
 * Getter/setter bean for an approval request about a file, covering its name, class, copy,
 * department and seal choice. It also holds the request number, type, reason and user ids shared
 * with the other approval beans. All values are Strings stored and returned as given, with no
 * checks. The capitalized field names differ from the accessor names, so field-based and
 * property-based mapping see different keys.
 */
package com.belrivik.mole.platform.model.domain;

public class QuickApprovalAddFile {

    private String ApplyNo;
    private String ApplyType;
    private String ApplyReason;
    private String FileName;
    private String FileClass;
    private String FileCopy;
    private String FileDepartment;
    /**
     * SealTypeCheckBox is one String, so how several checked options are encoded is decided
     * outside this class.
     */
    private String SealTypeCheckBox;
    /**
     * UserIds here follows the same single-String convention as the other approval request beans.
     */
    private String UserIds;

    public String getApplyNo() {
        return ApplyNo;
    }

    public void setApplyNo(String applyNo) {
        ApplyNo = applyNo;
    }

    public String getApplyType() {
        return ApplyType;
    }

    public void setApplyType(String applyType) {
        ApplyType = applyType;
    }

    public String getApplyReason() {
        return ApplyReason;
    }

    public void setApplyReason(String applyReason) {
        ApplyReason = applyReason;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileClass() {
        return FileClass;
    }

    public void setFileClass(String fileClass) {
        FileClass = fileClass;
    }

    public String getFileCopy() {
        return FileCopy;
    }

    public void setFileCopy(String fileCopy) {
        FileCopy = fileCopy;
    }

    public String getFileDepartment() {
        return FileDepartment;
    }

    public void setFileDepartment(String fileDepartment) {
        FileDepartment = fileDepartment;
    }

    public String getSealTypeCheckBox() {
        return SealTypeCheckBox;
    }

    public void setSealTypeCheckBox(String sealTypeCheckBox) {
        SealTypeCheckBox = sealTypeCheckBox;
    }

    public String getUserIds() {
        return UserIds;
    }

    public void setUserIds(String userIds) {
        UserIds = userIds;
    }
}
