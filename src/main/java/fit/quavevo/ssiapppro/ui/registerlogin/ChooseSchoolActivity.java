/*
 * Collects a new user's name, sex, identity and school, submits them to join an organisation, then
 * moves to MainActivity. Taps on the identity rows, the sex label and the school label fill fields
 * held on the activity: the school comes back from SearchSchoolActivity through onActivityResult,
 * and sex comes from a wheel picker. btn_sure checks name, sex and identity, then packs them with
 * the school code into a map for ChooseSchoolPresenter.addOrganize. The addOrganize callback does
 * the navigation, and btn_no_choose skips the form entirely.
 */
package fit.quavevo.ssiapppro.ui.registerlogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalderel.base.utils.ToastUtils;
import com.quavevo.common_library.base.BaseActivity;
import com.quavevo.common_library.mvp.bean.ResponseModel;
import com.quavevo.common_library.util.StringUtils;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.activity.MainActivity;
import fit.quavevo.ssiapppro.databinding.ActivityChooseSchoolBinding;
import fit.quavevo.ssiapppro.mvp.presenter.ChooseSchoolPresenter;
import fit.quavevo.ssiapppro.mvp.view.ChooseSchoolView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseSchoolActivity extends BaseActivity<ChooseSchoolPresenter, ActivityChooseSchoolBinding> implements ChooseSchoolView, View.OnClickListener {
    /**
     * Request code passed when launching the school search; onActivityResult below compares only
     * the result code, not this value.
     */
    public static final int INTENT_REQUEST_CODE = 100; //跳转选择性别学校界面请求码

    /**
     * Result code the returning screen must set for onActivityResult to read the school extras;
     * any other code leaves schoolCode and schoolName as they were.
     */
    public static final int INTENT_RESULT_SUCC_CODE = 101; //跳转选择性别学校界面返回成功码

    public static final String INTENT_RESULT_SCHOOLCODE_VAULE= "intent_result_schoolcode_value"; //跳转选择性别学校界面传过来的学校码

    public static final String INTENT_RESULT_SCHOOLNAME_VAULE= "intent_result_schoolname_value"; //跳转选择性别学校界面传过来的学校信息

    /**
     * Index of the picked item in sexData, as a string: "0" for 女 and "1" for 男. It stays null
     * until the picker is confirmed, and btn_sure rejects it while empty.
     */
    private String sex; //性别

    /**
     * Sent as organizeId; it stays null until a successful school result arrives, and btn_sure
     * does not check it.
     */
    private String schoolCode; //学校码

    private String schoolName; //学校信息

    private String realName; //姓名

    private List<String> sexData; //选择性别
    /**
     * Rebuilt by initSelector on every tv_sex tap.
     */
    private OptionsPickerView pvOptions; //选择性别选择器

    /**
     * -1 means no identity row has been chosen yet; the rows set 0 for student, 1 for parent, 2
     * for teacher and 3 for other.
     */
    private int identityType = -1; //身份类型

    @Override
    protected ActivityChooseSchoolBinding getViewBinding(LayoutInflater inflater) {
        return ActivityChooseSchoolBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        viewBinding.tvChooseSchool.setOnClickListener(this);
        viewBinding.tvSex.setOnClickListener(this);
        viewBinding.btnSure.setOnClickListener(this);
        viewBinding.btnNoChoose.setOnClickListener(this);
        viewBinding.rlStudent.setOnClickListener(this);
        viewBinding.rlParent.setOnClickListener(this);
        viewBinding.rlPeople.setOnClickListener(this);
        viewBinding.rlTeacher.setOnClickListener(this);

        // Order matters: the picker reports an index into this list, and that index becomes sex.
        sexData = new ArrayList<>();
        sexData.add("女");
        sexData.add("男");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected ChooseSchoolPresenter getPresenter() {
        // Creates a fresh presenter and attaches this activity as its view before returning it.
        ChooseSchoolPresenter presenter = new ChooseSchoolPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_no_choose: //暂不选择
                // Skips the form; finish drops this screen so back does not return to it.
                startActivity(MainActivity.class);
                finish();
                break;
            case R.id.btn_sure: //确认提交
                // The text is trimmed, so a name made only of spaces counts as empty.
                realName = viewBinding.etName.getText().toString().trim(); //姓名
                if (StringUtils.strIsEmpty(realName)){
                    ToastUtils.showToast(this, "请输入姓名!");
                    return;
                }
                if (StringUtils.strIsEmpty(sex)){
                    ToastUtils.showToast(this, "请选择性别!");
                    return;
                }
                // Sex and identity must both be chosen before submitting, but the school is not
                // required here.
                if (identityType == -1){
                    ToastUtils.showToast(this, "请选择身份!");
                    return;
                }

                // Only these four fields are sent; the chosen school goes by its code.
                HashMap<String, Object> parames = new HashMap<>();
                parames.put("organizeId", schoolCode);
                parames.put("identityType", identityType);
                parames.put("realName", realName);
                parames.put("sex", sex);

                // Navigation happens only in the addOrganize callback below, not here.
                mPresenter.addOrganize(parames);
                break;

            case R.id.rl_student: //学生
                // Each identity case shows exactly one check mark and swaps the four backgrounds
                // so that only its own row uses the _y drawable, then sets identityType. Tapping
                // another row overrides the earlier choice.
                viewBinding.imgStudentSelected.setVisibility(View.VISIBLE);
                viewBinding.imgParentSelected.setVisibility(View.GONE);
                viewBinding.imgPeopleSelected.setVisibility(View.GONE);
                viewBinding.imgTeacherSelected.setVisibility(View.GONE);

                viewBinding.rlStudent.setBackground(getDrawable(R.drawable.icon_student_y));
                viewBinding.rlParent.setBackground(getDrawable(R.drawable.icon_parent_n));
                viewBinding.rlTeacher.setBackground(getDrawable(R.drawable.icon_teacher_n));
                viewBinding.rlPeople.setBackground(getDrawable(R.drawable.icon_other_people_n));

                identityType = 0;
                break;
            case R.id.rl_teacher: //老师
                viewBinding.imgStudentSelected.setVisibility(View.GONE);
                viewBinding.imgParentSelected.setVisibility(View.GONE);
                viewBinding.imgPeopleSelected.setVisibility(View.GONE);
                viewBinding.imgTeacherSelected.setVisibility(View.VISIBLE);

                viewBinding.rlStudent.setBackground(getDrawable(R.drawable.icon_student_n));
                viewBinding.rlParent.setBackground(getDrawable(R.drawable.icon_parent_n));
                viewBinding.rlTeacher.setBackground(getDrawable(R.drawable.icon_teacher_y));
                viewBinding.rlPeople.setBackground(getDrawable(R.drawable.icon_other_people_n));

                identityType = 2;
                break;
            case R.id.rl_parent: //家长
                viewBinding.imgStudentSelected.setVisibility(View.GONE);
                viewBinding.imgParentSelected.setVisibility(View.VISIBLE);
                viewBinding.imgPeopleSelected.setVisibility(View.GONE);
                viewBinding.imgTeacherSelected.setVisibility(View.GONE);

                viewBinding.rlStudent.setBackground(getDrawable(R.drawable.icon_student_n));
                viewBinding.rlParent.setBackground(getDrawable(R.drawable.icon_parent_y));
                viewBinding.rlTeacher.setBackground(getDrawable(R.drawable.icon_teacher_n));
                viewBinding.rlPeople.setBackground(getDrawable(R.drawable.icon_other_people_n));

                identityType = 1;
                break;
            case R.id.rl_people: //其他
                viewBinding.imgStudentSelected.setVisibility(View.GONE);
                viewBinding.imgParentSelected.setVisibility(View.GONE);
                viewBinding.imgPeopleSelected.setVisibility(View.VISIBLE);
                viewBinding.imgTeacherSelected.setVisibility(View.GONE);

                viewBinding.rlStudent.setBackground(getDrawable(R.drawable.icon_student_n));
                viewBinding.rlParent.setBackground(getDrawable(R.drawable.icon_parent_n));
                viewBinding.rlTeacher.setBackground(getDrawable(R.drawable.icon_teacher_n));
                viewBinding.rlPeople.setBackground(getDrawable(R.drawable.icon_other_people_y));

                identityType = 3;
                break;
            case R.id.tv_choose_school: //选择学校
                // The picked school is handled in onActivityResult.
                startActivityForResult(new Intent(this, SearchSchoolActivity.class), INTENT_REQUEST_CODE);
                break;
            case R.id.tv_sex: //选择性别
                // A new picker is built on every tap, and setSelectOptions(0, 0, 0) means the
                // wheel starts at the first item each time.
                initSelector();//选择性别选择器
                pvOptions.setPicker(sexData);//选择性别
                pvOptions.show();//显示选择性别
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //跳转选择性别学校界面返回成功码
        if (resultCode == INTENT_RESULT_SUCC_CODE){
            schoolCode = data.getStringExtra(INTENT_RESULT_SCHOOLCODE_VAULE);
            schoolName = data.getStringExtra(INTENT_RESULT_SCHOOLNAME_VAULE);

            viewBinding.tvChooseSchool.setText(schoolName);
        }
    }

    private void initSelector() {
        // On confirm, options1 is the wheel index. For example, picking 男 gives 1, so the label
        // shows 男 and sex becomes "1".
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            viewBinding.tvSex.setText(sexData.get(options1));
            sex = String.valueOf(options1);
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(getResources().getColor(R.color.color_FA4440))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_333333))//取消按钮文字颜色
                .setTitleBgColor(0xFFF4F4F4)//标题背景颜色
                .setTitleSize(45)
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(0xFF333333)
                .setTextColorOut(0xFF999999)
                .setDividerColor(0xFFEEEEEE)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setLineSpacingMultiplier(1.5f)
                .build();
    }

    @Override
    public void addOrganize(ResponseModel responseModel) {
        // Called with the presenter's response to the submission; the response is not inspected,
        // so reaching this callback always leads to MainActivity and closes this screen.
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void schoolList(ResponseModel responseModel) {

    }
}
