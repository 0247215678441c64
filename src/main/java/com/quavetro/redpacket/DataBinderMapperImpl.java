/*
 * Turns an inflated layout's root view into the generated binding class for that layout, for 34
 * layouts in this package, as the data binding library's mapper for this module. A layout resource
 * id is first reduced to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, and the single-view
 * getDataBinder switches on that local id. Each case then checks that the root view's tag string
 * names the same layout before it constructs the matching BindingImpl. getLayoutId and
 * convertBrIdToString do the reverse lookups through two nested holder classes.
 * collectDependencies supplies the mappers of other modules, which a caller can consult for
 * layouts this mapper does not know.
 */
package com.quavetro.redpacket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.databinding.ActMapRedpacketDetailBindingImpl;
import com.quavetro.redpacket.databinding.ActNewPersonRedpacketDetailBindingImpl;
import com.quavetro.redpacket.databinding.ActOpenMapRedpacketDetailBindingImpl;
import com.quavetro.redpacket.databinding.ActRedTaskBindingImpl;
import com.quavetro.redpacket.databinding.ActivityOpenMapRedPacketRecordDetailBindingImpl;
import com.quavetro.redpacket.databinding.DialogRedpackWinBindingImpl;
import com.quavetro.redpacket.databinding.FrMyRedpacketReclordBindingImpl;
import com.quavetro.redpacket.databinding.FragmentMapRedPacketBindingImpl;
import com.quavetro.redpacket.databinding.ActAddWechatBindingImpl;
import com.quavetro.redpacket.databinding.ActApplyListBindingImpl;
import com.quavetro.redpacket.databinding.ActChatSendRpBindingImpl;
import com.quavetro.redpacket.databinding.ActCheckTaskBindingImpl;
import com.quavetro.redpacket.databinding.ActMapRedpacketBindingImpl;
import com.quavetro.redpacket.databinding.ActPostMomentBindingImpl;
import com.quavetro.redpacket.databinding.ActPrviewRedInfoBindingImpl;
import com.quavetro.redpacket.databinding.ActRedListBindingImpl;
import com.quavetro.redpacket.databinding.ActRedpacketDetailBindingImpl;
import com.quavetro.redpacket.databinding.ActRedpacketH5BindingImpl;
import com.quavetro.redpacket.databinding.ActRedpacketRecordBindingImpl;
import com.quavetro.redpacket.databinding.ActReportBindingImpl;
import com.quavetro.redpacket.databinding.ActRewardRedDetailBindingImpl;
import com.quavetro.redpacket.databinding.ActRewardTaskRecordBindingImpl;
import com.quavetro.redpacket.databinding.ActSelectTaskTypeBindingImpl;
import com.quavetro.redpacket.databinding.ActSendRedBindingImpl;
import com.quavetro.redpacket.databinding.ActSetUserTypeBindingImpl;
import com.quavetro.redpacket.databinding.ActTaskRedListBindingImpl;
import com.quavetro.redpacket.databinding.FrGetRedBindingImpl;
import com.quavetro.redpacket.databinding.FrRedBindingImpl;
import com.quavetro.redpacket.databinding.FrRobRedPacketReclordBindingImpl;
import com.quavetro.redpacket.databinding.FrSendRedPacketReclordBindingImpl;
import com.quavetro.redpacket.databinding.FrSendRewardTaskBindingImpl;
import com.quavetro.redpacket.databinding.FrSubmitBindingImpl;
import com.quavetro.redpacket.databinding.FrWechatFriendBindingImpl;
import com.quavetro.redpacket.databinding.FrWechatFriendCircleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 34 and never use 0, because SparseIntArray.get returns 0 for
   * an absent key and getDataBinder treats only values above 0 as known layouts.
   */
  private static final int LAYOUT_ACTADDWECHAT = 1;

  private static final int LAYOUT_ACTAPPLYLIST = 2;

  private static final int LAYOUT_ACTCHATSENDRP = 3;

  private static final int LAYOUT_ACTCHECKTASK = 4;

  private static final int LAYOUT_ACTMAPREDPACKET = 5;

  private static final int LAYOUT_ACTPOSTMOMENT = 6;

  private static final int LAYOUT_ACTPRVIEWREDINFO = 7;

  private static final int LAYOUT_ACTREDLIST = 8;

  private static final int LAYOUT_ACTREDPACKETDETAIL = 9;

  private static final int LAYOUT_ACTREDPACKETH5 = 10;

  private static final int LAYOUT_ACTREDPACKETRECORD = 11;

  private static final int LAYOUT_ACTREPORT = 12;

  private static final int LAYOUT_ACTREWARDREDDETAIL = 13;

  private static final int LAYOUT_ACTREWARDTASKRECORD = 14;

  private static final int LAYOUT_ACTSELECTTASKTYPE = 15;

  private static final int LAYOUT_ACTSENDRED = 16;

  private static final int LAYOUT_ACTSETUSERTYPE = 17;

  private static final int LAYOUT_ACTTASKREDLIST = 18;

  private static final int LAYOUT_FRGETRED = 19;

  private static final int LAYOUT_FRRED = 20;

  private static final int LAYOUT_FRROBREDPACKETRECLORD = 21;

  private static final int LAYOUT_FRSENDREDPACKETRECLORD = 22;

  private static final int LAYOUT_FRSENDREWARDTASK = 23;

  private static final int LAYOUT_FRSUBMIT = 24;

  private static final int LAYOUT_FRWECHATFRIEND = 25;

  private static final int LAYOUT_FRWECHATFRIENDCIRCLE = 26;

  private static final int LAYOUT_ACTMAPREDPACKETDETAIL = 27;

  private static final int LAYOUT_ACTNEWPERSONREDPACKETDETAIL = 28;

  private static final int LAYOUT_ACTOPENMAPREDPACKETDETAIL = 29;

  private static final int LAYOUT_ACTREDTASK = 30;

  private static final int LAYOUT_ACTIVITYOPENMAPREDPACKETRECORDDETAIL = 31;

  private static final int LAYOUT_DIALOGREDPACKWIN = 32;

  private static final int LAYOUT_FRMYREDPACKETRECLORD = 33;

  private static final int LAYOUT_FRAGMENTMAPREDPACKET = 34;

  /**
   * Maps a layout resource id, a large generated int, to a local id from 1 to 34; the capacity of
   * 34 equals the number of put calls below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one R.layout id with one local constant; a layout absent from this block is
    // never matched by the switch in getDataBinder, even if it has a case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_wechat, LAYOUT_ACTADDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_apply_list, LAYOUT_ACTAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chat_send_rp, LAYOUT_ACTCHATSENDRP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_check_task, LAYOUT_ACTCHECKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_map_redpacket, LAYOUT_ACTMAPREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_post_moment, LAYOUT_ACTPOSTMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_prview_red_info, LAYOUT_ACTPRVIEWREDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_red_list, LAYOUT_ACTREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_redpacket_detail, LAYOUT_ACTREDPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_redpacket_h5, LAYOUT_ACTREDPACKETH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_redpacket_record, LAYOUT_ACTREDPACKETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_report, LAYOUT_ACTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reward_red_detail, LAYOUT_ACTREWARDREDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reward_task_record, LAYOUT_ACTREWARDTASKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_task_type, LAYOUT_ACTSELECTTASKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_send_red, LAYOUT_ACTSENDRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_set_user_type, LAYOUT_ACTSETUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_task_red_list, LAYOUT_ACTTASKREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_get_red, LAYOUT_FRGETRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_red, LAYOUT_FRRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_rob_red_packet_reclord, LAYOUT_FRROBREDPACKETRECLORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_send_red_packet_reclord, LAYOUT_FRSENDREDPACKETRECLORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_send_reward_task, LAYOUT_FRSENDREWARDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_submit, LAYOUT_FRSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_wechat_friend, LAYOUT_FRWECHATFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_wechat_friend_circle, LAYOUT_FRWECHATFRIENDCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_map_redpacket_detail, LAYOUT_ACTMAPREDPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_person_redpacket_detail, LAYOUT_ACTNEWPERSONREDPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_open_map_redpacket_detail, LAYOUT_ACTOPENMAPREDPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_red_task, LAYOUT_ACTREDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_map_red_packet_record_detail, LAYOUT_ACTIVITYOPENMAPREDPACKETRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redpack_win, LAYOUT_DIALOGREDPACKWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_my_redpacket_reclord, LAYOUT_FRMYREDPACKETRECLORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_red_packet, LAYOUT_FRAGMENTMAPREDPACKET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and skips straight to the null return, so a caller can try
    // another mapper; for example R.layout.act_report maps to 12 and reaches the LAYOUT_ACTREPORT
    // case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so a missing tag fails the same way for every layout,
      // with a RuntimeException rather than a null return.
      final Object tag = view.getTag();
      // A null tag on a known layout is an error, not a miss: the caller learns the view was not
      // prepared for binding instead of silently getting null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string of the form layout/<name>_0, using equals
      // on the literal so a non-String tag simply fails the comparison; a match builds the
      // binding, and any other tag throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        // For example, a view inflated from act_add_wechat must carry exactly the tag
        // layout/act_add_wechat_0; a tag from another layout on the same id throws here.
        case  LAYOUT_ACTADDWECHAT: {
          if ("layout/act_add_wechat_0".equals(tag)) {
            return new ActAddWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAPPLYLIST: {
          if ("layout/act_apply_list_0".equals(tag)) {
            return new ActApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHATSENDRP: {
          if ("layout/act_chat_send_rp_0".equals(tag)) {
            return new ActChatSendRpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat_send_rp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHECKTASK: {
          if ("layout/act_check_task_0".equals(tag)) {
            return new ActCheckTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_check_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAPREDPACKET: {
          if ("layout/act_map_redpacket_0".equals(tag)) {
            return new ActMapRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_map_redpacket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPOSTMOMENT: {
          if ("layout/act_post_moment_0".equals(tag)) {
            return new ActPostMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_post_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRVIEWREDINFO: {
          if ("layout/act_prview_red_info_0".equals(tag)) {
            return new ActPrviewRedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_prview_red_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREDLIST: {
          if ("layout/act_red_list_0".equals(tag)) {
            return new ActRedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_red_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREDPACKETDETAIL: {
          if ("layout/act_redpacket_detail_0".equals(tag)) {
            return new ActRedpacketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_redpacket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREDPACKETH5: {
          if ("layout/act_redpacket_h5_0".equals(tag)) {
            return new ActRedpacketH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_redpacket_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREDPACKETRECORD: {
          if ("layout/act_redpacket_record_0".equals(tag)) {
            return new ActRedpacketRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_redpacket_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREPORT: {
          if ("layout/act_report_0".equals(tag)) {
            return new ActReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREWARDREDDETAIL: {
          if ("layout/act_reward_red_detail_0".equals(tag)) {
            return new ActRewardRedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_reward_red_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREWARDTASKRECORD: {
          if ("layout/act_reward_task_record_0".equals(tag)) {
            return new ActRewardTaskRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_reward_task_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTTASKTYPE: {
          if ("layout/act_select_task_type_0".equals(tag)) {
            return new ActSelectTaskTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_task_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSENDRED: {
          if ("layout/act_send_red_0".equals(tag)) {
            return new ActSendRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_send_red is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETUSERTYPE: {
          if ("layout/act_set_user_type_0".equals(tag)) {
            return new ActSetUserTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_set_user_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTASKREDLIST: {
          if ("layout/act_task_red_list_0".equals(tag)) {
            return new ActTaskRedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_task_red_list is invalid. Received: " + tag);
        }
        // The fr_ layouts follow the same rule; the tag literal in each case must match its key in
        // InnerLayoutIdLookup exactly, or getLayoutId and this check will disagree about the same
        // view.
        case  LAYOUT_FRGETRED: {
          if ("layout/fr_get_red_0".equals(tag)) {
            return new FrGetRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_get_red is invalid. Received: " + tag);
        }
        case  LAYOUT_FRRED: {
          if ("layout/fr_red_0".equals(tag)) {
            return new FrRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_red is invalid. Received: " + tag);
        }
        case  LAYOUT_FRROBREDPACKETRECLORD: {
          if ("layout/fr_rob_red_packet_reclord_0".equals(tag)) {
            return new FrRobRedPacketReclordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_rob_red_packet_reclord is invalid. Received: " + tag);
        }
        case  LAYOUT_FRSENDREDPACKETRECLORD: {
          if ("layout/fr_send_red_packet_reclord_0".equals(tag)) {
            return new FrSendRedPacketReclordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_send_red_packet_reclord is invalid. Received: " + tag);
        }
        case  LAYOUT_FRSENDREWARDTASK: {
          if ("layout/fr_send_reward_task_0".equals(tag)) {
            return new FrSendRewardTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_send_reward_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRSUBMIT: {
          if ("layout/fr_submit_0".equals(tag)) {
            return new FrSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRWECHATFRIEND: {
          if ("layout/fr_wechat_friend_0".equals(tag)) {
            return new FrWechatFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_wechat_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRWECHATFRIENDCIRCLE: {
          if ("layout/fr_wechat_friend_circle_0".equals(tag)) {
            return new FrWechatFriendCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_wechat_friend_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAPREDPACKETDETAIL: {
          if ("layout/act_map_redpacket_detail_0".equals(tag)) {
            return new ActMapRedpacketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_map_redpacket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNEWPERSONREDPACKETDETAIL: {
          if ("layout/act_new_person_redpacket_detail_0".equals(tag)) {
            return new ActNewPersonRedpacketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_new_person_redpacket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOPENMAPREDPACKETDETAIL: {
          if ("layout/act_open_map_redpacket_detail_0".equals(tag)) {
            return new ActOpenMapRedpacketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_open_map_redpacket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREDTASK: {
          if ("layout/act_red_task_0".equals(tag)) {
            return new ActRedTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_red_task is invalid. Received: " + tag);
        }
        // The tag here begins with activity_ rather than act_, because the literal always repeats
        // the full layout file name, whatever prefix it uses.
        case  LAYOUT_ACTIVITYOPENMAPREDPACKETRECORDDETAIL: {
          if ("layout/activity_open_map_red_packet_record_detail_0".equals(tag)) {
            return new ActivityOpenMapRedPacketRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_map_red_packet_record_detail is invalid. Received: " + tag);
        }
        // Dialog layouts bind through this same path; the binding is built from the dialog's
        // inflated root view just as for an activity or fragment layout.
        case  LAYOUT_DIALOGREDPACKWIN: {
          if ("layout/dialog_redpack_win_0".equals(tag)) {
            return new DialogRedpackWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redpack_win is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMYREDPACKETRECLORD: {
          if ("layout/fr_my_redpacket_reclord_0".equals(tag)) {
            return new FrMyRedpacketReclordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_my_redpacket_reclord is invalid. Received: " + tag);
        }
        // Adding a layout needs a new constant, a put in the static block, a case here and a key
        // in InnerLayoutIdLookup; a case without the put is unreachable, and a put without a case
        // falls through to the null return.
        case  LAYOUT_FRAGMENTMAPREDPACKET: {
          if ("layout/fragment_map_red_packet_0".equals(tag)) {
            return new FragmentMapRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_red_packet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0; a positive local id always matches a case that either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the only outcome besides null is the RuntimeException for an untagged
    // first view; no case here builds a binding, so every tagged call returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; 0 also signals an unknown tag, so callers
    // cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here is what first initializes its map, so the 34 puts run
    // only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly on a miss would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first access from convertBrIdToString, keeping the
   * name table out of the outer class's initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named _all; the ids and names here must agree with the variable ids used by the
      // bindings, since the string is looked up by that number.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId; it is initialized on first access,
   * not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 34 tags put below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so the two
     * tables stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys are the same layout/<name>_0 strings that getDataBinder compares against, and values
      // are the raw R.layout ids rather than the local 1 to 34 ids, so getLayoutId returns a
      // resource id.
      sKeys.put("layout/act_add_wechat_0", com.quavetro.redpacket.R.layout.act_add_wechat);
      sKeys.put("layout/act_apply_list_0", com.quavetro.redpacket.R.layout.act_apply_list);
      sKeys.put("layout/act_chat_send_rp_0", com.quavetro.redpacket.R.layout.act_chat_send_rp);
      sKeys.put("layout/act_check_task_0", com.quavetro.redpacket.R.layout.act_check_task);
      sKeys.put("layout/act_map_redpacket_0", com.quavetro.redpacket.R.layout.act_map_redpacket);
      sKeys.put("layout/act_post_moment_0", com.quavetro.redpacket.R.layout.act_post_moment);
      sKeys.put("layout/act_prview_red_info_0", com.quavetro.redpacket.R.layout.act_prview_red_info);
      sKeys.put("layout/act_red_list_0", com.quavetro.redpacket.R.layout.act_red_list);
      sKeys.put("layout/act_redpacket_detail_0", com.quavetro.redpacket.R.layout.act_redpacket_detail);
      sKeys.put("layout/act_redpacket_h5_0", com.quavetro.redpacket.R.layout.act_redpacket_h5);
      sKeys.put("layout/act_redpacket_record_0", com.quavetro.redpacket.R.layout.act_redpacket_record);
      sKeys.put("layout/act_report_0", com.quavetro.redpacket.R.layout.act_report);
      sKeys.put("layout/act_reward_red_detail_0", com.quavetro.redpacket.R.layout.act_reward_red_detail);
      sKeys.put("layout/act_reward_task_record_0", com.quavetro.redpacket.R.layout.act_reward_task_record);
      sKeys.put("layout/act_select_task_type_0", com.quavetro.redpacket.R.layout.act_select_task_type);
      sKeys.put("layout/act_send_red_0", com.quavetro.redpacket.R.layout.act_send_red);
      sKeys.put("layout/act_set_user_type_0", com.quavetro.redpacket.R.layout.act_set_user_type);
      sKeys.put("layout/act_task_red_list_0", com.quavetro.redpacket.R.layout.act_task_red_list);
      sKeys.put("layout/fr_get_red_0", com.quavetro.redpacket.R.layout.fr_get_red);
      sKeys.put("layout/fr_red_0", com.quavetro.redpacket.R.layout.fr_red);
      sKeys.put("layout/fr_rob_red_packet_reclord_0", com.quavetro.redpacket.R.layout.fr_rob_red_packet_reclord);
      sKeys.put("layout/fr_send_red_packet_reclord_0", com.quavetro.redpacket.R.layout.fr_send_red_packet_reclord);
      sKeys.put("layout/fr_send_reward_task_0", com.quavetro.redpacket.R.layout.fr_send_reward_task);
      sKeys.put("layout/fr_submit_0", com.quavetro.redpacket.R.layout.fr_submit);
      sKeys.put("layout/fr_wechat_friend_0", com.quavetro.redpacket.R.layout.fr_wechat_friend);
      sKeys.put("layout/fr_wechat_friend_circle_0", com.quavetro.redpacket.R.layout.fr_wechat_friend_circle);
      sKeys.put("layout/act_map_redpacket_detail_0", com.quavetro.redpacket.R.layout.act_map_redpacket_detail);
      sKeys.put("layout/act_new_person_redpacket_detail_0", com.quavetro.redpacket.R.layout.act_new_person_redpacket_detail);
      sKeys.put("layout/act_open_map_redpacket_detail_0", com.quavetro.redpacket.R.layout.act_open_map_redpacket_detail);
      sKeys.put("layout/act_red_task_0", com.quavetro.redpacket.R.layout.act_red_task);
      sKeys.put("layout/activity_open_map_red_packet_record_detail_0", com.quavetro.redpacket.R.layout.activity_open_map_red_packet_record_detail);
      sKeys.put("layout/dialog_redpack_win_0", com.quavetro.redpacket.R.layout.dialog_redpack_win);
      sKeys.put("layout/fr_my_redpacket_reclord_0", com.quavetro.redpacket.R.layout.fr_my_redpacket_reclord);
      // The last key ends the 34 entries; a layout left out here still binds through
      // getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/fragment_map_red_packet_0", com.quavetro.redpacket.R.layout.fragment_map_red_packet);
    }
  }
}
