/*
 * Holds typed references to the root LinearLayout of fragment_home and to 49 views inside it:
 * banners, a percent bar, tab indicators, images, layout containers, recycler lists and text
 * labels. Either inflate overload ends in bind, which looks each view up by resource id in a fixed
 * order and builds the binding only when every lookup succeeds. The first id not found is reported
 * by name in a NullPointerException. All fields are final and set once in the private constructor,
 * so a binding keeps pointing into one view tree for its whole life.
 */
package fit.quavevo.ssiapppro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import fit.quavevo.ssiapppro.R;
import fit.quavevo.ssiapppro.ui.widget.CirclePercentBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and is filled from the lookup with the matching id in
   * bind, so none of them is null once construction succeeds.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerMove;

  @NonNull
  public final CirclePercentBar circlePercentBar;

  @NonNull
  public final MagicIndicator cityMagicIndicator;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgJoinSchool;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShoes;

  @NonNull
  public final ImageView imgSportNum;

  /**
   * Ten LinearLayout containers follow; like all fields, each one is checked against its declared
   * type when it is assigned in bind.
   */
  @NonNull
  public final LinearLayout llCityType;

  @NonNull
  public final LinearLayout llKM;

  @NonNull
  public final LinearLayout llMatchType;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final LinearLayout llNotic;

  @NonNull
  public final LinearLayout llPunchclock;

  @NonNull
  public final LinearLayout llSchoolRanking;

  @NonNull
  public final LinearLayout llSponsor;

  @NonNull
  public final LinearLayout llSportTime;

  @NonNull
  public final LinearLayout llSportType;

  @NonNull
  public final RelativeLayout rlBeijing;

  @NonNull
  public final RelativeLayout rlBeitwo;

  /**
   * Declared as FrameLayout, unlike its neighbours; the field type, not the prefix, decides which
   * methods and layout params callers get, and bind needs a FrameLayout under this id.
   */
  @NonNull
  public final FrameLayout rlKM;

  /**
   * A LinearLayout, which its lookup in bind requires.
   */
  @NonNull
  public final LinearLayout rlKMRanking;

  @NonNull
  public final RelativeLayout rlPopularity;

  @NonNull
  public final RelativeLayout rlRanking;

  /**
   * The binding only locates these RecyclerViews; adapters and layout managers are left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvCityRanking;

  @NonNull
  public final RecyclerView rvPunchclock;

  @NonNull
  public final RecyclerView rvSchoolRanking;

  /**
   * A RelativeLayout, not a RecyclerView like the other rv fields, so code using it must treat it
   * as a plain container.
   */
  @NonNull
  public final RelativeLayout rvSearch;

  @NonNull
  public final MagicIndicator schoolMagicIndicator;

  /**
   * Nineteen TextViews follow, each one required: removing any of their ids from the layout makes
   * every bind call throw.
   */
  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvBang;

  @NonNull
  public final TextView tvBeijing;

  @NonNull
  public final TextView tvBeitwo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityShowMore;

  @NonNull
  public final TextView tvDropUp;

  @NonNull
  public final TextView tvFinals;

  @NonNull
  public final TextView tvLastKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvPopularityUp;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingUp;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolNum;

  @NonNull
  public final TextView tvSemifinals;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Takes the root and then the 49 views in the same order as the field declarations; bind passes
   * them by position, so views of the same type, such as the many TextViews, would be swapped
   * silently if a new view were inserted in one list but not the other.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerMove, @NonNull CirclePercentBar circlePercentBar,
      @NonNull MagicIndicator cityMagicIndicator, @NonNull ImageView imgHead,
      @NonNull ImageView imgJoinSchool, @NonNull ImageView imgShare, @NonNull ImageView imgShoes,
      @NonNull ImageView imgSportNum, @NonNull LinearLayout llCityType, @NonNull LinearLayout llKM,
      @NonNull LinearLayout llMatchType, @NonNull LinearLayout llMove, @NonNull LinearLayout llNotic,
      @NonNull LinearLayout llPunchclock, @NonNull LinearLayout llSchoolRanking,
      @NonNull LinearLayout llSponsor, @NonNull LinearLayout llSportTime,
      @NonNull LinearLayout llSportType, @NonNull RelativeLayout rlBeijing,
      @NonNull RelativeLayout rlBeitwo, @NonNull FrameLayout rlKM,
      @NonNull LinearLayout rlKMRanking, @NonNull RelativeLayout rlPopularity,
      @NonNull RelativeLayout rlRanking, @NonNull RecyclerView rvCityRanking,
      @NonNull RecyclerView rvPunchclock, @NonNull RecyclerView rvSchoolRanking,
      @NonNull RelativeLayout rvSearch, @NonNull MagicIndicator schoolMagicIndicator,
      @NonNull TextView tvAudition, @NonNull TextView tvBang, @NonNull TextView tvBeijing,
      @NonNull TextView tvBeitwo, @NonNull TextView tvCity, @NonNull TextView tvCityShowMore,
      @NonNull TextView tvDropUp, @NonNull TextView tvFinals, @NonNull TextView tvLastKm,
      @NonNull TextView tvName, @NonNull TextView tvPopularity, @NonNull TextView tvPopularityUp,
      @NonNull TextView tvRanking, @NonNull TextView tvRankingUp, @NonNull TextView tvSchool,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolNum, @NonNull TextView tvSemifinals,
      @NonNull TextView tvShowMore) {
    // Only assignments happen here; every null check and type check has already been done in bind,
    // the sole caller shown.
    this.rootView = rootView;
    this.banner = banner;
    this.bannerMove = bannerMove;
    this.circlePercentBar = circlePercentBar;
    this.cityMagicIndicator = cityMagicIndicator;
    this.imgHead = imgHead;
    this.imgJoinSchool = imgJoinSchool;
    this.imgShare = imgShare;
    this.imgShoes = imgShoes;
    this.imgSportNum = imgSportNum;
    this.llCityType = llCityType;
    this.llKM = llKM;
    this.llMatchType = llMatchType;
    this.llMove = llMove;
    this.llNotic = llNotic;
    this.llPunchclock = llPunchclock;
    this.llSchoolRanking = llSchoolRanking;
    this.llSponsor = llSponsor;
    this.llSportTime = llSportTime;
    this.llSportType = llSportType;
    this.rlBeijing = rlBeijing;
    this.rlBeitwo = rlBeitwo;
    this.rlKM = rlKM;
    this.rlKMRanking = rlKMRanking;
    this.rlPopularity = rlPopularity;
    this.rlRanking = rlRanking;
    this.rvCityRanking = rvCityRanking;
    this.rvPunchclock = rvPunchclock;
    this.rvSchoolRanking = rvSchoolRanking;
    this.rvSearch = rvSearch;
    this.schoolMagicIndicator = schoolMagicIndicator;
    this.tvAudition = tvAudition;
    this.tvBang = tvBang;
    this.tvBeijing = tvBeijing;
    this.tvBeitwo = tvBeitwo;
    this.tvCity = tvCity;
    this.tvCityShowMore = tvCityShowMore;
    this.tvDropUp = tvDropUp;
    this.tvFinals = tvFinals;
    this.tvLastKm = tvLastKm;
    this.tvName = tvName;
    this.tvPopularity = tvPopularity;
    this.tvPopularityUp = tvPopularityUp;
    this.tvRanking = tvRanking;
    this.tvRankingUp = tvRankingUp;
    this.tvSchool = tvSchool;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolNum = tvSchoolNum;
    this.tvSemifinals = tvSemifinals;
    this.tvShowMore = tvShowMore;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not taken from any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // returns the inflated top view itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree as attaching during inflation, but keeps root
      // pointing at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the fragment_home ids, for example one inflated elsewhere;
   * rootView must also be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is how the error message can report it.
    int id;
    // The labelled block acts as an early exit: any failed lookup breaks out past the return, so a
    // binding is never built from a partial set of views.
    missingId: {
      id = R.id.banner;
      // The generic result is cast to the declared local type at this assignment, so a view of the
      // wrong class under this id fails with ClassCastException rather than yielding null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first miss; if both banner and tv_name were
      // absent, only banner would be reported.
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_move;
      Banner bannerMove = ViewBindings.findChildViewById(rootView, id);
      if (bannerMove == null) {
        break missingId;
      }

      // The layout must declare the app's CirclePercentBar class, or a subclass of it, under this
      // id for the assignment's cast to succeed.
      id = R.id.circlePercentBar;
      CirclePercentBar circlePercentBar = ViewBindings.findChildViewById(rootView, id);
      if (circlePercentBar == null) {
        break missingId;
      }

      id = R.id.city_MagicIndicator;
      MagicIndicator cityMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cityMagicIndicator == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_join_school;
      ImageView imgJoinSchool = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinSchool == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_shoes;
      ImageView imgShoes = ViewBindings.findChildViewById(rootView, id);
      if (imgShoes == null) {
        break missingId;
      }

      id = R.id.img_sport_num;
      ImageView imgSportNum = ViewBindings.findChildViewById(rootView, id);
      if (imgSportNum == null) {
        break missingId;
      }

      id = R.id.ll_city_type;
      LinearLayout llCityType = ViewBindings.findChildViewById(rootView, id);
      if (llCityType == null) {
        break missingId;
      }

      id = R.id.ll_KM;
      LinearLayout llKM = ViewBindings.findChildViewById(rootView, id);
      if (llKM == null) {
        break missingId;
      }

      id = R.id.ll_match_type;
      LinearLayout llMatchType = ViewBindings.findChildViewById(rootView, id);
      if (llMatchType == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.ll_notic;
      LinearLayout llNotic = ViewBindings.findChildViewById(rootView, id);
      if (llNotic == null) {
        break missingId;
      }

      id = R.id.ll_punchclock;
      LinearLayout llPunchclock = ViewBindings.findChildViewById(rootView, id);
      if (llPunchclock == null) {
        break missingId;
      }

      id = R.id.ll_school_ranking;
      LinearLayout llSchoolRanking = ViewBindings.findChildViewById(rootView, id);
      if (llSchoolRanking == null) {
        break missingId;
      }

      id = R.id.ll_sponsor;
      LinearLayout llSponsor = ViewBindings.findChildViewById(rootView, id);
      if (llSponsor == null) {
        break missingId;
      }

      id = R.id.ll_sport_time;
      LinearLayout llSportTime = ViewBindings.findChildViewById(rootView, id);
      if (llSportTime == null) {
        break missingId;
      }

      id = R.id.ll_sport_type;
      LinearLayout llSportType = ViewBindings.findChildViewById(rootView, id);
      if (llSportType == null) {
        break missingId;
      }

      id = R.id.rl_beijing;
      RelativeLayout rlBeijing = ViewBindings.findChildViewById(rootView, id);
      if (rlBeijing == null) {
        break missingId;
      }

      id = R.id.rl_beitwo;
      RelativeLayout rlBeitwo = ViewBindings.findChildViewById(rootView, id);
      if (rlBeitwo == null) {
        break missingId;
      }

      // Expected as FrameLayout; a RelativeLayout under rl_KM would pass the null check below but
      // fail the cast on this line.
      id = R.id.rl_KM;
      FrameLayout rlKM = ViewBindings.findChildViewById(rootView, id);
      if (rlKM == null) {
        break missingId;
      }

      id = R.id.rl_KM_ranking;
      LinearLayout rlKMRanking = ViewBindings.findChildViewById(rootView, id);
      if (rlKMRanking == null) {
        break missingId;
      }

      id = R.id.rl_Popularity;
      RelativeLayout rlPopularity = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularity == null) {
        break missingId;
      }

      id = R.id.rl_ranking;
      RelativeLayout rlRanking = ViewBindings.findChildViewById(rootView, id);
      if (rlRanking == null) {
        break missingId;
      }

      id = R.id.rv_city_ranking;
      RecyclerView rvCityRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvCityRanking == null) {
        break missingId;
      }

      id = R.id.rv_punchclock;
      RecyclerView rvPunchclock = ViewBindings.findChildViewById(rootView, id);
      if (rvPunchclock == null) {
        break missingId;
      }

      id = R.id.rv_school_ranking;
      RecyclerView rvSchoolRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvSchoolRanking == null) {
        break missingId;
      }

      // The id rv_search must point at a RelativeLayout, unlike the RecyclerView lookups just
      // above it.
      id = R.id.rv_search;
      RelativeLayout rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.school_MagicIndicator;
      MagicIndicator schoolMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (schoolMagicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_Audition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_bang;
      TextView tvBang = ViewBindings.findChildViewById(rootView, id);
      if (tvBang == null) {
        break missingId;
      }

      id = R.id.tv_beijing;
      TextView tvBeijing = ViewBindings.findChildViewById(rootView, id);
      if (tvBeijing == null) {
        break missingId;
      }

      id = R.id.tv_beitwo;
      TextView tvBeitwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBeitwo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_show_more;
      TextView tvCityShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCityShowMore == null) {
        break missingId;
      }

      id = R.id.tv_drop_up;
      TextView tvDropUp = ViewBindings.findChildViewById(rootView, id);
      if (tvDropUp == null) {
        break missingId;
      }

      id = R.id.tv_Finals;
      TextView tvFinals = ViewBindings.findChildViewById(rootView, id);
      if (tvFinals == null) {
        break missingId;
      }

      id = R.id.tv_last_km;
      TextView tvLastKm = ViewBindings.findChildViewById(rootView, id);
      if (tvLastKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Popularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_Popularity_up;
      TextView tvPopularityUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularityUp == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking_up;
      TextView tvRankingUp = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingUp == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_school_num;
      TextView tvSchoolNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolNum == null) {
        break missingId;
      }

      id = R.id.tv_Semifinals;
      TextView tvSemifinals = ViewBindings.findChildViewById(rootView, id);
      if (tvSemifinals == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 49 views were found with the expected
      // types.
      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which mirrors the lookup order above.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, bannerMove, circlePercentBar,
          cityMagicIndicator, imgHead, imgJoinSchool, imgShare, imgShoes, imgSportNum, llCityType,
          llKM, llMatchType, llMove, llNotic, llPunchclock, llSchoolRanking, llSponsor, llSportTime,
          llSportType, rlBeijing, rlBeitwo, rlKM, rlKMRanking, rlPopularity, rlRanking,
          rvCityRanking, rvPunchclock, rvSchoolRanking, rvSearch, schoolMagicIndicator, tvAudition,
          tvBang, tvBeijing, tvBeitwo, tvCity, tvCityShowMore, tvDropUp, tvFinals, tvLastKm, tvName,
          tvPopularity, tvPopularityUp, tvRanking, tvRankingUp, tvSchool, tvSchoolName, tvSchoolNum,
          tvSemifinals, tvShowMore);
    }
    // Reached only through a break, so id is the first missing view; getResourceName gives the
    // full package:type/entry form, so a missing tv_bang yields a message ending in id/tv_bang.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
