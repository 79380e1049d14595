/*
 * Retrofit converter factory that pairs a Gson-based response reader with a form-encoding request
 * writer. Responses of any type go to ResponseBodyConverter with Gson's adapter for that type.
 * Every request body type gets a new FormBodyConverter, so request objects are sent as form
 * fields, not JSON.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a newly built gson instance for conversion.
     */
    public static GsonConverterFactory create() {
        // serializeNulls makes this Gson write null fields instead of leaving them out.
        return create(new GsonBuilder().serializeNulls().create());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is looked up for the declared return type, such as ApiResponse of a list,
        // and reads the whole body once the code check passes.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new FormBodyConverter<>();
    }
}
