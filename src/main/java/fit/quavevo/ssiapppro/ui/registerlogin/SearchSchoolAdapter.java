/*
 * Supplies the rows of the school search results, drawing on the list given to the constructor,
 * which SearchSchoolActivity clears or appends to before each notifyDataSetChanged.
 */
package fit.quavevo.ssiapppro.ui.registerlogin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.mvp.model.SchoolListBean;

import java.util.List;

/**
 * Binds each record to item_search_school_rv, showing the school name and address.
 */
public class SearchSchoolAdapter extends BaseQuickAdapter<SchoolListBean.RecordsBean, BaseViewHolder> {
    public SearchSchoolAdapter(List<SchoolListBean.RecordsBean> data) {
        super(R.layout.item_search_school_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolListBean.RecordsBean data) {
        // Name and address are set as they are, with no formatting, so each row shows the record's
        // values unchanged.
        holder.setText(R.id.tv_school,data.getSchoolName());
        holder.setText(R.id.tv_adress,data.getAddress());
    }
}
