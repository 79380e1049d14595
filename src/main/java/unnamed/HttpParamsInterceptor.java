/*
 * Okhttp interceptor that rewrites each outgoing request with headers, query parameters and form
 * fields collected through its Builder. Headers and query parameters are added to every request.
 * Form fields go into the body of a POST and into the URL for other methods. For a non-multipart
 * POST, the original body and the new fields are joined into one string. That string may be passed
 * through a ParamProcessor and re-encoded by QueryEncoder when signing is on. Multipart POSTs keep
 * their parts and get the form fields as extra parts.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 请求信息处理器
 */
public class HttpParamsInterceptor implements Interceptor {
  /**
   * Raw "Name: value" header strings, checked for a colon when added through the Builder.
   */
  private List<String> headerLines = new ArrayList<>();
  private Map<String, String> headers = new HashMap<>();
  /**
   * Appended to the URL of every request, whatever its method.
   */
  private Map<String, String> queryParams = new HashMap<>();
  /**
   * Sent as body fields on POST and as URL query parameters on any other method.
   */
  private Map<String, String> formParams = new HashMap<>();
  /**
   * When true, the final POST form string is split into pairs and re-encoded with QueryEncoder.
   */
  private boolean sign;
  private ParamProcessor processor;

  /**
   * Private, so instances come only from Builder.
   */
  private HttpParamsInterceptor(boolean sign) {
    this.sign = sign;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request original = chain.request();
    Request.Builder requestBuilder = original.newBuilder();
    // headers
    Headers.Builder headerBuilder = original.headers().newBuilder();
    // Raw header lines are added before the map entries. add keeps any existing header of the same
    // name rather than replacing it.
    if (headerLines.size() > 0) {
      for (String line : headerLines) {
        headerBuilder.add(line);
      }
    }
    if (headers.size() > 0) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        headerBuilder.add(entry.getKey(), entry.getValue());
      }
    }
    requestBuilder.headers(headerBuilder.build());
    // query
    if (queryParams.size() > 0) {
      addParamsToUrl(original, requestBuilder, queryParams);
    }
    // form body or multipart body
    if (original.method().equals("POST")) {
      // A POST with no body, or with a non-multipart body, is rebuilt as a form string.
      if (original.body() == null || !(original.body() instanceof MultipartBody)) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (formParams.size() > 0) {
          for (Map.Entry<String, String> entry : formParams.entrySet()) {
            formBuilder.add(entry.getKey(), entry.getValue());
          }
        }
        FormBody formBody = formBuilder.build();
        // The original body text and the new fields are joined with '&' only when the original is
        // non-empty. For example, "a=1" plus field b=2 gives "a=1&b=2".
        String body = bodyToString(original.body());
        body += body.length() > 0 ? "&" : "";
        body += bodyToString(formBody);
        // process
        if (processor != null) {
          // The processor sees and may replace the whole joined string before any signing.
          body = processor.process(body);
        }
        // sign
        if (sign) {
          QueryEncoder encoder = new QueryEncoder();
          Map<String, String> param = new HashMap<>();
          String[] ary = body.split("&");
          for (String item : ary) {
            String[] pair = item.split("=");
            // A pair without '=' is stored with an empty value. A key that repeats keeps only its
            // last value, since the map overwrites it.
            param.put(pair[0], pair.length > 1 ? pair[1] : "");
          }
          body = encoder.encode(param);
        }
        // The rewritten string is sent with the form body's content type.
        requestBuilder.post(RequestBody.create(formBody.contentType(), body));
      } else {
        // Builder form fields are placed before the original parts, and the original parts are
        // copied in their existing order.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        if (formParams.size() > 0) {
          for (Map.Entry<String, String> entry : formParams.entrySet()) {
            multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
          }
        }
        MultipartBody multipartBody = (MultipartBody) original.body();
        for (MultipartBody.Part part : multipartBody.parts()) {
          multipartBuilder.addPart(part);
        }
        requestBuilder.post(multipartBuilder.build());
      }
    } else {
      // Builds from requestBuilder rather than original, so the URL already carries the query
      // parameters added above. Using original here would drop them.
      addParamsToUrl(requestBuilder.build(), requestBuilder, formParams);
    }
    return chain.proceed(requestBuilder.build());
  }

  private void addParamsToUrl(Request original, Request.Builder builder, Map<String, String> formParams) {
    HttpUrl.Builder urlBuilder = original.url().newBuilder();
    if (formParams.size() > 0) {
      for (Map.Entry<String, String> entry : formParams.entrySet()) {
        urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
      }
    }
    builder.url(urlBuilder.build());
  }

  /**
   * Returns an empty string for a null body, and a fixed text if writing the body throws.
   */
  private String bodyToString(RequestBody requestBody) {
    try {
      Buffer sink = new Buffer();
      if (requestBody != null) {
        requestBody.writeTo(sink);
      } else {
        return "";
      }
      return sink.readUtf8();
    } catch (IOException e) {
      return "did not work";
    }
  }

  public void setProcessor(ParamProcessor processor) {
    this.processor = processor;
  }

  /**
   * Each add method changes the one interceptor created in the constructor. build returns that
   * same instance, so later add calls still affect it.
   */
  public static class Builder {
    HttpParamsInterceptor interceptor;

    public Builder(boolean sign) {
      interceptor = new HttpParamsInterceptor(sign);
    }

    /**
     * A line without ':' is rejected with IllegalArgumentException.
     */
    public Builder addHeaderLine(String headerLine) {
      int index = headerLine.indexOf(":");
      if (index == -1) {
        throw new IllegalArgumentException("Unexpected header: " + headerLine);
      }
      interceptor.headerLines.add(headerLine);
      return this;
    }

    /**
     * Lines are checked one by one, so lines before a bad one stay added when the exception is
     * thrown.
     */
    public Builder addHeaderLines(List<String> headerLines) {
      for (String headerLine : headerLines) {
        int index = headerLine.indexOf(":");
        if (index == -1) {
          throw new IllegalArgumentException("Unexpected header: " + headerLine);
        }
        interceptor.headerLines.add(headerLine);
      }
      return this;
    }

    public Builder addHeader(String key, String value) {
      // A repeated key replaces the earlier value, unlike raw header lines, which accumulate.
      interceptor.headers.put(key, value);
      return this;
    }

    public Builder addHeaders(Map<String, String> headerParams) {
      interceptor.headers.putAll(headerParams);
      return this;
    }

    public Builder addQuery(String key, String value) {
      interceptor.queryParams.put(key, value);
      return this;
    }

    public Builder addQueries(Map<String, String> queryParams) {
      interceptor.queryParams.putAll(queryParams);
      return this;
    }

    public Builder addFormField(String key, String value) {
      interceptor.formParams.put(key, value);
      return this;
    }

    public Builder addFormFields(Map<String, String> formParams) {
      interceptor.formParams.putAll(formParams);
      return this;
    }

    public HttpParamsInterceptor build() {
      return interceptor;
    }
  }
}
