/*
 * Binds the choose-school layout to typed view fields. inflate loads
 * R.layout.activity_choose_school and passes its root to bind, which looks up each required child
 * by id and either builds the binding or throws. The constructor is private, so instances come
 * only from inflate or bind, and each public view field is assigned once and is non-null
 * afterward. Callers use getRoot as the screen's content and use the fields to reach the buttons,
 * the edit text, the image views and the row layouts.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

/**
 * 选择学校页面组件
 */
public final class ActivityChooseSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNoChoose;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgParentSelected;

  @NonNull
  public final ImageView imgPeopleSelected;

  @NonNull
  public final ImageView imgStudentSelected;

  @NonNull
  public final ImageView imgTeacherSelected;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final RelativeLayout rlStudent;

  @NonNull
  public final RelativeLayout rlTeacher;

  @NonNull
  public final TextView tvChooseSchool;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the non-null
   * annotations hold for all fields.
   */
  private ActivityChooseSchoolBinding(@NonNull LinearLayout rootView, @NonNull Button btnNoChoose,
      @NonNull Button btnSure, @NonNull EditText etName, @NonNull ImageView imgParentSelected,
      @NonNull ImageView imgPeopleSelected, @NonNull ImageView imgStudentSelected,
      @NonNull ImageView imgTeacherSelected, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlPeople, @NonNull RelativeLayout rlStudent,
      @NonNull RelativeLayout rlTeacher, @NonNull TextView tvChooseSchool, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnNoChoose = btnNoChoose;
    this.btnSure = btnSure;
    this.etName = etName;
    this.imgParentSelected = imgParentSelected;
    this.imgPeopleSelected = imgPeopleSelected;
    this.imgStudentSelected = imgStudentSelected;
    this.imgTeacherSelected = imgTeacherSelected;
    this.rlParent = rlParent;
    this.rlPeople = rlPeople;
    this.rlStudent = rlStudent;
    this.rlTeacher = rlTeacher;
    this.tvChooseSchool = tvChooseSchool;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and bind searches that root. Attaching is done separately by addView, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSchoolBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after a
    // failed lookup breaks out it still holds the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if btn_no_choose is
    // found but btn_sure is not, the break leaves id equal to R.id.btn_sure and no later ids are
    // checked.
    missingId: {
      id = R.id.btn_no_choose;
      Button btnNoChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnNoChoose == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_parent_selected;
      ImageView imgParentSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgParentSelected == null) {
        break missingId;
      }

      id = R.id.img_people_selected;
      ImageView imgPeopleSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgPeopleSelected == null) {
        break missingId;
      }

      id = R.id.img_student_selected;
      ImageView imgStudentSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgStudentSelected == null) {
        break missingId;
      }

      id = R.id.img_teacher_selected;
      ImageView imgTeacherSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherSelected == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_people;
      RelativeLayout rlPeople = ViewBindings.findChildViewById(rootView, id);
      if (rlPeople == null) {
        break missingId;
      }

      id = R.id.rl_student;
      RelativeLayout rlStudent = ViewBindings.findChildViewById(rootView, id);
      if (rlStudent == null) {
        break missingId;
      }

      id = R.id.rl_teacher;
      RelativeLayout rlTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacher == null) {
        break missingId;
      }

      id = R.id.tv_choose_school;
      TextView tvChooseSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSchool == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new ActivityChooseSchoolBinding((LinearLayout) rootView, btnNoChoose, btnSure, etName,
          imgParentSelected, imgPeopleSelected, imgStudentSelected, imgTeacherSelected, rlParent,
          rlPeople, rlStudent, rlTeacher, tvChooseSchool, tvSex);
    }
    // getResourceName turns the first missing id into its full resource name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
