package com.tormezo.shangangjinfu.module.account.dataModel.receive;

/**
 * Reply to an auto-bid rule check. Whatever the result, url and buttonName tell the screen where
 * to go next and what the button says.
 */
public class AutoInvestRuleRec {

    /**
     "result": false, // 是否成功。true-成功，false-失败
     "msg": "您的账户信息不完善，不能进行此操作", // 错误消息
     "url": 错误消息对应的跳转链接
     "buttonName": "中间操作"//告知按钮显示应该显示啥名称

     "result": true, // 是否成功。true-成功，false-失败
     "msg": "OK", // 消息
     "url": 消息对应的跳转链接
     "buttonName": "自动投标设置"
     */

    private String buttonName;// ": -button的名字
    private String msg;
    private boolean result;
    private String url;

    public String getButtonName() {
        return buttonName;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isResult() {
        return result;
    }

    public String getUrl() {
        return url;
    }

}
