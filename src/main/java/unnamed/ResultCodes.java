/*
 * Shared int constants: the STATUS_ values are view loading states that ApiCallback writes, and
 * the 0x5000, 0x8000 and other ranges are result codes that ApiErrorHandler switches on. That
 * switch mixes local status values and server codes as case labels, so the values it lists must
 * stay compile-time constants that are distinct from each other.
 */
package unnamed;

public class ResultCodes {
    public static final int STATUS_IDLE = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x2;
    public static final int STATUS_ERROR = 0x3;
    public static final int STATUS_NETWORK_ERROR = 0x4;
    public static final int STATUS_TIMEOUT = 0x5;

    public static final int ERROR_BLOCKED = 0x5001;
    public static final int ERROR_ACCESS_DENIED = 0x5002;
    public static final int ERROR_NOT_REGISTERED = 0x5003;
    public static final int ERROR_VERIFY_FAILED = 0x5004;
    public static final int ERROR_PASSWORD_WRONG = 0x5005;
    public static final int ERROR_LOCKED = 0x5006;
    public static final int ERROR_EXPIRED = 0x5007;

    public static final int EVENT_REFRESH = 0x6001;
    public static final int EVENT_RELOAD = 0x6002;
    public static final int EVENT_SYNC = 0x6003;

    public static final int NOTICE_INFO = 0x7001;
    public static final int NOTICE_WARNING = 0x7002;

    public static final int TOKEN_EXPIRED = 0x8000;
    public static final int LOGIN_REQUIRED = 0x8001;
    public static final int KICKED_OUT = 0x8002;
    public static final int SESSION_INVALID = 0x8003;

    public static final int MAINTENANCE = 0x9999;
}
