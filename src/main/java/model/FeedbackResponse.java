package model;

/**
 * Answer of the feedback service: code 1 and status "ok" when accepted, else a message.
 */
public class FeedbackResponse {
    private int code;
    private String status;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
