/*
 * Holds an order number for the view and, on click, calls the current payment channel's query with
 * an empty parameter map and a null third argument.
 */
package unnamed;

import android.view.View;

import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;

import java.util.TreeMap;

public class PaymentQueryHandler {
    private String orderNo;

    public PaymentQueryHandler(String orderNo) {
        this.orderNo = orderNo;
    }

    public void onQueryPayment(View view) {
        PaymentChannelFactory.getInstance().getChannel().query(ActivityUtil.getActivity(view), new TreeMap<String, String>(), null);
    }

    public String getOrderNo() {
        return orderNo;
    }
}
