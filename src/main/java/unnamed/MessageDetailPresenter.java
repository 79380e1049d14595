/*
 * Loads one message by id as soon as it is constructed and copies the reply into a DetailViewModel
 * that getInfo exposes. The model starts empty and is filled only when the asynchronous request
 * succeeds with data, so a view bound to getInfo first shows blank fields.
 */
package unnamed;

import com.tormezo.shangangjinfu.module.account.dataModel.receive.MsgCenterItemRec;
import com.tormezo.shangangjinfu.network.api.AccountService;

import retrofit2.Call;
import retrofit2.Response;

public class MessageDetailPresenter {

    private DetailViewModel info;

    private String msgId;

    public MessageDetailPresenter(String id) {
        msgId = id;
        info = new DetailViewModel();
        requestInfo();
    }

    private void requestInfo() {
        ApiFactory.create(AccountService.class).letterInfo(msgId).enqueue(new ApiCallback<ApiResponse<MsgCenterItemRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<MsgCenterItemRec>> call,
                                          Response<ApiResponse<MsgCenterItemRec>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            fillInfo(response.body().getData());
                        }
                    }
                });
    }

    /**
     * The mapping is title to remark, createTime to time and content to title; views bound to
     * these model fields depend on this exact pairing.
     */
    private void fillInfo(MsgCenterItemRec rec) {
        info.setRemark(rec.getTitle());
        info.setTime(rec.getCreateTime());
        info.setTitle(rec.getContent());
    }

    public DetailViewModel getInfo() {
        return info;
    }
}
