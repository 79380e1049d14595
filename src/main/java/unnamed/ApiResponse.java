/*
 * Generic envelope that Gson fills from a response: the SerializedName annotations map the
 * resCode, resMsg and resData keys from ApiKeys onto code, msg and data, with data typed by T.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName(value = ApiKeys.KEY_CODE)
    private int code;
    @SerializedName(value = ApiKeys.KEY_MSG)
    private String msg;
    @SerializedName(value = ApiKeys.KEY_DATA)
    private T data;

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
