/*
 * Fetches the project types from the service as soon as it is constructed, then builds one tab and
 * one list fragment for each type. The asynchronous callback passes the type list to buildTabs,
 * which fills parallel name and uuid arrays by index. setupViewPager then creates a TabsModel
 * titled by the names, adds one fragment per uuid in the same order, attaches them to the pager
 * and links the tab layout. Until a usable response arrives, typeNames and pagerAdapter stay null.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.tormezo.shangangjinfu.common.ui.TabPagerAdapter;
import com.tormezo.shangangjinfu.common.ui.TabsModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pTypeListRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProjectTypeViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProjectTypeTabs {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    public TabsModel pagerAdapter;

    /**
     * typeNames[i] and typeUuids[i] describe the same type. The tab titles and fragments depend on
     * both arrays keeping the same order.
     */
    private String[] typeNames;
    private String[] typeUuids;

    public ProjectTypeTabs(TabLayout tabs, ViewPager pager, FragmentManager fm) {
        tabLayout = tabs;
        viewPager = pager;
        fragmentManager = fm;
        loadProjectTypes();
    }

    public void loadProjectTypes() {
        Call<ApiResponse<P2pTypeListRec>> projectTypeListCall = ApiFactory.create(FinancialService.class).getProjectTypeList();
        projectTypeListCall.enqueue(new ApiCallback<ApiResponse<P2pTypeListRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<P2pTypeListRec>> call, Response<ApiResponse<P2pTypeListRec>> response) {
                // If the body or data is missing, no tabs are built and isEmpty() stays true.
                if (response.body() == null || response.body().getData() == null) return;
                buildTabs(response.body().getData().getProjectItemTypeList());
            }
        });
    }

    private void buildTabs(List<P2pTypeListRec.ProjectItemType> projectItemTypes) {
        if (projectItemTypes == null) return;
        // Both arrays are reallocated on each call, so a repeated loadProjectTypes rebuilds every
        // tab from scratch.
        typeNames = new String[projectItemTypes.size()];
        typeUuids = new String[projectItemTypes.size()];
        for (int i = 0; i < projectItemTypes.size(); i++) {
            ProjectTypeViewModel typeItem = new ProjectTypeViewModel(projectItemTypes.get(i).getTypeName(), projectItemTypes.get(i).getUuid());
            typeNames[i] = typeItem.getName();
            typeUuids[i] = typeItem.getUuid();
        }
        setupViewPager();
    }

    private void setupViewPager() {
        pagerAdapter = new TabsModel(typeNames, fragmentManager);
        for (int i = 0; i < typeUuids.length; i++) {
            pagerAdapter.fragments.add(ViewModelListFragment.newInstance(typeUuids[i]));
        }
        TabPagerAdapter.setupPager(viewPager, pagerAdapter.fragments, fragmentManager, pagerAdapter.titleProvider);
        tabLayout.setupWithViewPager(viewPager);
        // The offscreen limit equals the number of types, so each created type fragment stays
        // retained; with 4 types the limit is 4.
        viewPager.setOffscreenPageLimit(typeUuids.length);
    }

    public boolean isEmpty() {
        // Returns true before the response arrives, after a response without data, or when the
        // server returned no types.
        return typeNames == null || typeNames.length == 0;
    }
}
