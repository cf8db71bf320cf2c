// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud.SpeechError): an MSC error code with its description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    /** No speech before the front-end point timed out. */
    public static final int NO_SPEECH = 10118;
    /** Recording failed (no microphone permission). */
    public static final int RECORD_FAILED = 20006;

    private final int errorCode;

    public SpeechError(int errorCode) {
        super(describe(errorCode));
        this.errorCode = errorCode;
    }

    private static String describe(int code) {
        switch (code) {
            case NO_SPEECH:
                return "您好像没有说话哦";
            case RECORD_FAILED:
                return "录音失败";
            default:
                return "未知错误";
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + "(错误码:" + errorCode + ")" : getMessage();
    }

    @Override
    public String toString() {
        return getPlainDescription(true);
    }
}
