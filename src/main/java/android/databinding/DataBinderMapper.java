/*
 * Turns a layout resource id and its inflated root view into the generated binding for that
 * layout, turns a root view tag back into its layout id, and turns a binding variable id into its
 * name. The two layout lookups chain together: getLayoutId("layout/home_frag_0") gives
 * R.layout.home_frag, and passing that id with the root view to getDataBinder returns
 * HomeFragBinding.bind(view, component). The class keeps no instance state. The only shared data
 * are the static name table in InnerBrLookup and the constant assigned at class load. The
 * view-array overload always returns null, so this class can bind only layouts with a single root.
 */
package android.databinding;

import android.view.View;

import com.tormezo.shangangjinfu.R;

import unnamed.AccountBottomBinding;
import unnamed.AccountFragBinding;
import unnamed.AccountHeadBinding;
import unnamed.AutoDetailActBinding;
import unnamed.AutoInvestActBinding;
import unnamed.AutoSetupActBinding;
import unnamed.AutoSetupTxItemBinding;
import unnamed.BondInvestActBinding;
import unnamed.CanTransferItemBinding;
import unnamed.CashRealizableItemBinding;
import unnamed.CashRealizationItemBinding;
import unnamed.CashRealizedItemBinding;
import unnamed.CashRecordActBinding;
import unnamed.CashRecordHeadBinding;
import unnamed.CashRecordItemBinding;
import unnamed.ChoiceRateActBinding;
import unnamed.ChoiceRedActBinding;
import unnamed.CommonListAdapterViewBinding;
import unnamed.CommonListViewModelViewBinding;
import unnamed.CommonViewPagerBinding;
import unnamed.CommonViewPagerRecyclerBinding;
import unnamed.GestureLockActBinding;
import unnamed.GestureUnlockActBinding;
import unnamed.GridAccountItemBinding;
import unnamed.HomeFragBinding;
import unnamed.InvestmentActBinding;
import unnamed.InvestmentCompletedActBinding;
import unnamed.InvestmentRecordItemBinding;
import unnamed.ListAccountItemBinding;
import unnamed.MainActBinding;
import unnamed.MineAccountSecurityActBinding;
import unnamed.BankcardAddActBinding;
import unnamed.BankcardAddItemBinding;
import unnamed.BankcardItemBinding;
import unnamed.BindingEmailActBinding;
import unnamed.MineBindingPhoneActBinding;
import unnamed.MineChooseBankcardItemBinding;
import unnamed.MineFeedbackActBinding;
import unnamed.MineFragBinding;
import unnamed.InviteActBinding;
import unnamed.InviteRuleActBinding;
import unnamed.ModifyCardEmailFragBinding;
import unnamed.ModifyCardQuestionFragBinding;
import unnamed.ModifyEmailActBinding;
import unnamed.ModifyEmailConfirmFragBinding;
import unnamed.ModifyEmailNextFragBinding;
import unnamed.ModifyPasswordActBinding;
import unnamed.ModifyPhoneConfirmBinding;
import unnamed.ModifyPhoneNextBinding;
import unnamed.ModifyTypeBinding;
import unnamed.MyInvitedItemBinding;
import unnamed.MineNoticeDetailActBinding;
import unnamed.MineNoticeItemBinding;
import unnamed.MinePwdManageActBinding;
import unnamed.RealnameActBinding;
import unnamed.RealnameSucceedActBinding;
import unnamed.RealnameViewActBinding;
import unnamed.RiskLevelResultActBinding;
import unnamed.SecurityQuestionActBinding;
import unnamed.MineSecurityQuestionModifyActBinding;
import unnamed.MineSecurityQuestionSucceedActBinding;
import unnamed.MineStatisticsActBinding;
import unnamed.MineVipActBinding;
import unnamed.MsgCenterItemBinding;
import unnamed.MsgDetailActBinding;
import unnamed.P2pApplyItemBinding;
import unnamed.P2pBorrowBespeakActBinding;
import unnamed.P2pContentFragBinding;
import unnamed.P2pDetailActBinding;
import unnamed.P2pDetailStandardBinding;
import unnamed.P2pFragBinding;
import unnamed.P2pHoldItemBinding;
import unnamed.P2pListItemBinding;
import unnamed.P2pListRecommendItemBinding;
import unnamed.P2pListTypeItemBinding;
import unnamed.P2pLoanItemBinding;
import unnamed.P2pMaterialItemBinding;
import unnamed.P2pOverItemBinding;
import unnamed.P2pPaymentItemBinding;
import unnamed.PaymentNowBinding;
import unnamed.RepayedItemBinding;
import unnamed.RepayingItemBinding;
import unnamed.SigningDialogBinding;
import unnamed.WebFragBinding;
import unnamed.PaymentResultActBinding;
import unnamed.RateListItemBinding;
import unnamed.RdWebViewActBinding;
import unnamed.RealizationActBinding;
import unnamed.RechargeActBinding;
import unnamed.RechargeFragBinding;
import unnamed.RechargeItemBinding;
import unnamed.RechargeLargeFragBinding;
import unnamed.RedListItemBinding;
import unnamed.RepayPlanItemBinding;
import unnamed.SplitLineItemBinding;
import unnamed.TransferActBinding;
import unnamed.TransferInItemBinding;
import unnamed.TransfereeItemBinding;
import unnamed.TransferredItemBinding;
import unnamed.UserForgotActBinding;
import unnamed.UserLoginActBinding;
import unnamed.UserRegisterActBinding;
import unnamed.UserRegisterSucceedActBinding;
import unnamed.UserResetPwdActBinding;
import unnamed.UpdateDialogBinding;
import unnamed.WebViewActBinding;
import unnamed.WithdrawActBinding;
import unnamed.WithdrawItemBinding;

// Maps layout ids and layout tags to the generated bindings, and binding variable ids to their names.
class DataBinderMapper {
  /**
   * A blank final with no initializer here, so Java requires the static block below to assign it
   * exactly once, and a second assignment would not compile. It is package-private, so only code
   * in this package can read it.
   */
  static final int TARGET_MIN_SDK;

  static {
    // This value is set once, when the class is loaded, and nothing in this class changes it
    // afterwards.
    TARGET_MIN_SDK = 14;
  }

  /**
   * The class has no instance fields, so any two instances behave the same, and every lookup
   * depends only on the arguments passed in.
   */
  public DataBinderMapper() {
  }

  // Binds a single root view for the given layout id; null for unknown layouts.
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // This stays null on every path except an unmatched id, so null is the result only for a
    // layout this mapper does not know.
    ViewDataBinding binding = null;
    // Each case label must be a compile-time constant int for this switch to compile. Every case
    // returns directly, so no case falls through into the next one. A layout id with no case
    // leaves the switch and returns the null set above.
    switch(layoutId) {
      // If two layouts ever shared an id, the duplicate case labels would stop the build, so an id
      // clash shows up at compile time rather than as a wrong binding.
      case  R.layout.account_bottom:
        // Each binding is built from the already inflated root view, and the component passed in
        // reaches it unchanged. The mapping from layout to binding class is one to one. A few
        // entries, such as mine_bankcard_add_act to BankcardAddActBinding, do not follow the
        // layout name letter for letter.
        return AccountBottomBinding.bind(view, bindingComponent);
      // Only the id picks the branch. Nothing here checks that the view really came from that
      // layout, so the caller must pair each root view with the id it was inflated from.
      case  R.layout.account_frag:
        return AccountFragBinding.bind(view, bindingComponent);
      case  R.layout.account_head:
        return AccountHeadBinding.bind(view, bindingComponent);
      case  R.layout.auto_detail_act:
        return AutoDetailActBinding.bind(view, bindingComponent);
      // The component is passed through without any check here, including when it is null. What a
      // binding does with it is decided in the binding class, not in this mapper.
      case  R.layout.auto_invest_act:
        return AutoInvestActBinding.bind(view, bindingComponent);
      case  R.layout.auto_setup_act:
        return AutoSetupActBinding.bind(view, bindingComponent);
      // Row layouts such as this item go through the same single-root path as whole screens. Lists
      // have no separate route here.
      case  R.layout.auto_setup_tx_item:
        return AutoSetupTxItemBinding.bind(view, bindingComponent);
      case  R.layout.bond_invest_act:
        return BondInvestActBinding.bind(view, bindingComponent);
      case  R.layout.can_transfer_item:
        return CanTransferItemBinding.bind(view, bindingComponent);
      // The three cash_realiz* item layouts differ only in their middle word, and each has its own
      // binding class. Swapping two of these lines would bind a row with another row's class.
      case  R.layout.cash_realizable_item:
        return CashRealizableItemBinding.bind(view, bindingComponent);
      case  R.layout.cash_realization_item:
        return CashRealizationItemBinding.bind(view, bindingComponent);
      case  R.layout.cash_realized_item:
        return CashRealizedItemBinding.bind(view, bindingComponent);
      case  R.layout.cash_record_act:
        return CashRecordActBinding.bind(view, bindingComponent);
      // A header layout such as cash_record_head gets its own binding, separate from the
      // cash_record_act screen and the cash_record_item rows.
      case  R.layout.cash_record_head:
        return CashRecordHeadBinding.bind(view, bindingComponent);
      case  R.layout.cash_record_item:
        return CashRecordItemBinding.bind(view, bindingComponent);
      case  R.layout.choice_rate_act:
        return ChoiceRateActBinding.bind(view, bindingComponent);
      case  R.layout.choice_red_act:
        return ChoiceRedActBinding.bind(view, bindingComponent);
      // The shared common_ layouts are matched by id like any other, so every screen that reuses
      // one gets the same binding class.
      case  R.layout.common_list_adapter_view:
        return CommonListAdapterViewBinding.bind(view, bindingComponent);
      case  R.layout.common_list_view_model_view:
        return CommonListViewModelViewBinding.bind(view, bindingComponent);
      case  R.layout.common_view_pager:
        return CommonViewPagerBinding.bind(view, bindingComponent);
      case  R.layout.common_view_pager_recycler:
        return CommonViewPagerRecyclerBinding.bind(view, bindingComponent);
      // The lock and unlock gesture screens have separate layouts and separate bindings, and
      // neither id resolves to the other's class.
      case  R.layout.gesture_lock_act:
        return GestureLockActBinding.bind(view, bindingComponent);
      case  R.layout.gesture_unlock_act:
        return GestureUnlockActBinding.bind(view, bindingComponent);
      case  R.layout.grid_account_item:
        return GridAccountItemBinding.bind(view, bindingComponent);
      case  R.layout.home_frag:
        return HomeFragBinding.bind(view, bindingComponent);
      case  R.layout.investment_act:
        return InvestmentActBinding.bind(view, bindingComponent);
      case  R.layout.investment_completed_act:
        return InvestmentCompletedActBinding.bind(view, bindingComponent);
      case  R.layout.investment_record_item:
        return InvestmentRecordItemBinding.bind(view, bindingComponent);
      case  R.layout.list_account_item:
        return ListAccountItemBinding.bind(view, bindingComponent);
      case  R.layout.main_act:
        return MainActBinding.bind(view, bindingComponent);
      // From here through mine_vip_act the layouts share the mine_ prefix, but their binding names
      // do not follow one rule: some keep Mine and some drop it.
      case  R.layout.mine_account_security_act:
        return MineAccountSecurityActBinding.bind(view, bindingComponent);
      case  R.layout.mine_bankcard_add_act:
        // The binding class name drops the "mine_" prefix of the layout here and in several cases
        // below, so search by layout id, not by class name.
        return BankcardAddActBinding.bind(view, bindingComponent);
      case  R.layout.mine_bankcard_add_item:
        return BankcardAddItemBinding.bind(view, bindingComponent);
      // mine_bankcard_item maps to BankcardItemBinding without Mine, while
      // mine_choose_bankcard_item further down maps to MineChooseBankcardItemBinding with it.
      case  R.layout.mine_bankcard_item:
        return BankcardItemBinding.bind(view, bindingComponent);
      case  R.layout.mine_binding_email_act:
        return BindingEmailActBinding.bind(view, bindingComponent);
      // Unlike mine_binding_email_act just above, which maps to BindingEmailActBinding, this
      // layout keeps the prefix in MineBindingPhoneActBinding.
      case  R.layout.mine_binding_phone_act:
        return MineBindingPhoneActBinding.bind(view, bindingComponent);
      case  R.layout.mine_choose_bankcard_item:
        return MineChooseBankcardItemBinding.bind(view, bindingComponent);
      case  R.layout.mine_feedback_act:
        return MineFeedbackActBinding.bind(view, bindingComponent);
      case  R.layout.mine_frag:
        return MineFragBinding.bind(view, bindingComponent);
      // Both invite layouts drop the prefix: mine_invite_act maps to InviteActBinding and
      // mine_invite_rule_act maps to InviteRuleActBinding.
      case  R.layout.mine_invite_act:
        return InviteActBinding.bind(view, bindingComponent);
      case  R.layout.mine_invite_rule_act:
        return InviteRuleActBinding.bind(view, bindingComponent);
      case  R.layout.mine_modify_card_email_frag:
        return ModifyCardEmailFragBinding.bind(view, bindingComponent);
      case  R.layout.mine_modify_card_question_frag:
        return ModifyCardQuestionFragBinding.bind(view, bindingComponent);
      case  R.layout.mine_modify_email_act:
        return ModifyEmailActBinding.bind(view, bindingComponent);
      case  R.layout.mine_modify_email_confirm_frag:
        return ModifyEmailConfirmFragBinding.bind(view, bindingComponent);
      case  R.layout.mine_modify_email_next_frag:
        return ModifyEmailNextFragBinding.bind(view, bindingComponent);
      case  R.layout.mine_modify_password_act:
        return ModifyPasswordActBinding.bind(view, bindingComponent);
      // The two mine_modify_phone_*_frag layouts map to ModifyPhoneConfirmBinding and
      // ModifyPhoneNextBinding. These drop both the Mine prefix and the Frag suffix, while the
      // email pair above keeps Frag.
      case  R.layout.mine_modify_phone_confirm_frag:
        return ModifyPhoneConfirmBinding.bind(view, bindingComponent);
      case  R.layout.mine_modify_phone_next_frag:
        return ModifyPhoneNextBinding.bind(view, bindingComponent);
      // mine_modify_type_act maps to ModifyTypeBinding, which drops the Act suffix as well as the
      // prefix.
      case  R.layout.mine_modify_type_act:
        return ModifyTypeBinding.bind(view, bindingComponent);
      // mine_my_invited_item maps to MyInvitedItemBinding, which keeps the My word after dropping
      // Mine.
      case  R.layout.mine_my_invited_item:
        return MyInvitedItemBinding.bind(view, bindingComponent);
      case  R.layout.mine_notice_detail_act:
        return MineNoticeDetailActBinding.bind(view, bindingComponent);
      case  R.layout.mine_notice_item:
        return MineNoticeItemBinding.bind(view, bindingComponent);
      case  R.layout.mine_pwd_manage_act:
        return MinePwdManageActBinding.bind(view, bindingComponent);
      // All three mine_realname_* layouts map to Realname* classes without the prefix.
      case  R.layout.mine_realname_act:
        return RealnameActBinding.bind(view, bindingComponent);
      case  R.layout.mine_realname_succeed_act:
        return RealnameSucceedActBinding.bind(view, bindingComponent);
      case  R.layout.mine_realname_view_act:
        return RealnameViewActBinding.bind(view, bindingComponent);
      case  R.layout.mine_risk_level_result_act:
        return RiskLevelResultActBinding.bind(view, bindingComponent);
      // mine_security_question_act maps to SecurityQuestionActBinding, but its modify and succeed
      // layouts just below keep the prefix. When a name changes, check each of these pairings on
      // its own.
      case  R.layout.mine_security_question_act:
        return SecurityQuestionActBinding.bind(view, bindingComponent);
      case  R.layout.mine_security_question_modify_act:
        return MineSecurityQuestionModifyActBinding.bind(view, bindingComponent);
      case  R.layout.mine_security_question_succeed_act:
        return MineSecurityQuestionSucceedActBinding.bind(view, bindingComponent);
      case  R.layout.mine_statistics_act:
        return MineStatisticsActBinding.bind(view, bindingComponent);
      case  R.layout.mine_vip_act:
        return MineVipActBinding.bind(view, bindingComponent);
      case  R.layout.msg_center_item:
        return MsgCenterItemBinding.bind(view, bindingComponent);
      case  R.layout.msg_detail_act:
        return MsgDetailActBinding.bind(view, bindingComponent);
      // Most p2p_ layouts keep P2p in their binding name. From p2p_payment_now_act down to
      // p2p_web_frag the prefix is dropped.
      case  R.layout.p2p_apply_item:
        return P2pApplyItemBinding.bind(view, bindingComponent);
      case  R.layout.p2p_borrow_bespeak_act:
        return P2pBorrowBespeakActBinding.bind(view, bindingComponent);
      case  R.layout.p2p_content_frag:
        return P2pContentFragBinding.bind(view, bindingComponent);
      case  R.layout.p2p_detail_act:
        return P2pDetailActBinding.bind(view, bindingComponent);
      case  R.layout.p2p_detail_standard:
        return P2pDetailStandardBinding.bind(view, bindingComponent);
      case  R.layout.p2p_frag:
        return P2pFragBinding.bind(view, bindingComponent);
      case  R.layout.p2p_hold_item:
        return P2pHoldItemBinding.bind(view, bindingComponent);
      case  R.layout.p2p_list_item:
        return P2pListItemBinding.bind(view, bindingComponent);
      case  R.layout.p2p_list_recommend_item:
        return P2pListRecommendItemBinding.bind(view, bindingComponent);
      case  R.layout.p2p_list_type_item:
        return P2pListTypeItemBinding.bind(view, bindingComponent);
      case  R.layout.p2p_loan_item:
        return P2pLoanItemBinding.bind(view, bindingComponent);
      case  R.layout.p2p_material_item:
        return P2pMaterialItemBinding.bind(view, bindingComponent);
      case  R.layout.p2p_over_item:
        return P2pOverItemBinding.bind(view, bindingComponent);
      case  R.layout.p2p_payment_item:
        return P2pPaymentItemBinding.bind(view, bindingComponent);
      case  R.layout.p2p_payment_now_act:
        // This layout ends in "_act", but its binding class name does not include "Act". Keep this
        // pairing as written.
        return PaymentNowBinding.bind(view, bindingComponent);
      // p2p_repayed_item maps to RepayedItemBinding and p2p_repaying_item maps to
      // RepayingItemBinding. These two names differ by only a few letters, so take care to keep
      // them apart.
      case  R.layout.p2p_repayed_item:
        return RepayedItemBinding.bind(view, bindingComponent);
      case  R.layout.p2p_repaying_item:
        return RepayingItemBinding.bind(view, bindingComponent);
      // A dialog layout is bound the same way as a screen, from its one root view. Its binding
      // name drops the p2p_ prefix.
      case  R.layout.p2p_signing_dialog:
        return SigningDialogBinding.bind(view, bindingComponent);
      // p2p_web_frag maps to WebFragBinding. This is a different class from WebViewActBinding for
      // web_view_act and RdWebViewActBinding for rd_web_view_act further down.
      case  R.layout.p2p_web_frag:
        return WebFragBinding.bind(view, bindingComponent);
      case  R.layout.payment_result_act:
        return PaymentResultActBinding.bind(view, bindingComponent);
      case  R.layout.rate_list_item:
        return RateListItemBinding.bind(view, bindingComponent);
      case  R.layout.rd_web_view_act:
        return RdWebViewActBinding.bind(view, bindingComponent);
      case  R.layout.realization_act:
        return RealizationActBinding.bind(view, bindingComponent);
      case  R.layout.recharge_act:
        return RechargeActBinding.bind(view, bindingComponent);
      case  R.layout.recharge_frag:
        return RechargeFragBinding.bind(view, bindingComponent);
      case  R.layout.recharge_item:
        return RechargeItemBinding.bind(view, bindingComponent);
      case  R.layout.recharge_large_frag:
        return RechargeLargeFragBinding.bind(view, bindingComponent);
      case  R.layout.red_list_item:
        return RedListItemBinding.bind(view, bindingComponent);
      case  R.layout.repay_plan_item:
        return RepayPlanItemBinding.bind(view, bindingComponent);
      // Even a plain separator row has a binding class here. If its case were removed, the call
      // would leave the switch and return null for this layout.
      case  R.layout.split_line_item:
        return SplitLineItemBinding.bind(view, bindingComponent);
      case  R.layout.transfer_act:
        return TransferActBinding.bind(view, bindingComponent);
      case  R.layout.transfer_in_item:
        return TransferInItemBinding.bind(view, bindingComponent);
      case  R.layout.transferee_item:
        return TransfereeItemBinding.bind(view, bindingComponent);
      case  R.layout.transferred_item:
        return TransferredItemBinding.bind(view, bindingComponent);
      case  R.layout.user_forgot_act:
        return UserForgotActBinding.bind(view, bindingComponent);
      case  R.layout.user_login_act:
        return UserLoginActBinding.bind(view, bindingComponent);
      case  R.layout.user_register_act:
        return UserRegisterActBinding.bind(view, bindingComponent);
      case  R.layout.user_register_succeed_act:
        return UserRegisterSucceedActBinding.bind(view, bindingComponent);
      case  R.layout.user_reset_pwd_act:
        return UserResetPwdActBinding.bind(view, bindingComponent);
      // user_update_dialog maps to UpdateDialogBinding, which drops User, while every other user_
      // layout above keeps it.
      case  R.layout.user_update_dialog:
        return UpdateDialogBinding.bind(view, bindingComponent);
      case  R.layout.web_view_act:
        return WebViewActBinding.bind(view, bindingComponent);
      case  R.layout.withdraw_act:
        return WithdrawActBinding.bind(view, bindingComponent);
      // A new layout needs a case here along with the import of its binding class, plus a matching
      // tag case in getLayoutId.
      case  R.layout.withdraw_item:
        return WithdrawItemBinding.bind(view, bindingComponent);
    }
    // Every case returns before this point, so control gets here only for an unmatched id. Callers
    // must check the result for null before using it.
    return binding;
  }

  // No layout has multiple root views.
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Every call returns null, whatever the id or the number of views, because no layout handled
    // here is mapped to a binding with more than one root.
    return null;
  }

  // Resolves a root view tag to its layout id; 0 when unknown.
  int getLayoutId(String tag) {
    // This null check must come before the switch, because a switch on a null String throws
    // NullPointerException. A null tag is treated the same as an unknown tag.
    if (tag == null) {
      // Returning 0 here means a view with no tag resolves exactly like a view whose tag names no
      // known layout.
      return 0;
    }
    // Tags have the form "layout/<layout name>_0", and the _0 suffix marks the single root view.
    // The order of cases does not matter, since each tag is matched by exact string equality. An
    // unmatched tag, including an empty one, falls to default and returns 0. A layout added to
    // a(..., View, int) needs a matching tag entry here, or it cannot be resolved from its root
    // tag.
    switch(tag) {
      // Java runs a String switch by comparing hashCode first and then calling equals, so matching
      // is exact and case-sensitive. For example, "layout/Gesture_unlock_act_0", or a tag with a
      // trailing space, gets 0.
      case "layout/gesture_unlock_act_0":
        return R.layout.gesture_unlock_act;
      // Only the _0 form is listed, so a tag such as "layout/p2p_hold_item_1" matches nothing and
      // returns 0.
      case "layout/p2p_hold_item_0":
        return R.layout.p2p_hold_item;
      case "layout/p2p_loan_item_0":
        return R.layout.p2p_loan_item;
      case "layout/msg_detail_act_0":
        return R.layout.msg_detail_act;
      case "layout/mine_vip_act_0":
        return R.layout.mine_vip_act;
      case "layout/user_login_act_0":
        return R.layout.user_login_act;
      case "layout/can_transfer_item_0":
        return R.layout.can_transfer_item;
      case "layout/transfer_act_0":
        return R.layout.transfer_act;
      case "layout/mine_bankcard_item_0":
        return R.layout.mine_bankcard_item;
      case "layout/investment_act_0":
        return R.layout.investment_act;
      case "layout/mine_pwd_manage_act_0":
        return R.layout.mine_pwd_manage_act;
      case "layout/recharge_large_frag_0":
        return R.layout.recharge_large_frag;
      // This tag resolves to R.layout.p2p_payment_now_act, and getDataBinder then binds it with
      // PaymentNowBinding. The tag names the layout, not the binding class.
      case "layout/p2p_payment_now_act_0":
        return R.layout.p2p_payment_now_act;
      case "layout/mine_security_question_modify_act_0":
        return R.layout.mine_security_question_modify_act;
      case "layout/mine_account_security_act_0":
        return R.layout.mine_account_security_act;
      case "layout/auto_detail_act_0":
        return R.layout.auto_detail_act;
      case "layout/home_frag_0":
        return R.layout.home_frag;
      case "layout/p2p_payment_item_0":
        return R.layout.p2p_payment_item;
      case "layout/recharge_frag_0":
        return R.layout.recharge_frag;
      case "layout/p2p_list_item_0":
        return R.layout.p2p_list_item;
      case "layout/recharge_item_0":
        return R.layout.recharge_item;
      case "layout/mine_modify_password_act_0":
        return R.layout.mine_modify_password_act;
      case "layout/user_register_succeed_act_0":
        return R.layout.user_register_succeed_act;
      case "layout/cash_realizable_item_0":
        return R.layout.cash_realizable_item;
      case "layout/realization_act_0":
        return R.layout.realization_act;
      case "layout/choice_red_act_0":
        return R.layout.choice_red_act;
      case "layout/user_register_act_0":
        return R.layout.user_register_act;
      case "layout/cash_realized_item_0":
        return R.layout.cash_realized_item;
      case "layout/mine_security_question_succeed_act_0":
        return R.layout.mine_security_question_succeed_act;
      case "layout/p2p_list_type_item_0":
        return R.layout.p2p_list_type_item;
      case "layout/common_list_view_model_view_0":
        return R.layout.common_list_view_model_view;
      case "layout/common_view_pager_0":
        return R.layout.common_view_pager;
      case "layout/grid_account_item_0":
        return R.layout.grid_account_item;
      // The tag uses the full layout name, mine_ prefix included, even though getDataBinder turns
      // this id into BankcardAddActBinding.
      case "layout/mine_bankcard_add_act_0":
        return R.layout.mine_bankcard_add_act;
      case "layout/mine_invite_act_0":
        return R.layout.mine_invite_act;
      case "layout/mine_modify_phone_next_frag_0":
        return R.layout.mine_modify_phone_next_frag;
      case "layout/p2p_over_item_0":
        return R.layout.p2p_over_item;
      case "layout/common_list_adapter_view_0":
        return R.layout.common_list_adapter_view;
      case "layout/payment_result_act_0":
        return R.layout.payment_result_act;
      case "layout/main_act_0":
        return R.layout.main_act;
      case "layout/mine_modify_email_confirm_frag_0":
        return R.layout.mine_modify_email_confirm_frag;
      case "layout/rd_web_view_act_0":
        return R.layout.rd_web_view_act;
      case "layout/p2p_content_frag_0":
        return R.layout.p2p_content_frag;
      case "layout/withdraw_act_0":
        return R.layout.withdraw_act;
      case "layout/auto_invest_act_0":
        return R.layout.auto_invest_act;
      case "layout/mine_feedback_act_0":
        return R.layout.mine_feedback_act;
      case "layout/mine_modify_email_next_frag_0":
        return R.layout.mine_modify_email_next_frag;
      case "layout/p2p_borrow_bespeak_act_0":
        return R.layout.p2p_borrow_bespeak_act;
      case "layout/mine_modify_phone_confirm_frag_0":
        return R.layout.mine_modify_phone_confirm_frag;
      // The tag carries the layout name user_update_dialog, not the UpdateDialogBinding class
      // name. Looking it up by class name would find nothing.
      case "layout/user_update_dialog_0":
        return R.layout.user_update_dialog;
      case "layout/mine_notice_detail_act_0":
        return R.layout.mine_notice_detail_act;
      case "layout/mine_my_invited_item_0":
        return R.layout.mine_my_invited_item;
      case "layout/web_view_act_0":
        return R.layout.web_view_act;
      case "layout/p2p_apply_item_0":
        return R.layout.p2p_apply_item;
      case "layout/p2p_material_item_0":
        return R.layout.p2p_material_item;
      case "layout/p2p_repaying_item_0":
        return R.layout.p2p_repaying_item;
      case "layout/cash_record_head_0":
        return R.layout.cash_record_head;
      case "layout/mine_statistics_act_0":
        return R.layout.mine_statistics_act;
      case "layout/cash_record_item_0":
        return R.layout.cash_record_item;
      case "layout/split_line_item_0":
        return R.layout.split_line_item;
      case "layout/user_forgot_act_0":
        return R.layout.user_forgot_act;
      case "layout/mine_modify_card_email_frag_0":
        return R.layout.mine_modify_card_email_frag;
      case "layout/gesture_lock_act_0":
        return R.layout.gesture_lock_act;
      case "layout/choice_rate_act_0":
        return R.layout.choice_rate_act;
      case "layout/user_reset_pwd_act_0":
        return R.layout.user_reset_pwd_act;
      case "layout/mine_risk_level_result_act_0":
        return R.layout.mine_risk_level_result_act;
      case "layout/recharge_act_0":
        return R.layout.recharge_act;
      case "layout/mine_binding_email_act_0":
        return R.layout.mine_binding_email_act;
      case "layout/mine_bankcard_add_item_0":
        return R.layout.mine_bankcard_add_item;
      case "layout/bond_invest_act_0":
        return R.layout.bond_invest_act;
      case "layout/red_list_item_0":
        return R.layout.red_list_item;
      case "layout/p2p_signing_dialog_0":
        return R.layout.p2p_signing_dialog;
      case "layout/list_account_item_0":
        return R.layout.list_account_item;
      case "layout/mine_invite_rule_act_0":
        return R.layout.mine_invite_rule_act;
      case "layout/account_frag_0":
        return R.layout.account_frag;
      case "layout/account_head_0":
        return R.layout.account_head;
      // The cases are in no sorted order: account_frag, account_head and account_bottom sit
      // together far down the list. Check the whole switch before adding a tag, because a
      // duplicate label will not compile.
      case "layout/account_bottom_0":
        return R.layout.account_bottom;
      case "layout/transferred_item_0":
        return R.layout.transferred_item;
      case "layout/mine_modify_email_act_0":
        return R.layout.mine_modify_email_act;
      case "layout/mine_notice_item_0":
        return R.layout.mine_notice_item;
      case "layout/p2p_repayed_item_0":
        return R.layout.p2p_repayed_item;
      case "layout/cash_realization_item_0":
        return R.layout.cash_realization_item;
      // p2p_web_frag resolves to its own id. getDataBinder then maps that id to WebFragBinding,
      // not to either web view activity.
      case "layout/p2p_web_frag_0":
        return R.layout.p2p_web_frag;
      case "layout/transferee_item_0":
        return R.layout.transferee_item;
      case "layout/investment_completed_act_0":
        return R.layout.investment_completed_act;
      case "layout/p2p_detail_act_0":
        return R.layout.p2p_detail_act;
      case "layout/msg_center_item_0":
        return R.layout.msg_center_item;
      case "layout/mine_realname_succeed_act_0":
        return R.layout.mine_realname_succeed_act;
      case "layout/mine_realname_view_act_0":
        return R.layout.mine_realname_view_act;
      case "layout/mine_modify_card_question_frag_0":
        return R.layout.mine_modify_card_question_frag;
      case "layout/p2p_frag_0":
        return R.layout.p2p_frag;
      case "layout/withdraw_item_0":
        return R.layout.withdraw_item;
      case "layout/mine_realname_act_0":
        return R.layout.mine_realname_act;
      case "layout/rate_list_item_0":
        return R.layout.rate_list_item;
      case "layout/repay_plan_item_0":
        return R.layout.repay_plan_item;
      case "layout/mine_frag_0":
        return R.layout.mine_frag;
      case "layout/mine_modify_type_act_0":
        return R.layout.mine_modify_type_act;
      case "layout/auto_setup_act_0":
        return R.layout.auto_setup_act;
      case "layout/auto_setup_tx_item_0":
        return R.layout.auto_setup_tx_item;
      case "layout/cash_record_act_0":
        return R.layout.cash_record_act;
      case "layout/mine_choose_bankcard_item_0":
        return R.layout.mine_choose_bankcard_item;
      case "layout/common_view_pager_recycler_0":
        return R.layout.common_view_pager_recycler;
      case "layout/mine_security_question_act_0":
        return R.layout.mine_security_question_act;
      case "layout/mine_binding_phone_act_0":
        return R.layout.mine_binding_phone_act;
      case "layout/investment_record_item_0":
        return R.layout.investment_record_item;
      case "layout/p2p_list_recommend_item_0":
        return R.layout.p2p_list_recommend_item;
      case "layout/transfer_in_item_0":
        return R.layout.transfer_in_item;
      // Being last carries no meaning. A new tag can go anywhere in the switch as long as its
      // string is unique.
      case "layout/p2p_detail_standard_0":
        return R.layout.p2p_detail_standard;
      default:
        // Leaving by break instead of returning inside default sends every unmatched tag to the
        // single return below.
        break;
    }
    // Zero is the "not found" result, so callers must treat 0 as no layout rather than as an id.
    return 0;
  }

  // Looks up a binding variable's name by its id; null when out of range.
  String convertBrIdToString(int variableId) {
    // The bounds check makes any id outside the table return null instead of throwing
    // ArrayIndexOutOfBoundsException. A negative id or one equal to the table length both give
    // null. The id is a plain index, so id 0 gives "_all" and id 4 gives "account".
    return variableId >= 0 && variableId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[variableId] : null;
  }

  /**
   * The name table sits in a nested static class, so the array is only built when convertBrIdToString(int) first
   * touches it. Looking up bindings by layout or by tag never loads it.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its variable id, and convertBrIdToString(int) reads it by index. Inserting,
     * removing or reordering an entry shifts the ids of every later name, so this order must stay
     * in step with the ids the bindings use. After "_all" at index 0, the names run in
     * alphabetical order.
     */
    static String[] sKeys = {"_all", "a1", "a2", "a3", "account", "accountName", "additionalRateUseful",
        "addressEnable", "agree", "amount", "animation", "answer", "apr", "aprMin", "articleTitle", "auth",
        "authEnable", "autoSetupVM", "avatar", "avatarPath", "bank", "bankName", "bankcard", "barTitle",
        "bespeak", "bespeakNums", "bondApr", "bondPrice", "bondValue", "button", "capital", "card",
        "cardEmailVisible", "cardQuestionVisible", "cashCheck", "cashEnable", "chargeAccount", "city", "clicks",
        "code", "codeEnable", "color", "confirmPay", "content", "createTime", "dayEnable", "dayMax", "dayMin",
        "drawable", "earnAmount", "editTextContent", "email", "emailVisible", "enable", "expectedReturn", "fee",
        "gender", "hideBankNo", "hidePhone", "icon", "id", "idCard", "identificationEnable", "input",
        "inputMoney", "interest", "investTotal", "invite", "isCheck", "isLogin", "isPrincipal",
        "isRaiseTimeLimits", "item", "lateInterest", "layoutManagers", "level", "manager", "max",
        "maxRealization", "maxShow", "min", "minMoney", "money", "monthEnable", "monthMax", "monthMin", "name",
        "needShowProtocol", "no", "noUseMoney", "onClick", "p2pType", "pdfProtocol", "phone", "phoneEnable",
        "phoneVisible", "picPath", "premiumAmount", "premiumRateRange", "privileges", "profitRate",
        "profitRateHide", "prompt", "promptColor", "promptEnable", "protocol", "protocolCheck", "protocolId",
        "province", "pwd", "pwdConfirm", "pwdNew", "pwdOld", "q1", "q2", "q3", "question", "raiseTimeLimits",
        "rateAmounts", "rateCount", "rateLeftRightEnabled", "rateSel", "realizationApr", "realizationMoney",
        "realizationRateRange", "realname", "redAmount", "redAmounts", "redCount", "redEnvelopeRate",
        "redEnvelopeUseful", "redLeftRightEnabled", "redTotal", "registerTotal", "remainTimes", "repayStyles",
        "repayment", "resetVisible", "risk", "ruleId", "saleRemind", "saleTime", "securityQuestionEnable",
        "sellAll", "sellStyle", "show", "showImg", "sign", "signUrl", "statusStr", "time", "timeLimit", "tip",
        "title", "totalMoney", "transferCheck", "transferMoney", "txt", "unreadMessageCount", "useMoney",
        "user", "username", "versionInfo", "viewCtrl", "vip", "vipIcon", "vipLevelDrawable", "visibility",
        "visible", "waitAmount", "waitInterest", "warmTips"};
  }
}
