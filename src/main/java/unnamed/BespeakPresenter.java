/*
 * Collects a borrowing appointment. On construction it fetches the form settings from the server,
 * builds a three-level region picker and a contact-time picker from the returned JSON, and records
 * the amount bounds. Picker selections write display text into the PersonalInfoVM and codes into
 * the BorrowBespeakSub request object. submitBespeak validates the view model fields, copies them
 * into the same request object and posts it. The pickers, the add token and the amount bounds
 * exist only after the first request succeeds; until then both pickers are null and both bounds
 * are 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.common.RegionBean;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.BorrowBespeakRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.submit.BorrowBespeakSub;
import com.tormezo.shangangjinfu.module.p2p.viewModel.BorrowLimitTimeVM;
import com.tormezo.shangangjinfu.module.p2p.viewModel.PersonalInfoVM;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Call;
import retrofit2.Response;

public class BespeakPresenter {

    /**
     * Amount bounds parsed from the server reply. Both stay 0 until loadBespeakInfo succeeds, and
     * submitBespeak rejects amounts outside them.
     */
    private int maxAmount;
    private int minAmount;
    private PersonalInfoVM viewModel;
    /**
     * Request body filled in over time: the token and __sid come from the load reply, zone and
     * limit time from the pickers, and the contact fields at submit.
     */
    private BorrowBespeakSub bespeakSub;
    private OptionsPicker regionPicker;
    /**
     * Index-aligned lists for the picker. cities.get(i) holds the cities of provinces.get(i), and
     * districts.get(i).get(j) holds the districts of that city.
     */
    private ArrayList<RegionBean> provinces;
    private ArrayList<ArrayList<RegionBean>> cities;
    private ArrayList<ArrayList<ArrayList<RegionBean>>> districts;
    private OptionsPicker limitTimePicker;
    /**
     * Options decoded from the bespeak time list. The picker's first index selects an entry here.
     */
    private ArrayList<BorrowLimitTimeVM> limitTimes;

    public BespeakPresenter(Context context) {
        viewModel = new PersonalInfoVM();
        bespeakSub = new BorrowBespeakSub();

        // The load runs asynchronously, so the constructor returns before the pickers exist.
        loadBespeakInfo(context);
    }

    private void loadBespeakInfo(final Context context) {
        Call<ApiResponse<BorrowBespeakRec>> call =
                ApiFactory.create(FinancialService.class).bespeak();

        call.enqueue(new ApiCallback<ApiResponse<BorrowBespeakRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<BorrowBespeakRec>> call, Response<ApiResponse<BorrowBespeakRec>> response) {
                // The data payload feeds both pickers, the add token and the amount bounds.
                BorrowBespeakRec bespeakRec = response.body().getData();
                initRegionPicker(context, bespeakRec.getAreaJson());
                initLimitTimePicker(context, bespeakRec.getBespeakTimeList());

                bespeakSub.setBorrowBespeakAddToken(bespeakRec.getBorrowBespeakAddToken());
                // __sid is copied into the request only when PrefsManager has no stored
                // OauthTokenMo.
                if (PrefsManager.getInstance().get(OauthTokenMo.class) == null) {
                    bespeakSub.set__sid(bespeakRec.get__sid());
                }
                // AmountUtils.parseInt turns the string bounds into the ints used by the range
                // check in submitBespeak.
                maxAmount = AmountUtils.parseInt(bespeakRec.getBorrowMaxAccount());
                minAmount = AmountUtils.parseInt(bespeakRec.getBorrowMinAccount());
            }
        });
    }

    /**
     * 初始化地址选择
     */
    private void initRegionPicker(Context context, String areaJson) {
        // Gson decodes the JSON area tree into RegionBean lists. The loop below flattens the tree
        // into the three index-aligned lists that setPicker takes.
        regionPicker = new OptionsPicker(context);
        ArrayList<RegionBean> data = (ArrayList<RegionBean>) new Gson()
                .fromJson(areaJson
                        , new TypeToken<ArrayList<RegionBean>>() {
                        }.getType());

        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        districts = new ArrayList<>();

        // Every province gets exactly one city list and one district list, even with no children,
        // so any province index is also valid in cities and districts.
        for (RegionBean rb : data) {
            provinces.add(rb);

            if (rb.getChildren() != null && !rb.getChildren().isEmpty()) {
                ArrayList<RegionBean> tempCities = new ArrayList<>();
                ArrayList<ArrayList<RegionBean>> tempDistricts = new ArrayList<>();
                ArrayList<RegionBean> tempRegion = new ArrayList<>();
                // One placeholder district list with an empty label is shared by all cities of
                // this province that have no districts.
                tempRegion.add(new RegionBean("", ""));

                for (RegionBean city : rb.getChildren()) {
                    tempCities.add(city);

                    if (city.getChildren() != null && !city.getChildren().isEmpty()) {
                        tempDistricts.add(city.getChildren());
                    } else {
                        tempDistricts.add(tempRegion);
                    }
                }

                cities.add(tempCities);
                districts.add(tempDistricts);
            } else {
                // A province with no cities gets a single empty-label city and a single
                // empty-label district, so levels two and three still have one row each.
                ArrayList<RegionBean> tempCities = new ArrayList<>();
                ArrayList<ArrayList<RegionBean>> tempDistricts = new ArrayList<>();
                ArrayList<RegionBean> tempRegion = new ArrayList<>();

                tempCities.add(new RegionBean("", ""));
                tempRegion.add(new RegionBean("", ""));
                tempDistricts.add(tempRegion);

                cities.add(tempCities);
                districts.add(tempDistricts);
            }
        }

        regionPicker.setPicker(provinces, cities, districts, true);
        regionPicker.setCyclic(false);
        regionPicker.setOnOptionSelectedListener(new OptionsPicker.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int options1, int options2, int options3) {
                RegionBean province = null;
                RegionBean city = null;
                RegionBean district = null;

                // Builds comma-joined labels and codes. For example, province A/1, city B/2 and
                // district C/3 give address "A,B,C" and zone "1,2,3". The empty-label placeholder
                // city gives just "A" and "1".
                if (provinces != null && !provinces.isEmpty()) {
                    province = provinces.get(options1);
                }

                if (cities != null && !cities.isEmpty()) {
                    city = cities.get(options1).get(options2);
                }

                if (districts != null && !districts.isEmpty()) {
                    district = districts.get(options1).get(options2).get(options3);
                }

                String address = "";
                String zone = "";
                // An empty city label marks the placeholder row of a province with no cities, so
                // only the province is used.
                if (province != null && TextUtils.isEmpty(city.getLabel())) {
                    address = province.getLabel();
                    zone = province.getValue();
                }

                if (province != null && !TextUtils.isEmpty(city.getLabel())) {
                    address = province.getLabel() + "," + city.getLabel();
                    zone = province.getValue() + "," + city.getValue();
                }

                // A placeholder district has an empty label and adds nothing.
                if (district != null && !TextUtils.isEmpty(district.getLabel())) {
                    address += "," + district.getLabel();
                    zone += "," + district.getValue();
                }

                // The address label is stored through setMobile and the codes through setZone.
                viewModel.setMobile(address);
                bespeakSub.setZone(zone);
            }
        });
    }

    /**
     * 初始化联系时间选择
     */
    private void initLimitTimePicker(Context context, String areaJson) {
        // Although named areaJson, this parameter receives the bespeak time list. Gson decodes it
        // into BorrowLimitTimeVM items for a single-column picker.
        limitTimePicker = new OptionsPicker(context);
        limitTimes = (ArrayList<BorrowLimitTimeVM>) new Gson()
                .fromJson(areaJson
                        , new TypeToken<ArrayList<BorrowLimitTimeVM>>() {
                        }.getType());

        limitTimePicker.setPicker(limitTimes);
        limitTimePicker.setCyclic(false);
        limitTimePicker.setOnOptionSelectedListener(new OptionsPicker.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int options1, int options2, int options3) {
                // Only options1 matters for one column. The item name goes to the view model
                // through setAddress, and the item value goes into the request as the limit time.
                viewModel.setAddress(limitTimes.get(options1).getItemName());
                bespeakSub.setLimitTime(limitTimes.get(options1).getItemValue());
            }
        });
    }

    public void showRegionPicker(View view) {
        // Does nothing before the load has built the picker or while the picker is already
        // showing. The soft keyboard is hidden first so it does not cover the picker.
        if (regionPicker != null && !regionPicker.isShowing()) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm.isActive()) { //判断键盘是否是活动的
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
            regionPicker.show();
        }
    }

    public void showLimitTimePicker(View view) {
        // Same guard and keyboard handling as showRegionPicker, for the contact-time picker.
        if (limitTimePicker != null && !limitTimePicker.isShowing()) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm.isActive()) { //判断键盘是否是活动的
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
            limitTimePicker.show();
        }
    }

    public void submitBespeak(final View view) {
        // Checks name, then phone, then amount. It shows a toast and returns at the first failure,
        // so nothing is sent unless all three pass.
        if (!Validator.isNotEmpty(viewModel.getUserName())) {
            ToastUtil.show(R.string.borrow_bespeak_name_error);
            return;
        }

        // The phone number is read through getIdNumber, and the amount below through getBankCard.
        if (!Validator.isPhone(viewModel.getIdNumber())) {
            ToastUtil.show(R.string.borrow_bespeak_phone_error);
            return;
        }

        // The range is inclusive. With minAmount 1000 and maxAmount 50000, both 1000 and 50000
        // pass, while 999 and 50001 show the message formatted with both bounds.
        if (AmountUtils.parseInt(viewModel.getBankCard()) > maxAmount ||
                AmountUtils.parseInt(viewModel.getBankCard()) < minAmount) {
            ToastUtil.show(view.getContext().getString(R.string.borrow_bespeak_money_error, minAmount, maxAmount));
            return;
        }

        bespeakSub.setContactName(viewModel.getUserName());
        // Gender comes from the checked view id: R.id.male gives "M", and any other id gives "F".
        bespeakSub.setSex(viewModel.getGenderId() == R.id.male ? "M" : "F");
        bespeakSub.setMobile(viewModel.getIdNumber());
        bespeakSub.setMoney(viewModel.getBankCard());

        // The request also carries the token, __sid, zone and limit time set earlier. If a picker
        // was never used, its field keeps whatever BorrowBespeakSub started with.
        Call<ApiResponse> call = ApiFactory.create(FinancialService.class).bespeakAdd(bespeakSub);
        call.enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // On success a confirm dialog shows the server message, and confirming it closes
                // the hosting activity.
                final Activity activity = ActivityUtil.getActivity(view);
                DialogUtils.showConfirm(activity
                        , activity.getString(R.string.borrow_bespeak_succeed_title)
                        , response.body().getMsg()
                        , activity.getString(R.string.dialog_confirm)
                        , new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                activity.finish();
                            }
                        });
            }
        });
    }

    /**
     * Returns the view model that the picker callbacks and submitBespeak share.
     */
    public PersonalInfoVM getPersonalInfoVM() {
        return viewModel;
    }
}
