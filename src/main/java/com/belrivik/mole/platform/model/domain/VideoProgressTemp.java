/*
 * Holds a video URL and playback progress numbers, namely last record, task status, learning
 * seconds and course record duration, behind plain getters and setters.
 */
package com.belrivik.mole.platform.model.domain;

/**
 * 视频播放容错
 *
 */

public class VideoProgressTemp {
    /**
     * All four ints start at 0, and no setter checks ranges or how the values relate, so
     * learningSecond may exceed courseRecordDuration without error.
     */
    private int lastRecord;
    private int taskStatus;
    private int learningSecond;
    private int courseRecordDuration;

    private String videoUrl;


    public int getLastRecord() {
        return lastRecord;
    }

    public void setLastRecord(int lastRecord) {
        this.lastRecord = lastRecord;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getLearningSecond() {
        return learningSecond;
    }

    public void setLearningSecond(int learningSecond) {
        this.learningSecond = learningSecond;
    }

    public int getCourseRecordDuration() {
        return courseRecordDuration;
    }

    public void setCourseRecordDuration(int courseRecordDuration) {
        this.courseRecordDuration = courseRecordDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
