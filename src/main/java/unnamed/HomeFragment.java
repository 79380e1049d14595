/*
 * Builds the home screen from a data-bound layout. A HomeFragment2 presenter gets the binding, the
 * banner and the horizontal scroll view, and becomes the layout's view model. The fragment then
 * sizes the banner to the screen width and sets up the title bar with a message action and a logo.
 * From onCreate to onDestroy it listens for "isLand" broadcasts. On each one it passes the stored
 * "isLand" preference to the presenter's list adapter.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

/**
 * 首页
 */
public class HomeFragment extends LazyFragment {
    private HomeFragBinding binding;
    private HomeFragment2 presenter;

    /**
     * The argument is stored in the fragment's arguments bundle under the key "args".
     */
    public static HomeFragment newInstance(String arg) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("args", arg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter();  //创建IntentFilter对象
        intentFilter.addAction("isLand");
        // The receiver is registered on the hosting Context and unregistered in onDestroy, so it
        // is active for the whole create-to-destroy span.
        getContext().registerReceiver(landReceiver, intentFilter);  //注册Broadcast Receiver

        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.tormezo.shangangjinfu.R.layout.home_frag, container, false);
        // The presenter is created after inflation because it is built from the binding and two of
        // its views.
        presenter = new HomeFragment2(binding, this, binding.banner, binding.horizontalScroll);
        binding.setViewModel(presenter);
        applyBannerSize(binding);
        initTitleBar();
        binding.recyclerView.setFocusable(false);
        return binding.getRoot();
    }

    private void initTitleBar() {
        binding.toolBar.setLeftListener(null);
        binding.toolBar.addAction(new TitleBar.ImageAction(com.tormezo.shangangjinfu.R.drawable.home_icon_message) {
            @Override
            public void performAction(View v) {
                // Opens the message list route from the activity that hosts the clicked view, with
                // request code 0.
                ARouter.getInstance().build("/shangangjinfu/account/messageList").navigation(ActivityUtil.getActivity(v), 0);
            }
        });

        ImageView logo = new ImageView(getContext());
        logo.setImageDrawable(getContext().getResources().getDrawable(com.tormezo.shangangjinfu.R.drawable.home_titlebar_log));
        // The logo image replaces the plain title text.
        binding.toolBar.getTitleBar().setCustomTitle(logo);
    }

    /**
     * banner大小适配
     * <p>
     * 根据屏幕分辨率设置banner高度
     */
    private void applyBannerSize(HomeFragBinding bd) {
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // Height is two fifths of the width, multiplied before dividing. A 1080 px width gives
        // 2160 / 5 = 432 px, and 720 px gives 288 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, 2 * screenWidth / 5);
        bd.banner.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (landReceiver != null){
            getContext().unregisterReceiver(landReceiver);
        }
        super.onDestroy();
    }

    BroadcastReceiver landReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                // The preference is read when the broadcast arrives, and defaults to false when
                // nothing is stored.
                presenter.listAdapter.setLand((Boolean) PrefsManager.getInstance().get("isLand", false));
        }
    };

}
