package com.tormezo.shangangjinfu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** The stand-in's in-memory state: users, accounts, projects, investments, bonds... and the money moves. */
public final class State {

    final JsonObject seed;
    final Random random = new Random();
    private int seq = 1000;

    final Map<String, String> codes = new HashMap<>();          // phone / e-mail / sid -> last code sent
    public final Map<String, User> users = new LinkedHashMap<>();       // by id
    final Map<String, String> tokens = new HashMap<>();          // access token -> user id
    final Map<String, String> refreshTokens = new HashMap<>();   // refresh token -> user id
    final Set<String> expiredTokens = new HashSet<>();
    final Map<String, String> kicked = new HashMap<>();          // old token -> user id (logged in elsewhere)
    final Map<String, Map<String, String>> sessions = new HashMap<>(); // __sid / one-time tokens -> data
    public final Map<String, Project> projects = new LinkedHashMap<>();
    final List<Invest> invests = new ArrayList<>();
    final List<Bond> bonds = new ArrayList<>();
    public final List<JsonObject> notices = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();
    final List<Map<String, String>> bespeaks = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    public static final class User {
        public String id, phone, password, nickname, realName, idNo, tppAccId, email;
        public String authorized = "0", riskLevel = "", riskLevelStr = "", gesture = "0", avatar = "", vipLevel = "1", inviterId, createTime = now();
        public String payPwd = "0", pwdReset = "0"; // pwdReset 1: the platform reset the password, until the user changes it
        public int vipGiftCount = 1;
        public double use, frozen, earned;
        public final Map<String, String> questions = new LinkedHashMap<>();
        public final List<Card> cards = new ArrayList<>();
        public final List<JsonObject> log = new ArrayList<>(), recharges = new ArrayList<>(), withdraws = new ArrayList<>();
        public final List<Coupon> coupons = new ArrayList<>();
        public final List<JsonObject> letters = new ArrayList<>();
        public Map<String, String> auto;
        public boolean autoOn;
        public final Set<String> signedCenters = new HashSet<>();
    }

    public static final class Card {
        public String bankCode, bankName, bankNo, bankColor;
    }

    public static final class Coupon {
        public String uuid, kind, ruleName, status = "0", expire; // kind red / rate; status 0 unused 1 used
        public double value, minTender;
    }

    public static final class Project {
        public String id, type, name, timeType, repayStyle, novice, password, borrowerId, kind = "p2p", sourceInvestId, sellerId, saleTime;
        public double account, remain, apr, addApr, lowest, step, most;
        public int timeLimit, bespeakCount;
        public boolean recommend, closed, tradingCenter;
        public final List<String> materials = new ArrayList<>();
    }

    public static final class Invest {
        public String uuid, userId, projectId, createTime, status = "1", channel = "APP", redId, rateId, bondId;
        public double amount, redAmount, rateValue;
        public String realizeFlag = "0";       // 0 none, 1 realising, 2 realised / transferred
        public final List<Period> plan = new ArrayList<>();
    }

    public static final class Period {
        public int no;
        public double capital, interest;
        public String repayTime;
        public boolean repaid;
    }

    public static final class Bond {
        public String uuid, sellerId, investId, projectId, createTime, successTime, status = "selling", buyerId, buyInvestId;
        public double bondMoney, bondApr, remain, fee;

        /** What a buyer pays for this much of the claim's capital: the capital at the seller's rate (bondApr %). */
        double price(double capital) {
            return r2(capital * (1 + bondApr / 100));
        }

        /** What the seller gets for this much of the claim's capital sold: its price less that capital's share of the fee. */
        double received(double capital) {
            return r2(price(capital) - capital / bondMoney * fee);
        }
    }

    State(File seedFile) throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            JsonObject o = e.getAsJsonObject();
            Project p = new Project();
            p.id = s(o, "id");
            p.type = s(o, "type");
            p.name = s(o, "name");
            p.account = o.get("account").getAsDouble();
            p.remain = p.account;
            p.apr = o.get("apr").getAsDouble();
            p.addApr = o.get("addApr").getAsDouble();
            p.lowest = o.get("lowest").getAsDouble();
            p.step = o.get("step").getAsDouble();
            p.most = o.get("most").getAsDouble();
            p.timeLimit = o.get("timeLimit").getAsInt();
            p.timeType = s(o, "timeType");
            p.repayStyle = s(o, "repayStyle");
            p.novice = s(o, "novice");
            p.recommend = o.has("recommend") && o.get("recommend").getAsBoolean();
            p.closed = o.has("closed") && o.get("closed").getAsBoolean();
            p.password = o.has("password") ? s(o, "password") : null;
            p.tradingCenter = o.has("tradingCenter") && o.get("tradingCenter").getAsBoolean();
            p.saleTime = o.has("saleInMinutes") // a project not yet on sale: its detail counts down and takes reservations
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + o.get("saleInMinutes").getAsLong() * 60000))
                    : now();
            for (JsonElement m : o.getAsJsonArray("materials")) {
                p.materials.add(m.getAsString());
            }
            projects.put(p.id, p);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(s(o, "phone"), s(o, "password"), s(o, "nickname"));
            u.realName = s(o, "realName");
            u.idNo = s(o, "idNo");
            u.tppAccId = "CB" + id("");
            u.authorized = "1";
            u.use = o.get("balance").getAsDouble();
            u.pwdReset = o.has("pwdResetFlag") ? s(o, "pwdResetFlag") : "0";
            for (JsonElement b : o.getAsJsonArray("borrows")) {
                projects.get(b.getAsString()).borrowerId = u.id;
            }
        }
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = new JsonParser().parse(e.toString()).getAsJsonObject();
            n.addProperty("clicks", "0");
            n.addProperty("createTime", Api.ms(s(n, "createTime")));
            n.addProperty("picPath", "");
            notices.add(n);
        }
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    JsonArray seedArray(String name) {
        return seed.getAsJsonArray(name);
    }

    double rule(String name) {
        return seed.getAsJsonObject("rules").get(name).getAsDouble();
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** Sends (records) a fresh code to a phone, e-mail address or session key. */
    String sendCode(String to) {
        String c = code();
        codes.put(to, c);
        return c;
    }

    /** Checks a code once: the code stays usable only until it matched. */
    boolean checkCode(String to, String code) {
        if (to != null && code != null && code.equals(codes.get(to))) {
            codes.remove(to);
            return true;
        }
        return false;
    }

    /** A one-time token bound to a user and a purpose (investToken, cashToken...). */
    String issue(String purpose, String userId, String... kv) {
        String t = id(purpose + "-") + Integer.toHexString(random.nextInt());
        Map<String, String> m = new HashMap<>();
        m.put("purpose", purpose);
        m.put("userId", userId);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        sessions.put(t, m);
        return t;
    }

    /** Uses up a one-time token; null when unknown, used or for another purpose/user. */
    Map<String, String> redeem(String token, String purpose, String userId) {
        Map<String, String> m = token == null ? null : sessions.get(token);
        if (m == null || !purpose.equals(m.get("purpose")) || (userId != null && !userId.equals(m.get("userId")))) {
            return null;
        }
        sessions.remove(token);
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(int plusDays, int plusMonths) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, plusMonths);
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String m(double v) {
        return String.format("%.2f", v);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String phone, String password, String nickname) {
        User u = new User();
        u.id = id("u");
        u.phone = phone;
        u.password = password;
        u.nickname = nickname;
        users.put(u.id, u);
        for (JsonElement r : seed.getAsJsonObject("rules").getAsJsonArray("registerRed")) {
            addCoupon(u, "red", r.getAsDouble(), "注册红包");
        }
        addCoupon(u, "rate", rule("registerRate"), "注册加息券");
        letter(u, "注册成功", "欢迎注册，新手红包已发放到您的账户。");
        return u;
    }

    Coupon addCoupon(User u, String kind, double value, String name) {
        Coupon c = new Coupon();
        c.uuid = id(kind);
        c.kind = kind;
        c.value = value;
        c.ruleName = name;
        c.minTender = "red".equals(kind) ? value * 50 : 100;
        c.expire = day(30, 0);
        u.coupons.add(c);
        return c;
    }

    void letter(User u, String title, String content) {
        JsonObject l = new JsonObject();
        l.addProperty("uuid", id("msg"));
        l.addProperty("title", title);
        l.addProperty("content", content);
        l.addProperty("createTime", Api.ms(now()));
        l.addProperty("readFlag", "0");
        l.addProperty("deleteFlag", "0");
        l.addProperty("batchType", "1");
        l.addProperty("receiveUser", u.id);
        u.letters.add(0, l);
    }

    /** Records one money movement of a user in the fund log. */
    void fund(User u, String type, String typeStr, double money, String remark) {
        JsonObject l = new JsonObject();
        l.addProperty("accountType", type);
        l.addProperty("accountTypeStr", typeStr);
        l.addProperty("funName", typeStr);
        l.addProperty("createTime", Api.ms(now()));
        l.addProperty("money", m(Math.abs(money)));
        l.addProperty("moneyStr", money >= 0 ? "+" : "-");
        l.addProperty("remark", remark);
        u.log.add(0, l);
    }

    /** Interest of an amount for the project's term at a yearly rate in percent. */
    static double interest(Project p, double amount, double apr) {
        return "1".equals(p.timeType)
                ? r2(amount * apr / 100 / 365 * p.timeLimit)
                : r2(amount * apr / 100 / 12 * p.timeLimit);
    }

    /** Builds the repayment plan of an investment from the project's repay style. */
    static void plan(Invest inv, Project p, double apr) {
        inv.plan.clear();
        int periods = "1".equals(p.timeType) || "2".equals(p.repayStyle) ? 1 : p.timeLimit;
        double total = interest(p, inv.amount, apr);
        double left = inv.amount;
        double monthRate = apr / 100 / 12;
        double annuity = periods > 1 && monthRate > 0
                ? inv.amount * monthRate * Math.pow(1 + monthRate, periods) / (Math.pow(1 + monthRate, periods) - 1) : 0;
        for (int i = 1; i <= periods; i++) {
            Period d = new Period();
            d.no = i;
            if (periods == 1) {
                d.capital = inv.amount;
                d.interest = total;
            } else if ("1".equals(p.repayStyle)) {
                d.interest = r2(left * monthRate);
                d.capital = i == periods ? r2(left) : r2(annuity - d.interest);
            } else {
                d.interest = r2(total / periods);
                d.capital = i == periods ? inv.amount : 0;
            }
            left = r2(left - d.capital);
            d.repayTime = "1".equals(p.timeType) ? day(p.timeLimit, 0) : day(0, i);
            inv.plan.add(d);
        }
    }

    double waitCapital(Invest inv) {
        double v = 0;
        for (Period d : inv.plan) {
            v += d.repaid ? 0 : d.capital;
        }
        return r2(v);
    }

    double waitInterest(Invest inv) {
        double v = 0;
        for (Period d : inv.plan) {
            v += d.repaid ? 0 : d.interest;
        }
        return r2(v);
    }

    /** Sum still to be collected by the user over all holdings. */
    double collect(User u) {
        double v = 0;
        for (Invest inv : invests) {
            if (inv.userId.equals(u.id) && "1".equals(inv.status)) {
                v += waitCapital(inv) + waitInterest(inv);
            }
        }
        return r2(v);
    }

    /**
     * The purchase: checks the amount rules and the balance, then debits the user, lowers the
     * product's remaining amount, uses the coupons and records the investment. Returns it.
     */
    Invest invest(User u, Project p, double amount, String redIds, String rateId) {
        if (p.closed || p.remain <= 0) {
            throw new Backend.Fail(4, "该项目已满标或已结束");
        }
        if (amount <= 0 || (amount < p.lowest && amount != p.remain)) {
            throw new Backend.Fail(0, "投资金额不能低于" + m(p.lowest) + "元");
        }
        if (p.step > 0 && amount != p.remain && Math.abs(amount / p.step - Math.rint(amount / p.step)) > 1e-9) {
            throw new Backend.Fail(0, "投资金额须为" + m(p.step) + "元的整数倍");
        }
        if (amount > p.remain) {
            throw new Backend.Fail(0, "投资金额不能超过剩余可投" + m(p.remain) + "元");
        }
        if (p.most > 0 && amount + invested(u, p) > p.most) {
            throw new Backend.Fail(0, "单人累计投资不能超过" + m(p.most) + "元");
        }
        double red = 0;
        List<Coupon> used = new ArrayList<>();
        if (redIds != null && !redIds.isEmpty()) {
            for (String id : redIds.split(",")) {
                Coupon c = coupon(u, id.trim(), "red");
                if (c == null || amount < c.minTender) {
                    throw new Backend.Fail(0, "红包不可用");
                }
                red += c.value;
                used.add(c);
            }
        }
        Coupon rate = null;
        if (rateId != null && !rateId.isEmpty()) {
            rate = coupon(u, rateId, "rate");
            if (rate == null || amount < rate.minTender) {
                throw new Backend.Fail(0, "加息券不可用");
            }
            used.add(rate);
        }
        double pay = r2(amount - red);
        if (u.use < pay) {
            throw new Backend.Fail(0, "可用余额不足，请先充值");
        }
        u.use = r2(u.use - pay);
        p.remain = r2(p.remain - amount);
        for (Coupon c : used) {
            c.status = "1";
        }
        Invest inv;
        if ("realize".equals(p.kind)) {
            inv = split(invest(p.sourceInvestId), u, amount, p.id);
        } else {
            inv = new Invest();
            inv.uuid = id("inv");
            inv.userId = u.id;
            inv.projectId = p.id;
            inv.amount = amount;
            inv.createTime = now();
            invests.add(inv);
        }
        inv.redAmount = red;
        inv.redId = redIds;
        inv.rateId = rateId;
        inv.rateValue = rate == null ? 0 : rate.value;
        if (!"realize".equals(p.kind)) {
            plan(inv, p, p.apr + p.addApr + inv.rateValue);
        }
        fund(u, "invest", "投资", -pay, p.name);
        if (red > 0) {
            fund(u, "red", "红包抵扣", red, p.name);
        }
        if ("realize".equals(p.kind) && p.sellerId != null) {
            User seller = users.get(p.sellerId);
            seller.use = r2(seller.use + amount);
            fund(seller, "realize", "变现到账", amount, p.name);
            if (p.remain <= 0) {
                invest(p.sourceInvestId).realizeFlag = "2";
            }
        }
        letter(u, "投资成功", "您已成功投资" + p.name + " " + m(amount) + "元。");
        return inv;
    }

    double invested(User u, Project p) {
        double v = 0;
        for (Invest inv : invests) {
            if (inv.userId.equals(u.id) && (inv.projectId.equals(p.id) || p.id.equals(inv.bondId))) {
                v += inv.amount;
            }
        }
        return v;
    }

    Coupon coupon(User u, String id, String kind) {
        for (Coupon c : u.coupons) {
            if (c.uuid.equals(id) && c.kind.equals(kind) && "0".equals(c.status)) {
                return c;
            }
        }
        return null;
    }

    Invest invest(String uuid) {
        for (Invest inv : invests) {
            if (inv.uuid.equals(uuid)) {
                return inv;
            }
        }
        return null;
    }

    Bond bond(String uuid) {
        for (Bond b : bonds) {
            if (b.uuid.equals(uuid)) {
                return b;
            }
        }
        return null;
    }

    /** Bond purchase: the buyer pays, the seller gets the money, the holding (its share) changes hands. */
    Invest buyBond(User buyer, Bond b, double amount) {
        if (!"selling".equals(b.status)) {
            throw new Backend.Fail(4, "该债权已转让或已撤销");
        }
        if (buyer.id.equals(b.sellerId)) {
            throw new Backend.Fail(0, "不能购买自己转让的债权");
        }
        if (amount <= 0 || amount > b.remain) {
            throw new Backend.Fail(0, "购买金额须在0到" + m(b.remain) + "元之间");
        }
        double pay = b.price(amount);
        if (buyer.use < pay) {
            throw new Backend.Fail(0, "可用余额不足，请先充值");
        }
        Invest src = invest(b.investId);
        Project p = projects.get(b.projectId);
        User seller = users.get(b.sellerId);
        buyer.use = r2(buyer.use - pay);
        double net = b.received(amount);
        seller.use = r2(seller.use + net);
        b.remain = r2(b.remain - amount);
        Invest inv = split(src, buyer, amount, b.uuid);
        if (b.remain <= 0) {
            b.status = "sold";
            b.successTime = now();
            src.realizeFlag = "2";
            if (src.amount <= 0) {
                src.status = "3";
            }
        }
        b.buyerId = buyer.id;
        b.buyInvestId = inv.uuid;
        fund(buyer, "bond", "购买债权", -pay, p.name);
        fund(seller, "bond", "债权转让到账", net, p.name);
        return inv;
    }

    /**
     * Moves the share amount / unpaid capital of a holding's unpaid periods to a new holding of the
     * buyer (bond purchase, realisation purchase); bondId names the bond or realisation product.
     */
    Invest split(Invest src, User buyer, double amount, String bondId) {
        double share = amount / waitCapital(src);
        Invest inv = new Invest();
        inv.uuid = id("inv");
        inv.userId = buyer.id;
        inv.projectId = src.projectId;
        inv.amount = amount;
        inv.createTime = now();
        inv.bondId = bondId;
        for (Period d : src.plan) {
            if (!d.repaid) {
                Period n = new Period();
                n.no = d.no;
                n.capital = r2(d.capital * share);
                n.interest = r2(d.interest * share);
                n.repayTime = d.repayTime;
                d.capital = r2(d.capital - n.capital);
                d.interest = r2(d.interest - n.interest);
                inv.plan.add(n);
            }
        }
        src.amount = r2(src.amount - amount);
        invests.add(inv);
        return inv;
    }

    /** The borrower repays one period of a project: every holding's period is paid to its holder. */
    double repay(User borrower, Project p, int periodNo) {
        double due = 0;
        for (Invest inv : invests) {
            if (inv.projectId.equals(p.id) && "1".equals(inv.status)) {
                for (Period d : inv.plan) {
                    if (d.no == periodNo && !d.repaid) {
                        due += d.capital + d.interest;
                    }
                }
            }
        }
        due = r2(due);
        if (borrower.use < due) {
            throw new Backend.Fail(0, "可用余额不足，请先充值");
        }
        borrower.use = r2(borrower.use - due);
        fund(borrower, "repay", "还款", -due, p.name + " 第" + periodNo + "期");
        for (Invest inv : invests) {
            if (inv.projectId.equals(p.id) && "1".equals(inv.status)) {
                for (Period d : inv.plan) {
                    if (d.no == periodNo && !d.repaid) {
                        d.repaid = true;
                        User holder = users.get(inv.userId);
                        holder.use = r2(holder.use + d.capital + d.interest);
                        holder.earned = r2(holder.earned + d.interest);
                        fund(holder, "collect", "回款", d.capital + d.interest, p.name + " 第" + periodNo + "期");
                    }
                }
                if (waitCapital(inv) + waitInterest(inv) <= 0) {
                    inv.status = "2";
                }
            }
        }
        return due;
    }
}
