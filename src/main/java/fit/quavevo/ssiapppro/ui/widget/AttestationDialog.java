/*
 * Dialog that shows a user's name and rounded avatar above a list of the majors of the given
 * AttBean entries. The constructor stores the user and the list in the fragment arguments.
 * onCreateView reads them back before initView fills the views. onStart then narrows the dialog
 * window to 200 dp wide.
 */
package fit.quavevo.ssiapppro.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalderel.base.utils.CommonUtils;
import com.zalderel.base.utils.adapter.MultipleBaseAdapter;
import com.zalderel.base.utils.adapter.ViewHolder;
import com.zalderel.base.utils.glide.GlideUtils;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.bean.AttBean;
import fit.quavevo.ssiapppro.bean.UserBean;

import java.io.Serializable;
import java.util.List;

public class AttestationDialog extends DialogFragment {

    private List<AttBean> data;
    private UserBean userBean;

    /**
     * The fragment framework needs a no-argument constructor to recreate the dialog. A dialog
     * built this way relies on the arguments restored with it.
     */
    public AttestationDialog() {
    }

    /**
     * Both arguments are kept in the fragment's arguments, so a recreated dialog has them too.
     * userBean must be non-null by the time the view is created, because initView reads it
     * directly.
     */
    public AttestationDialog(UserBean userBean, List<AttBean> data) {
        Bundle args = new Bundle();
        args.putSerializable("userBean", userBean);
        // The cast needs the list's runtime class to be Serializable, such as ArrayList; any other
        // class throws ClassCastException here.
        args.putSerializable("data", (Serializable) data);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Values are read from the arguments, not from fields set earlier, so they are present
        // after recreation. requireArguments throws if no arguments were ever set.
        userBean = (UserBean) requireArguments().getSerializable("userBean");
        // Unchecked cast: a wrong element type would fail only when the adapter binds that row.
        data = (List<AttBean>) requireArguments().getSerializable("data");
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.widget_attestation_dialog,
                container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // There is no dialog when the fragment is shown embedded rather than as a dialog; the
        // width step is then skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Only the width is changed; the other window attributes stay as they were.
                params.width = CommonUtils.dip2px(getContext(), 200);
                window.setAttributes(params);
            }
        }
    }

    protected void initView(View view) {
        view.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView name = view.findViewById(R.id.user_name);
        name.setText(userBean.getNickName());
        ImageView imageView = view.findViewById(R.id.img_head);
        // getContext() is used unchecked; it is non-null here because this runs while the view is
        // being created.
        GlideUtils.loadImageRounds(imageView, userBean.getHeadImage(), getContext().getDrawable(R.drawable.login_icon_unlogin), 33);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every row uses the same item layout whatever its view type, and shows only the entry's
        // major name.
        MultipleBaseAdapter<AttBean> adapter = new MultipleBaseAdapter<AttBean>(getContext()) {

            @Override
            public void convert(ViewHolder holder, AttBean object) {
                holder.setText(R.id.content, object.getMajorName());
            }

            @Override
            public int getItemLayoutResourceId(int viewType, AttBean object) {
                return R.layout.item_att_dialog;
            }
        };
        adapter.setData(data);
        recyclerView.setAdapter(adapter);
        // Lets a back press close the dialog, as well as the close button.
        setCancelable(true);
    }
}
