/*
 * Turns an inflated layout's root view into its binding object and answers the reverse lookups. A
 * layout resource id is first mapped to a small key through INTERNAL_LAYOUT_ID_LOOKUP, and a
 * switch on that key then checks the root view's tag against the single string expected for that
 * layout before building the binding. getLayoutId maps a tag string back to a resource id, and
 * convertBrIdToString maps a BR number to its property name, each through a table in a nested
 * class built on first use. Unknown layout ids, tag strings and BR numbers yield null or 0 rather
 * than an exception, and collectDependencies names two further mappers.
 */
package fit.quavevo.ssiapppro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fit.quavevo.ssiapppro.databinding.ActivityAboutBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityCreateCommentBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityCreateQuestionBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityEditUserInfoBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityInformationDetailBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityIntegraListsBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityIntegralBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityIntegralTaskBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityMainBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityMyQuestionBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityQuestionInfoBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityUserInfoBindingImpl;
import fit.quavevo.ssiapppro.databinding.ActivityWelcomeBindingImpl;
import fit.quavevo.ssiapppro.databinding.FragmentCommentOneBindingImpl;
import fit.quavevo.ssiapppro.databinding.FragmentHomePageBindingImpl;
import fit.quavevo.ssiapppro.databinding.FragmentMatchMainBindingImpl;
import fit.quavevo.ssiapppro.databinding.FragmentMyCenterPageBindingImpl;
import fit.quavevo.ssiapppro.databinding.FragmentQuestionMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys run from 1 to 18, one per layout, and start at 1 because SparseIntArray.get returns
   * 0 for a missing key, which getDataBinder reads as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCREATECOMMENT = 2;

  private static final int LAYOUT_ACTIVITYCREATEQUESTION = 3;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 4;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 5;

  private static final int LAYOUT_ACTIVITYINTEGRALISTS = 6;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 7;

  private static final int LAYOUT_ACTIVITYINTEGRALTASK = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMYQUESTION = 10;

  private static final int LAYOUT_ACTIVITYQUESTIONINFO = 11;

  private static final int LAYOUT_ACTIVITYUSERINFO = 12;

  private static final int LAYOUT_ACTIVITYWELCOME = 13;

  private static final int LAYOUT_FRAGMENTCOMMENTONE = 14;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 15;

  private static final int LAYOUT_FRAGMENTMATCHMAIN = 16;

  private static final int LAYOUT_FRAGMENTMYCENTERPAGE = 17;

  private static final int LAYOUT_FRAGMENTQUESTIONMAIN = 18;

  /**
   * Maps R.layout ids, which are large and not consecutive, to the keys above so getDataBinder can
   * switch on a compact constant; its capacity of 18 matches the entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // A layout needs an entry here, a case in the switch and an entry in InnerLayoutIdLookup; a
    // layout left out of this table always gets null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_comment, LAYOUT_ACTIVITYCREATECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_question, LAYOUT_ACTIVITYCREATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integra_lists, LAYOUT_ACTIVITYINTEGRALISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_task, LAYOUT_ACTIVITYINTEGRALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_question, LAYOUT_ACTIVITYMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_info, LAYOUT_ACTIVITYQUESTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_one, LAYOUT_FRAGMENTCOMMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_main, LAYOUT_FRAGMENTMATCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_center_page, LAYOUT_FRAGMENTMYCENTERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_main, LAYOUT_FRAGMENTQUESTIONMAIN);
  }

  /**
   * Builds the binding for one root view. Example: layoutId R.layout.activity_main gives key 9,
   * and a tag equal to "layout/activity_main_0" returns a new ActivityMainBindingImpl, while the
   * same layout with any other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table gives the default 0, which skips the whole block and
    // ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so views of other
      // layouts never need to carry a tag.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be checked, so this throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so none falls through; a key with no case
      // would reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Only an exact, case-sensitive match of the whole string passes, and equals also
          // rejects a tag that is not a String.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag, so a layout paired with the wrong view can be
          // spotted from the exception alone.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOMMENT: {
          if ("layout/activity_create_comment_0".equals(tag)) {
            return new ActivityCreateCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEQUESTION: {
          if ("layout/activity_create_question_0".equals(tag)) {
            return new ActivityCreateQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONDETAIL: {
          if ("layout/activity_information_detail_0".equals(tag)) {
            return new ActivityInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALISTS: {
          if ("layout/activity_integra_lists_0".equals(tag)) {
            return new ActivityIntegraListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integra_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRAL: {
          if ("layout/activity_integral_0".equals(tag)) {
            return new ActivityIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALTASK: {
          if ("layout/activity_integral_task_0".equals(tag)) {
            return new ActivityIntegralTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQUESTION: {
          if ("layout/activity_my_question_0".equals(tag)) {
            return new ActivityMyQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONINFO: {
          if ("layout/activity_question_info_0".equals(tag)) {
            return new ActivityQuestionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTONE: {
          if ("layout/fragment_comment_one_0".equals(tag)) {
            return new FragmentCommentOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHMAIN: {
          if ("layout/fragment_match_main_0".equals(tag)) {
            return new FragmentMatchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCENTERPAGE: {
          if ("layout/fragment_my_center_page_0".equals(tag)) {
            return new FragmentMyCenterPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_center_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONMAIN: {
          if ("layout/fragment_question_main_0".equals(tag)) {
            return new FragmentQuestionMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, so such layouts get
    // null rather than an exception.
    return null;
  }

  /**
   * Multi-view variant in which the tag of views[0] is checked; the switch below lists no layout,
   * so the method returns null or throws for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown layoutId becomes 0 and goes straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and also for listed ones whose first view has a tag, since no
    // case above returns.
    return null;
  }

  /**
   * Inverse of the tag check: "layout/activity_about_0" returns R.layout.activity_about, and a
   * null tag or one not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap lookup with null would simply miss and give 0 as well; returning early also keeps
    // this call from initialising InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block, so the 18-entry map is built on
    // the first non-null tag, and the Integer is unboxed only after the null check, which keeps an
    // unknown tag from causing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its property name; for example, 8 gives "onClickHandler", and the
   * numbers match the constants in BR one for one.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 12 gives null, and
    // nothing here swaps in a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list with new mapper instances, sized for its two entries: the
   * androidx base adapters mapper and a mapper from a separate base package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalderel.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that Java's lazy class initialisation builds the name table only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches ids 0 to 12, and the keys are the BR values written as plain numbers, so
     * any change to BR must be copied here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "LoginUtil");
      sKeys.put(2, "accumulationPoints");
      sKeys.put(3, "contentStr");
      sKeys.put(4, "headImage");
      sKeys.put(5, "majorNumber");
      sKeys.put(6, "name");
      sKeys.put(7, "nickName");
      sKeys.put(8, "onClickHandler");
      sKeys.put(9, "points");
      sKeys.put(10, "user");
      sKeys.put(11, "userBean");
      sKeys.put(12, "year");
    }
  }

  /**
   * Uses the same lazy pattern as InnerBrLookup, for the tag-to-layout table that getLayoutId
   * reads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so each entry must stay
     * in step with its case there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_create_comment_0", R.layout.activity_create_comment);
      sKeys.put("layout/activity_create_question_0", R.layout.activity_create_question);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_information_detail_0", R.layout.activity_information_detail);
      sKeys.put("layout/activity_integra_lists_0", R.layout.activity_integra_lists);
      sKeys.put("layout/activity_integral_0", R.layout.activity_integral);
      sKeys.put("layout/activity_integral_task_0", R.layout.activity_integral_task);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_question_0", R.layout.activity_my_question);
      sKeys.put("layout/activity_question_info_0", R.layout.activity_question_info);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_comment_one_0", R.layout.fragment_comment_one);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_match_main_0", R.layout.fragment_match_main);
      sKeys.put("layout/fragment_my_center_page_0", R.layout.fragment_my_center_page);
      sKeys.put("layout/fragment_question_main_0", R.layout.fragment_question_main);
    }
  }
}
