/*
 * Shows the shop catalogue as a two-column grid with pull-to-refresh and a status view for
 * loading, empty and error. initViews reattaches a kept shopAdapter when the view is re-created,
 * otherwise it calls loadShops; ShopRefreshListener starts loadShops again through refreshShops. A
 * successful response goes to showShops, which builds the adapter and opens the gift screen when
 * an item reports an update.
 */
package app.ui.football;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixravik.football.Model.Shop;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;
import app.football.list.ShopAdapter;
import app.ui.AdapterListener;
import app.ui.BaseFragment;
import app.binding.BindView;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;

import java.util.List;

import retrofit2.Call;

public class ShopFragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.statusView)
    public StatusView statusView;

    /**
     * Kept across view re-creation; null until the first non-empty result, then replaced by each
     * later one.
     */
    public ShopAdapter shopAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void initViews() {
        this.uiHelper.setGridColumns(this.recyclerView, 2);
        // Without an adapter nothing has been loaded, so a request is made; otherwise the kept
        // adapter is reattached and the status view restored without any network call.
        if (this.shopAdapter == null) {
            loadShops();
        } else {
            this.recyclerView.setAdapter(this.shopAdapter);
            if (this.shopAdapter.isEmpty()) {
                this.statusView.showEmptyState();
            } else {
                this.statusView.setLoading(false);
            }
        }
        this.swipeRefreshLayout.setOnRefreshListener(new ShopRefreshListener(this));
    }

    public final void loadShops() {
        this.statusView.setLoading(true);
        Call<List<Shop>> call = FootballApiClient.getInstance().getApi().getShopList();
        // The result arrives later through this listener, not as a return value.
        new ApiRequest<>(call).listener = new ResultListener() {

            @Override
            public void onSuccess(Object result) {
                List list = (List) result;
                statusView.setLoading(false);
                showShops(list);
            }

            @Override
            public void onError() {
                statusView.showErrorState();
                // Both outcomes stop the refresh indicator: the error path here, the success path
                // in showShops.
                swipeRefreshLayout.setRefreshing(false);
            }
        };
    }

    /**
     * A null or empty result shows the empty state and keeps any earlier adapter. Each non-empty
     * result builds a fresh adapter and replaces the ScrollLogListener.
     */
    public final void showShops(List<Shop> shops) {
        if (shops != null && shops.size() > 0) {
            this.shopAdapter = new ShopAdapter(this.context, shops);
            this.recyclerView.setAdapter(this.shopAdapter);
            // Clearing first keeps repeated loads from stacking one more scroll listener each
            // time.
            this.recyclerView.clearOnScrollListeners();
            this.recyclerView.addOnScrollListener(new ScrollLogListener(this));
            this.shopAdapter.listener = new AdapterListener() {
                @Override
                public void onItemSelected(int position) {
                }

                @Override
                public void onItemUpdated(Object newData, int position) {
                    Shop shop = (Shop) newData;
                    ShopFragment.this.uiHelper.navigator.openGift(shop.getiD().intValue());
                }

                @Override
                public void onEmpty() {
                    // When the adapter reports that it is empty, the gift-specific empty state is
                    // shown.
                    ShopFragment.this.statusView.showEmptyGift();
                }
            };
        } else {
            this.statusView.showEmptyState();
        }
        // Runs in both branches, so the refresh indicator also stops on a null or empty result.
        this.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Static entry for ShopRefreshListener; every call starts a new request.
     */
    public static void refreshShops(ShopFragment fragment) {
        fragment.loadShops();
    }
}
