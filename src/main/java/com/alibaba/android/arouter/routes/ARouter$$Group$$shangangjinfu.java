/*
 * Registers the routes of the "shangangjinfu" group with ARouter. The library hands loadInto a
 * map, and the single method puts one RouteMeta per path into it. Each RouteMeta names the
 * activity or service class to open, its lower-case path and the group, and for some routes a map
 * from extra name to an int code. No fields hold state: each call builds fresh RouteMeta objects
 * and parameter maps and writes them into the map it receives. Three routes target service classes
 * under router.service; the rest target activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tormezo.shangangjinfu.MainAct;
import com.tormezo.shangangjinfu.common.ui.CommonWebViewAct;
import com.tormezo.shangangjinfu.common.ui.RdWebViewAct;
import com.tormezo.shangangjinfu.common.ui.ThirdWebViewAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.AutoDetailAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.AutoInvestAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.AutoSetupAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.CashRecordAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.MsgCenterAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.MsgDetailAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.MyDiscountAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.RechargeAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.RechargeTabAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.RecordAct;
import com.tormezo.shangangjinfu.module.account.ui.activity.WithdrawAct;
import com.tormezo.shangangjinfu.module.gesture.ui.activity.LockAct;
import com.tormezo.shangangjinfu.module.gesture.ui.activity.UnlockAct;
import com.tormezo.shangangjinfu.module.home.ui.activity.GuideAct;
import com.tormezo.shangangjinfu.module.home.ui.activity.SplashAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.AccountSecurityAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.BankcardAddAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.BankcardListAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.BindingEmailAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.ChooseBankcardListAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.FeedbackAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.InviteAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.InviteRuleAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.ModifyCardEmailAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.ModifyCardQusetionAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.ModifyEmailAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.ModifyPasswordAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.ModifyPhoneAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.ModifyTypeAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.MyInvitedAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.NoticeAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.NoticeDetailAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.PwdManageAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.QuestionModifyAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.RealnameAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.RealnameSucceedAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.RealnameViewAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.RiskLevelResultAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.SecurityQuestionAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.SecurityQuestionSucceedAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.StatisticsAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.VIPAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.BondInvestAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.BorrowBespeakAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.ChoiceRateAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.ChoiceRedAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.InvestmentAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.InvestmentCompletedAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.InvestmentRecordAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.MyCashAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.MyInvestAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.MyLoanAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.MyTransferAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.P2pDetailAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.P2pInfoAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.P2pPaymentAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.P2pPaymentNowAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.RealizationAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.RepayPlanListAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.TransferAct;
import com.tormezo.shangangjinfu.module.user.ui.activity.ForgotAct;
import com.tormezo.shangangjinfu.module.user.ui.activity.LoginAct;
import com.tormezo.shangangjinfu.module.user.ui.activity.RegisterAct;
import com.tormezo.shangangjinfu.module.user.ui.activity.RegisterSucceedAct;
import com.tormezo.shangangjinfu.module.user.ui.activity.ResetPwdAct;
import com.tormezo.shangangjinfu.payment.PaymentResultAct;
import com.tormezo.shangangjinfu.router.service.DegradeServiceImpl;
import com.tormezo.shangangjinfu.router.service.JsonServiceImpl;
import com.tormezo.shangangjinfu.router.service.PathReplaceServiceImpl;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

/**
 * Auto create by ARouter. DO NOT MODIFY!
 */
public class ARouter$$Group$$shangangjinfu implements IRouteGroup {

  /**
   * Fills the caller's map with one entry per route. The key is the camel-case path, while the
   * third argument passed to RouteMeta.build is the same path in lower case (for example,
   * "/shangangjinfu/account/autoInvest" is paired with "/shangangjinfu/account/autoinvest"). A
   * renamed route must keep the two strings in step. Every entry passes the group name
   * "shangangjinfu", which matches the first path segment of every key. Map.put replaces any
   * earlier value for the same key, so a duplicate path, here or already in the map, leaves only
   * the last entry put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each call passes the same seven values in the same order: kind (RouteType.ACTIVITY or RouteType.PROVIDER),
    // target class, lower-case path, group, a parameter map or null, -1, and a trailing int. In
    // this file the trailing int is 1, 2, or -2147483648. Keep that order when adding a line.
    atlas.put("/shangangjinfu/account/autoInvest", RouteMeta.build(RouteType.ACTIVITY, AutoInvestAct.class, "/shangangjinfu/account/autoinvest", "shangangjinfu", null, -1, 2));
    // The key's last segment need not match the class name: "autoInvestDetail" opens
    // AutoDetailAct. Renaming the class only changes the .class reference on this line. Changing
    // the key string changes which path finds this route, and the lower-case third argument must
    // change with it.
    atlas.put("/shangangjinfu/account/autoInvestDetail", RouteMeta.build(RouteType.ACTIVITY, AutoDetailAct.class, "/shangangjinfu/account/autoinvestdetail", "shangangjinfu", null, -1, 2));
    // A parameter map pairs each extra name with an int code; here "type" gets 8. Each map uses
    // double-brace syntax: an anonymous HashMap subclass whose instance initializer runs the puts.
    // That gives one anonymous class per such site and a fresh map on every call to loadInto.
    atlas.put("/shangangjinfu/account/autoInvestDetailSet", RouteMeta.build(RouteType.ACTIVITY, AutoSetupAct.class, "/shangangjinfu/account/autoinvestdetailset", "shangangjinfu", new HashMap<String, Integer>() {{put("type", 8); }}, -1, 2));
    // In this account block, list screens take an "index" extra, always coded 3. The detail or
    // action route beside each list takes "id", coded 8. For example, bondLog (MyTransferAct)
    // pairs with bondLogSet (TransferAct) on the next line.
    atlas.put("/shangangjinfu/account/bondLog", RouteMeta.build(RouteType.ACTIVITY, MyTransferAct.class, "/shangangjinfu/account/bondlog", "shangangjinfu", new HashMap<String, Integer>() {{put("index", 3); }}, -1, 2));
    // Every map in this file that declares "id" gives it code 8, so a new route taking "id"
    // matches the others only if it uses 8 too.
    atlas.put("/shangangjinfu/account/bondLogSet", RouteMeta.build(RouteType.ACTIVITY, TransferAct.class, "/shangangjinfu/account/bondlogset", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 2));
    // The path segment "cash" opens WithdrawAct. The null fifth argument means this route declares
    // no extras at all, which differs from a map that happens to be empty.
    atlas.put("/shangangjinfu/account/cash", RouteMeta.build(RouteType.ACTIVITY, WithdrawAct.class, "/shangangjinfu/account/cash", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/account/couponLog", RouteMeta.build(RouteType.ACTIVITY, MyDiscountAct.class, "/shangangjinfu/account/couponlog", "shangangjinfu", new HashMap<String, Integer>() {{put("index", 3); }}, -1, 2));
    // Unlike the other "...Log" list routes in this block (bondLog, couponLog, investLog, loanLog,
    // realizeLog, rechargeCashLog), fundLogList declares no "index" extra and passes null.
    atlas.put("/shangangjinfu/account/fundLogList", RouteMeta.build(RouteType.ACTIVITY, CashRecordAct.class, "/shangangjinfu/account/fundloglist", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/account/investLog", RouteMeta.build(RouteType.ACTIVITY, MyInvestAct.class, "/shangangjinfu/account/investlog", "shangangjinfu", new HashMap<String, Integer>() {{put("index", 3); }}, -1, 2));
    // "investLog/repayPlan" is a key of its own, not a child of the "investLog" entry. The map is
    // flat, so both keys live side by side and each needs its own put. The lower-case path keeps
    // the extra segment: "/shangangjinfu/account/investlog/repayplan".
    atlas.put("/shangangjinfu/account/investLog/repayPlan", RouteMeta.build(RouteType.ACTIVITY, RepayPlanListAct.class, "/shangangjinfu/account/investlog/repayplan", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/account/loanLog", RouteMeta.build(RouteType.ACTIVITY, MyLoanAct.class, "/shangangjinfu/account/loanlog", "shangangjinfu", new HashMap<String, Integer>() {{put("index", 3); }}, -1, 2));
    // This key ends in the same "repayPlan" segment as the investLog route two lines up, but it
    // opens P2pPaymentAct instead of RepayPlanListAct. The two keys differ only in the middle
    // segment, so copying one line to make another must update the key, the lower-case path and
    // the class together.
    atlas.put("/shangangjinfu/account/loanLog/repayPlan", RouteMeta.build(RouteType.ACTIVITY, P2pPaymentAct.class, "/shangangjinfu/account/loanlog/repayplan", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/account/messageDetail", RouteMeta.build(RouteType.ACTIVITY, MsgDetailAct.class, "/shangangjinfu/account/messagedetail", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/account/messageList", RouteMeta.build(RouteType.ACTIVITY, MsgCenterAct.class, "/shangangjinfu/account/messagelist", "shangangjinfu", null, -1, 2));
    // This map declares three extras, all coded 8. HashMap keeps no insertion order, so the order
    // of the puts inside the braces has no effect; only the names and codes matter.
    atlas.put("/shangangjinfu/account/paymentNow", RouteMeta.build(RouteType.ACTIVITY, P2pPaymentNowAct.class, "/shangangjinfu/account/paymentnow", "shangangjinfu", new HashMap<String, Integer>() {{put("period", 8); put("id", 8); put("uuid", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/account/realizeLog", RouteMeta.build(RouteType.ACTIVITY, MyCashAct.class, "/shangangjinfu/account/realizelog", "shangangjinfu", new HashMap<String, Integer>() {{put("index", 3); }}, -1, 2));
    atlas.put("/shangangjinfu/account/realizeLogSet", RouteMeta.build(RouteType.ACTIVITY, RealizationAct.class, "/shangangjinfu/account/realizelogset", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 2));
    // recharge and rechargeTab (two lines down) both declare "type" coded 8, yet they open
    // different activities: RechargeAct and RechargeTabAct.
    atlas.put("/shangangjinfu/account/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeAct.class, "/shangangjinfu/account/recharge", "shangangjinfu", new HashMap<String, Integer>() {{put("type", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/account/rechargeCashLog", RouteMeta.build(RouteType.ACTIVITY, RecordAct.class, "/shangangjinfu/account/rechargecashlog", "shangangjinfu", new HashMap<String, Integer>() {{put("index", 3); }}, -1, 2));
    atlas.put("/shangangjinfu/account/rechargeTab", RouteMeta.build(RouteType.ACTIVITY, RechargeTabAct.class, "/shangangjinfu/account/rechargetab", "shangangjinfu", new HashMap<String, Integer>() {{put("type", 8); }}, -1, 2));
    // The segment after the group here is "accountAssetManage", not "account", so its lower-case
    // path is "/shangangjinfu/accountassetmanage/reserveloan". It also ends with 1, where every
    // route under "account" ends with 2.
    atlas.put("/shangangjinfu/accountAssetManage/reserveLoan", RouteMeta.build(RouteType.ACTIVITY, BorrowBespeakAct.class, "/shangangjinfu/accountassetmanage/reserveloan", "shangangjinfu", null, -1, 1));
    // "RdWebView" starts with capitals, which the lower-case path turns into "rdwebview". This is
    // the only ACTIVITY route whose trailing int is -2147483648, the same value the three PROVIDER
    // routes use. That literal equals Integer.MIN_VALUE.
    atlas.put("/shangangjinfu/common/RdWebView", RouteMeta.build(RouteType.ACTIVITY, RdWebViewAct.class, "/shangangjinfu/common/rdwebview", "shangangjinfu", new HashMap<String, Integer>() {{put("title", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/shangangjinfu/common/gestureLock", RouteMeta.build(RouteType.ACTIVITY, LockAct.class, "/shangangjinfu/common/gesturelock", "shangangjinfu", null, -1, 2));
    // Here "type" is coded 0, and on thirdPaymentResult three lines down it is coded 3, while
    // every other "type" in this file is 8. Each code belongs to its own route's map, so two
    // screens can declare the same extra name with different codes.
    atlas.put("/shangangjinfu/common/gestureUnlock", RouteMeta.build(RouteType.ACTIVITY, UnlockAct.class, "/shangangjinfu/common/gestureunlock", "shangangjinfu", new HashMap<String, Integer>() {{put("type", 0); }}, -1, 2));
    // guide and splash (next line) declare no extras and end with 1, as do login, register and
    // forgotPassword under "user".
    atlas.put("/shangangjinfu/common/guide", RouteMeta.build(RouteType.ACTIVITY, GuideAct.class, "/shangangjinfu/common/guide", "shangangjinfu", null, -1, 1));
    atlas.put("/shangangjinfu/common/splash", RouteMeta.build(RouteType.ACTIVITY, SplashAct.class, "/shangangjinfu/common/splash", "shangangjinfu", null, -1, 1));
    atlas.put("/shangangjinfu/common/thirdPaymentResult", RouteMeta.build(RouteType.ACTIVITY, PaymentResultAct.class, "/shangangjinfu/common/thirdpaymentresult", "shangangjinfu", new HashMap<String, Integer>() {{put("type", 3); }}, -1, 2));
    // thirdWebView and webView (next line) both declare "title", "postData" and "url", all coded
    // 8, and both end with 1. Only thirdWebView adds "type". Only webView adds "id" (8) and
    // "resInt", which is coded 3 like the list routes' "index".
    atlas.put("/shangangjinfu/common/thirdWebView", RouteMeta.build(RouteType.ACTIVITY, ThirdWebViewAct.class, "/shangangjinfu/common/thirdwebview", "shangangjinfu", new HashMap<String, Integer>() {{put("title", 8); put("type", 8); put("postData", 8); put("url", 8); }}, -1, 1));
    atlas.put("/shangangjinfu/common/webView", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewAct.class, "/shangangjinfu/common/webview", "shangangjinfu", new HashMap<String, Integer>() {{put("resInt", 3); put("id", 8); put("title", 8); put("postData", 8); put("url", 8); }}, -1, 1));
    // detail, projectInvestRecordList and toInvest each take both "id" and "uuid". projectInfo and
    // toBondInvest take "id" alone, so a caller moving between these screens cannot assume "uuid"
    // is declared on each.
    atlas.put("/shangangjinfu/financial/detail", RouteMeta.build(RouteType.ACTIVITY, P2pDetailAct.class, "/shangangjinfu/financial/detail", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); put("uuid", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/financial/investCompleted", RouteMeta.build(RouteType.ACTIVITY, InvestmentCompletedAct.class, "/shangangjinfu/financial/investcompleted", "shangangjinfu", new HashMap<String, Integer>() {{put("type", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/financial/projectInfo", RouteMeta.build(RouteType.ACTIVITY, P2pInfoAct.class, "/shangangjinfu/financial/projectinfo", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/financial/projectInvestRecordList", RouteMeta.build(RouteType.ACTIVITY, InvestmentRecordAct.class, "/shangangjinfu/financial/projectinvestrecordlist", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); put("uuid", 8); }}, -1, 2));
    // selectRateList declares "choiceId", "amount", "money" and "id". selectRedList on the next
    // line declares the same four plus "rate", all coded 8.
    atlas.put("/shangangjinfu/financial/selectRateList", RouteMeta.build(RouteType.ACTIVITY, ChoiceRateAct.class, "/shangangjinfu/financial/selectratelist", "shangangjinfu", new HashMap<String, Integer>() {{put("choiceId", 8); put("amount", 8); put("money", 8); put("id", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/financial/selectRedList", RouteMeta.build(RouteType.ACTIVITY, ChoiceRedAct.class, "/shangangjinfu/financial/selectredlist", "shangangjinfu", new HashMap<String, Integer>() {{put("choiceId", 8); put("amount", 8); put("money", 8); put("rate", 8); put("id", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/financial/toBondInvest", RouteMeta.build(RouteType.ACTIVITY, BondInvestAct.class, "/shangangjinfu/financial/tobondinvest", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/financial/toInvest", RouteMeta.build(RouteType.ACTIVITY, InvestmentAct.class, "/shangangjinfu/financial/toinvest", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); put("uuid", 8); }}, -1, 2));
    // The only key with a single segment after the group name, so its lower-case path
    // "/shangangjinfu/main" is identical to the key.
    atlas.put("/shangangjinfu/main", RouteMeta.build(RouteType.ACTIVITY, MainAct.class, "/shangangjinfu/main", "shangangjinfu", null, -1, 1));
    // "VIP" lower-cases to "vip". Keys are listed in ASCII order, so this upper-case segment sorts
    // before "accountSecurity", just as "RdWebView" sorts before "gestureLock". The listed order
    // has no effect on lookup.
    atlas.put("/shangangjinfu/mine/VIP", RouteMeta.build(RouteType.ACTIVITY, VIPAct.class, "/shangangjinfu/mine/vip", "shangangjinfu", new HashMap<String, Integer>() {{put("type", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/mine/accountSecurity", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityAct.class, "/shangangjinfu/mine/accountsecurity", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/mine/bankcardAdd", RouteMeta.build(RouteType.ACTIVITY, BankcardAddAct.class, "/shangangjinfu/mine/bankcardadd", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/mine/bankcardList", RouteMeta.build(RouteType.ACTIVITY, BankcardListAct.class, "/shangangjinfu/mine/bankcardlist", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/mine/bindEmail", RouteMeta.build(RouteType.ACTIVITY, BindingEmailAct.class, "/shangangjinfu/mine/bindemail", "shangangjinfu", null, -1, 2));
    // Of the two bank-card list routes, only chooseBankcardList declares an extra ("id");
    // bankcardList passes null.
    atlas.put("/shangangjinfu/mine/chooseBankcardList", RouteMeta.build(RouteType.ACTIVITY, ChooseBankcardListAct.class, "/shangangjinfu/mine/choosebankcardlist", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/mine/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackAct.class, "/shangangjinfu/mine/feedback", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/mine/inviteRule", RouteMeta.build(RouteType.ACTIVITY, InviteRuleAct.class, "/shangangjinfu/mine/inviterule", "shangangjinfu", new HashMap<String, Integer>() {{put("content", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/mine/invited", RouteMeta.build(RouteType.ACTIVITY, MyInvitedAct.class, "/shangangjinfu/mine/invited", "shangangjinfu", null, -1, 2));
    // modifyCardEmail, modifyEmail and modifyPhone each declare "id" and "type", both coded 8.
    // modifyCardQuestion and modifyType take only "type".
    atlas.put("/shangangjinfu/mine/modifyCardEmail", RouteMeta.build(RouteType.ACTIVITY, ModifyCardEmailAct.class, "/shangangjinfu/mine/modifycardemail", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/mine/modifyCardQuestion", RouteMeta.build(RouteType.ACTIVITY, ModifyCardQusetionAct.class, "/shangangjinfu/mine/modifycardquestion", "shangangjinfu", new HashMap<String, Integer>() {{put("type", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/mine/modifyEmail", RouteMeta.build(RouteType.ACTIVITY, ModifyEmailAct.class, "/shangangjinfu/mine/modifyemail", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/mine/modifyPhone", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneAct.class, "/shangangjinfu/mine/modifyphone", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/mine/modifyType", RouteMeta.build(RouteType.ACTIVITY, ModifyTypeAct.class, "/shangangjinfu/mine/modifytype", "shangangjinfu", new HashMap<String, Integer>() {{put("type", 8); }}, -1, 2));
    // notice, noticeDetail and statistics are the only "mine" routes whose trailing int is 1; the
    // rest of that block use 2.
    atlas.put("/shangangjinfu/mine/notice", RouteMeta.build(RouteType.ACTIVITY, NoticeAct.class, "/shangangjinfu/mine/notice", "shangangjinfu", null, -1, 1));
    atlas.put("/shangangjinfu/mine/noticeDetail", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailAct.class, "/shangangjinfu/mine/noticedetail", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 1));
    atlas.put("/shangangjinfu/mine/pwdManage", RouteMeta.build(RouteType.ACTIVITY, PwdManageAct.class, "/shangangjinfu/mine/pwdmanage", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/mine/realname", RouteMeta.build(RouteType.ACTIVITY, RealnameAct.class, "/shangangjinfu/mine/realname", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/mine/realnameSucceed", RouteMeta.build(RouteType.ACTIVITY, RealnameSucceedAct.class, "/shangangjinfu/mine/realnamesucceed", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/mine/realnameView", RouteMeta.build(RouteType.ACTIVITY, RealnameViewAct.class, "/shangangjinfu/mine/realnameview", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 2));
    // riskLevelResult declares three extras, "level", "name" and "desc", each coded 8.
    atlas.put("/shangangjinfu/mine/riskLevelResult", RouteMeta.build(RouteType.ACTIVITY, RiskLevelResultAct.class, "/shangangjinfu/mine/risklevelresult", "shangangjinfu", new HashMap<String, Integer>() {{put("level", 8); put("name", 8); put("desc", 8); }}, -1, 2));
    atlas.put("/shangangjinfu/mine/securityQuestion", RouteMeta.build(RouteType.ACTIVITY, SecurityQuestionAct.class, "/shangangjinfu/mine/securityquestion", "shangangjinfu", null, -1, 2));
    // "securityQuestionModify" opens QuestionModifyAct, whose class name drops the "security"
    // prefix. The map is searched by the key string, not by the class name.
    atlas.put("/shangangjinfu/mine/securityQuestionModify", RouteMeta.build(RouteType.ACTIVITY, QuestionModifyAct.class, "/shangangjinfu/mine/securityquestionmodify", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/mine/securityQuestionSucceed", RouteMeta.build(RouteType.ACTIVITY, SecurityQuestionSucceedAct.class, "/shangangjinfu/mine/securityquestionsucceed", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/mine/statistics", RouteMeta.build(RouteType.ACTIVITY, StatisticsAct.class, "/shangangjinfu/mine/statistics", "shangangjinfu", null, -1, 1));
    // These three routes use RouteType.PROVIDER instead of RouteType.ACTIVITY, and all pass null for parameters.
    // Their target classes are service implementations, not screens.
    atlas.put("/shangangjinfu/service/degrade", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/shangangjinfu/service/degrade", "shangangjinfu", null, -1, -2147483648));
    // Like degrade above, this provider's key has no capitals, so the key and the lower-case path
    // are the same string.
    atlas.put("/shangangjinfu/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/shangangjinfu/service/json", "shangangjinfu", null, -1, -2147483648));
    // "pathReplace" lower-cases to "pathreplace", so here the key and the third argument differ,
    // as they do for most activity routes.
    atlas.put("/shangangjinfu/service/pathReplace", RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/shangangjinfu/service/pathreplace", "shangangjinfu", null, -1, -2147483648));
    atlas.put("/shangangjinfu/user/forgotPassword", RouteMeta.build(RouteType.ACTIVITY, ForgotAct.class, "/shangangjinfu/user/forgotpassword", "shangangjinfu", null, -1, 1));
    atlas.put("/shangangjinfu/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginAct.class, "/shangangjinfu/user/login", "shangangjinfu", null, -1, 1));
    // This key sits under the "user" segment, but ModifyPasswordAct is imported from the mine
    // package, so path segments here do not follow the package layout. It ends with 2, unlike
    // login, register, forgotPassword and resetPassword, which end with 1.
    atlas.put("/shangangjinfu/user/modifyPassword", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordAct.class, "/shangangjinfu/user/modifypassword", "shangangjinfu", null, -1, 2));
    atlas.put("/shangangjinfu/user/register", RouteMeta.build(RouteType.ACTIVITY, RegisterAct.class, "/shangangjinfu/user/register", "shangangjinfu", null, -1, 1));
    // registerSucceed ends with 2 while register two lines up ends with 1, so the two steps of
    // registration carry different trailing values.
    atlas.put("/shangangjinfu/user/registerSucceed", RouteMeta.build(RouteType.ACTIVITY, RegisterSucceedAct.class, "/shangangjinfu/user/registersucceed", "shangangjinfu", null, -1, 2));
    // resetPassword is the only "user" route that declares extras: "id" and "sid", both coded 8.
    atlas.put("/shangangjinfu/user/resetPassword", RouteMeta.build(RouteType.ACTIVITY, ResetPwdAct.class, "/shangangjinfu/user/resetpassword", "shangangjinfu", new HashMap<String, Integer>() {{put("id", 8); put("sid", 8); }}, -1, 1));
    // "userInfoManage" is a segment of its own, separate from "user", and "investFriend" opens
    // InviteAct. The lower-case path becomes "/shangangjinfu/userinfomanage/investfriend". Like
    // every entry here, the route is written as a single put with no return value checked.
    atlas.put("/shangangjinfu/userInfoManage/investFriend", RouteMeta.build(RouteType.ACTIVITY, InviteAct.class, "/shangangjinfu/userinfomanage/investfriend", "shangangjinfu", null, -1, 2));
  }
}
