/*
 * Turns the root view of an inflated layout into the binding object for that layout, and converts
 * between layout tag strings, layout resource ids and binding-variable names. Each supported
 * layout resource id is first mapped to a dense local number from 1 to 64 by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires a tag on the root view and picks one of
 * two switch methods by blocks of 50 local numbers; those methods check the exact tag text and
 * construct the matching binding. getLayoutId and convertBrIdToString read two string-keyed and
 * int-keyed tables held in nested classes, and collectDependencies returns the mappers of three
 * libraries for the data binding runtime to consult as well. Every table is filled once in a
 * static initialiser and is only read after that.
 */
package com.tellelia.tbk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellelia.tbk.databinding.ActivityAliPayBindingImpl;
import com.tellelia.tbk.databinding.ActivityBindingPhoneBindingImpl;
import com.tellelia.tbk.databinding.ActivityCommoDetailBindingImpl;
import com.tellelia.tbk.databinding.ActivityCreatShareBindingImpl;
import com.tellelia.tbk.databinding.ActivityFeedbackBindingImpl;
import com.tellelia.tbk.databinding.ActivityFreeBindingImpl;
import com.tellelia.tbk.databinding.ActivityGetVcodeBindingImpl;
import com.tellelia.tbk.databinding.ActivityInvitCodeBindingImpl;
import com.tellelia.tbk.databinding.ActivityInviteWebBindingImpl;
import com.tellelia.tbk.databinding.ActivityLoginBindingImpl;
import com.tellelia.tbk.databinding.ActivityMainBindingImpl;
import com.tellelia.tbk.databinding.ActivityModificationCodeBindingImpl;
import com.tellelia.tbk.databinding.ActivityMyFeedBackBindingImpl;
import com.tellelia.tbk.databinding.ActivityMyHistoryBindingImpl;
import com.tellelia.tbk.databinding.ActivityMyOrderBindingImpl;
import com.tellelia.tbk.databinding.ActivityNewWirthdDetailrwBindingImpl;
import com.tellelia.tbk.databinding.ActivityNewsActionBindingImpl;
import com.tellelia.tbk.databinding.ActivityPermissionBindingImpl;
import com.tellelia.tbk.databinding.ActivityPhoneLoginBindingImpl;
import com.tellelia.tbk.databinding.ActivitySearchBindingImpl;
import com.tellelia.tbk.databinding.ActivitySearchOrderBindingImpl;
import com.tellelia.tbk.databinding.ActivitySearhListBindingImpl;
import com.tellelia.tbk.databinding.ActivitySettingBindingImpl;
import com.tellelia.tbk.databinding.ActivitySignBindingImpl;
import com.tellelia.tbk.databinding.ActivitySubsidyDetailBindingImpl;
import com.tellelia.tbk.databinding.ActivityUserAgreementBindingImpl;
import com.tellelia.tbk.databinding.ActivityWebBindingImpl;
import com.tellelia.tbk.databinding.ActivityWithdrawDetailBindingImpl;
import com.tellelia.tbk.databinding.BottomBarBindingImpl;
import com.tellelia.tbk.databinding.CommDetailRecBindingImpl;
import com.tellelia.tbk.databinding.DayTaskRecBindingImpl;
import com.tellelia.tbk.databinding.FeedRecItemBindingImpl;
import com.tellelia.tbk.databinding.FragmentGoodsBannerBindingImpl;
import com.tellelia.tbk.databinding.FragmentVideoViewBindingImpl;
import com.tellelia.tbk.databinding.FreeRecItem2BindingImpl;
import com.tellelia.tbk.databinding.GoldDetailRecBindingImpl;
import com.tellelia.tbk.databinding.GoldFragmentLayoutBindingImpl;
import com.tellelia.tbk.databinding.HomeFLayoutBindingImpl;
import com.tellelia.tbk.databinding.HomeFragmentBindingImpl;
import com.tellelia.tbk.databinding.HomeJinGangBindingImpl;
import com.tellelia.tbk.databinding.HomeRecItem3BindingImpl;
import com.tellelia.tbk.databinding.HomeRecItemBindingImpl;
import com.tellelia.tbk.databinding.MineNewFragmentBindingImpl;
import com.tellelia.tbk.databinding.MyOrderFragmentBindingImpl;
import com.tellelia.tbk.databinding.MyOrderRec2BindingImpl;
import com.tellelia.tbk.databinding.MyOrderRecBindingImpl;
import com.tellelia.tbk.databinding.NewNewsFragmentBindingImpl;
import com.tellelia.tbk.databinding.NewsRecItem2BindingImpl;
import com.tellelia.tbk.databinding.NewsRecItemBindingImpl;
import com.tellelia.tbk.databinding.PopRecItemBindingImpl;
import com.tellelia.tbk.databinding.SearchPriceFragmentBindingImpl;
import com.tellelia.tbk.databinding.SubsidyDetailRecBindingImpl;
import com.tellelia.tbk.databinding.SuperItemRecBindingImpl;
import com.tellelia.tbk.databinding.SuperLeftRecBindingImpl;
import com.tellelia.tbk.databinding.SuperRightRecBindingImpl;
import com.tellelia.tbk.databinding.TopBarBlackBindingImpl;
import com.tellelia.tbk.databinding.TopBarBlackLeftBindingImpl;
import com.tellelia.tbk.databinding.TopBarRedBindingImpl;
import com.tellelia.tbk.databinding.TopBarRedLeftBindingImpl;
import com.tellelia.tbk.databinding.TopBarRedRightBindingImpl;
import com.tellelia.tbk.databinding.TopBarRightBindingImpl;
import com.tellelia.tbk.databinding.VolumeFragmentBindingImpl;
import com.tellelia.tbk.databinding.WirhdrawRecItemBindingImpl;
import com.tellelia.tbk.databinding.ZongFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper the data binding runtime asks for bindings of this package's layouts. It has no instance
 * fields, so every method depends only on its arguments and the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 64, with one per layout. Zero is never used because
   * SparseIntArray.get answers 0 for a missing key, and getDataBinder treats 0 as "not a layout of
   * this mapper".
   */
  private static final int LAYOUT_ACTIVITYALIPAY = 1;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 2;

  private static final int LAYOUT_ACTIVITYCOMMODETAIL = 3;

  private static final int LAYOUT_ACTIVITYCREATSHARE = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFREE = 6;

  private static final int LAYOUT_ACTIVITYGETVCODE = 7;

  private static final int LAYOUT_ACTIVITYINVITCODE = 8;

  private static final int LAYOUT_ACTIVITYINVITEWEB = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMODIFICATIONCODE = 12;

  private static final int LAYOUT_ACTIVITYMYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYMYHISTORY = 14;

  private static final int LAYOUT_ACTIVITYMYORDER = 15;

  /**
   * Declared before the constant with value 16, but only the value matters. Each number must stay
   * unique and must sit in the switch method chosen by (number - 1) / 50, so 17 belongs to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYNEWSACTION = 17;

  private static final int LAYOUT_ACTIVITYNEWWIRTHDDETAILRW = 16;

  private static final int LAYOUT_ACTIVITYPERMISSION = 18;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 21;

  private static final int LAYOUT_ACTIVITYSEARHLIST = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYSIGN = 24;

  private static final int LAYOUT_ACTIVITYSUBSIDYDETAIL = 25;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 26;

  private static final int LAYOUT_ACTIVITYWEB = 27;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 28;

  private static final int LAYOUT_BOTTOMBAR = 29;

  private static final int LAYOUT_COMMDETAILREC = 30;

  private static final int LAYOUT_DAYTASKREC = 31;

  private static final int LAYOUT_FEEDRECITEM = 32;

  private static final int LAYOUT_FRAGMENTGOODSBANNER = 33;

  private static final int LAYOUT_FRAGMENTVIDEOVIEW = 34;

  private static final int LAYOUT_FREERECITEM2 = 35;

  private static final int LAYOUT_GOLDDETAILREC = 36;

  private static final int LAYOUT_GOLDFRAGMENTLAYOUT = 37;

  private static final int LAYOUT_HOMEFLAYOUT = 38;

  private static final int LAYOUT_HOMEFRAGMENT = 39;

  private static final int LAYOUT_HOMEJINGANG = 40;

  private static final int LAYOUT_HOMERECITEM = 41;

  private static final int LAYOUT_HOMERECITEM3 = 42;

  private static final int LAYOUT_MINENEWFRAGMENT = 43;

  private static final int LAYOUT_MYORDERFRAGMENT = 44;

  private static final int LAYOUT_MYORDERREC = 45;

  private static final int LAYOUT_MYORDERREC2 = 46;

  private static final int LAYOUT_NEWNEWSFRAGMENT = 47;

  private static final int LAYOUT_NEWSRECITEM = 48;

  private static final int LAYOUT_NEWSRECITEM2 = 49;

  private static final int LAYOUT_POPRECITEM = 50;

  private static final int LAYOUT_SEARCHPRICEFRAGMENT = 51;

  private static final int LAYOUT_SUBSIDYDETAILREC = 52;

  private static final int LAYOUT_SUPERITEMREC = 53;

  private static final int LAYOUT_SUPERLEFTREC = 54;

  private static final int LAYOUT_SUPERRIGHTREC = 55;

  private static final int LAYOUT_TOPBARBLACK = 56;

  private static final int LAYOUT_TOPBARBLACKLEFT = 57;

  private static final int LAYOUT_TOPBARRED = 58;

  private static final int LAYOUT_TOPBARREDLEFT = 59;

  private static final int LAYOUT_TOPBARREDRIGHT = 60;

  private static final int LAYOUT_TOPBARRIGHT = 61;

  private static final int LAYOUT_VOLUMEFRAGMENT = 62;

  private static final int LAYOUT_WIRHDRAWRECITEM = 63;

  /**
   * The highest number, 64, equals the count of layouts and the initial capacity of both lookup
   * tables. Adding a layout past 100 would need a third switch method and a third case in
   * getDataBinder.
   */
  private static final int LAYOUT_ZONGFRAGMENT = 64;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A SparseIntArray stores
   * the ints without boxing, and its get falls back to 0 for ids that are not listed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put pairs one layout resource with its local number. The same layout must also appear
    // in the switch method for that number and in InnerLayoutIdLookup with the matching tag
    // string, or the three paths disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_pay, LAYOUT_ACTIVITYALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commo_detail, LAYOUT_ACTIVITYCOMMODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creat_share, LAYOUT_ACTIVITYCREATSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free, LAYOUT_ACTIVITYFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_vcode, LAYOUT_ACTIVITYGETVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invit_code, LAYOUT_ACTIVITYINVITCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_web, LAYOUT_ACTIVITYINVITEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modification_code, LAYOUT_ACTIVITYMODIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_feed_back, LAYOUT_ACTIVITYMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_history, LAYOUT_ACTIVITYMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_wirthd_detailrw, LAYOUT_ACTIVITYNEWWIRTHDDETAILRW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_action, LAYOUT_ACTIVITYNEWSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searh_list, LAYOUT_ACTIVITYSEARHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidy_detail, LAYOUT_ACTIVITYSUBSIDYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar, LAYOUT_BOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_detail_rec, LAYOUT_COMMDETAILREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_task_rec, LAYOUT_DAYTASKREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_rec_item, LAYOUT_FEEDRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_banner, LAYOUT_FRAGMENTGOODSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_view, LAYOUT_FRAGMENTVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_rec_item2, LAYOUT_FREERECITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_detail_rec, LAYOUT_GOLDDETAILREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_fragment_layout, LAYOUT_GOLDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_f_layout, LAYOUT_HOMEFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_jin_gang, LAYOUT_HOMEJINGANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_rec_item, LAYOUT_HOMERECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_rec_item3, LAYOUT_HOMERECITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_new_fragment, LAYOUT_MINENEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_fragment, LAYOUT_MYORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_rec, LAYOUT_MYORDERREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_rec2, LAYOUT_MYORDERREC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_news_fragment, LAYOUT_NEWNEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_rec_item, LAYOUT_NEWSRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_rec_item2, LAYOUT_NEWSRECITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_rec_item, LAYOUT_POPRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_price_fragment, LAYOUT_SEARCHPRICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidy_detail_rec, LAYOUT_SUBSIDYDETAILREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_item_rec, LAYOUT_SUPERITEMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_left_rec, LAYOUT_SUPERLEFTREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_right_rec, LAYOUT_SUPERRIGHTREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_black, LAYOUT_TOPBARBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_black_left, LAYOUT_TOPBARBLACKLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_red, LAYOUT_TOPBARRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_red_left, LAYOUT_TOPBARREDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_red_right, LAYOUT_TOPBARREDRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_right, LAYOUT_TOPBARRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volume_fragment, LAYOUT_VOLUMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wirhdraw_rec_item, LAYOUT_WIRHDRAWRECITEM);
    // Last entry, making 64 pairs, which fills the capacity given at construction without growth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zong_fragment, LAYOUT_ZONGFRAGMENT);
  }

  /**
   * Handles local numbers 1 to 50, that is every number where (n - 1) / 50 is 0. Each case accepts
   * only the exact tag "layout/<name>_0" and builds that layout's binding from the view. Any other
   * tag throws IllegalArgumentException naming the layout and the tag received, so a view inflated
   * from a different layout fails loudly instead of getting a mismatched binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Switching on the small dense local number instead of the resource id keeps the case labels
    // compile-time constants inside this class.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYALIPAY: {
        // The literal is the receiver of equals, so a null tag would compare false rather than
        // throw NullPointerException. getDataBinder already rejects null before this point.
        if ("layout/activity_ali_pay_0".equals(tag)) {
          // Example: R.layout.activity_ali_pay maps to 1, and a root tag of
          // "layout/activity_ali_pay_0" reaches this line and returns a new
          // ActivityAliPayBindingImpl.
          return new ActivityAliPayBindingImpl(bindingComponent, view);
        }
        // Reached for a non-null tag that differs in any way, for example
        // "layout/activity_ali_pay_1" or the tag of another layout; the message includes the
        // received tag.
        throw new IllegalArgumentException("The tag for activity_ali_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGPHONE: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new ActivityBindingPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMODETAIL: {
        if ("layout/activity_commo_detail_0".equals(tag)) {
          return new ActivityCommoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_commo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATSHARE: {
        if ("layout/activity_creat_share_0".equals(tag)) {
          return new ActivityCreatShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_creat_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREE: {
        if ("layout/activity_free_0".equals(tag)) {
          return new ActivityFreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_free is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETVCODE: {
        if ("layout/activity_get_vcode_0".equals(tag)) {
          return new ActivityGetVcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_vcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITCODE: {
        if ("layout/activity_invit_code_0".equals(tag)) {
          return new ActivityInvitCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invit_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEWEB: {
        if ("layout/activity_invite_web_0".equals(tag)) {
          return new ActivityInviteWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFICATIONCODE: {
        if ("layout/activity_modification_code_0".equals(tag)) {
          return new ActivityModificationCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFEEDBACK: {
        if ("layout/activity_my_feed_back_0".equals(tag)) {
          return new ActivityMyFeedBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYHISTORY: {
        if ("layout/activity_my_history_0".equals(tag)) {
          return new ActivityMyHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      // Case 16 comes before case 17 here even though the two constants were declared in the
      // opposite order; a switch does not depend on case order.
      case  LAYOUT_ACTIVITYNEWWIRTHDDETAILRW: {
        if ("layout/activity_new_wirthd_detailrw_0".equals(tag)) {
          return new ActivityNewWirthdDetailrwBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_wirthd_detailrw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSACTION: {
        if ("layout/activity_news_action_0".equals(tag)) {
          return new ActivityNewsActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHORDER: {
        if ("layout/activity_search_order_0".equals(tag)) {
          return new ActivitySearchOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARHLIST: {
        if ("layout/activity_searh_list_0".equals(tag)) {
          return new ActivitySearhListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_searh_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSIDYDETAIL: {
        if ("layout/activity_subsidy_detail_0".equals(tag)) {
          return new ActivitySubsidyDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subsidy_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREEMENT: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new ActivityUserAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
        if ("layout/activity_withdraw_detail_0".equals(tag)) {
          return new ActivityWithdrawDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMBAR: {
        if ("layout/bottom_bar_0".equals(tag)) {
          return new BottomBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMDETAILREC: {
        if ("layout/comm_detail_rec_0".equals(tag)) {
          return new CommDetailRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for comm_detail_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYTASKREC: {
        if ("layout/day_task_rec_0".equals(tag)) {
          return new DayTaskRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for day_task_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDRECITEM: {
        if ("layout/feed_rec_item_0".equals(tag)) {
          return new FeedRecItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_rec_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSBANNER: {
        if ("layout/fragment_goods_banner_0".equals(tag)) {
          return new FragmentGoodsBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOVIEW: {
        if ("layout/fragment_video_view_0".equals(tag)) {
          return new FragmentVideoViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FREERECITEM2: {
        if ("layout/free_rec_item2_0".equals(tag)) {
          return new FreeRecItem2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for free_rec_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDDETAILREC: {
        if ("layout/gold_detail_rec_0".equals(tag)) {
          return new GoldDetailRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gold_detail_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDFRAGMENTLAYOUT: {
        if ("layout/gold_fragment_layout_0".equals(tag)) {
          return new GoldFragmentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gold_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFLAYOUT: {
        if ("layout/home_f_layout_0".equals(tag)) {
          return new HomeFLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_f_layout is invalid. Received: " + tag);
      }
      // Example: R.layout.home_fragment maps to 39, (39 - 1) / 50 is 0, so getDataBinder sends it
      // here and the tag must read "layout/home_fragment_0".
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEJINGANG: {
        if ("layout/home_jin_gang_0".equals(tag)) {
          return new HomeJinGangBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_jin_gang is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECITEM: {
        if ("layout/home_rec_item_0".equals(tag)) {
          return new HomeRecItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_rec_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECITEM3: {
        if ("layout/home_rec_item3_0".equals(tag)) {
          return new HomeRecItem3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_rec_item3 is invalid. Received: " + tag);
      }
      case  LAYOUT_MINENEWFRAGMENT: {
        if ("layout/mine_new_fragment_0".equals(tag)) {
          return new MineNewFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_new_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYORDERFRAGMENT: {
        if ("layout/my_order_fragment_0".equals(tag)) {
          return new MyOrderFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYORDERREC: {
        if ("layout/my_order_rec_0".equals(tag)) {
          return new MyOrderRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_order_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_MYORDERREC2: {
        if ("layout/my_order_rec2_0".equals(tag)) {
          return new MyOrderRec2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_order_rec2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWNEWSFRAGMENT: {
        if ("layout/new_news_fragment_0".equals(tag)) {
          return new NewNewsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_news_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSRECITEM: {
        if ("layout/news_rec_item_0".equals(tag)) {
          return new NewsRecItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_rec_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSRECITEM2: {
        if ("layout/news_rec_item2_0".equals(tag)) {
          return new NewsRecItem2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_rec_item2 is invalid. Received: " + tag);
      }
      // Number 50 is the last one this method owns, since (50 - 1) / 50 is still 0.
      case  LAYOUT_POPRECITEM: {
        if ("layout/pop_rec_item_0".equals(tag)) {
          return new PopRecItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_rec_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the number matches no case. getDataBinder sends only 1 to 50 here, so this
    // arises only from a call with a number outside that range.
    return null;
  }

  /**
   * Handles local numbers 51 to 64, where (n - 1) / 50 is 1, with the same tag check and exception
   * as the first group.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 opens this group because (51 - 1) / 50 is 1.
      case  LAYOUT_SEARCHPRICEFRAGMENT: {
        if ("layout/search_price_fragment_0".equals(tag)) {
          return new SearchPriceFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_price_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSIDYDETAILREC: {
        if ("layout/subsidy_detail_rec_0".equals(tag)) {
          return new SubsidyDetailRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for subsidy_detail_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERITEMREC: {
        if ("layout/super_item_rec_0".equals(tag)) {
          return new SuperItemRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for super_item_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERLEFTREC: {
        if ("layout/super_left_rec_0".equals(tag)) {
          return new SuperLeftRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for super_left_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERRIGHTREC: {
        if ("layout/super_right_rec_0".equals(tag)) {
          return new SuperRightRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for super_right_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARBLACK: {
        if ("layout/top_bar_black_0".equals(tag)) {
          return new TopBarBlackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_black is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARBLACKLEFT: {
        if ("layout/top_bar_black_left_0".equals(tag)) {
          return new TopBarBlackLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_black_left is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARRED: {
        if ("layout/top_bar_red_0".equals(tag)) {
          return new TopBarRedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_red is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARREDLEFT: {
        if ("layout/top_bar_red_left_0".equals(tag)) {
          return new TopBarRedLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_red_left is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARREDRIGHT: {
        if ("layout/top_bar_red_right_0".equals(tag)) {
          return new TopBarRedRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_red_right is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARRIGHT: {
        if ("layout/top_bar_right_0".equals(tag)) {
          return new TopBarRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_right is invalid. Received: " + tag);
      }
      case  LAYOUT_VOLUMEFRAGMENT: {
        if ("layout/volume_fragment_0".equals(tag)) {
          return new VolumeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for volume_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIRHDRAWRECITEM: {
        if ("layout/wirhdraw_rec_item_0".equals(tag)) {
          return new WirhdrawRecItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wirhdraw_rec_item is invalid. Received: " + tag);
      }
      // Example: R.layout.zong_fragment maps to 64, and (64 - 1) / 50 = 1, so its binding is built
      // here when the tag is "layout/zong_fragment_0".
      case  LAYOUT_ZONGFRAGMENT: {
        if ("layout/zong_fragment_0".equals(tag)) {
          return new ZongFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zong_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 64, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Builds the binding for a layout whose inflated root is a single view. It first translates the
   * resource id, then verifies a tag exists, then dispatches to the switch method for that block
   * of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id not in the table, such as a layout without data binding or one owned by a
    // dependency mapper, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown ids the tag is never read, so an untagged view from such a layout gets null here
    // instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both the null check and the equality check in the
      // switch methods see the same value.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Local numbers 1 to 50 land here: for example 1 gives (1 - 1) / 50 = 0 and 50 gives 49 /
        // 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Local numbers 51 to 64 land here. No other block exists, because the largest number, 64,
        // gives 63 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. In this mapper every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload, with 0 for ids this mapper does
    // not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts this mapper knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws here, in the same way as the
        // single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so a known layout with a tagged first view still gets null
    // from this overload.
    return null;
  }

  /**
   * Turns a root view tag such as "layout/home_fragment_0" back into its R.layout id, and returns
   * 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, because HashMap allows a null key and
    // would otherwise look it up.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, and get returns null for a tag that is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before the value is unboxed keeps an unknown tag from throwing
    // NullPointerException; it returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, for example 4 into "model". SparseArray.get returns
   * null for any id other than 0 to 9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initialises that nested class, and with it
    // its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables the runtime should also search. A new list
   * with fresh instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper of the androidx base adapters module, followed by the mappers of the two
    // cn.bingoogolapple libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names. As a nested static class, its table is built only when
   * convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integer variable ids, and values are the names used in the layouts' data
     * sections.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all". It is the only key here that does not name a single variable.
      sKeys.put(0, "_all");
      // Ids 1 to 9 each map to one variable name, and no name repeats.
      sKeys.put(1, "uiHandler");
      sKeys.put(2, "viewHolder");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "model");
      sKeys.put(5, "item");
      sKeys.put(6, "ctrl");
      sKeys.put(7, "webCtrl");
      sKeys.put(8, "click");
      sKeys.put(9, "viewCtrl");
    }
  }

  /**
   * Holds the reverse of the tag checks in the switch methods, from tag string to R.layout id. It
   * is also built lazily, on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 64 matches the 64 entries below, one for every layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Example: "layout/activity_ali_pay_0" gives R.layout.activity_ali_pay, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local number 1. Each key string must equal the
      // literal in that layout's switch case, or getLayoutId and getDataBinder would disagree.
      sKeys.put("layout/activity_ali_pay_0", R.layout.activity_ali_pay);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_commo_detail_0", R.layout.activity_commo_detail);
      sKeys.put("layout/activity_creat_share_0", R.layout.activity_creat_share);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_free_0", R.layout.activity_free);
      sKeys.put("layout/activity_get_vcode_0", R.layout.activity_get_vcode);
      sKeys.put("layout/activity_invit_code_0", R.layout.activity_invit_code);
      sKeys.put("layout/activity_invite_web_0", R.layout.activity_invite_web);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modification_code_0", R.layout.activity_modification_code);
      sKeys.put("layout/activity_my_feed_back_0", R.layout.activity_my_feed_back);
      sKeys.put("layout/activity_my_history_0", R.layout.activity_my_history);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_new_wirthd_detailrw_0", R.layout.activity_new_wirthd_detailrw);
      sKeys.put("layout/activity_news_action_0", R.layout.activity_news_action);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_order_0", R.layout.activity_search_order);
      sKeys.put("layout/activity_searh_list_0", R.layout.activity_searh_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_subsidy_detail_0", R.layout.activity_subsidy_detail);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      sKeys.put("layout/bottom_bar_0", R.layout.bottom_bar);
      sKeys.put("layout/comm_detail_rec_0", R.layout.comm_detail_rec);
      sKeys.put("layout/day_task_rec_0", R.layout.day_task_rec);
      sKeys.put("layout/feed_rec_item_0", R.layout.feed_rec_item);
      sKeys.put("layout/fragment_goods_banner_0", R.layout.fragment_goods_banner);
      sKeys.put("layout/fragment_video_view_0", R.layout.fragment_video_view);
      sKeys.put("layout/free_rec_item2_0", R.layout.free_rec_item2);
      sKeys.put("layout/gold_detail_rec_0", R.layout.gold_detail_rec);
      sKeys.put("layout/gold_fragment_layout_0", R.layout.gold_fragment_layout);
      sKeys.put("layout/home_f_layout_0", R.layout.home_f_layout);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_jin_gang_0", R.layout.home_jin_gang);
      sKeys.put("layout/home_rec_item_0", R.layout.home_rec_item);
      sKeys.put("layout/home_rec_item3_0", R.layout.home_rec_item3);
      sKeys.put("layout/mine_new_fragment_0", R.layout.mine_new_fragment);
      sKeys.put("layout/my_order_fragment_0", R.layout.my_order_fragment);
      sKeys.put("layout/my_order_rec_0", R.layout.my_order_rec);
      sKeys.put("layout/my_order_rec2_0", R.layout.my_order_rec2);
      sKeys.put("layout/new_news_fragment_0", R.layout.new_news_fragment);
      sKeys.put("layout/news_rec_item_0", R.layout.news_rec_item);
      sKeys.put("layout/news_rec_item2_0", R.layout.news_rec_item2);
      sKeys.put("layout/pop_rec_item_0", R.layout.pop_rec_item);
      sKeys.put("layout/search_price_fragment_0", R.layout.search_price_fragment);
      sKeys.put("layout/subsidy_detail_rec_0", R.layout.subsidy_detail_rec);
      sKeys.put("layout/super_item_rec_0", R.layout.super_item_rec);
      sKeys.put("layout/super_left_rec_0", R.layout.super_left_rec);
      sKeys.put("layout/super_right_rec_0", R.layout.super_right_rec);
      sKeys.put("layout/top_bar_black_0", R.layout.top_bar_black);
      sKeys.put("layout/top_bar_black_left_0", R.layout.top_bar_black_left);
      sKeys.put("layout/top_bar_red_0", R.layout.top_bar_red);
      sKeys.put("layout/top_bar_red_left_0", R.layout.top_bar_red_left);
      sKeys.put("layout/top_bar_red_right_0", R.layout.top_bar_red_right);
      sKeys.put("layout/top_bar_right_0", R.layout.top_bar_right);
      sKeys.put("layout/volume_fragment_0", R.layout.volume_fragment);
      sKeys.put("layout/wirhdraw_rec_item_0", R.layout.wirhdraw_rec_item);
      // Last of the 64 entries. Every key ends in "_0", the only tag suffix the switch methods
      // accept.
      sKeys.put("layout/zong_fragment_0", R.layout.zong_fragment);
    }
  }
}
