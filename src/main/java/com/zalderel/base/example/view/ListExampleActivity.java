/*
 * List screen built on BaseListActivity: it uses the common refresh layout, puts a vertical
 * RecyclerView with a single-layout adapter in it, and shows each item's name.
 * ListExamplePresenter feeds it through setDatas for the first page and addDatas for later pages.
 * Only the list methods of the contract are used; showTxt and doInit are empty.
 */
package com.zalderel.base.example.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalderel.base.R;
import com.zalderel.base.activity.BaseListActivity;
import com.zalderel.base.example.bean.ListExampleBean;
import com.zalderel.base.example.contract.IExampleContract;
import com.zalderel.base.example.viewmodel.ListExamplePresenter;
import com.zalderel.base.utils.adapter.MultipleBaseAdapter;
import com.zalderel.base.utils.adapter.ViewHolder;

import java.util.List;

public class ListExampleActivity extends BaseListActivity<IExampleContract, ViewDataBinding, ListExamplePresenter>
        implements IExampleContract {

    private MultipleBaseAdapter<ListExampleBean> adapter;

    @Override
    public int getLayoutId() {

        return R.layout.common_refreshview;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // The adapter is created during layout setup; setDatas and addDatas dereference it, so
        // they must not run before this.
        initAdapter();
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Looks the view up on each call rather than caching it, so it needs the layout already
        // set.
        return findViewById(R.id.recyclerview);
    }

    private void initAdapter() {
        adapter = new MultipleBaseAdapter<ListExampleBean>(this) {

            @Override
            public int getItemLayoutResourceId(int position, ListExampleBean item) {
                // Every row uses the same layout, whatever the position.
                return R.layout.item_product_list;
            }

            @Override
            public void convert(ViewHolder holder, ListExampleBean bean) {
                TextView tvDesc = holder.getView(R.id.tv_desc);
                ImageView imageGoods = holder.getView(R.id.image_goods);

                tvDesc.setText(bean.getName());
            }
        };
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void showTxt(String txt) {

    }

    @Override
    public void setDatas(List<ListExampleBean> datas) {
        adapter.setData(datas);
    }

    @Override
    public void addDatas(List<ListExampleBean> datas) {
        adapter.addData(datas);

    }

    @Override
    public void doInit(Bundle savedInstanceState) {


    }
    @Override
    public boolean needRefresh() {
        // BaseListActivity needs the refresh layout for its pull-down and load-more.
        return true;
    }

        @Override
    protected boolean needTitle() {
        return false;
    }

}
