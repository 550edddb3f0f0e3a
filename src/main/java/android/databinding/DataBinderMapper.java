/*
 * Turns a view's tag or layout resource id into the binding object for that layout, and turns a
 * numeric binding id back into its property name. When starting from a tag, getLayoutId is called
 * first to get the layout id, and that id is then passed to getDataBinder, which calls the
 * matching binding class's static bind with the view and the component. convertBrIdToString works
 * on its own, indexing a fixed name array held in a nested class. No mutable instance state is
 * kept, so one mapper can serve any number of lookups in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Maps layout resource ids and layout tags to binding classes for the com.belroren layouts, and maps
 * binding ids to their field names. Every layout listed here must appear in both getDataBinder and
 * getLayoutId, or a tagged view will resolve to a layout id that cannot be bound.
 */
class DataBinderMapper {
  /**
   * Package-visible compile-time constant; none of the methods below read it, so it has no effect
   * on the lookups here.
   */
  final static int TARGET_MIN_SDK = 15;
  /**
   * Takes no arguments and sets no fields, since every lookup depends only on its parameters and
   * the static name table.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class by exact layout id and returns whatever that class's bind produces for
   * the given view, passing the component through unchanged. For example, a tag of
   * "layout/item_book_0" gives R.layout.item_book from getLayoutId, and that id lands on the
   * ItemBookBinding case here. An id with no case, including the 0 that getLayoutId returns for an
   * unknown tag, falls through to the null at the end.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Layout ids can be case labels only because they are compile-time int constants; two layouts
    // sharing one value would not compile, so each id maps to exactly one binding class.
    switch(layoutId) {
        case com.belroren.R.layout.activity_about:
          return com.belroren.databinding.ActivityAboutBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_avatar_edit:
          return com.belroren.databinding.ActivityAvatarEditBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_dialog:
          return com.belroren.databinding.ActivityDialogBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_download:
          return com.belroren.databinding.ActivityDownloadBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_feedback:
          return com.belroren.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_hobby:
          return com.belroren.databinding.ActivityHobbyBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_main:
          return com.belroren.databinding.ActivityMainBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_message:
          return com.belroren.databinding.ActivityMessageBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_profile_edit:
          return com.belroren.databinding.ActivityProfileEditBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_scrolling:
          return com.belroren.databinding.ActivityScrollingBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_search:
          return com.belroren.databinding.ActivitySearchBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_settings:
          return com.belroren.databinding.ActivitySettingsBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_sign_in:
          return com.belroren.databinding.ActivitySignInBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_sign_up:
          return com.belroren.databinding.ActivitySignUpBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_sign_up1:
          return com.belroren.databinding.ActivitySignUp1Binding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_sign_up2:
          return com.belroren.databinding.ActivitySignUp2Binding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_swipe_recycler:
          return com.belroren.databinding.ActivitySwipeRecyclerBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_teacher:
          return com.belroren.databinding.ActivityTeacherBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_video:
          return com.belroren.databinding.ActivityVideoBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_video_buy:
          return com.belroren.databinding.ActivityVideoBuyBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.activity_vip_upgrade:
          return com.belroren.databinding.ActivityVipUpgradeBinding.bind(view, bindingComponent);
        // Fragment, header and item layouts go through the same single-view bind call as the
        // activity layouts above; the mapper draws no distinction between them.
        case com.belroren.R.layout.fragment_category:
          return com.belroren.databinding.FragmentCategoryBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.fragment_home:
          return com.belroren.databinding.FragmentHomeBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.fragment_offline:
          return com.belroren.databinding.FragmentOfflineBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.fragment_profile:
          return com.belroren.databinding.FragmentProfileBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.fragment_search_hint:
          return com.belroren.databinding.FragmentSearchHintBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.fragment_swipe_recycler:
          return com.belroren.databinding.FragmentSwipeRecyclerBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.fragment_teacher_intro:
          return com.belroren.databinding.FragmentTeacherIntroBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.fragment_video_detail:
          return com.belroren.databinding.FragmentVideoDetailBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.header_comment_editor:
          return com.belroren.databinding.HeaderCommentEditorBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.header_course:
          return com.belroren.databinding.HeaderCourseBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.header_home_fragment:
          return com.belroren.databinding.HeaderHomeFragmentBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.header_search_hint:
          return com.belroren.databinding.HeaderSearchHintBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_book:
          return com.belroren.databinding.ItemBookBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_course:
          return com.belroren.databinding.ItemCourseBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_course_comment:
          return com.belroren.databinding.ItemCourseCommentBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_dialog_left:
          return com.belroren.databinding.ItemDialogLeftBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_dialog_right:
          return com.belroren.databinding.ItemDialogRightBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_download:
          return com.belroren.databinding.ItemDownloadBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_empty_view:
          return com.belroren.databinding.ItemEmptyViewBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_message:
          return com.belroren.databinding.ItemMessageBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_profile_course:
          return com.belroren.databinding.ItemProfileCourseBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_profile_favorites:
          return com.belroren.databinding.ItemProfileFavoritesBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_related_video:
          return com.belroren.databinding.ItemRelatedVideoBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_search_history:
          return com.belroren.databinding.ItemSearchHistoryBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_system_message:
          return com.belroren.databinding.ItemSystemMessageBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_teacher:
          return com.belroren.databinding.ItemTeacherBinding.bind(view, bindingComponent);
        case com.belroren.R.layout.item_video:
          return com.belroren.databinding.ItemVideoBinding.bind(view, bindingComponent);
    }
    // Reached for any id not listed above, so callers must be ready for null, not an exception,
    // when a layout has no binding class here.
    return null;
  }
  /**
   * Returns null for every input, whatever the views or id, so bindings for these layouts come
   * only from the single-view overload above.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Gets the layout id by hashing the tag, jumping to the case with that hash, and confirming the
   * match with equals before returning. Only tags of the exact form "layout/<name>_0" are
   * recognised, so "layout/item_book_1" or a tag with different case returns 0.
   */
  int getLayoutId(String tag) {
    // Checked before hashCode, which would throw a NullPointerException on a null tag; a view with
    // no tag therefore yields 0 rather than failing.
    if (tag == null) {
      return 0;
    }
    // String.hashCode depends only on the characters, so the same tag always hashes to the same
    // case label across runs and devices.
    final int code = tag.hashCode();
    // Case labels run in ascending order of hash value; a switch selects by value, so this order
    // does not change which case is chosen.
    switch(code) {
      // The equals check is required because different strings can share a hash; a tag that
      // collides with this value but has other text breaks out and ends at the final return 0
      // instead of getting a wrong layout.
      case -2103620357: {
        if(tag.equals("layout/activity_scrolling_0")) {
          return com.belroren.R.layout.activity_scrolling;
        }
        break;
      }
      case -1881166511: {
        if(tag.equals("layout/item_message_0")) {
          return com.belroren.R.layout.item_message;
        }
        break;
      }
      case -1876721639: {
        if(tag.equals("layout/fragment_category_0")) {
          return com.belroren.R.layout.fragment_category;
        }
        break;
      }
      case -1851378003: {
        if(tag.equals("layout/activity_sign_in_0")) {
          return com.belroren.R.layout.activity_sign_in;
        }
        break;
      }
      case -1851018589: {
        if(tag.equals("layout/activity_sign_up_0")) {
          return com.belroren.R.layout.activity_sign_up;
        }
        break;
      }
      case -1790537823: {
        if(tag.equals("layout/item_book_0")) {
          return com.belroren.R.layout.item_book;
        }
        break;
      }
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return com.belroren.R.layout.activity_about;
        }
        break;
      }
      case -1603405912: {
        if(tag.equals("layout/item_dialog_left_0")) {
          return com.belroren.R.layout.item_dialog_left;
        }
        break;
      }
      // Tags that differ in one character give related hashes: "activity_sign_up1_0" and
      // "activity_sign_up2_0" differ only in the digit, which is followed by two characters, so
      // their hashes differ by 31 squared, that is -1547043151 minus -1547044112 = 961.
      case -1547044112: {
        if(tag.equals("layout/activity_sign_up1_0")) {
          return com.belroren.R.layout.activity_sign_up1;
        }
        break;
      }
      // Although the two sign-up hashes are only 961 apart, the equals check still tells them
      // apart, so each tag yields only its own layout.
      case -1547043151: {
        if(tag.equals("layout/activity_sign_up2_0")) {
          return com.belroren.R.layout.activity_sign_up2;
        }
        break;
      }
      case -1363651872: {
        if(tag.equals("layout/activity_swipe_recycler_0")) {
          return com.belroren.R.layout.activity_swipe_recycler;
        }
        break;
      }
      case -1330858511: {
        if(tag.equals("layout/item_related_video_0")) {
          return com.belroren.R.layout.item_related_video;
        }
        break;
      }
      case -1315783907: {
        if(tag.equals("layout/item_dialog_right_0")) {
          return com.belroren.R.layout.item_dialog_right;
        }
        break;
      }
      case -1235952949: {
        if(tag.equals("layout/item_profile_favorites_0")) {
          return com.belroren.R.layout.item_profile_favorites;
        }
        break;
      }
      case -1204574389: {
        if(tag.equals("layout/header_comment_editor_0")) {
          return com.belroren.R.layout.header_comment_editor;
        }
        break;
      }
      case -1145552844: {
        if(tag.equals("layout/header_home_fragment_0")) {
          return com.belroren.R.layout.header_home_fragment;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return com.belroren.R.layout.fragment_home;
        }
        break;
      }
      case -1069044289: {
        if(tag.equals("layout/fragment_swipe_recycler_0")) {
          return com.belroren.R.layout.fragment_swipe_recycler;
        }
        break;
      }
      case -1020862844: {
        if(tag.equals("layout/activity_dialog_0")) {
          return com.belroren.R.layout.activity_dialog;
        }
        break;
      }
      case -1018662971: {
        if(tag.equals("layout/fragment_search_hint_0")) {
          return com.belroren.R.layout.fragment_search_hint;
        }
        break;
      }
      case -895291796: {
        if(tag.equals("layout/item_teacher_0")) {
          return com.belroren.R.layout.item_teacher;
        }
        break;
      }
      case -798229869: {
        if(tag.equals("layout/item_course_0")) {
          return com.belroren.R.layout.item_course;
        }
        break;
      }
      case -681182871: {
        if(tag.equals("layout/item_profile_course_0")) {
          return com.belroren.R.layout.item_profile_course;
        }
        break;
      }
      case -415786017: {
        if(tag.equals("layout/activity_settings_0")) {
          return com.belroren.R.layout.activity_settings;
        }
        break;
      }
      case -275919818: {
        if(tag.equals("layout/activity_avatar_edit_0")) {
          return com.belroren.R.layout.activity_avatar_edit;
        }
        break;
      }
      case -126793599: {
        if(tag.equals("layout/activity_video_0")) {
          return com.belroren.R.layout.activity_video;
        }
        break;
      }
      case -86174097: {
        if(tag.equals("layout/item_system_message_0")) {
          return com.belroren.R.layout.item_system_message;
        }
        break;
      }
      case -68305931: {
        if(tag.equals("layout/item_search_history_0")) {
          return com.belroren.R.layout.item_search_history;
        }
        break;
      }
      case -67825715: {
        if(tag.equals("layout/activity_message_0")) {
          return com.belroren.R.layout.activity_message;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return com.belroren.R.layout.activity_search;
        }
        break;
      }
      case 120374707: {
        if(tag.equals("layout/item_course_comment_0")) {
          return com.belroren.R.layout.item_course_comment;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return com.belroren.R.layout.activity_feedback;
        }
        break;
      }
      case 320738895: {
        if(tag.equals("layout/item_empty_view_0")) {
          return com.belroren.R.layout.item_empty_view;
        }
        break;
      }
      // Worked case: "layout/activity_main_0" hashes to 423753077, passes the equals check, and
      // returns R.layout.activity_main, which getDataBinder then binds with ActivityMainBinding.
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.belroren.R.layout.activity_main;
        }
        break;
      }
      case 502904856: {
        if(tag.equals("layout/activity_hobby_0")) {
          return com.belroren.R.layout.activity_hobby;
        }
        break;
      }
      case 565255810: {
        if(tag.equals("layout/header_search_hint_0")) {
          return com.belroren.R.layout.header_search_hint;
        }
        break;
      }
      case 659555804: {
        if(tag.equals("layout/activity_profile_edit_0")) {
          return com.belroren.R.layout.activity_profile_edit;
        }
        break;
      }
      case 716011269: {
        if(tag.equals("layout/item_video_0")) {
          return com.belroren.R.layout.item_video;
        }
        break;
      }
      case 788113578: {
        if(tag.equals("layout/fragment_offline_0")) {
          return com.belroren.R.layout.fragment_offline;
        }
        break;
      }
      case 918049000: {
        if(tag.equals("layout/activity_teacher_0")) {
          return com.belroren.R.layout.activity_teacher;
        }
        break;
      }
      case 1151911152: {
        if(tag.equals("layout/fragment_video_detail_0")) {
          return com.belroren.R.layout.fragment_video_detail;
        }
        break;
      }
      case 1248278016: {
        if(tag.equals("layout/item_download_0")) {
          return com.belroren.R.layout.item_download;
        }
        break;
      }
      case 1316128896: {
        if(tag.equals("layout/activity_vip_upgrade_0")) {
          return com.belroren.R.layout.activity_vip_upgrade;
        }
        break;
      }
      case 1486796936: {
        if(tag.equals("layout/activity_video_buy_0")) {
          return com.belroren.R.layout.activity_video_buy;
        }
        break;
      }
      case 1596766998: {
        if(tag.equals("layout/fragment_teacher_intro_0")) {
          return com.belroren.R.layout.fragment_teacher_intro;
        }
        break;
      }
      case 1627267844: {
        if(tag.equals("layout/activity_download_0")) {
          return com.belroren.R.layout.activity_download;
        }
        break;
      }
      case 1899516313: {
        if(tag.equals("layout/header_course_0")) {
          return com.belroren.R.layout.header_course;
        }
        break;
      }
      // Both the hash case and the equals string must come from the same tag text; changing one
      // without the other makes that tag fall through to 0.
      case 1940278000: {
        if(tag.equals("layout/fragment_profile_0")) {
          return com.belroren.R.layout.fragment_profile;
        }
        break;
      }
    }
    // Returned both for hashes with no case and for collisions that fail equals; Android resource
    // ids are never 0, so 0 cannot be confused with a real layout, and getDataBinder has no case
    // for it.
    return 0;
  }
  /**
   * Maps a binding id to its name by using the id directly as an index into InnerBrLookup.sKeys,
   * returning null when out of range. The table has 31 names, so ids 0 through 30 are valid: 0
   * gives "_all", 3 gives "book", 30 gives "vo", and 31 or -1 give null.
   */
  String convertBrIdToString(int id) {
    // The range check replaces the ArrayIndexOutOfBoundsException that a bad index would throw
    // with a null result, so callers see an unknown id as a missing name.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holding the table in a nested static class means the array is built when the JVM first
   * initialises that class, on the first access to sKeys, not when DataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Each entry's position is its binding id, with "_all" at 0 and the rest in alphabetical
     * order, so inserting, removing or reordering names shifts every later id and makes
     * convertBrIdToString return the wrong name for ids assigned against the old order.
     */
    static String[] sKeys = new String[]{
        "_all"
      , "actionHandler"
      , "avatar_url"
      , "book"
      , "checkEnabled"
      , "checksum"
      , "comment"
      , "controlIconResId"
      , "controlTextResId"
      , "controlVisible"
      , "controller"
      , "course"
      , "downloadButtonIcon"
      , "downloadPerSize"
      , "downloadVO"
      , "empty_hint"
      , "enabled"
      , "follow"
      , "hint"
      , "item"
      , "keyword"
      , "message"
      , "progress"
      , "statusText"
      , "teacher"
      , "url"
      , "user"
      , "version"
      , "video"
      , "vip_price"
      , "vo"};
  }
}
