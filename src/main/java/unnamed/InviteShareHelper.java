/*
 * Manages an invite screen. On construction it fetches the user's invite record, copies three of
 * its values into a summary view model for binding, and passes the invite link and share text to
 * two share dialogs. When its share option is tapped, the first dialog dismisses itself and opens
 * the second at the bottom of the same view. The second dialog only receives the invite link. The
 * handlers take a View so layouts can bind them as click handlers, and the rule handler depends on
 * the fetched record.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.tormezo.shangangjinfu.module.mine.dataModel.receive.InviteRec;
import com.tormezo.shangangjinfu.network.api.MineService;
import com.tormezo.shangangjinfu.utils.share.ShareDialog;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description : 邀请分享控制
 */

public class InviteShareHelper {
    /**
     * Receives the link, the title and the content from the invite record.
     */
    private ShareDialog shareDialog;
    /**
     * Assigned after the first dialog's listener is registered; that listener reads this field
     * only when clicked, after the constructor has finished.
     */
    private ShareDialog sharePopup;
    private InviteSummaryViewModel rewardStats = new InviteSummaryViewModel();
    private InviteRec inviteRec;

    public InviteShareHelper(Activity activity) {
        shareDialog = new ShareDialog(activity, null);
        shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onShareClick(View view) {
                shareDialog.dismiss();
                sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });

        sharePopup = new ShareDialog(activity, null);

        // The request is asynchronous, so rewardStats and the dialogs stay unfilled until it
        // answers.
        loadInviteInfo();
    }

    private void loadInviteInfo() {
        ApiFactory.create(MineService.class).userInvite().enqueue(new ApiCallback<ApiResponse<InviteRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<InviteRec>> call, Response<ApiResponse<InviteRec>> response) {
                inviteRec = response.body().getData();
                // Runs right after inviteRec is assigned, because fillRewardStats reads that
                // field.
                fillRewardStats();

                shareDialog.setInviteUrl(inviteRec.getInviteUrl());
                shareDialog.setShareTitle(inviteRec.getShareTitle());
                shareDialog.setShareContent(inviteRec.getShareContent());
                // The popup gets only the link, not the title or content.
                sharePopup.setInviteUrl(inviteRec.getInviteUrl());
            }
        });
    }

    private void fillRewardStats() {
        // The bound summary takes amount from the rate count, total from the red amount and remark
        // from the red count.
        rewardStats.setAmount(inviteRec.getRateCount());
        rewardStats.setTotal(inviteRec.getRedAmount());
        rewardStats.setRemark(inviteRec.getRedCount());
    }

    /**
     * This reads inviteRec, which stays null until the invite request answers, so a tap before
     * then does nothing.
     */
    public void showInviteRule(View view) {
        if (inviteRec == null) {
            return;
        }
        ARouter.getInstance().build("/shangangjinfu/mine/inviteRule")
                .withString("content", inviteRec.getDrawRuleStr())
                .navigation();
    }

    public void dismissShareDialog(View view) {
        shareDialog.close();
    }

    public void shareToPlatform(View view) {
        shareDialog.share();
    }

    public void showSharePopup(View view) {
        // Opens the second dialog directly, without going through the first.
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void showShareDialog(View view) {
        shareDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void openInvitedList(View view) {
        ARouter.getInstance().build("/shangangjinfu/mine/invited").navigation();
    }

    public InviteSummaryViewModel getRewardStats() {
        return rewardStats;
    }
}
