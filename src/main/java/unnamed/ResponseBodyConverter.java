/*
 * Reads a Retrofit response body as text, checks its resCode, and only then lets the Gson adapter
 * build the typed result. Any code other than ApiKeys.CODE_SUCCESS becomes an ApiException
 * carrying the body parsed as a raw ApiResponse.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public T parse(ResponseBody responseBody) throws IOException {
        // The body is read fully into a string because it is parsed twice: once as a JSONObject
        // for the code and once by the adapter.
        String json = responseBody.string().trim();
        Logger.log("RDResponseBodyConverter", json);
        responseBody.close();
        T result = null;

        try {
            JSONObject jo = new JSONObject(json);
            // getInt throws JSONException when resCode is missing or not a number.
            int code = jo.getInt(ApiKeys.KEY_CODE);

            if (ApiKeys.CODE_SUCCESS != code) {
                throw new ApiException(new Gson().fromJson(json, ApiResponse.class));
            }

            StringReader sr = new StringReader(json);
            JsonReader jr = gson.newJsonReader(sr);

            result = adapter.read(jr);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return parse(value);
    }
}
