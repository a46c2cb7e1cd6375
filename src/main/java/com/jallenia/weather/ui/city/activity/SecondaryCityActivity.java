/*
 * Shows the child places of a chosen place in a four-column grid and lets the user drill down or
 * add one. The parent place and the current address list arrive as intent extras, and loadData
 * hands them to SecondaryCityViewModel. The view model's LiveData outputs drive this screen: a
 * loading flag, an add result, a single place that opens a nested copy of this activity, and the
 * list that fills the grid. A successful add posts a refresh event, opens MainActivity and then
 * posts FinishSecondEvent so that open instances of this screen close.
 */
package com.jallenia.weather.ui.city.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.constants.Constants;
import com.jallenia.base.data.bean.MyAddressBean;
import com.jallenia.base.data.model.Place;
import com.jallenia.base.util.LoadingUtils;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivitySecondaryCityBinding;
import com.jallenia.weather.event.FinishSecondEvent;
import com.jallenia.weather.event.WeatherDataRefreshEvent;
import com.jallenia.weather.ui.city.adapter.SelectHotPlaceAdapter;
import com.jallenia.weather.ui.city.viewmodel.SecondaryCityViewModel;
import com.jallenia.weather.ui.main.MainActivity;
import com.jallenia.weather.ui.weather.AddressStatus;
import com.jallenia.weather.view.decoration.GridSpacingItemDecoration;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;

public final class SecondaryCityActivity extends AdBaseActivity<SecondaryCityViewModel, ActivitySecondaryCityBinding> {

    /**
     * A clicked place whose level equals this string goes to selectSearchPlace instead of
     * selectCityPlace; the comparison is on strings, not numbers.
     */
    public static final String MAX_SELECT_CITY_LEVEL = "3";


    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private SelectHotPlaceAdapter mPlaceAdapter;
    private Place place;
    /**
     * The current addresses passed in are forwarded both to the view model and to each nested
     * instance, so every screen in the drill-down receives the same addresses.
     */
    private ArrayList<MyAddressBean.ItemAddressBean> listBean;

    /**
     * Returns true so that this activity can receive FinishSecondEvent through onEventMainThread.
     */
    @Override
    public boolean regEvent() {
        return true;
    }

    private final void goToMainActivity() {
        // Tells listeners that an address was added; the navigation below runs 200 ms later on the
        // decor view's handler.
        EventBus.getDefault().post(new WeatherDataRefreshEvent(null, 0, AddressStatus.ADD));
        this.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public final void run() {
                LoadingUtils.INSTANCE.closeDialog();
                SecondaryCityActivity.this.startActivity(new Intent(SecondaryCityActivity.this, MainActivity.class));
                // Posted after MainActivity is started so that every subscribed instance of this
                // screen, including parents opened earlier in the drill-down, finishes.
                EventBus.getDefault().post(new FinishSecondEvent());
            }
        }, 200L);
    }

    @Override
    protected void initDataObserver() {
        this.getMViewModel().getMShowLoading().observe(this, new FunctionObserver((Function1) value -> {
            Boolean isLoading = (Boolean) value;
            Intrinsics.checkNotNull(isLoading);
            if (isLoading.booleanValue()) {
                LoadingUtils.INSTANCE.showLoadingDialog(SecondaryCityActivity.this, "加载中");
            } else {
                LoadingUtils.INSTANCE.closeDialog();
            }
            return Unit.INSTANCE;
        }));
        this.getMViewModel().getMAddSuccess().observe(this, new FunctionObserver((Function1) value -> {
            Boolean isAdded = (Boolean) value;
            Intrinsics.checkNotNull(isAdded);
            if (isAdded.booleanValue()) {
                SecondaryCityActivity.this.goToMainActivity();
            } else {
                // A false add result is shown as a short toast saying the place cannot be added
                // twice.
                ToastUtil.INSTANCE.showShort("无法重复添加");
            }
            return Unit.INSTANCE;
        }));
        this.getMViewModel().getMSinglePlaceData().observe(this, new FunctionObserver((Function1) value -> {
            Place place = (Place) value;
            // Each single place opens a new instance of this activity with that place as parent,
            // carrying listBean along so the nested screen can add as well.
            Intent newIntent = new Intent(SecondaryCityActivity.this, SecondaryCityActivity.class);
            newIntent.putExtra("place", (Parcelable)place);
            newIntent.putExtra("listBean", SecondaryCityActivity.this.listBean);

            SecondaryCityActivity.this.startActivity(newIntent);
            return Unit.INSTANCE;
        }));
        this.getMViewModel().getMPlaceData().observe(this, new FunctionObserver((Function1) value -> {
            List<Place> placeList = (List<Place>) value;
            SelectHotPlaceAdapter placeAdapter = SecondaryCityActivity.this.mPlaceAdapter;
            if (placeAdapter == null) {
                // Throws if initView has not yet created the adapter.
                Intrinsics.throwUninitializedPropertyAccessException("mPlaceAdapter");
                placeAdapter = null;
            }

            // Replaces the grid's data with the new list instead of appending to it.
            placeAdapter.setNewInstance(placeList);
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected void loadData() {
        ArrayList currentList = this.listBean;
        if (currentList != null) {
            SecondaryCityViewModel viewModel = (SecondaryCityViewModel)this.getMViewModel();
            viewModel.setCurrentPlace(currentList);
        }

        // initVar calls finish() when the place is missing, but finishing is not immediate, so
        // place is checked again here.
        if (this.place != null) {
            this.getMDataBinding().tvCity.setText((CharSequence)this.place.getName());
            this.getMViewModel().getAllPlace(this.place);
        }

    }

    @Override
    protected void initVar() {
        // Both extras are written by the single-place observer when a nested screen is opened; if
        // listBean is absent, the field just stays null.
        this.listBean = (ArrayList)this.getIntent().getSerializableExtra("listBean");
        this.place = (Place)this.getIntent().getParcelableExtra("place");
        if (this.place == null) {
            this.finish();
        }

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar((View)this.findViewById(R.id.clTitleBar)).init();
        ((TextView)this.findViewById(R.id.tvTitle)).setText((CharSequence)"添加");
        this.mPlaceAdapter = new SelectHotPlaceAdapter((new ArrayList<Place>()));
        this.getMDataBinding().recyclePlace.setLayoutManager(new GridLayoutManager(this, 4));
        int space = this.getResources().getDimensionPixelSize(R.dimen.dp12);
        // The span count must stay equal to the layout manager's four columns, with a dp12 gap
        // between items.
        this.getMDataBinding().recyclePlace.addItemDecoration(new GridSpacingItemDecoration(4, space, false, false));
        RecyclerView recyclePlace = this.getMDataBinding().recyclePlace;
        SelectHotPlaceAdapter placeAdapter = this.mPlaceAdapter;
        if (placeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlaceAdapter");
            placeAdapter = null;
        }

        recyclePlace.setAdapter((RecyclerView.Adapter)placeAdapter);
        ((ImageView)this.findViewById(R.id.ivBack)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                SecondaryCityActivity.this.finish();
            }
        }));
        placeAdapter = this.mPlaceAdapter;
        if (placeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlaceAdapter");
            placeAdapter = null;
        }

        // Routes a tap by the clicked place and its parent. Names in the municipality list, places
        // at MAX_SELECT_CITY_LEVEL and children of the two named parents go to selectSearchPlace,
        // and every other place goes to selectCityPlace. For example, a level "2" place under any
        // other parent goes to selectCityPlace.
        placeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(view, "view");
            SelectHotPlaceAdapter hotPlaceAdapter = SecondaryCityActivity.this.mPlaceAdapter;
            if (hotPlaceAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlaceAdapter");
                hotPlaceAdapter = null;
            }

            // position indexes the adapter's current list, which is the list last set by the
            // place-data observer.
            Place hotPlace = (Place)hotPlaceAdapter.getData().get(position);
            if (Constants.INSTANCE.getMUNICIPALITY_ARR().contains(hotPlace.getName())) {
                SecondaryCityViewModel viewModel = (SecondaryCityViewModel)SecondaryCityActivity.this.getMViewModel();
                viewModel.selectSearchPlace(position);
            } else {
                Intent intent = SecondaryCityActivity.this.getIntent();
                // The parent is read again from the intent, which must still hold the place extra,
                // because initVar finished the screen when it was missing.
                Parcelable placeExtra = intent.getParcelableExtra("place");
                Intrinsics.checkNotNull(placeExtra);
                Place parentPlace = (Place)placeExtra;
                if (!Intrinsics.areEqual(hotPlace.getLevel(), SecondaryCityActivity.MAX_SELECT_CITY_LEVEL) && !Intrinsics.areEqual(parentPlace.getName(), "香港") && !Intrinsics.areEqual(parentPlace.getName(), "台湾省")) {
                    SecondaryCityViewModel viewModel = (SecondaryCityViewModel)SecondaryCityActivity.this.getMViewModel();
                    viewModel.selectCityPlace(position);
                } else {
                    SecondaryCityViewModel viewModel = (SecondaryCityViewModel)SecondaryCityActivity.this.getMViewModel();
                    viewModel.selectSearchPlace(position);
                }
            }

        });
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEventMainThread(FinishSecondEvent event) {
        // goToMainActivity can post this event from any instance, so the whole stack of these
        // screens closes together.
        Intrinsics.checkNotNullParameter(event, "event");
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secondary_city;
    }

    /**
     * An empty companion; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
