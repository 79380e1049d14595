/*
 * Keeps one payment request handler for the whole app: the lazily built singleton picks it once in
 * its constructor from channelType, and getChannel returns that same handler to all callers.
 */
package com.tormezo.shangangjinfu.payment;

import com.tormezo.shangangjinfu.payment.cbhb.CbhbPaymentHandler;

import unnamed.AbstractRequestHandler;
import unnamed.WebRouteHandler;

/**
 * Description: 第三方支付渠道工厂类
 */

public class PaymentChannelFactory {

    private static class InstanceHolder {
        static PaymentChannelFactory INSTANCE = new PaymentChannelFactory();
    }

    public static PaymentChannelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public AbstractRequestHandler getChannel() {
        return channel;
    }

    private AbstractRequestHandler channel;

    /**
     * 支付渠道类型，决定创建哪个请求处理器
     */
    public int channelType = 6;

    private PaymentChannelFactory() {
        channel = createChannel();
    }

    private AbstractRequestHandler createChannel() {
        AbstractRequestHandler channel = null;
        // channelType is already 6 here, since field initializers run before the constructor body,
        // so this yields a CbhbPaymentHandler; types 2 and 5 give a WebRouteHandler, any other
        // value null.
        switch (channelType) {
            case 2:
                channel = new WebRouteHandler();
                break;
            case 5:
                channel = new WebRouteHandler();
                break;
            case 6:
                channel = new CbhbPaymentHandler();
                break;
        }
        return channel;
    }
}
