/*
 * Carries the text fields for a report notice as strings: email and message content, report type,
 * recipient ids, a linked plantable_id and a date. Every accessor stores or returns the value as
 * given, with no checks or defaults. The names mirror the snake_case keys of the sample payload,
 * so the report type stays text even when it is numeric.
 */
package com.belrivik.mole.platform.model.domain;

public class WriteDailyTipsTemp {

    /**
     * email_content :
     * report_type : 3
     * user_ids : 7525,6140,6061,6591
     * message_content : test
     * plantable_id : 25df49ca20b649ec8b7fa1e6c0e12556
     * date : 2018-10-11
     */

    private String email_content;
    private String report_type;
    /**
     * Recipient ids are one comma-joined string, as in the sample; callers split or join it
     * themselves.
     */
    private String user_ids;
    private String message_content;
    private String plantable_id;
    private String date;

    public void setEmail_content(String email_content) {
        this.email_content = email_content;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public void setPlantable_id(String plantable_id) {
        this.plantable_id = plantable_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEmail_content() {
        return email_content;
    }

    public String getReport_type() {
        return report_type;
    }

    public String getUser_ids() {
        return user_ids;
    }

    public String getMessage_content() {
        return message_content;
    }

    public String getPlantable_id() {
        return plantable_id;
    }

    public String getDate() {
        return date;
    }
}
