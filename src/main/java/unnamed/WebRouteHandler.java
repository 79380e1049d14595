package unnamed;

import com.tormezo.shangangjinfu.payment.cbhb.CbhbPaymentHandler;

/**
 * 网页通道 (payment channel types 2 and 5): every operation goes through the depository's web
 * pages, opened in the third-party web view, with the same checks and request codes as the CBHB
 * channel; that channel's pages are the ones this app has.
 */
public class WebRouteHandler extends CbhbPaymentHandler {
}
