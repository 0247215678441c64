/*
 * Maps layout resource ids and root-view tags to binding classes for the 28 layouts listed here.
 * getDataBinder turns an R.layout id into a dense local constant through INTERNAL_LAYOUT_ID_LOOKUP
 * and checks the root view's tag string. Only then does it build the matching BindingImpl, and an
 * unlisted id yields null. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names variable ids through InnerBrLookup, which uses
 * the same values as BR. collectDependencies returns two more mappers to its caller.
 */
package cn.telnofen.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telnofen.im.databinding.ActAddFriendBindingImpl;
import cn.telnofen.im.databinding.ActContactListBindingImpl;
import cn.telnofen.im.databinding.ActCreateGroupBindingImpl;
import cn.telnofen.im.databinding.ActGroupAddAdminBindingImpl;
import cn.telnofen.im.databinding.ActGroupAddMemberBindingImpl;
import cn.telnofen.im.databinding.ActGroupAddMuteMemberBindingImpl;
import cn.telnofen.im.databinding.ActGroupDetailBindingImpl;
import cn.telnofen.im.databinding.ActGroupListBindingImpl;
import cn.telnofen.im.databinding.ActGroupManagerBindingImpl;
import cn.telnofen.im.databinding.ActGroupMemberListBindingImpl;
import cn.telnofen.im.databinding.ActGroupMoreMemberBindingImpl;
import cn.telnofen.im.databinding.ActGroupMuteMemberBindingImpl;
import cn.telnofen.im.databinding.ActGroupNoticeBindingImpl;
import cn.telnofen.im.databinding.ActGroupQrCodeBindingImpl;
import cn.telnofen.im.databinding.ActGroupRemoveAdminBindingImpl;
import cn.telnofen.im.databinding.ActGroupRemoveMemberBindingImpl;
import cn.telnofen.im.databinding.ActGroupRemoveMuteMemberBindingImpl;
import cn.telnofen.im.databinding.ActGroupTransferBindingImpl;
import cn.telnofen.im.databinding.ActImFriendDetailBindingImpl;
import cn.telnofen.im.databinding.ActJoinGroupBindingImpl;
import cn.telnofen.im.databinding.ActNewFriendBindingImpl;
import cn.telnofen.im.databinding.ActScanFriendDetailBindingImpl;
import cn.telnofen.im.databinding.ActSendRedpacketDetailBindingImpl;
import cn.telnofen.im.databinding.ActShareToChatBindingImpl;
import cn.telnofen.im.databinding.ActSingleChatDetailBindingImpl;
import cn.telnofen.im.databinding.FrSearchPhone2BindingImpl;
import cn.telnofen.im.databinding.FrSearchPhoneBindingImpl;
import cn.telnofen.im.databinding.FragmentShareChatRecentlyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 28 with no gaps. 0 stays unused because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads 0 as a layout that is not in this table.
   */
  private static final int LAYOUT_ACTADDFRIEND = 1;

  private static final int LAYOUT_ACTCONTACTLIST = 2;

  private static final int LAYOUT_ACTCREATEGROUP = 3;

  private static final int LAYOUT_ACTGROUPADDADMIN = 4;

  private static final int LAYOUT_ACTGROUPADDMEMBER = 5;

  private static final int LAYOUT_ACTGROUPADDMUTEMEMBER = 6;

  private static final int LAYOUT_ACTGROUPDETAIL = 7;

  private static final int LAYOUT_ACTGROUPLIST = 8;

  private static final int LAYOUT_ACTGROUPMANAGER = 9;

  private static final int LAYOUT_ACTGROUPMEMBERLIST = 10;

  private static final int LAYOUT_ACTGROUPMOREMEMBER = 11;

  private static final int LAYOUT_ACTGROUPMUTEMEMBER = 12;

  private static final int LAYOUT_ACTGROUPNOTICE = 13;

  private static final int LAYOUT_ACTGROUPQRCODE = 14;

  private static final int LAYOUT_ACTGROUPREMOVEADMIN = 15;

  private static final int LAYOUT_ACTGROUPREMOVEMEMBER = 16;

  private static final int LAYOUT_ACTGROUPREMOVEMUTEMEMBER = 17;

  private static final int LAYOUT_ACTGROUPTRANSFER = 18;

  private static final int LAYOUT_ACTIMFRIENDDETAIL = 19;

  private static final int LAYOUT_ACTJOINGROUP = 20;

  private static final int LAYOUT_ACTNEWFRIEND = 21;

  private static final int LAYOUT_ACTSCANFRIENDDETAIL = 22;

  private static final int LAYOUT_ACTSENDREDPACKETDETAIL = 23;

  private static final int LAYOUT_ACTSHARETOCHAT = 24;

  private static final int LAYOUT_ACTSINGLECHATDETAIL = 25;

  private static final int LAYOUT_FRSEARCHPHONE = 26;

  /**
   * This constant belongs to fr_search_phone_2. Its tag is that layout name followed by _0, which
   * gives layout/fr_search_phone_2_0.
   */
  private static final int LAYOUT_FRSEARCHPHONE2 = 27;

  /**
   * This is the last local id, and its value of 28 equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTSHARECHATRECENTLY = 28;

  /**
   * The table is keyed by R.layout resource id, whose values need not be contiguous, and stores
   * the dense local constant used by the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each layout maps to exactly one local constant. A new layout needs four additions: a
    // constant, a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    // Without the put, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_add_friend, LAYOUT_ACTADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_contact_list, LAYOUT_ACTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_create_group, LAYOUT_ACTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_add_admin, LAYOUT_ACTGROUPADDADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_add_member, LAYOUT_ACTGROUPADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_add_mute_member, LAYOUT_ACTGROUPADDMUTEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_detail, LAYOUT_ACTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_list, LAYOUT_ACTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_manager, LAYOUT_ACTGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_member_list, LAYOUT_ACTGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_more_member, LAYOUT_ACTGROUPMOREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_mute_member, LAYOUT_ACTGROUPMUTEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_notice, LAYOUT_ACTGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_qr_code, LAYOUT_ACTGROUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_remove_admin, LAYOUT_ACTGROUPREMOVEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_remove_member, LAYOUT_ACTGROUPREMOVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_remove_mute_member, LAYOUT_ACTGROUPREMOVEMUTEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_group_transfer, LAYOUT_ACTGROUPTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_im_friend_detail, LAYOUT_ACTIMFRIENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_join_group, LAYOUT_ACTJOINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_new_friend, LAYOUT_ACTNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_scan_friend_detail, LAYOUT_ACTSCANFRIENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_send_redpacket_detail, LAYOUT_ACTSENDREDPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_share_to_chat, LAYOUT_ACTSHARETOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.act_single_chat_detail, LAYOUT_ACTSINGLECHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.fr_search_phone, LAYOUT_FRSEARCHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.fr_search_phone_2, LAYOUT_FRSEARCHPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telnofen.im.R.layout.fragment_share_chat_recently, LAYOUT_FRAGMENTSHARECHATRECENTLY);
  }

  /**
   * Resolves the binding for a single root view. An unlisted layoutId returns null without reading
   * the tag. A listed layout throws RuntimeException if its root has no tag. It throws
   * IllegalArgumentException if the tag differs from the expected string, so a root that does not
   * match layoutId fails instead of being bound to the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.act_group_detail gives 7, which selects the LAYOUT_ACTGROUPDETAIL case,
    // and any id not put above gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means layoutId is one of the 28 layouts in this table, and only then is the
    // tag read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be checked against the expected string, so it
      // is rejected here rather than returned as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string made of the layout name plus _0. equals is called
      // on the string literal, so a tag that is not a String fails the comparison and reaches the
      // throw instead of causing a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADDFRIEND: {
          // Example: an act_add_friend root tagged layout/act_add_friend_1 fails this comparison
          // and reaches the IllegalArgumentException below.
          if ("layout/act_add_friend_0".equals(tag)) {
            return new ActAddFriendBindingImpl(component, view);
          }
          // The message carries the tag that was received, so the exception shows which root was
          // passed in by mistake.
          throw new IllegalArgumentException("The tag for act_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCONTACTLIST: {
          if ("layout/act_contact_list_0".equals(tag)) {
            return new ActContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCREATEGROUP: {
          if ("layout/act_create_group_0".equals(tag)) {
            return new ActCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPADDADMIN: {
          if ("layout/act_group_add_admin_0".equals(tag)) {
            return new ActGroupAddAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_add_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPADDMEMBER: {
          if ("layout/act_group_add_member_0".equals(tag)) {
            return new ActGroupAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPADDMUTEMEMBER: {
          if ("layout/act_group_add_mute_member_0".equals(tag)) {
            return new ActGroupAddMuteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_add_mute_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPDETAIL: {
          if ("layout/act_group_detail_0".equals(tag)) {
            return new ActGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPLIST: {
          if ("layout/act_group_list_0".equals(tag)) {
            return new ActGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPMANAGER: {
          if ("layout/act_group_manager_0".equals(tag)) {
            return new ActGroupManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPMEMBERLIST: {
          if ("layout/act_group_member_list_0".equals(tag)) {
            return new ActGroupMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPMOREMEMBER: {
          if ("layout/act_group_more_member_0".equals(tag)) {
            return new ActGroupMoreMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_more_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPMUTEMEMBER: {
          if ("layout/act_group_mute_member_0".equals(tag)) {
            return new ActGroupMuteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_mute_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPNOTICE: {
          if ("layout/act_group_notice_0".equals(tag)) {
            return new ActGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPQRCODE: {
          if ("layout/act_group_qr_code_0".equals(tag)) {
            return new ActGroupQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPREMOVEADMIN: {
          if ("layout/act_group_remove_admin_0".equals(tag)) {
            return new ActGroupRemoveAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_remove_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPREMOVEMEMBER: {
          if ("layout/act_group_remove_member_0".equals(tag)) {
            return new ActGroupRemoveMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_remove_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPREMOVEMUTEMEMBER: {
          if ("layout/act_group_remove_mute_member_0".equals(tag)) {
            return new ActGroupRemoveMuteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_remove_mute_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPTRANSFER: {
          if ("layout/act_group_transfer_0".equals(tag)) {
            return new ActGroupTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIMFRIENDDETAIL: {
          if ("layout/act_im_friend_detail_0".equals(tag)) {
            return new ActImFriendDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_im_friend_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTJOINGROUP: {
          if ("layout/act_join_group_0".equals(tag)) {
            return new ActJoinGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_join_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNEWFRIEND: {
          if ("layout/act_new_friend_0".equals(tag)) {
            return new ActNewFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_new_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSCANFRIENDDETAIL: {
          if ("layout/act_scan_friend_detail_0".equals(tag)) {
            return new ActScanFriendDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_scan_friend_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSENDREDPACKETDETAIL: {
          if ("layout/act_send_redpacket_detail_0".equals(tag)) {
            return new ActSendRedpacketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_send_redpacket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHARETOCHAT: {
          if ("layout/act_share_to_chat_0".equals(tag)) {
            return new ActShareToChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_share_to_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSINGLECHATDETAIL: {
          if ("layout/act_single_chat_detail_0".equals(tag)) {
            return new ActSingleChatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_single_chat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRSEARCHPHONE: {
          if ("layout/fr_search_phone_0".equals(tag)) {
            return new FrSearchPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_search_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRSEARCHPHONE2: {
          if ("layout/fr_search_phone_2_0".equals(tag)) {
            return new FrSearchPhone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_search_phone_2 is invalid. Received: " + tag);
        }
        // Each value from 1 to 28 has its own case, and every case either returns or throws, so
        // the switch needs no default.
        case  LAYOUT_FRAGMENTSHARECHATRECENTLY: {
          if ("layout/fragment_share_chat_recently_0".equals(tag)) {
            return new FragmentShareChatRecentlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_chat_recently is invalid. Received: " + tag);
        }
      }
    }
    // Control reaches this line only when localizedLayoutId is 0, which means the layout is not in
    // this table.
    return null;
  }

  /**
   * Overload for layouts that are inflated as several root views. It returns null for a null or
   * empty array. For a listed layoutId it requires a tag on views[0] and throws when that tag is
   * missing. None of the layouts here has a case, so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, and both null and unknown tags give
   * 0. Example: layout/act_join_group_0 gives R.layout.act_join_group, while
   * layout/act_join_group_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null check before unboxing keeps that case
    // from throwing NullPointerException and returns 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id using the same 0 and 1 values as BR. SparseArray.get returns null for any
   * other id, and this method passes that null to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding two mappers, the androidx base-adapters mapper and the
   * one in com.velvevia.common. The capacity of 2 matches these two additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so under Java's class initialization rules it is filled only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These entries must stay in step with the BR fields: _all is 0 and clickListener is 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * The tag-to-resource table for getLayoutId holds the same 28 tag strings that getDataBinder
   * compares. It sits in a nested class like InnerBrLookup, so it is filled only on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must match its case literal in getDataBinder character for character. If a tag is
      // changed in only one place, getLayoutId and getDataBinder disagree about which roots belong
      // to this table.
      sKeys.put("layout/act_add_friend_0", cn.telnofen.im.R.layout.act_add_friend);
      sKeys.put("layout/act_contact_list_0", cn.telnofen.im.R.layout.act_contact_list);
      sKeys.put("layout/act_create_group_0", cn.telnofen.im.R.layout.act_create_group);
      sKeys.put("layout/act_group_add_admin_0", cn.telnofen.im.R.layout.act_group_add_admin);
      sKeys.put("layout/act_group_add_member_0", cn.telnofen.im.R.layout.act_group_add_member);
      sKeys.put("layout/act_group_add_mute_member_0", cn.telnofen.im.R.layout.act_group_add_mute_member);
      sKeys.put("layout/act_group_detail_0", cn.telnofen.im.R.layout.act_group_detail);
      sKeys.put("layout/act_group_list_0", cn.telnofen.im.R.layout.act_group_list);
      sKeys.put("layout/act_group_manager_0", cn.telnofen.im.R.layout.act_group_manager);
      sKeys.put("layout/act_group_member_list_0", cn.telnofen.im.R.layout.act_group_member_list);
      sKeys.put("layout/act_group_more_member_0", cn.telnofen.im.R.layout.act_group_more_member);
      sKeys.put("layout/act_group_mute_member_0", cn.telnofen.im.R.layout.act_group_mute_member);
      sKeys.put("layout/act_group_notice_0", cn.telnofen.im.R.layout.act_group_notice);
      sKeys.put("layout/act_group_qr_code_0", cn.telnofen.im.R.layout.act_group_qr_code);
      sKeys.put("layout/act_group_remove_admin_0", cn.telnofen.im.R.layout.act_group_remove_admin);
      sKeys.put("layout/act_group_remove_member_0", cn.telnofen.im.R.layout.act_group_remove_member);
      sKeys.put("layout/act_group_remove_mute_member_0", cn.telnofen.im.R.layout.act_group_remove_mute_member);
      sKeys.put("layout/act_group_transfer_0", cn.telnofen.im.R.layout.act_group_transfer);
      sKeys.put("layout/act_im_friend_detail_0", cn.telnofen.im.R.layout.act_im_friend_detail);
      sKeys.put("layout/act_join_group_0", cn.telnofen.im.R.layout.act_join_group);
      sKeys.put("layout/act_new_friend_0", cn.telnofen.im.R.layout.act_new_friend);
      sKeys.put("layout/act_scan_friend_detail_0", cn.telnofen.im.R.layout.act_scan_friend_detail);
      sKeys.put("layout/act_send_redpacket_detail_0", cn.telnofen.im.R.layout.act_send_redpacket_detail);
      sKeys.put("layout/act_share_to_chat_0", cn.telnofen.im.R.layout.act_share_to_chat);
      sKeys.put("layout/act_single_chat_detail_0", cn.telnofen.im.R.layout.act_single_chat_detail);
      sKeys.put("layout/fr_search_phone_0", cn.telnofen.im.R.layout.fr_search_phone);
      sKeys.put("layout/fr_search_phone_2_0", cn.telnofen.im.R.layout.fr_search_phone_2);
      // This is the last of the 28 entries, so the table's entry count matches
      // INTERNAL_LAYOUT_ID_LOOKUP's.
      sKeys.put("layout/fragment_share_chat_recently_0", cn.telnofen.im.R.layout.fragment_share_chat_recently);
    }
  }
}
