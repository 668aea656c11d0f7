/*
 * Holds direct references to the root ScrollView and the 25 views with ids in fragment_mine, using
 * view binding rather than data binding, so there is no rebind cycle. inflate builds the view tree
 * and then calls bind. bind looks up each required id in a fixed order and passes them all to the
 * private constructor only when every one is found. If any lookup fails, bind stops at the first
 * missing view and throws a NullPointerException that names its resource id, so a partly filled
 * binding is never returned.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fit.quavevo.ssiapppro.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgSchoolLogo;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llCommentMe;

  @NonNull
  public final LinearLayout llCommented;

  @NonNull
  public final LinearLayout llFabulousMe;

  @NonNull
  public final LinearLayout llFabulousPeople;

  @NonNull
  public final LinearLayout llFabulousedSchool;

  @NonNull
  public final LinearLayout llFollowMe;

  @NonNull
  public final LinearLayout llFollowPeople;

  @NonNull
  public final LinearLayout llFollowSchool;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llShowedPeople;

  @NonNull
  public final LinearLayout llVisitMe;

  @NonNull
  public final LinearLayout llVisitedSchool;

  @NonNull
  public final RelativeLayout rlMedal;

  @NonNull
  public final RelativeLayout rlMyEvaluating;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlSportRecord;

  @NonNull
  public final RelativeLayout rlTreasureBox;

  @NonNull
  public final TextView tvLV;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Private, so instances only come from bind, which has already made sure every argument was
   * found; the constructor just stores them and does no checking of its own.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgMessage, @NonNull ImageView imgSchoolLogo,
      @NonNull ImageView imgSetting, @NonNull LinearLayout llCommentMe,
      @NonNull LinearLayout llCommented, @NonNull LinearLayout llFabulousMe,
      @NonNull LinearLayout llFabulousPeople, @NonNull LinearLayout llFabulousedSchool,
      @NonNull LinearLayout llFollowMe, @NonNull LinearLayout llFollowPeople,
      @NonNull LinearLayout llFollowSchool, @NonNull LinearLayout llName,
      @NonNull LinearLayout llShowedPeople, @NonNull LinearLayout llVisitMe,
      @NonNull LinearLayout llVisitedSchool, @NonNull RelativeLayout rlMedal,
      @NonNull RelativeLayout rlMyEvaluating, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlSportRecord, @NonNull RelativeLayout rlTreasureBox,
      @NonNull TextView tvLV, @NonNull TextView tvMine, @NonNull TextView tvName,
      @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgMessage = imgMessage;
    this.imgSchoolLogo = imgSchoolLogo;
    this.imgSetting = imgSetting;
    this.llCommentMe = llCommentMe;
    this.llCommented = llCommented;
    this.llFabulousMe = llFabulousMe;
    this.llFabulousPeople = llFabulousPeople;
    this.llFabulousedSchool = llFabulousedSchool;
    this.llFollowMe = llFollowMe;
    this.llFollowPeople = llFollowPeople;
    this.llFollowSchool = llFollowSchool;
    this.llName = llName;
    this.llShowedPeople = llShowedPeople;
    this.llVisitMe = llVisitMe;
    this.llVisitedSchool = llVisitedSchool;
    this.rlMedal = rlMedal;
    this.rlMyEvaluating = rlMyEvaluating;
    this.rlSetting = rlSetting;
    this.rlSportRecord = rlSportRecord;
    this.rlTreasureBox = rlTreasureBox;
    this.tvLV = tvLV;
    this.tvMine = tvMine;
    this.tvName = tvName;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is inflated without a parent and returned
   * unattached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. A given parent is still
    // used for the root's layout parameters, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown when the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from fragment_mine, not only ones made by inflate. The root must be
   * a ScrollView, or the final cast fails with ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read which id was being
    // looked up when the break happened.
    int id;
    // Breaking out of this block is the only failure path. Each successful lookup falls through to
    // the next one, and only the return at the end leaves the method normally. The label shares
    // its name with the local variable further down, which Java allows because labels have their
    // own namespace.
    missingId: {
      // Each step sets id before its lookup, so on failure id holds the failing view's id. For
      // example, if img_head is found but img_message is not, id is R.id.img_message when the
      // block exits.
      id = R.id.img_head;
      // findChildViewById searches the views beneath rootView and returns null rather than
      // throwing when the id is absent; its result type is taken from the variable it is assigned
      // to.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_school_logo;
      ImageView imgSchoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSchoolLogo == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ll_comment_me;
      LinearLayout llCommentMe = ViewBindings.findChildViewById(rootView, id);
      if (llCommentMe == null) {
        break missingId;
      }

      id = R.id.ll_commented;
      LinearLayout llCommented = ViewBindings.findChildViewById(rootView, id);
      if (llCommented == null) {
        break missingId;
      }

      id = R.id.ll_fabulous_me;
      LinearLayout llFabulousMe = ViewBindings.findChildViewById(rootView, id);
      if (llFabulousMe == null) {
        break missingId;
      }

      id = R.id.ll_fabulous_people;
      LinearLayout llFabulousPeople = ViewBindings.findChildViewById(rootView, id);
      if (llFabulousPeople == null) {
        break missingId;
      }

      id = R.id.ll_fabuloused_school;
      LinearLayout llFabulousedSchool = ViewBindings.findChildViewById(rootView, id);
      if (llFabulousedSchool == null) {
        break missingId;
      }

      id = R.id.ll_follow_me;
      LinearLayout llFollowMe = ViewBindings.findChildViewById(rootView, id);
      if (llFollowMe == null) {
        break missingId;
      }

      id = R.id.ll_follow_people;
      LinearLayout llFollowPeople = ViewBindings.findChildViewById(rootView, id);
      if (llFollowPeople == null) {
        break missingId;
      }

      id = R.id.ll_follow_school;
      LinearLayout llFollowSchool = ViewBindings.findChildViewById(rootView, id);
      if (llFollowSchool == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_showed_people;
      LinearLayout llShowedPeople = ViewBindings.findChildViewById(rootView, id);
      if (llShowedPeople == null) {
        break missingId;
      }

      id = R.id.ll_visit_me;
      LinearLayout llVisitMe = ViewBindings.findChildViewById(rootView, id);
      if (llVisitMe == null) {
        break missingId;
      }

      id = R.id.ll_visited_school;
      LinearLayout llVisitedSchool = ViewBindings.findChildViewById(rootView, id);
      if (llVisitedSchool == null) {
        break missingId;
      }

      id = R.id.rl_medal;
      RelativeLayout rlMedal = ViewBindings.findChildViewById(rootView, id);
      if (rlMedal == null) {
        break missingId;
      }

      id = R.id.rl_my_evaluating;
      RelativeLayout rlMyEvaluating = ViewBindings.findChildViewById(rootView, id);
      if (rlMyEvaluating == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_sport_record;
      RelativeLayout rlSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlSportRecord == null) {
        break missingId;
      }

      id = R.id.rl_treasure_box;
      RelativeLayout rlTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (rlTreasureBox == null) {
        break missingId;
      }

      id = R.id.tv_LV;
      TextView tvLV = ViewBindings.findChildViewById(rootView, id);
      if (tvLV == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 25 views were found.
      id = R.id.tv_schoolName;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups succeed, so a missing child is
      // reported before a wrong root type is.
      return new FragmentMineBinding((ScrollView) rootView, imgHead, imgMessage, imgSchoolLogo,
          imgSetting, llCommentMe, llCommented, llFabulousMe, llFabulousPeople,
          llFabulousedSchool, llFollowMe, llFollowPeople, llFollowSchool, llName, llShowedPeople,
          llVisitMe, llVisitedSchool, rlMedal, rlMyEvaluating, rlSetting, rlSportRecord,
          rlTreasureBox, tvLV, tvMine, tvName, tvSchoolName);
    }
    // The name has the form package:type/entry, e.g. "fit.quavevo.ssiapppro:id/tv_name", so the
    // message names the exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding fails here at bind time, rather than later when a
    // field is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
