/*
 * Resolves Android data binding requests for this module's layouts, both from a layout resource ID
 * to a generated binding object and from a root-view tag back to a layout ID. A layout ID first
 * goes through a sparse table that turns the widely spread resource value into a small local
 * number from 1 to 35. A switch on that number then checks that the root view's tag names the
 * expected layout before it builds the matching binding class. Separate holder tables answer the
 * reverse tag-to-layout question and the binding-variable-ID-to-name question. All tables are
 * filled once in static initializers and only read afterwards. collectDependencies lists the
 * library mappers that the data binding framework can consult for layouts this class does not
 * know.
 */
package com.brivofen.tuleyou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.databinding.ActivityActiCodeBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityConvertListBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityDetailsBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityDeviceInforBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityForgetPasswordBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityGameDetailBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityGameSearchBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityHomeLandBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityLoginLandBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityMainBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityMainTvBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityMineLandBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityMsgCenterBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityOrderListBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityPcViewNewBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityRegisterLandBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityToloadBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityTopupCenterBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityUpdateNameBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityUrlWebBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityUsageRecordBindingImpl;
import com.brivofen.tuleyou.databinding.ActivityUserInfoBindingImpl;
import com.brivofen.tuleyou.databinding.FragmentGamedetailTabBindingImpl;
import com.brivofen.tuleyou.databinding.FragmentHome4060BindingImpl;
import com.brivofen.tuleyou.databinding.FragmentHomeA5000BindingImpl;
import com.brivofen.tuleyou.databinding.FragmentHomeFreeBindingImpl;
import com.brivofen.tuleyou.databinding.ItemGameDetailImgBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutAdListItemBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutAllCategBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutCategFragmentBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutCategItemBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutFkListItemBindingImpl;
import com.brivofen.tuleyou.databinding.LayoutFragAllCategBindingImpl;
import com.brivofen.tuleyou.databinding.ListItemHomeGameBindingImpl;
import com.brivofen.tuleyou.databinding.ViewImpendingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Uses two numbering schemes that must stay consistent. R.layout values are the keys the framework
 * passes in, and the private LAYOUT_ constants are the compact switch labels. Adding a layout
 * means adding a constant, a lookup put, a switch case and a tag entry in InnerLayoutIdLookup; if
 * any one is missing, that layout resolves to null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 and run without gaps to 35 because zero is reserved. SparseIntArray.get
   * returns 0 for a missing key, so a constant of 0 could not be told apart from an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYACTICODE = 1;

  private static final int LAYOUT_ACTIVITYCONVERTLIST = 2;

  private static final int LAYOUT_ACTIVITYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYDEVICEINFOR = 4;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYGAMESEARCH = 7;

  private static final int LAYOUT_ACTIVITYHOMELAND = 8;

  private static final int LAYOUT_ACTIVITYLOGINLAND = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAINTV = 11;

  private static final int LAYOUT_ACTIVITYMINELAND = 12;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 13;

  private static final int LAYOUT_ACTIVITYORDERLIST = 14;

  private static final int LAYOUT_ACTIVITYPCVIEWNEW = 15;

  private static final int LAYOUT_ACTIVITYREGISTERLAND = 16;

  private static final int LAYOUT_ACTIVITYTOLOAD = 17;

  private static final int LAYOUT_ACTIVITYTOPUPCENTER = 18;

  private static final int LAYOUT_ACTIVITYUPDATENAME = 19;

  private static final int LAYOUT_ACTIVITYURLWEB = 20;

  private static final int LAYOUT_ACTIVITYUSAGERECORD = 21;

  private static final int LAYOUT_ACTIVITYUSERINFO = 22;

  private static final int LAYOUT_FRAGMENTGAMEDETAILTAB = 23;

  private static final int LAYOUT_FRAGMENTHOME4060 = 24;

  private static final int LAYOUT_FRAGMENTHOMEA5000 = 25;

  private static final int LAYOUT_FRAGMENTHOMEFREE = 26;

  private static final int LAYOUT_ITEMGAMEDETAILIMG = 27;

  private static final int LAYOUT_LAYOUTADLISTITEM = 28;

  private static final int LAYOUT_LAYOUTALLCATEG = 29;

  private static final int LAYOUT_LAYOUTCATEGFRAGMENT = 30;

  private static final int LAYOUT_LAYOUTCATEGITEM = 31;

  private static final int LAYOUT_LAYOUTFKLISTITEM = 32;

  private static final int LAYOUT_LAYOUTFRAGALLCATEG = 33;

  private static final int LAYOUT_LISTITEMHOMEGAME = 34;

  private static final int LAYOUT_VIEWIMPENDING = 35;

  /**
   * The 35 passed here is only an initial capacity that matches the number of puts below. A
   * SparseIntArray grows if more entries are added, so the figure limits nothing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Keys are resource IDs, which are large and not contiguous, so a sparse array is used rather
    // than a plain array indexed by ID. For example, the put for R.layout.activity_main stores
    // local ID 10, which later selects the activity_main case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acti_code, LAYOUT_ACTIVITYACTICODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_list, LAYOUT_ACTIVITYCONVERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_infor, LAYOUT_ACTIVITYDEVICEINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_search, LAYOUT_ACTIVITYGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_land, LAYOUT_ACTIVITYHOMELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_land, LAYOUT_ACTIVITYLOGINLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tv, LAYOUT_ACTIVITYMAINTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_land, LAYOUT_ACTIVITYMINELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_view_new, LAYOUT_ACTIVITYPCVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_land, LAYOUT_ACTIVITYREGISTERLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toload, LAYOUT_ACTIVITYTOLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup_center, LAYOUT_ACTIVITYTOPUPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_name, LAYOUT_ACTIVITYUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_web, LAYOUT_ACTIVITYURLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_record, LAYOUT_ACTIVITYUSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gamedetail_tab, LAYOUT_FRAGMENTGAMEDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_4060, LAYOUT_FRAGMENTHOME4060);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_a5000, LAYOUT_FRAGMENTHOMEA5000);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_free, LAYOUT_FRAGMENTHOMEFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_img, LAYOUT_ITEMGAMEDETAILIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_list_item, LAYOUT_LAYOUTADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_categ, LAYOUT_LAYOUTALLCATEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_categ_fragment, LAYOUT_LAYOUTCATEGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_categ_item, LAYOUT_LAYOUTCATEGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fk_list_item, LAYOUT_LAYOUTFKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frag_all_categ, LAYOUT_LAYOUTFRAGALLCATEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_game, LAYOUT_LISTITEMHOMEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_impending, LAYOUT_VIEWIMPENDING);
  }

  /**
   * Returns null when the layout is not one of this module's 35, so the caller can fall back to
   * another mapper. For a known layout it throws if the root view has no tag or has the wrong one.
   * Trace: a layoutId of R.layout.activity_main looks up 10, and the tag "layout/activity_main_0"
   * then yields an ActivityMainBindingImpl. Any other tag raises IllegalArgumentException with the
   * received value in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here because SparseIntArray.get defaults to 0, and that skips
    // the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other modules'
      // layouts never reach the null-tag exception in this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: it compares against the literal tag string for its
      // layout, returns a new binding on a match and throws otherwise, so no case falls through to
      // the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTICODE: {
          // equals is called on the string literal rather than on the tag. A tag that is not a
          // String, or a different string, fails the comparison and reaches the descriptive
          // exception instead of causing a cast error.
          if ("layout/activity_acti_code_0".equals(tag)) {
            return new ActivityActiCodeBindingImpl(component, view);
          }
          // The exception message includes the actual tag, which shows whether the view came from
          // the wrong layout or a wrong variant suffix.
          throw new IllegalArgumentException("The tag for activity_acti_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTLIST: {
          if ("layout/activity_convert_list_0".equals(tag)) {
            return new ActivityConvertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFOR: {
          if ("layout/activity_device_infor_0".equals(tag)) {
            return new ActivityDeviceInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDETAIL: {
          if ("layout/activity_game_detail_0".equals(tag)) {
            return new ActivityGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMESEARCH: {
          if ("layout/activity_game_search_0".equals(tag)) {
            return new ActivityGameSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMELAND: {
          if ("layout/activity_home_land_0".equals(tag)) {
            return new ActivityHomeLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLAND: {
          if ("layout/activity_login_land_0".equals(tag)) {
            return new ActivityLoginLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTV: {
          if ("layout/activity_main_tv_0".equals(tag)) {
            return new ActivityMainTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINELAND: {
          if ("layout/activity_mine_land_0".equals(tag)) {
            return new ActivityMineLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTER: {
          if ("layout/activity_msg_center_0".equals(tag)) {
            return new ActivityMsgCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPCVIEWNEW: {
          if ("layout/activity_pc_view_new_0".equals(tag)) {
            return new ActivityPcViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pc_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERLAND: {
          if ("layout/activity_register_land_0".equals(tag)) {
            return new ActivityRegisterLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOLOAD: {
          if ("layout/activity_toload_0".equals(tag)) {
            return new ActivityToloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPCENTER: {
          if ("layout/activity_topup_center_0".equals(tag)) {
            return new ActivityTopupCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topup_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENAME: {
          if ("layout/activity_update_name_0".equals(tag)) {
            return new ActivityUpdateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURLWEB: {
          if ("layout/activity_url_web_0".equals(tag)) {
            return new ActivityUrlWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSAGERECORD: {
          if ("layout/activity_usage_record_0".equals(tag)) {
            return new ActivityUsageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // Fragment layouts use the same "layout/<name>_0" tag form as activity layouts, so this
        // case is checked exactly like the activity cases above.
        case  LAYOUT_FRAGMENTGAMEDETAILTAB: {
          if ("layout/fragment_gamedetail_tab_0".equals(tag)) {
            return new FragmentGamedetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gamedetail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME4060: {
          if ("layout/fragment_home_4060_0".equals(tag)) {
            return new FragmentHome4060BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_4060 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEA5000: {
          if ("layout/fragment_home_a5000_0".equals(tag)) {
            return new FragmentHomeA5000BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_a5000 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFREE: {
          if ("layout/fragment_home_free_0".equals(tag)) {
            return new FragmentHomeFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_free is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILIMG: {
          if ("layout/item_game_detail_img_0".equals(tag)) {
            return new ItemGameDetailImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_detail_img is invalid. Received: " + tag);
        }
        // List-item layouts are resolved the same way. Each inflated item view must carry its own
        // layout tag, or construction of its binding fails here.
        case  LAYOUT_LAYOUTADLISTITEM: {
          if ("layout/layout_ad_list_item_0".equals(tag)) {
            return new LayoutAdListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALLCATEG: {
          if ("layout/layout_all_categ_0".equals(tag)) {
            return new LayoutAllCategBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_all_categ is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGFRAGMENT: {
          if ("layout/layout_categ_fragment_0".equals(tag)) {
            return new LayoutCategFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_categ_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGITEM: {
          if ("layout/layout_categ_item_0".equals(tag)) {
            return new LayoutCategItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_categ_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFKLISTITEM: {
          if ("layout/layout_fk_list_item_0".equals(tag)) {
            return new LayoutFkListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fk_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGALLCATEG: {
          if ("layout/layout_frag_all_categ_0".equals(tag)) {
            return new LayoutFragAllCategBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frag_all_categ is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEGAME: {
          if ("layout/list_item_home_game_0".equals(tag)) {
            return new ListItemHomeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_game is invalid. Received: " + tag);
        }
        // This is the last entry, local ID 35. A new layout would need ID 36 and a matching case
        // after this one.
        case  LAYOUT_VIEWIMPENDING: {
          if ("layout/view_impending_0".equals(tag)) {
            return new ViewImpendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_impending is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, which means the layout is not known here. For a known
    // layout every case either returns or throws.
    return null;
  }

  /**
   * Variant for layouts that inflate to several root views. A null or empty array returns null at
   * once. For a known layout it checks only that the first view has a tag and then returns null,
   * because there are no cases here that build a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so tags on the other roots are never checked by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout ID. Both a null tag and an unknown
   * tag give 0, matching the "not found" value used by the forward table. Example:
   * "layout/activity_main_0" returns R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check on the result is needed before unboxing. Returning tmpVal directly when the
    // key is absent would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable ID to its name: 0 gives "_all", 1 gives "viewModel" and 2 gives
   * "viewmodel". Any other ID returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call. The list holds six entries, one for
   * each library whose layouts may also use data binding, and the capacity of 6 matches that count
   * exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper from the data binding library is listed first, ahead of the
    // third-party library mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is filled on first use by the JVM's class initialisation
   * rules, not when the outer mapper loads. The IDs 1 and 2 carry names that differ only in letter
   * case, and both are kept as separate variables.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout table, which is likewise filled on first access. Its keys must
   * match the literals in getDataBinder character for character, and its values must be the same
   * R.layout IDs used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId and
   * getDataBinder disagree about which layouts exist.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 35, HashMap rounds its table up to 64 buckets. At the default
     * load factor of 0.75 that gives a resize threshold of 48, so the 35 puts below never cause a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Every key has the form "layout/<resource name>_0", with the same suffix used by the checks
      // in getDataBinder.
      sKeys.put("layout/activity_acti_code_0", com.brivofen.tuleyou.R.layout.activity_acti_code);
      sKeys.put("layout/activity_convert_list_0", com.brivofen.tuleyou.R.layout.activity_convert_list);
      sKeys.put("layout/activity_details_0", com.brivofen.tuleyou.R.layout.activity_details);
      sKeys.put("layout/activity_device_infor_0", com.brivofen.tuleyou.R.layout.activity_device_infor);
      sKeys.put("layout/activity_forget_password_0", com.brivofen.tuleyou.R.layout.activity_forget_password);
      sKeys.put("layout/activity_game_detail_0", com.brivofen.tuleyou.R.layout.activity_game_detail);
      sKeys.put("layout/activity_game_search_0", com.brivofen.tuleyou.R.layout.activity_game_search);
      sKeys.put("layout/activity_home_land_0", com.brivofen.tuleyou.R.layout.activity_home_land);
      sKeys.put("layout/activity_login_land_0", com.brivofen.tuleyou.R.layout.activity_login_land);
      sKeys.put("layout/activity_main_0", com.brivofen.tuleyou.R.layout.activity_main);
      sKeys.put("layout/activity_main_tv_0", com.brivofen.tuleyou.R.layout.activity_main_tv);
      sKeys.put("layout/activity_mine_land_0", com.brivofen.tuleyou.R.layout.activity_mine_land);
      sKeys.put("layout/activity_msg_center_0", com.brivofen.tuleyou.R.layout.activity_msg_center);
      sKeys.put("layout/activity_order_list_0", com.brivofen.tuleyou.R.layout.activity_order_list);
      sKeys.put("layout/activity_pc_view_new_0", com.brivofen.tuleyou.R.layout.activity_pc_view_new);
      sKeys.put("layout/activity_register_land_0", com.brivofen.tuleyou.R.layout.activity_register_land);
      sKeys.put("layout/activity_toload_0", com.brivofen.tuleyou.R.layout.activity_toload);
      sKeys.put("layout/activity_topup_center_0", com.brivofen.tuleyou.R.layout.activity_topup_center);
      sKeys.put("layout/activity_update_name_0", com.brivofen.tuleyou.R.layout.activity_update_name);
      sKeys.put("layout/activity_url_web_0", com.brivofen.tuleyou.R.layout.activity_url_web);
      sKeys.put("layout/activity_usage_record_0", com.brivofen.tuleyou.R.layout.activity_usage_record);
      sKeys.put("layout/activity_user_info_0", com.brivofen.tuleyou.R.layout.activity_user_info);
      sKeys.put("layout/fragment_gamedetail_tab_0", com.brivofen.tuleyou.R.layout.fragment_gamedetail_tab);
      sKeys.put("layout/fragment_home_4060_0", com.brivofen.tuleyou.R.layout.fragment_home_4060);
      sKeys.put("layout/fragment_home_a5000_0", com.brivofen.tuleyou.R.layout.fragment_home_a5000);
      sKeys.put("layout/fragment_home_free_0", com.brivofen.tuleyou.R.layout.fragment_home_free);
      sKeys.put("layout/item_game_detail_img_0", com.brivofen.tuleyou.R.layout.item_game_detail_img);
      sKeys.put("layout/layout_ad_list_item_0", com.brivofen.tuleyou.R.layout.layout_ad_list_item);
      sKeys.put("layout/layout_all_categ_0", com.brivofen.tuleyou.R.layout.layout_all_categ);
      sKeys.put("layout/layout_categ_fragment_0", com.brivofen.tuleyou.R.layout.layout_categ_fragment);
      sKeys.put("layout/layout_categ_item_0", com.brivofen.tuleyou.R.layout.layout_categ_item);
      sKeys.put("layout/layout_fk_list_item_0", com.brivofen.tuleyou.R.layout.layout_fk_list_item);
      sKeys.put("layout/layout_frag_all_categ_0", com.brivofen.tuleyou.R.layout.layout_frag_all_categ);
      sKeys.put("layout/list_item_home_game_0", com.brivofen.tuleyou.R.layout.list_item_home_game);
      // This last entry must stay in step with the final switch case and the final forward lookup
      // put. Together the three tables hold 35 layouts each.
      sKeys.put("layout/view_impending_0", com.brivofen.tuleyou.R.layout.view_impending);
    }
  }
}
