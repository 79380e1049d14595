/*
 * JSON key names and the success code shared by ApiResponse's field mapping and
 * ResponseBodyConverter's code check.
 */
package unnamed;

public class ApiKeys {

    public static final String KEY_CODE = "resCode";

    public static final String KEY_MSG = "resMsg";

    public static final String KEY_DATA = "resData";

    public static final int CODE_SUCCESS = 0x9999;
}
