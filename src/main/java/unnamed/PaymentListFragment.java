/*
 * Shows one project's payment records as a paged pull-to-refresh list. The refresh and load-more
 * callbacks first move the shared pageHelper and then call loadPayments, which requests the
 * current page for the stored projectId. Its success callback hands the rows to showPayments and
 * keeps load-more on only while the server says more pages exist. showPayments turns each record
 * into a ReceivedStatusItem inside the PaymentListItem created by the constructor, which also
 * fills the binding's tip and title texts.
 */
package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pPaymentItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.PaymentListItem;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ReceivedStatusItem;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentListFragment extends RefreshViewModel {
    /**
     * Fixed at construction and sent with every page request, so one instance only ever lists one
     * project.
     */
    private String projectId;

    public PaymentListFragment(CommonListViewModelViewBinding binding, String projectId) {
        super();
        this.projectId = projectId;
        // Must be set before any load, because showPayments reads items.get().items without a null
        // check.
        items.set(new PaymentListItem());
        refreshing.set(true);
        // Each callback changes pageHelper before loading, because loadPayments reads
        // pageHelper.getPage() when it builds the request; reversing the two calls would fetch the
        // previous page again.
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                // The stored layout is handed to ApiCallback and later used to toggle load-more,
                // so the swipe layout has to be bound before the first load.
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadPayments();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadPayments();
            }
        });
        refreshing.set(true);
        binding.tipsOne.setText(R.string.record_payment_tips1);
        binding.tipsTwo.setText(R.string.record_payment_tips2);
        binding.toolBar.setTitle(R.string.record_payment_title);
    }


    private void loadPayments() {
        FinancialService service = ApiFactory.create(FinancialService.class);
        Call<ApiResponse<PageResult<P2pPaymentItemRec>>> projectQuery =
                service.getPaymentList(pageHelper.getPage(), projectId);
        projectQuery.enqueue(new ApiCallback<ApiResponse<PageResult<P2pPaymentItemRec>>>(
                getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<P2pPaymentItemRec>>> call, Response<ApiResponse<PageResult<P2pPaymentItemRec>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    showPayments(response.body().getData().getList());
                    // isOver from the server disables load-more on the last page; a page with
                    // isOver false leaves it enabled so the next pull calls onLoadMore.
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                } else {
                    // With no body or no data, load-more is turned off and the rows already shown
                    // stay as they are.
                    getSwipeLayout().setLoadMoreEnabled(false);
                }
            }
        });
    }


    private void showPayments(List<P2pPaymentItemRec> payments) {
        // A refresh replaces the rows; a load-more appends the new page after the existing ones.
        if (pageHelper.isRefresh()) {
            items.get().items.clear();
        }
        // A null list adds nothing and sets no placeholder, so after a refresh clear the list
        // simply stays empty.
        if (payments != null) {
            // The placeholder is set for any empty page, whether it came from a refresh or a
            // load-more.
            if (payments.isEmpty()) {
                // empty-list state
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (int i = 0; i < payments.size(); i++) {
                ReceivedStatusItem itemStatus = new ReceivedStatusItem();
                // Fields are copied as written across differently named setters, for example the
                // period text goes into amount and the payment value into name.
                itemStatus.setAmount(payments.get(i).getPeriodsStr());
                itemStatus.setStatus(payments.get(i).getStatus());
                itemStatus.setRemark(payments.get(i).getStatusStr());
                itemStatus.setName(payments.get(i).getPayment());
                itemStatus.setDate(payments.get(i).getRepayTime());
                itemStatus.setNote(payments.get(i).getStatusTypeStr());
                items.get().items.add(itemStatus);
            }
        }
    }
}
