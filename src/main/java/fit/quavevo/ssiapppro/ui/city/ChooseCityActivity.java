/*
 * Lets the user pick a city and hands it back to the calling activity. On start the presenter is
 * asked for the city list, and the reply arrives in cityList, where it is parsed, sorted by first
 * letter and shown. At the same time one AMap location request fills in the located-city row. The
 * letter bar, the search box and both lists all read the same cityList, so they only have content
 * after that reply. Tapping a row in either list, or the located row, ends in choose(code, name),
 * which sets the result and finishes.
 */
package fit.quavevo.ssiapppro.ui.city;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalderel.base.utils.ToastUtils;
import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.GsonUtil;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.databinding.ActivityChooseCityBinding;
import fit.quavevo.ssiapppro.mvp.model.CityListBean;
import fit.quavevo.ssiapppro.mvp.presenter.ChooseCityPresenter;
import fit.quavevo.ssiapppro.mvp.view.ChooseCityView;
import fit.quavevo.ssiapppro.ui.registerlogin.SearchSchoolActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择城市: the city list grouped by first letter with the A-Z bar, a search box with its own
 * result list, and the located city on top. A choice returns INTENT_RESULT_SUCC_CODE with the
 * city's area code and name.
 */
public class ChooseCityActivity extends BaseActivity<ChooseCityPresenter, ActivityChooseCityBinding> implements ChooseCityView, View.OnClickListener {

    /**
     * Full list from the server, kept sorted by letterOf. The letter bar's lookup and the
     * adapter's group headers both rely on each letter's cities sitting side by side.
     */
    private final List<CityListBean> cityList = new ArrayList<>();
    /**
     * Subset of cityList matching the search text, rebuilt from scratch on every text change.
     */
    private final List<CityListBean> searchList = new ArrayList<>();
    private CityAdapter cityAdapter;
    private CityAdapter searchAdapter;
    private AMapLocationClient mLocationClient = null;
    /**
     * Set only by a successful location fix. While locationName is null, tapping the located row
     * shows a toast instead of choosing.
     */
    private String locationName, locationCode;

    @Override
    protected void setActionBarDetail() {
        super.setActionBarDetail();
        // Hides the base activity's bar, since this layout brings its own back button, img_back.
        base_ll.setVisibility(View.GONE);
    }

    @Override
    protected ActivityChooseCityBinding getViewBinding(LayoutInflater inflater) {
        return ActivityChooseCityBinding.inflate(inflater);
    }

    @Override
    protected ChooseCityPresenter getPresenter() {
        ChooseCityPresenter presenter = new ChooseCityPresenter();
        // Attached here so the presenter can deliver the city list back to cityList.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void initView() {
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.tvClear.setOnClickListener(this);
        viewBinding.llLocation.setOnClickListener(this);

        cityAdapter = new CityAdapter(cityList, true);
        viewBinding.cityList.setAdapter(cityAdapter);
        viewBinding.cityList.setOnItemClickListener((parent, view, position, id) -> choose(cityList.get(position)));
        searchAdapter = new CityAdapter(searchList, false);
        viewBinding.cityListSearch.setAdapter(searchAdapter);
        viewBinding.cityListSearch.setOnItemClickListener((parent, view, position, id) -> choose(searchList.get(position)));

        viewBinding.cityLoactionbar.setTextDialog(viewBinding.cityDialog);
        // Scrolls the city list so that the first city whose letter equals the touched one is at
        // the top. A letter with no cities leaves the list where it is. Example: with cities A, A,
        // B, touching B selects position 2.
        viewBinding.cityLoactionbar.setOnTouchLetterChangedListener(letter -> {
            for (int i = 0; i < cityList.size(); i++) {
                if (letter.equals(letterOf(cityList.get(i)))) {
                    viewBinding.cityList.setSelection(i);
                    break;
                }
            }
        });

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the setText("") from the clear button, which
                // empties and hides the results.
                search(editable.toString().trim());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.cityList();
        initMapLocation();
    }

    /**
     * 搜索: a city matches when its name contains the text or its first letter is the text.
     */
    private void search(String text) {
        searchList.clear();
        if (!TextUtils.isEmpty(text)) {
            for (CityListBean city : cityList) {
                // The name match is a plain substring test, while the letter test ignores case. So
                // typing "h" lists every city filed under H even if its name contains no h.
                if ((city.getName() != null && city.getName().contains(text)) || text.equalsIgnoreCase(letterOf(city))) {
                    searchList.add(city);
                }
            }
        }
        // The panel shows whenever there is text, even when nothing matches, so an empty panel
        // means no city matched.
        viewBinding.llCitySearchList.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        searchAdapter.notifyDataSetChanged();
    }

    private void choose(CityListBean city) {
        // The area id goes out as text, the same form as the map's area code used for the located
        // city.
        choose(String.valueOf(city.getAreaId()), city.getName());
    }

    private void choose(String code, String name) {
        Intent intent = new Intent();
        intent.putExtra(SearchSchoolActivity.INTENT_RESULT_CODE_VAULE, code);
        intent.putExtra(SearchSchoolActivity.INTENT_RESULT_NAME_VAULE, name);
        // The caller reads the code and name under SearchSchoolActivity's extra keys with this
        // result code. Going back through img_back finishes without setting a result.
        setResult(SearchSchoolActivity.INTENT_RESULT_SUCC_CODE, intent);
        finish();
    }

    /**
     * The located city is returned with its code from the city list when the names match ("杭州"
     * and "杭州市"), else with the map's area code.
     */
    private void chooseLocation() {
        // Covers both a fix that has not arrived yet and one that failed, since locationName is
        // only set on success.
        if (TextUtils.isEmpty(locationName)) {
            ToastUtils.showToast(this, "定位中...");
            return;
        }
        for (CityListBean city : cityList) {
            // A prefix match in either direction lets "杭州市" from the map meet "杭州" in the list, or
            // the other way round. The first match in sorted order wins.
            if (city.getName() != null && (locationName.startsWith(city.getName()) || city.getName().startsWith(locationName))) {
                choose(city);
                return;
            }
        }
        // No city in the list matched, so the map's own city name and area code are returned.
        choose(locationCode, locationName);
    }

    private static String letterOf(CityListBean city) {
        String letter = city.getNameHeadLetter();
        // Cities without a head letter are filed under "#", which sorts before A because its char
        // code is lower. Otherwise only the first character is used, upper-cased, so "beijing"
        // files under B.
        return TextUtils.isEmpty(letter) ? "#" : letter.substring(0, 1).toUpperCase();
    }

    @Override
    public void cityList(ResponseModel responseModel) {
        // The reply may carry the cities in data or in dataList, and data is preferred when both
        // are present.
        Object data = responseModel.getData() != null ? responseModel.getData() : responseModel.getDataList();
        CityListBean[] cities = data == null ? null : GsonUtil.parseJson(data, CityListBean[].class);
        // Cleared before the null check, so a reply without cities empties the list.
        cityList.clear();
        if (cities != null) {
            cityList.addAll(Arrays.asList(cities));
            // List.sort is stable, so cities sharing a letter keep the server's order.
            cityList.sort((a, b) -> letterOf(a).compareTo(letterOf(b)));
        }
        cityAdapter.notifyDataSetChanged();
        // Re-runs the current search, so text typed before the list arrived is matched against the
        // new cities.
        search(viewBinding.etSearch.getText().toString().trim());
    }

    private void initMapLocation() {
        // The AMap SDK expects these privacy-consent calls before a location client is created.
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        try {
            // The constructor can throw. In that case mLocationClient stays null and the located
            // row is never filled.
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != mLocationClient) {
            mLocationClient.setLocationListener(mLocationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // Asks for a single fix in the SDK's battery-saving mode, which is enough to name the
            // city.
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        }
    }

    private final AMapLocationListener mLocationListener = location -> {
        if (null == location) {
            return;
        }
        // Error code 0 is success. A fix without a city name is handled like an error, so
        // locationName stays unset.
        if (location.getErrorCode() == 0 && !TextUtils.isEmpty(location.getCity())) {
            locationName = location.getCity();
            locationCode = location.getAdCode();
            viewBinding.tvLocationName.setText(locationName);
        } else {
            Log.e("AMapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_clear) {
            viewBinding.etSearch.setText("");
        } else if (id == R.id.ll_location) {
            chooseLocation();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            // Releases the SDK client together with the activity, before the base class tears
            // down.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Rows of item_city; in the grouped list the letter shows above the first city of each letter.
     */
    private static class CityAdapter extends BaseAdapter {
        private final List<CityListBean> list;
        /**
         * False for the search list, whose rows never show letter headers.
         */
        private final boolean showLetter;

        CityAdapter(List<CityListBean> list, boolean showLetter) {
            this.list = list;
            this.showLetter = showLetter;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            }
            TextView alpha = convertView.findViewById(R.id.item_city_alpha);
            TextView name = convertView.findViewById(R.id.item_city_name);
            CityListBean city = list.get(position);
            String letter = letterOf(city);
            // A header shows above a row when it is the first row or when its letter differs from
            // the row before. With Anqing, Beijing, Baoding, headers sit above rows 0 and 1 only,
            // which works because the list is sorted.
            boolean first = position == 0 || !letter.equals(letterOf(list.get(position - 1)));
            // Visibility and text are set on every bind because convertView may be a recycled row
            // still carrying another city's state.
            alpha.setVisibility(showLetter && first ? View.VISIBLE : View.GONE);
            alpha.setText(letter);
            name.setText(city.getName());
            return convertView;
        }
    }
}
