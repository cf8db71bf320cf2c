package com.belrivik.hybrid.platform.robot.model;

import java.util.List;

/**
 * One knowledge entry of a 问题 group: the question (knowledge), its answers (HTML) and the page
 * that shows it in full.
 */
public class ProblemModel {

    private String knowledge;
    private List<String> answer;
    private String url;

    public String getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
