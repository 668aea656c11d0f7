/*
 * Shows check-in records in a RecyclerView, one row per entry of the list passed in. The list is
 * kept by reference, so its owner changes it and then calls the adapter's notify methods. Each
 * bind fills the avatar, name, school, time, day count, distance, like count and like icon, plus
 * up to three photos.
 */
package fit.quavevo.ssiapppro.ui.running.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.databinding.ItemPunchClockRvBinding;
import fit.quavevo.ssiapppro.mvp.model.ClockRecordListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 打卡列表: one item_punch_clock_rv row per check-in.
 */
public class PunchClockAdapter extends RecyclerView.Adapter<PunchClockAdapter.Holder> {

    private final List<ClockRecordListBean> data;

    public PunchClockAdapter(List<ClockRecordListBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemPunchClockRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ClockRecordListBean bean = data.get(position);
        ItemPunchClockRvBinding row = holder.row;
        Glide.with(row.getRoot()).load(bean.getHeadImage()).into(row.imgHead);
        row.tvName.setText(bean.getNickName());
        row.tvSchool.setText(bean.getOrganizeName());
        // createTime is read as epoch milliseconds and shown as month-day hour:minute in the China
        // locale.
        row.tvTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(bean.getCreateTime())));
        row.tvDayNum.setText(bean.getClockDays() + "天");
        row.tvMile.setText("户外跑" + bean.getMileage() + "公里");
        row.tvFabulous.setText(String.valueOf(bean.getGiveLikeCount()));
        // clockStatus 0 picks icon_fabulous_y; any other value picks icon_fabulous_n.
        row.imgClockFabulous.setImageResource(bean.getClockStatus() == 0 ? R.drawable.icon_fabulous_y : R.drawable.icon_fabulous_n);
        ImageView[] pictures = {row.imgPicture1, row.imgPicture2, row.imgPicture3};
        List<String> images = bean.getImages();
        // Photos past the third are not shown. Each slot is set visible or gone on every bind
        // because holders are reused for other records. With two images, slots 1 and 2 load them
        // and slot 3 is hidden.
        for (int i = 0; i < pictures.length; i++) {
            boolean has = images != null && i < images.size();
            pictures[i].setVisibility(has ? View.VISIBLE : View.GONE);
            if (has) {
                Glide.with(row.getRoot()).load(images.get(i)).into(pictures[i]);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Generated binding of item_punch_clock_rv, kept so that binds reach the row's views
         * without lookups.
         */
        final ItemPunchClockRvBinding row;

        Holder(ItemPunchClockRvBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
