/*
 * Fetches basic user info and the server list through Retrofit calls built by ApiFactory, stores
 * each result in PrefsManager, and hands it to an optional callback once the request finishes.
 * loadBasicInfo makes a given view unclickable while its request is in flight. It makes the view
 * clickable again on success, on an HTTP error or on a failure. It also copies the avatar and
 * hidden user name into the stored OauthTokenMo. toAccountInfo separately maps a BasicInfoRec onto
 * RequestOptions flags.
 */
package unnamed;

import android.view.View;

import com.tormezo.shangangjinfu.module.home.dataModel.ServerRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.network.api.HomeServer;
import com.tormezo.shangangjinfu.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

public class AccountManager {

    /**
     * INSTANCE is built when this holder class is first loaded, which the first getInstance call
     * triggers, so creation is lazy and Java class initialization makes it happen exactly once.
     */
    private static class InstanceHolder {
        static AccountManager INSTANCE = new AccountManager();
    }

    public static AccountManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AccountManager() { }

    public interface BasicInfoCallback {
        void onBasicInfoLoaded(BasicInfoRec info);
    }

    /**
     * view may be null. The callback fires only when an OauthTokenMo is already stored; without
     * one, the response is neither saved nor delivered, though the view is still made clickable
     * again.
     */
    public void loadBasicInfo(final View view, final BasicInfoCallback callback) {
        setViewClickable(view, false);
        ApiFactory.create(MineService.class).basicInfo().enqueue(new ApiCallback<ApiResponse<BasicInfoRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<BasicInfoRec>> call, Response<ApiResponse<BasicInfoRec>> response) {
                setViewClickable(view, true);
                // The whole stored token is read, changed and written back, so any other fields it
                // holds are kept as they were.
                OauthTokenMo oauthTokenMo = PrefsManager.getInstance().get(OauthTokenMo.class);
                if (oauthTokenMo != null) {
                    oauthTokenMo.setAvatarPhoto(response.body().getData().getAvatarPhoto());
                    oauthTokenMo.setHideUserName(response.body().getData().getHideUserName());
                    PrefsManager.getInstance().put(oauthTokenMo);

                    // The basic info record is stored on its own as well, apart from the two
                    // fields copied into the token.
                    PrefsManager.getInstance().put(response.body().getData());
                    if (callback != null) {
                        callback.onBasicInfoLoaded(response.body().getData());
                    }
                }
            }

            @Override
            public void handleHttpError(Call<ApiResponse<BasicInfoRec>> call, Response<ApiResponse<BasicInfoRec>> response) {
                super.handleHttpError(call, response);
                // Without this, the view would stay unclickable after a failed request.
                AccountManager.this.setViewClickable(view, true);
            }

            @Override
            public void onFailure(Call<ApiResponse<BasicInfoRec>> call, Throwable t) {
                super.onFailure(call, t);
                AccountManager.this.setViewClickable(view, true);
            }
        });
    }

    private void setViewClickable(View view, boolean clickable) {
        if (view != null)
        view.setClickable(clickable);
    }

    public interface ServerCallback {
        void onServersLoaded(ServerRec rec);
    }

    /**
     * Only onSuccess is overridden, so on errors ApiCallback's defaults run and the callback is
     * never called. The home screen passes null here, which just refreshes the stored ServerRec.
     */
    public void loadServers(final ServerCallback callback) {
        ApiFactory.create(HomeServer.class).servers().enqueue(new ApiCallback<ApiResponse<ServerRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ServerRec>> call, Response<ApiResponse<ServerRec>> response) {
                PrefsManager.getInstance().put(response.body().getData());
                if (callback != null) {
                    callback.onServersLoaded(response.body().getData());
                }
            }
        });
    }

    /**
     * Maps the server flags onto RequestOptions; the tag is always empty, and async is true when
     * any risk level is set.
     */
    public RequestOptions toAccountInfo(BasicInfoRec data) {
        RequestOptions info = new RequestOptions();

        // Authorization, pay-password and real-name flags each go through AmountUtils.toBoolean;
        // the bank number passes through unchanged as the payload.
        info.setRetryable(AmountUtils.toBoolean(data.getAuthorizated()));
        info.setTag("");
        info.setPayload(data.getBankNum());
        info.setSecure(AmountUtils.toBoolean(data.getHasSetPayPwd()));
        info.setCacheEnabled(AmountUtils.toBoolean(data.getRealnameStatus()));
        info.setAsync(!TextUtil.isEmpty(data.getRiskLevel()));
        return info;
    }

}
