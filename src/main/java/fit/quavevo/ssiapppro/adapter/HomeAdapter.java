/*
 * Binds a list of FloorBean rows by handing each row to the floor template that FloorManager
 * returns for its floor id. The same lookup drives layout choice, binding and item clicks, so a
 * row whose id has no template gets no binding and no click handling.
 */
package fit.quavevo.ssiapppro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalderel.base.utils.Logger;
import com.zalderel.base.utils.adapter.MultipleBaseAdapter;
import com.zalderel.base.utils.adapter.ViewHolder;

import fit.quavevo.ssiapppro.bean.FloorBean;
import fit.quavevo.ssiapppro.floor.AbstractFloorTemplate;
import fit.quavevo.ssiapppro.floor.FloorManager;
import fit.quavevo.ssiapppro.fragment.HomeFragment;

public class HomeAdapter extends MultipleBaseAdapter<FloorBean> {

    private final FloorManager mFloorManager;


    public HomeAdapter(HomeFragment fragment, Context context) {
        super(context);
        mFloorManager = new FloorManager(fragment);
        setOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, int position) {
                // position indexes the adapter's item list directly, and the click is ignored when
                // no template matches the row's floor id.
                FloorBean data = getItems().get(position);
                AbstractFloorTemplate<FloorBean> floor = mFloorManager.getFloor(data.getFloorId());
                if (floor != null) {
                    floor.onItemClick(viewHolder, data);
                }
            }

            @Override
            public void onItemChildClick(View v, ViewHolder viewHolder) {

            }
        });
    }

    @Override
    public void convert(ViewHolder holder, FloorBean data) {
        // TextUtils.isEmpty is true for both null and "", so rows without a data string are left
        // unbound and no template is called.
        if (TextUtils.isEmpty(data.getData())) {
            return;
        }
        AbstractFloorTemplate<FloorBean> floor = mFloorManager.getFloor(data.getFloorId());
        if (floor != null) {
            floor.doBusiness(holder, data);
        }
    }

    @Override
    public int getItemLayoutResourceId(int position, FloorBean entity) {
        Logger.d("MultipleBaseAdapter", "floor id : " + entity.getFloorId());
        AbstractFloorTemplate<FloorBean> floor = mFloorManager.getFloor(entity.getFloorId());
        // Integer.MAX_VALUE is returned in place of a layout id when no template matches the row's
        // floor id.
        if (floor == null) {
            return Integer.MAX_VALUE;
        }
        return floor.getLayoutId();
    }


}
