/*
 * Response wrapper around a reward operation. Status fields such as HttpCode, Code,
 * OperationResult and the messages surround an OperationObjectBean, which holds a selected tag
 * index, encouraging words, an amount and the tag names. All fields are private and reached only
 * through getters and setters that store and return values unchanged. Nothing checks one field
 * against another.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.io.Serializable;
import java.util.List;

public class SendRedPacketDetailModel implements Serializable{


    /**
     * OperationObject : {"selectedTagIndex":0,"encouragingWords":"","rewardAmount":1,"tagNames":["5星>奖励打赏","4星>奖励打赏","3星>奖励打赏","2星>奖励打赏","1星>奖励打赏"]}
     * HttpCode : 0
     * HttpUrl :
     * IsSignUrl : false
     * Messages : string
     * MessagesList : []
     * Code : 0
     * OperationResult : true
     */

    private OperationObjectBean OperationObject;
    /**
     * HttpCode and Code are separate ints, and nothing here relates them to each other or to
     * OperationResult, so the caller decides which one signals success.
     */
    private int HttpCode;
    private String HttpUrl;
    /**
     * Read this flag through isIsSignUrl, since no getIsSignUrl or isSignUrl method exists.
     */
    private boolean IsSignUrl;
    private String Messages;
    private int Code;
    private boolean OperationResult;
    /**
     * MessagesList is typed List<?>, so its elements come back as Object and the caller must cast
     * them; the sample shows the list empty.
     */
    private List<?> MessagesList;

    public OperationObjectBean getOperationObject() {
        return OperationObject;
    }

    public void setOperationObject(OperationObjectBean OperationObject) {
        this.OperationObject = OperationObject;
    }

    public int getHttpCode() {
        return HttpCode;
    }

    public void setHttpCode(int HttpCode) {
        this.HttpCode = HttpCode;
    }

    public String getHttpUrl() {
        return HttpUrl;
    }

    public void setHttpUrl(String HttpUrl) {
        this.HttpUrl = HttpUrl;
    }

    public boolean isIsSignUrl() {
        return IsSignUrl;
    }

    public void setIsSignUrl(boolean IsSignUrl) {
        this.IsSignUrl = IsSignUrl;
    }

    public String getMessages() {
        return Messages;
    }

    public void setMessages(String Messages) {
        this.Messages = Messages;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public boolean isOperationResult() {
        return OperationResult;
    }

    public void setOperationResult(boolean OperationResult) {
        this.OperationResult = OperationResult;
    }

    public List<?> getMessagesList() {
        return MessagesList;
    }

    public void setMessagesList(List<?> MessagesList) {
        this.MessagesList = MessagesList;
    }

    /**
     * Implements Serializable, as the outer class does, so the OperationObject field does not by
     * itself stop the outer object from being serialized.
     */
    public static class OperationObjectBean implements Serializable {
        /**
         * selectedTagIndex : 0
         * encouragingWords :
         * rewardAmount : 1.0
         * tagNames : ["5星>奖励打赏","4星>奖励打赏","3星>奖励打赏","2星>奖励打赏","1星>奖励打赏"]
         */

        private int selectedTagIndex;
        private String encouragingWords;
        /**
         * rewardAmount is a double, so the sample's 1 and 1.0 are the same value. Binary floating
         * point cannot hold every decimal fraction exactly; 0.1, for example, is stored as a close
         * approximation.
         */
        private double rewardAmount;
        /**
         * tagNames is stored and returned without copying.
         */
        private List<String> tagNames;

        public int getSelectedTagIndex() {
            return selectedTagIndex;
        }

        /**
         * The setter stores any int, including negatives or values past the end of tagNames. With
         * the five sample tags, the valid positions are 0 to 4.
         */
        public void setSelectedTagIndex(int selectedTagIndex) {
            this.selectedTagIndex = selectedTagIndex;
        }

        public String getEncouragingWords() {
            return encouragingWords;
        }

        public void setEncouragingWords(String encouragingWords) {
            this.encouragingWords = encouragingWords;
        }

        public double getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(double rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public List<String> getTagNames() {
            return tagNames;
        }

        public void setTagNames(List<String> tagNames) {
            this.tagNames = tagNames;
        }
    }
}
