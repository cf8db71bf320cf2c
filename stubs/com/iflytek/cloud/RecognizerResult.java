// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud.RecognizerResult): one piece of dictation result (JSON or plain text, per result_type).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
