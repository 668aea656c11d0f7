/*
 * Fills each row of the runner list from one bean. It sets the nickname, a mileage label and an
 * avatar loaded through Glide into the head image. The like icon is picked from the entry's clock
 * status.
 */
package fit.quavevo.ssiapppro.ui.running.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.mvp.model.RunApproachListBean;

import java.util.List;

public class RunApproachListAdapter extends BaseQuickAdapter<RunApproachListBean,BaseViewHolder> {

    public RunApproachListAdapter(List<RunApproachListBean> data) {
        super(R.layout.item_rv_run_approach,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RunApproachListBean runApproachListBean) {
        baseViewHolder.setText(R.id.tv_name,runApproachListBean.getNickName());
        // The mileage is joined as-is between the fixed words, e.g. a mileage of 5.2 shows as
        // 户外跑5.2公里.
        baseViewHolder.setText(R.id.tv_km,"户外跑"+runApproachListBean.getMileage()+"公里");

        Glide.with(mContext).load(runApproachListBean.getHeadImage()).into((ImageView)baseViewHolder.getView(R.id.img_head));

        // Status 0 shows the _y icon and status 1 the _n icon. Any other value sets no image, so
        // the view keeps whatever it showed before.
        if (runApproachListBean.getClockStatus()==0){
            baseViewHolder.setImageResource(R.id.img_fabulous,R.drawable.icon_fabulous_y);
        }else if (runApproachListBean.getClockStatus()==1){

            baseViewHolder.setImageResource(R.id.img_fabulous,R.drawable.icon_fabulous_n);
        }


    }
}
