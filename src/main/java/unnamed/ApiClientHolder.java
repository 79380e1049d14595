/*
 * Builds one interceptor that adds a User-Agent header and fixed form fields to requests, and
 * passes the parameter string through RequestSigner. The version field is read only once, when the
 * holder is constructed.
 */
package unnamed;

import okhttp3.Interceptor;

class ApiClientHolder {
    private HttpParamsInterceptor httpClient = new HttpParamsInterceptor.Builder(false)
            .addHeader("User-Agent", "android")
            .addFormField("appkey", "YOUR_APP_KEY")
            .addFormField("mobileType", "2")
            .addFormField("versionNumber", DeviceUtils.getVersionName(AppContextHolder.getContext()))
            .build();

    ApiClientHolder() {
        // Field initializers have already run at this point, so the processor is attached to the
        // already-built interceptor.
        httpClient.setProcessor(new ParamProcessor() {

            @Override
            public String process(String params) {
                return RequestSigner.getInstance().signQuery(params);
            }
        });
    }

    Interceptor getInterceptor() {
        return httpClient;
    }
}
