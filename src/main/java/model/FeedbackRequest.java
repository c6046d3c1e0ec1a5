/*
 * Holds the five values of a feedback submission as private fields with a getter and a setter
 * each. Every field stays null until its setter is called, and nothing checks the values.
 */
package model;

/**
 * Body of POST feedback.
 */
public class FeedbackRequest {
    private String deviceId;
    private String content;
    private String requestId;
    private String packageName;
    private String version;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
