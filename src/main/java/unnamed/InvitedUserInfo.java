/*
 * Display model for one invited user. The nickname is masked and the creation time formatted on
 * each read, while the reward text is chosen from the cash and piece amounts. The rewards are kept
 * as strings and parsed by AmountUtils every time getRewardText runs.
 */
package unnamed;

import com.tormezo.shangangjinfu.R;

public class InvitedUserInfo {
    private String nickname;
    private String createTime;
    private String cashReward;
    private String pieceReward;
    private String status;

    public String getNickname() {
        return PhoneUtil.mask(nickname);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreateTime() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, createTime);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCashReward(String cashReward) {
        this.cashReward = cashReward;
    }

    public void setPieceReward(String pieceReward) {
        this.pieceReward = pieceReward;
    }

    // Picks the text for cash only, pieces only, or both rewards
    public String getRewardText() {
        // Worked example: cash "5" with pieces "0" takes the first branch and yields reward1
        // filled with "5" plus the yuan unit. Pieces "2" with cash "0" takes the second branch.
        // Both positive takes the third branch with two arguments. Neither positive falls through
        // to "".
        if (AmountUtils.parse(cashReward) > 0 && AmountUtils.parse(pieceReward) <= 0) {
            return AppContextHolder.getContext().getString(R.string.mine_invited_reward1,
                    cashReward + AppContextHolder.getContext().getString(R.string.unit_yuan));
        } else if (AmountUtils.parse(cashReward) <= 0 && AmountUtils.parse(pieceReward) > 0) {
            return AppContextHolder.getContext().getString(R.string.mine_invited_reward2,
                    pieceReward + AppContextHolder.getContext().getString(R.string.unit_piece));
        } else if (AmountUtils.parse(cashReward) > 0 && AmountUtils.parse(pieceReward) > 0) {
            return AppContextHolder.getContext().getString(R.string.mine_invited_reward3,
                    cashReward + AppContextHolder.getContext().getString(R.string.unit_yuan),
                    pieceReward + AppContextHolder.getContext().getString(R.string.unit_piece));
        } else {
            return "";
        }
    }
}
