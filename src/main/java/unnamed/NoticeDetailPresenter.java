/*
 * Fetches one notice by id as soon as it is constructed and copies the reply's content, click
 * count, title and creation time into a NoticeViewModel exposed through getDetailModel.
 */
package unnamed;

import com.tormezo.shangangjinfu.module.mine.dataModel.receive.NoticeDetailRec;
import com.tormezo.shangangjinfu.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

public class NoticeDetailPresenter {
    private NoticeViewModel detailModel = new NoticeViewModel();

    public NoticeDetailPresenter(String id) {
        loadNoticeDetail(id);
    }

    /**
     * The request is asynchronous, so the model stays empty until onSuccess fills it; views bound
     * to it see the fields arrive after construction.
     */
    private void loadNoticeDetail(String id) {
        ApiFactory.create(MineService.class)
            .getNoticeDetail(id)
            .enqueue(new ApiCallback<ApiResponse<NoticeDetailRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<NoticeDetailRec>> call,
                    Response<ApiResponse<NoticeDetailRec>> response) {
                    bindNoticeDetail(response.body().getData());
                }
            });
    }

    private void bindNoticeDetail(NoticeDetailRec rec) {
        // Title goes into title and content into content.
        detailModel.setContent(rec.getContent());
        detailModel.setClicks(rec.getClicks());
        detailModel.setTitle(rec.getTitle());
        detailModel.setTime(rec.getCreateTime());
    }

    public NoticeViewModel getDetailModel() {
        return detailModel;
    }
}
