/*
 * Maps this module's data-binding layouts to their generated binding classes, and maps tag strings
 * and binding ids back to their values. A layout resource id is first turned into a dense internal
 * id from 1 to 57 through a static SparseIntArray. getDataBinder then reads the root view's tag
 * and passes the internal id to one of two switch methods, which compare the tag with the expected
 * "layout/<name>_0" string and either build the matching binding or throw. getLayoutId goes from
 * that tag string back to the resource id through a HashMap in a nested class, and
 * convertBrIdToString reads a two-entry SparseArray of binding names. All three tables are static,
 * filled once in static initializers and then only read by the methods.
 */
package com.velvevia.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and any number of
 * instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 57 with no gaps. Each constant appears in one put of the static
   * block below and in one case label of the two dispatch methods, so adding a layout means
   * touching all three places. The value 0 is left unused because SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTACCOUNTSAFE = 1;

  private static final int LAYOUT_ACTADDBANKCARD = 2;

  private static final int LAYOUT_ACTADDBRANCHCOMPANY = 3;

  private static final int LAYOUT_ACTADDBRANCHCOMPANYRECORD = 4;

  private static final int LAYOUT_ACTAIDOU = 5;

  private static final int LAYOUT_ACTAIDOURECORD = 6;

  private static final int LAYOUT_ACTBANKCARDLIST = 7;

  private static final int LAYOUT_ACTBINDINGPHONE = 8;

  private static final int LAYOUT_ACTCHANGEPSD = 9;

  private static final int LAYOUT_ACTCOMMISSIONDETAIL = 10;

  private static final int LAYOUT_ACTEDITBANKCARD = 11;

  private static final int LAYOUT_ACTEDITBRIEF = 12;

  private static final int LAYOUT_ACTEDITNAME = 13;

  private static final int LAYOUT_ACTEDITSUPERIOR = 14;

  private static final int LAYOUT_ACTGETCODE = 15;

  private static final int LAYOUT_ACTGETWITHDRAWCODE = 16;

  private static final int LAYOUT_ACTINVITEFRIEND = 17;

  private static final int LAYOUT_ACTLEVEL = 18;

  private static final int LAYOUT_ACTLOGIN = 19;

  private static final int LAYOUT_ACTMESSAGEDETAIL = 20;

  private static final int LAYOUT_ACTMESSAGENOTICE = 21;

  private static final int LAYOUT_ACTMYASSET = 22;

  private static final int LAYOUT_ACTMYWALLET = 23;

  private static final int LAYOUT_ACTPAYBANKCARDLIST = 24;

  private static final int LAYOUT_ACTPERFORMANCE = 25;

  private static final int LAYOUT_ACTPERSONIDENTIFICATION = 26;

  private static final int LAYOUT_ACTPOSTER = 27;

  private static final int LAYOUT_ACTREBATE = 28;

  private static final int LAYOUT_ACTRECOMMENDATTENTIONLIST = 29;

  private static final int LAYOUT_ACTREDPACKWITHDRAW = 30;

  private static final int LAYOUT_ACTREDPACKETWALLET = 31;

  private static final int LAYOUT_ACTREGISTER = 32;

  private static final int LAYOUT_ACTRESETPASSWORDSUCCESS = 33;

  private static final int LAYOUT_ACTRESETWITHDRAWPSD = 34;

  private static final int LAYOUT_ACTSELECTDATA = 35;

  private static final int LAYOUT_ACTSELECTTEAM = 36;

  private static final int LAYOUT_ACTSET = 37;

  private static final int LAYOUT_ACTSETPASSWORD = 38;

  private static final int LAYOUT_ACTSETWITHDRAWPASSWORDSUCCESS = 39;

  private static final int LAYOUT_ACTSETWITHDRAWPSD = 40;

  private static final int LAYOUT_ACTSEX = 41;

  private static final int LAYOUT_ACTSEX2 = 42;

  private static final int LAYOUT_ACTSIGNIN = 43;

  private static final int LAYOUT_ACTTEAM1 = 44;

  private static final int LAYOUT_ACTTEAM2 = 45;

  private static final int LAYOUT_ACTTEAM3 = 46;

  private static final int LAYOUT_ACTUSERINFO = 47;

  private static final int LAYOUT_ACTUSERSELFSHARE = 48;

  private static final int LAYOUT_ACTWECHATCACHELOGIN = 49;

  /**
   * The last id sent to internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTWECHATLOGIN = 50;

  /**
   * The first id sent to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTWECHATREGISTER = 51;

  private static final int LAYOUT_ACTWITHDRAW = 52;

  /**
   * The fragment layouts take ids 53 to 56, so all four fall into the second dispatch method.
   */
  private static final int LAYOUT_FRDISTRIBUTIONREBATEORDERLIST = 53;

  private static final int LAYOUT_FRPINGROUPREBATEORDERLIST = 54;

  private static final int LAYOUT_FRTEAMCOMPANY = 55;

  private static final int LAYOUT_FRTEAMFRIEND = 56;

  /**
   * Numbered after the fragment layouts rather than in name order, and placed last. With id 57 it
   * is routed to the second method because (57 - 1) / 50 = 1, and its case sits there.
   */
  private static final int LAYOUT_ACTFANS = 57;

  /**
   * Keys are com.velvevia.user.R.layout values and values are the internal ids above. A layout id
   * that is not put here, for example one belonging to another module, reads back as 0 and is
   * rejected by the > 0 test in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once, when the class is initialized and before any of its methods can read the table.
    // The order of the puts does not affect lookups; only the key and value pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_account_safe, LAYOUT_ACTACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_add_bank_card, LAYOUT_ACTADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_add_branch_company, LAYOUT_ACTADDBRANCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_add_branch_company_record, LAYOUT_ACTADDBRANCHCOMPANYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_aidou, LAYOUT_ACTAIDOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_aidou_record, LAYOUT_ACTAIDOURECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_bank_card_list, LAYOUT_ACTBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_binding_phone, LAYOUT_ACTBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_change_psd, LAYOUT_ACTCHANGEPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_commission_detail, LAYOUT_ACTCOMMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_edit_bank_card, LAYOUT_ACTEDITBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_edit_brief, LAYOUT_ACTEDITBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_edit_name, LAYOUT_ACTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_edit_superior, LAYOUT_ACTEDITSUPERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_get_code, LAYOUT_ACTGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_get_withdraw_code, LAYOUT_ACTGETWITHDRAWCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_invite_friend, LAYOUT_ACTINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_level, LAYOUT_ACTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_message_detail, LAYOUT_ACTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_message_notice, LAYOUT_ACTMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_my_asset, LAYOUT_ACTMYASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_my_wallet, LAYOUT_ACTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_pay_bank_card_list, LAYOUT_ACTPAYBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_performance, LAYOUT_ACTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_person_identification, LAYOUT_ACTPERSONIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_poster, LAYOUT_ACTPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_rebate, LAYOUT_ACTREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_recommend_attention_list, LAYOUT_ACTRECOMMENDATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_redpack_withdraw, LAYOUT_ACTREDPACKWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_redpacket_wallet, LAYOUT_ACTREDPACKETWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_register, LAYOUT_ACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_reset_password_success, LAYOUT_ACTRESETPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_reset_withdraw_psd, LAYOUT_ACTRESETWITHDRAWPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_select_data, LAYOUT_ACTSELECTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_select_team, LAYOUT_ACTSELECTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_set, LAYOUT_ACTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_set_password, LAYOUT_ACTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_set_withdraw_password_success, LAYOUT_ACTSETWITHDRAWPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_set_withdraw_psd, LAYOUT_ACTSETWITHDRAWPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_sex, LAYOUT_ACTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_sex_2, LAYOUT_ACTSEX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_sign_in, LAYOUT_ACTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_team_1, LAYOUT_ACTTEAM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_team_2, LAYOUT_ACTTEAM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_team_3, LAYOUT_ACTTEAM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_user_info, LAYOUT_ACTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_user_self_share, LAYOUT_ACTUSERSELFSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_wechat_cache_login, LAYOUT_ACTWECHATCACHELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_wechat_login, LAYOUT_ACTWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_wechat_register, LAYOUT_ACTWECHATREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_withdraw, LAYOUT_ACTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.fr_distribution_rebate_order_list, LAYOUT_FRDISTRIBUTIONREBATEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.fr_pingroup_rebate_order_list, LAYOUT_FRPINGROUPREBATEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.fr_team_company, LAYOUT_FRTEAMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.fr_team_friend, LAYOUT_FRTEAMFRIEND);
    // Pairs act_fans with internal id 57. Its key is added after the fragment layouts, in the same
    // order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevia.user.R.layout.act_fans, LAYOUT_ACTFANS);
  }

  /**
   * Handles internal ids 1 to 50. For each id it checks the tag against the one string expected
   * for that layout and constructs the matching binding class from the component and root view.
   * Nothing is cached, so each successful call returns a new binding object.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The cases cover 1 to 50 only. Ids 51 to 57 match no case and end at the return null below,
    // but getDataBinder sends those ids to the second method instead.
    switch(internalId) {
      case  LAYOUT_ACTACCOUNTSAFE: {
        // The literal is the receiver of equals, so a null tag or a tag of a non-String type gives
        // false instead of an exception and falls through to the throw. The expected string is the
        // layout name wrapped as "layout/" + name + "_0".
        if ("layout/act_account_safe_0".equals(tag)) {
          // The binding receives the caller's component unchanged and the same root view whose tag
          // was just checked.
          return new com.velvevia.user.databinding.ActAccountSafeBindingImpl(component, view);
        }
        // Reached when the view was registered under this layout id but carries a different tag,
        // for example "layout/act_login_0" passed with act_account_safe's id. The tag is
        // concatenated into the message, so its toString output shows which layout the view really
        // came from.
        throw new IllegalArgumentException("The tag for act_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTADDBANKCARD: {
        if ("layout/act_add_bank_card_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActAddBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_add_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTADDBRANCHCOMPANY: {
        if ("layout/act_add_branch_company_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActAddBranchCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_add_branch_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTADDBRANCHCOMPANYRECORD: {
        if ("layout/act_add_branch_company_record_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActAddBranchCompanyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_add_branch_company_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTAIDOU: {
        if ("layout/act_aidou_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActAidouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_aidou is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTAIDOURECORD: {
        if ("layout/act_aidou_record_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActAidouRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_aidou_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBANKCARDLIST: {
        if ("layout/act_bank_card_list_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActBankCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bank_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBINDINGPHONE: {
        if ("layout/act_binding_phone_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHANGEPSD: {
        if ("layout/act_change_psd_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActChangePsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_change_psd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOMMISSIONDETAIL: {
        if ("layout/act_commission_detail_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActCommissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_commission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDITBANKCARD: {
        if ("layout/act_edit_bank_card_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActEditBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDITBRIEF: {
        if ("layout/act_edit_brief_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActEditBriefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_brief is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDITNAME: {
        if ("layout/act_edit_name_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDITSUPERIOR: {
        if ("layout/act_edit_superior_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActEditSuperiorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_superior is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGETCODE: {
        if ("layout/act_get_code_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActGetCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_get_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGETWITHDRAWCODE: {
        if ("layout/act_get_withdraw_code_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActGetWithdrawCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_get_withdraw_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINVITEFRIEND: {
        if ("layout/act_invite_friend_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLEVEL: {
        if ("layout/act_level_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOGIN: {
        if ("layout/act_login_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMESSAGEDETAIL: {
        if ("layout/act_message_detail_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMESSAGENOTICE: {
        if ("layout/act_message_notice_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_message_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYASSET: {
        if ("layout/act_my_asset_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActMyAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYWALLET: {
        if ("layout/act_my_wallet_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPAYBANKCARDLIST: {
        if ("layout/act_pay_bank_card_list_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActPayBankCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pay_bank_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPERFORMANCE: {
        if ("layout/act_performance_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPERSONIDENTIFICATION: {
        if ("layout/act_person_identification_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActPersonIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_person_identification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPOSTER: {
        if ("layout/act_poster_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREBATE: {
        if ("layout/act_rebate_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_rebate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRECOMMENDATTENTIONLIST: {
        if ("layout/act_recommend_attention_list_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActRecommendAttentionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_recommend_attention_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREDPACKWITHDRAW: {
        if ("layout/act_redpack_withdraw_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActRedpackWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_redpack_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREDPACKETWALLET: {
        if ("layout/act_redpacket_wallet_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActRedpacketWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_redpacket_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREGISTER: {
        if ("layout/act_register_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESETPASSWORDSUCCESS: {
        if ("layout/act_reset_password_success_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActResetPasswordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reset_password_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESETWITHDRAWPSD: {
        if ("layout/act_reset_withdraw_psd_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActResetWithdrawPsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reset_withdraw_psd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELECTDATA: {
        if ("layout/act_select_data_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActSelectDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELECTTEAM: {
        if ("layout/act_select_team_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActSelectTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSET: {
        if ("layout/act_set_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETPASSWORD: {
        if ("layout/act_set_password_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETWITHDRAWPASSWORDSUCCESS: {
        if ("layout/act_set_withdraw_password_success_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActSetWithdrawPasswordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_set_withdraw_password_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETWITHDRAWPSD: {
        if ("layout/act_set_withdraw_psd_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActSetWithdrawPsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_set_withdraw_psd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEX: {
        if ("layout/act_sex_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sex is invalid. Received: " + tag);
      }
      // The layout name already ends in a digit, so the tag carries that digit and the suffix:
      // "act_sex_2" becomes "layout/act_sex_2_0".
      case  LAYOUT_ACTSEX2: {
        if ("layout/act_sex_2_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActSex2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sex_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIGNIN: {
        if ("layout/act_sign_in_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sign_in is invalid. Received: " + tag);
      }
      // Internal ids 44, 45 and 46 belong to three separate layouts whose tags differ only in the
      // digit, and each has its own binding class. A tag from one of them never matches the case
      // of another.
      case  LAYOUT_ACTTEAM1: {
        if ("layout/act_team_1_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActTeam1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_team_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTEAM2: {
        if ("layout/act_team_2_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActTeam2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_team_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTEAM3: {
        if ("layout/act_team_3_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActTeam3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_team_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERINFO: {
        if ("layout/act_user_info_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERSELFSHARE: {
        if ("layout/act_user_self_share_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActUserSelfShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_self_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWECHATCACHELOGIN: {
        if ("layout/act_wechat_cache_login_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActWechatCacheLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wechat_cache_login is invalid. Received: " + tag);
      }
      // Id 50, the last case this method handles.
      case  LAYOUT_ACTWECHATLOGIN: {
        if ("layout/act_wechat_login_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wechat_login is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above. Under the routing in getDataBinder, that
    // would be an id outside 1 to 50.
    return null;
  }

  /**
   * Handles internal ids 51 to 57, using the same pattern: compare the tag, then construct the
   * binding or throw IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51. (51 - 1) / 50 = 1 makes this the first id routed here.
      case  LAYOUT_ACTWECHATREGISTER: {
        if ("layout/act_wechat_register_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActWechatRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wechat_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWITHDRAW: {
        if ("layout/act_withdraw_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_withdraw is invalid. Received: " + tag);
      }
      // The fragment layouts use the "fr_" name prefix, and their tags keep it:
      // "layout/fr_distribution_rebate_order_list_0".
      case  LAYOUT_FRDISTRIBUTIONREBATEORDERLIST: {
        if ("layout/fr_distribution_rebate_order_list_0".equals(tag)) {
          return new com.velvevia.user.databinding.FrDistributionRebateOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_distribution_rebate_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRPINGROUPREBATEORDERLIST: {
        if ("layout/fr_pingroup_rebate_order_list_0".equals(tag)) {
          return new com.velvevia.user.databinding.FrPingroupRebateOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_pingroup_rebate_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRTEAMCOMPANY: {
        if ("layout/fr_team_company_0".equals(tag)) {
          return new com.velvevia.user.databinding.FrTeamCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_team_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRTEAMFRIEND: {
        if ("layout/fr_team_friend_0".equals(tag)) {
          return new com.velvevia.user.databinding.FrTeamFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fr_team_friend is invalid. Received: " + tag);
      }
      // Id 57 is handled here because its internal id, not its name order, decides the method.
      case  LAYOUT_ACTFANS: {
        if ("layout/act_fans_0".equals(tag)) {
          return new com.velvevia.user.databinding.ActFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fans is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this switch.
    return null;
  }

  /**
   * Builds the binding for a single root view. It translates the layout id, requires a non-null
   * tag, and then picks a dispatch method from the internal id. A layout unknown to this module
   * gives null instead of an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so unknown layouts produce 0 here and
    // no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // True only for the 57 layouts registered in the static block, whose internal ids are 1 or
    // higher.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the case bodies compare the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here as RuntimeException. A tag that is present but wrong is
        // reported later by the case bodies as IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // The layouts are split over two methods of 50 each; internal ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: internal id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 /
      // 50 = 1, and id 57 gives 56 / 50 = 1. Because ids stop at 57, methodIndex is 0 or 1 here.
      switch(methodIndex) {
        // Internal ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 57.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0. No registered internal id produces a methodIndex other than
    // 0 or 1.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before the lookup for a null or empty array, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload: an unregistered layout id gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag throws the same RuntimeException as the
      // single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string such as "layout/act_login_0" back to its com.velvevia.user.R.layout id.
   * It returns 0 for a null tag or for any string that is not one of this module's 57 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, which keeps a null tag from reaching the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class, so its map is filled
    // on the first call here and not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss, for example "layout/act_login_1", gives null, which is mapped to 0 before unboxing.
    // Unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding name for a numeric id: 0 gives "_all" and 1 gives "clickListener".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id other than 0 or 1 yields null and
    // not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the one from androidx.databinding.library.baseAdapters
   * and those of cn.telnofen.im and com.velvevia.common. Each call creates a new list holding new mapper
   * instances; the capacity of 3 matches the three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.telnofen.im.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, initialized on the first convertBrIdToString call and not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the numeric ids that convertBrIdToString receives, and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
      // Id 1 maps to the name "clickListener".
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * A nested holder for the reverse map used by getLayoutId, initialized on that method's first
   * call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact tag strings and values are com.velvevia.user.R.layout ids. Its keys are the
     * same strings the dispatch methods compare with the view tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each entry reverses one put of INTERNAL_LAYOUT_ID_LOOKUP's static block as far as the
      // resource id goes. For act_account_safe, getLayoutId("layout/act_account_safe_0") returns
      // R.layout.act_account_safe, and getDataBinder maps that id to internal id 1.
      sKeys.put("layout/act_account_safe_0", com.velvevia.user.R.layout.act_account_safe);
      sKeys.put("layout/act_add_bank_card_0", com.velvevia.user.R.layout.act_add_bank_card);
      sKeys.put("layout/act_add_branch_company_0", com.velvevia.user.R.layout.act_add_branch_company);
      sKeys.put("layout/act_add_branch_company_record_0", com.velvevia.user.R.layout.act_add_branch_company_record);
      sKeys.put("layout/act_aidou_0", com.velvevia.user.R.layout.act_aidou);
      sKeys.put("layout/act_aidou_record_0", com.velvevia.user.R.layout.act_aidou_record);
      sKeys.put("layout/act_bank_card_list_0", com.velvevia.user.R.layout.act_bank_card_list);
      sKeys.put("layout/act_binding_phone_0", com.velvevia.user.R.layout.act_binding_phone);
      sKeys.put("layout/act_change_psd_0", com.velvevia.user.R.layout.act_change_psd);
      sKeys.put("layout/act_commission_detail_0", com.velvevia.user.R.layout.act_commission_detail);
      sKeys.put("layout/act_edit_bank_card_0", com.velvevia.user.R.layout.act_edit_bank_card);
      sKeys.put("layout/act_edit_brief_0", com.velvevia.user.R.layout.act_edit_brief);
      sKeys.put("layout/act_edit_name_0", com.velvevia.user.R.layout.act_edit_name);
      sKeys.put("layout/act_edit_superior_0", com.velvevia.user.R.layout.act_edit_superior);
      sKeys.put("layout/act_get_code_0", com.velvevia.user.R.layout.act_get_code);
      sKeys.put("layout/act_get_withdraw_code_0", com.velvevia.user.R.layout.act_get_withdraw_code);
      sKeys.put("layout/act_invite_friend_0", com.velvevia.user.R.layout.act_invite_friend);
      sKeys.put("layout/act_level_0", com.velvevia.user.R.layout.act_level);
      sKeys.put("layout/act_login_0", com.velvevia.user.R.layout.act_login);
      sKeys.put("layout/act_message_detail_0", com.velvevia.user.R.layout.act_message_detail);
      sKeys.put("layout/act_message_notice_0", com.velvevia.user.R.layout.act_message_notice);
      sKeys.put("layout/act_my_asset_0", com.velvevia.user.R.layout.act_my_asset);
      sKeys.put("layout/act_my_wallet_0", com.velvevia.user.R.layout.act_my_wallet);
      sKeys.put("layout/act_pay_bank_card_list_0", com.velvevia.user.R.layout.act_pay_bank_card_list);
      sKeys.put("layout/act_performance_0", com.velvevia.user.R.layout.act_performance);
      sKeys.put("layout/act_person_identification_0", com.velvevia.user.R.layout.act_person_identification);
      sKeys.put("layout/act_poster_0", com.velvevia.user.R.layout.act_poster);
      sKeys.put("layout/act_rebate_0", com.velvevia.user.R.layout.act_rebate);
      sKeys.put("layout/act_recommend_attention_list_0", com.velvevia.user.R.layout.act_recommend_attention_list);
      sKeys.put("layout/act_redpack_withdraw_0", com.velvevia.user.R.layout.act_redpack_withdraw);
      sKeys.put("layout/act_redpacket_wallet_0", com.velvevia.user.R.layout.act_redpacket_wallet);
      sKeys.put("layout/act_register_0", com.velvevia.user.R.layout.act_register);
      sKeys.put("layout/act_reset_password_success_0", com.velvevia.user.R.layout.act_reset_password_success);
      sKeys.put("layout/act_reset_withdraw_psd_0", com.velvevia.user.R.layout.act_reset_withdraw_psd);
      sKeys.put("layout/act_select_data_0", com.velvevia.user.R.layout.act_select_data);
      sKeys.put("layout/act_select_team_0", com.velvevia.user.R.layout.act_select_team);
      sKeys.put("layout/act_set_0", com.velvevia.user.R.layout.act_set);
      sKeys.put("layout/act_set_password_0", com.velvevia.user.R.layout.act_set_password);
      sKeys.put("layout/act_set_withdraw_password_success_0", com.velvevia.user.R.layout.act_set_withdraw_password_success);
      sKeys.put("layout/act_set_withdraw_psd_0", com.velvevia.user.R.layout.act_set_withdraw_psd);
      sKeys.put("layout/act_sex_0", com.velvevia.user.R.layout.act_sex);
      // The digit belonging to the layout name comes before the suffix, matching the string
      // compared in the act_sex_2 case.
      sKeys.put("layout/act_sex_2_0", com.velvevia.user.R.layout.act_sex_2);
      sKeys.put("layout/act_sign_in_0", com.velvevia.user.R.layout.act_sign_in);
      sKeys.put("layout/act_team_1_0", com.velvevia.user.R.layout.act_team_1);
      sKeys.put("layout/act_team_2_0", com.velvevia.user.R.layout.act_team_2);
      sKeys.put("layout/act_team_3_0", com.velvevia.user.R.layout.act_team_3);
      sKeys.put("layout/act_user_info_0", com.velvevia.user.R.layout.act_user_info);
      sKeys.put("layout/act_user_self_share_0", com.velvevia.user.R.layout.act_user_self_share);
      sKeys.put("layout/act_wechat_cache_login_0", com.velvevia.user.R.layout.act_wechat_cache_login);
      sKeys.put("layout/act_wechat_login_0", com.velvevia.user.R.layout.act_wechat_login);
      // Covers the first layout handled by the second dispatch method. The reverse map itself is
      // one flat table, whatever method a layout is routed to.
      sKeys.put("layout/act_wechat_register_0", com.velvevia.user.R.layout.act_wechat_register);
      sKeys.put("layout/act_withdraw_0", com.velvevia.user.R.layout.act_withdraw);
      sKeys.put("layout/fr_distribution_rebate_order_list_0", com.velvevia.user.R.layout.fr_distribution_rebate_order_list);
      sKeys.put("layout/fr_pingroup_rebate_order_list_0", com.velvevia.user.R.layout.fr_pingroup_rebate_order_list);
      sKeys.put("layout/fr_team_company_0", com.velvevia.user.R.layout.fr_team_company);
      sKeys.put("layout/fr_team_friend_0", com.velvevia.user.R.layout.fr_team_friend);
      // Added last, in the same order as its put in INTERNAL_LAYOUT_ID_LOOKUP. HashMap lookups do
      // not depend on insertion order.
      sKeys.put("layout/act_fans_0", com.velvevia.user.R.layout.act_fans);
    }
  }
}
