package fit.quavevo.ssiapppro.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.bean.QuestionLabelBean;
import fit.quavevo.ssiapppro.databinding.SelectSlideTemplateBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog to pick a question category from a wheel. The label list is kept by reference
 * and read again on every show, so labels that arrive after the dialog was built still appear.
 */
public class SlideDialog extends Dialog {

    private final List<QuestionLabelBean> labelList;
    private final SelectSlideTemplateBinding binding;
    /**
     * Line chosen when the dialog opens; it follows the last confirmed choice.
     */
    private int selectPos;
    private OnSelectListener onSelectListener;

    /**
     * @param isCancelable     whether a tap outside closes the dialog
     * @param isBackCancelable whether the back key closes the dialog
     */
    public SlideDialog(Context context, List<QuestionLabelBean> labelList, boolean isCancelable,
                       boolean isBackCancelable, int selectPos) {
        super(context, R.style.SlideDialog);
        this.labelList = labelList;
        this.selectPos = selectPos;
        binding = SelectSlideTemplateBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isBackCancelable);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (onSelectListener != null) {
                onSelectListener.onCancel();
            }
        });
        binding.tvAgree.setOnClickListener(v -> {
            dismiss();
            int position = binding.pickerView.getCurIndex();
            this.selectPos = position;
            if (onSelectListener != null) {
                onSelectListener.onAgree(position < labelList.size() ? labelList.get(position) : null, position);
            }
        });
    }

    public void setOnSelectClickListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void show() {
        List<String> names = new ArrayList<>();
        for (QuestionLabelBean bean : labelList) {
            names.add(bean.getLabelName());
        }
        binding.pickerView.setDataList(names);
        binding.pickerView.moveTo(selectPos);
        super.show();
    }

    public interface OnSelectListener {
        /**
         * bean is null when there was no label to choose.
         */
        void onAgree(QuestionLabelBean bean, int position);

        void onCancel();
    }
}
