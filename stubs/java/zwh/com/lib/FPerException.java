/*
 * Stand-in for the RxFingerPrinter library (not served by any registry): why a fingerprint check
 * did not pass.
 */
package zwh.com.lib;

public class FPerException extends Exception {
    public static final int SYSTEM_API_ERROR = 1;
    public static final int PERMISSION_DENIED_ERROR = 2;
    public static final int NO_FINGERPRINTS_ENROLLED_ERROR = 3;
    /** No sensor: nothing the user can act on. */
    public static final int HARDWARE_MISSING_ERROR = 4;
    public static final int FINGERPRINT_NOT_RECOGNIZED_ERROR = 5;
    public static final int AUTHENTICATION_ERROR = 6;

    private final int code;

    public FPerException(int code) {
        this(code, null);
    }

    public FPerException(int code, CharSequence systemMessage) {
        super(systemMessage == null ? null : systemMessage.toString());
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        switch (code) {
            case SYSTEM_API_ERROR:
                return "系统版本过低，不支持指纹识别";
            case PERMISSION_DENIED_ERROR:
                return "没有指纹识别权限";
            case NO_FINGERPRINTS_ENROLLED_ERROR:
                return "请先在系统设置中录入指纹";
            case HARDWARE_MISSING_ERROR:
                return "设备不支持指纹识别";
            case FINGERPRINT_NOT_RECOGNIZED_ERROR:
                return "指纹识别失败，请重试";
            default:
                return getMessage() == null ? "指纹识别出错" : getMessage();
        }
    }
}
