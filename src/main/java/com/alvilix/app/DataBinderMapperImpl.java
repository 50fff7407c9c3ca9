/*
 * Maps each data-bound layout of the app to the binding class that wraps its inflated view, for
 * the androidx data binding library. getDataBinder turns a platform layout resource id into a
 * dense internal id through INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag, and passes both
 * to one of three createBindingGroup methods, which check the tag string and construct the
 * binding. getLayoutId works the other way, from a tag string to a resource id through
 * LayoutTagIds, and convertBrIdToString turns bindable property ids into names through
 * PropertyNames. collectDependencies adds two library mappers so that their layouts resolve too.
 * All tables are static and are filled once, in static initializers, when each class loads.
 */
package com.alvilix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountInfoBinding;
import unnamed.ActivityAddressListBinding;
import unnamed.ActivityBillWebBinding;
import unnamed.ActivityCallrecordBinding;
import unnamed.ActivityCallwithcardBinding;
import unnamed.ActivityCompanyBoxBinding;
import unnamed.ActivityContactUsBinding;
import unnamed.ActivityGuideBinding;
import unnamed.ActivityImportBinding;
import unnamed.ActivityMainTmpBinding;
import unnamed.ActivityMscbuyBinding;
import unnamed.ActivityMsgAdverDetailBinding;
import unnamed.ActivityMsgAdverDialogBinding;
import unnamed.ActivityMsgChatListBinding;
import unnamed.ActivityMsgContactListBinding;
import unnamed.ActivityMsgDialogDetailBinding;
import unnamed.ActivityMsgDialogDetailBindingImpl;
import unnamed.ActivityMyGroupBinding;
import unnamed.ActivityNotificationConfigBinding;
import unnamed.ActivityNotificationPrestoreAddBinding;
import unnamed.ActivityNotificationPrestoreListBinding;
import unnamed.ActivityNotificationPrestoreRecoverBinding;
import unnamed.ActivityNotificationScan2Binding;
import unnamed.ActivityNotificationStateDetailV4Binding;
import unnamed.ActivityNotificationSuccessDetailV2Binding;
import unnamed.ActivityNotificationSuccessListV2Binding;
import unnamed.ActivityPrintAddBinding;
import unnamed.ActivityPrintBinding;
import unnamed.ActivityPrintInfoBinding;
import unnamed.ActivityPrivateProtocolBinding;
import unnamed.ActivityRencentSendcountListBinding;
import unnamed.ActivityResendImportBinding;
import unnamed.ActivitySendNotificationBinding;
import unnamed.ActivitySendNotificationBindingImpl;
import unnamed.ActivitySendPrestoreNotificationBinding;
import unnamed.ActivitySplashV2Binding;
import unnamed.ActivityStatisticsV3Binding;
import unnamed.ActivityTakenimgManageBinding;
import unnamed.ActivityUserinfoEditBinding;
import unnamed.ActivityUservaildateBinding;
import unnamed.ActivityVipinfoBinding;
import unnamed.ActivityWxEntryBinding;
import unnamed.ActivityWxpayEntryBinding;
import unnamed.AddressEditBinding;
import unnamed.AutoSearchItemBinding;
import unnamed.CallItemBinding;
import unnamed.CallItemBinding2;
import unnamed.CallItemBinding3;
import unnamed.CallRecordBinding;
import unnamed.ChatItemBinding;
import unnamed.CompanyNameBinding;
import unnamed.ContactUsBinding;
import unnamed.ContentAddressEditV3Binding;
import unnamed.ContentAddressListBinding;
import unnamed.ContentCallwithcardBinding;
import unnamed.ContentFeedbackBinding;
import unnamed.ContentGuideBinding;
import unnamed.ContentImportNotificationBinding;
import unnamed.ContentInviteCourierV2Binding;
import unnamed.ContentMsgAdverDetailBinding;
import unnamed.ContentMsgContactListBinding;
import unnamed.ContentNotificationConfigBinding;
import unnamed.ContentNotificationStateDetailV4Binding;
import unnamed.ConditionListBinding;
import unnamed.ContentProtocalBinding;
import unnamed.ContentResendImportBinding;
import unnamed.ContentSearchBinding;
import unnamed.ContentSendsettingBinding;
import unnamed.ContentStatisticsV3Binding;
import unnamed.ContentVipinfoBinding;
import unnamed.ContentWxEntryBinding;
import unnamed.ContentWxpayEntryBinding;
import unnamed.ContentYdSendNotificationBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.FeedbackActivityBinding;
import unnamed.FragmentIncrementV3Binding;
import unnamed.GroupStateBinding;
import unnamed.ImageDisplayBinding;
import unnamed.IndexPositionBinding;
import unnamed.InviteCourierV2Binding;
import unnamed.ItemActionBinding;
import unnamed.ItemVisibilityBinding;
import unnamed.ListBoxcellCompanyBinding;
import unnamed.ListBoxcellCompanyLetterBinding;
import unnamed.ListCellAddressBinding;
import unnamed.ListCellAddressBindingImpl;
import unnamed.ListCellCallrecordBinding;
import unnamed.ListCellCallwithcardSearchBinding;
import unnamed.ListCellCompanyBinding;
import unnamed.ListCellImportPhoneBinding;
import unnamed.ListCellInputPhoneBinding;
import unnamed.ListCellMemberBinding;
import unnamed.GroupPrestoreBinding;
import unnamed.ItemMessageBinding;
import unnamed.ListCellMsgChatContactBinding;
import unnamed.ListCellMsgChatLeftBinding;
import unnamed.ListCellMsgChatLeftBindingImpl;
import unnamed.ListCellNotificationPrestoreGroupBinding;
import unnamed.ListCellNotificationResendBinding;
import unnamed.ListCellNotificationSuccessBinding;
import unnamed.ListCellPrintAddBinding;
import unnamed.BlePrintBinding;
import unnamed.ListCellPrintBaseBinding;
import unnamed.ListCellPrintBinding;
import unnamed.ListCellPrintMoreBinding;
import unnamed.ListCellPrintMoreBindingImpl;
import unnamed.ListCellPrintStyleBinding;
import unnamed.RecentSendCountBinding;
import unnamed.ListCellTakenimgManageBinding;
import unnamed.ListHeadLayoutBinding;
import unnamed.ListLayoutBinding;
import unnamed.ListViewDataBinding;
import unnamed.LoginActivityBinding;
import unnamed.LoginFragmentBinding;
import unnamed.MerchantFragmentBinding;
import unnamed.MyBalanceBindingImpl;
import unnamed.NotificationItemBinding;
import unnamed.PayMethodBinding;
import unnamed.PhoneCallBinding;
import unnamed.PhoneCallDetailBinding;
import unnamed.PhoneCallItemBinding;
import unnamed.YdscanItemBinding;
import unnamed.PhoneCallItemBinding2;
import unnamed.PreviewScanBinding;
import unnamed.PrintInputBinding;
import unnamed.PrintPreviewBinding;
import unnamed.ProtocolCoordinatorBinding;
import unnamed.RecordItemBinding;
import unnamed.RecyclerStateBinding;
import unnamed.RecyclerviewItemFooterBinding;
import unnamed.ResendCallBinding;
import unnamed.SendConfigBinding;
import unnamed.SendConfigBinding2;
import unnamed.SendConfigBindingImpl;
import unnamed.SendNotificationBinding;
import unnamed.SendSettingBinding;
import unnamed.SettingsActivityBinding;
import unnamed.SettingsBinding;
import unnamed.StateEmptyLayoutBinding;
import unnamed.StateEmptyLayoutBindingImpl;
import unnamed.StateErrorLayoutBinding;
import unnamed.StateErrorLayoutBindingImpl;
import unnamed.StateListBinding;
import unnamed.StateLoadingLayoutBinding;
import unnamed.StateRecyclerBinding;
import unnamed.ToolbarBinding;
import unnamed.ToolbarContentBinding;
import unnamed.ToolbarLinearBinding;
import unnamed.VoipCallBinding;
import unnamed.WalletHomeBinding;
import unnamed.WalletLogItemBinding;

/**
 * Resolves the data-bound layouts of this app module to their binding classes. Each layout has a
 * dense internal id from 1 to 142 in the LAYOUT_ constants. These numbers are used only inside
 * this class and are not resource ids. Ids 1-50 are handled by createBindingGroup1, 51-100 by
 * createBindingGroup2 and 101-142 by createBindingGroup3, following (id - 1) / 50. Renumbering a
 * constant can therefore move it into a group whose switch has no case for it. A layout is bound
 * only when four things agree: its LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, its
 * case in the right group method, and its tag string in LayoutTagIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper { public static final int LAYOUT_ACTIVITYADDRESSEDITV3 = 1;

    /**
     * The LAYOUT_ values run 1, 2, 3 and so on with no gaps, in the same order as the lookup puts
     * and the switch cases. Only the value affects routing. Id 2 gives (2 - 1) / 50 = 0, so this
     * layout is handled in createBindingGroup1 wherever the constant is declared.
     */
    public static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

    public static final int LAYOUT_ACTIVITYBILLWEB = 3;

    public static final int LAYOUT_ACTIVITYCALLRECORD = 4;

    public static final int LAYOUT_ACTIVITYCALLWITHCARD = 5;

    public static final int LAYOUT_ACTIVITYCHOOSEUSE = 6;

    public static final int LAYOUT_ACTIVITYCOMPANYBOX = 7;

    public static final int LAYOUT_ACTIVITYCOMPANYLIST = 8;

    public static final int LAYOUT_ACTIVITYCONTACTUS = 9;

    public static final int LAYOUT_ACTIVITYCOSTTYPELIST = 10;

    public static final int LAYOUT_ACTIVITYERRORTIPSDIALOG = 11;

    public static final int LAYOUT_ACTIVITYFEEDBACK = 12;

    public static final int LAYOUT_ACTIVITYGUIDE = 13;

    public static final int LAYOUT_ACTIVITYIMAGEDISPLAY = 14;

    public static final int LAYOUT_ACTIVITYIMPORTNOTIFICATION = 15;

    public static final int LAYOUT_ACTIVITYINVITECOURIERV2 = 16;

    public static final int LAYOUT_ACTIVITYLOGIN = 17;

    public static final int LAYOUT_ACTIVITYLOGINWEIXIN = 18;

    public static final int LAYOUT_ACTIVITYMAINTMP = 19;

    public static final int LAYOUT_ACTIVITYMSCBUY = 20;

    public static final int LAYOUT_ACTIVITYMSGADVERDETAIL = 21;

    public static final int LAYOUT_ACTIVITYMSGADVERDIALOG = 22;

    public static final int LAYOUT_ACTIVITYMSGCHATLIST = 23;

    public static final int LAYOUT_ACTIVITYMSGCONTACTLIST = 24;

    public static final int LAYOUT_ACTIVITYMSGDIALOG = 25;

    public static final int LAYOUT_ACTIVITYMSGDIALOGDETAIL = 26;

    public static final int LAYOUT_ACTIVITYMYGROUP = 27;

    public static final int LAYOUT_ACTIVITYNOTIFICATIONCONFIG = 28;

    public static final int LAYOUT_ACTIVITYNOTIFICATIONPRESTOREADD = 29;

    public static final int LAYOUT_ACTIVITYNOTIFICATIONPRESTORELIST = 30;

    public static final int LAYOUT_ACTIVITYNOTIFICATIONPRESTORERECOVER = 31;

    public static final int LAYOUT_ACTIVITYNOTIFICATIONSCAN = 32;

    public static final int LAYOUT_ACTIVITYNOTIFICATIONSCAN2 = 33;

    public static final int LAYOUT_ACTIVITYNOTIFICATIONSTATEDETAILV4 = 34;

    public static final int LAYOUT_ACTIVITYNOTIFICATIONSUCCESSDETAILV2 = 35;

    public static final int LAYOUT_ACTIVITYNOTIFICATIONSUCCESSLISTV2 = 36;

    public static final int LAYOUT_ACTIVITYNOTIFICATIONYDSCAN = 37;

    public static final int LAYOUT_ACTIVITYPRINT = 38;

    public static final int LAYOUT_ACTIVITYPRINTADD = 39;

    public static final int LAYOUT_ACTIVITYPRIVATEPROTOCOL = 40;

    public static final int LAYOUT_ACTIVITYPROTOCAL = 41;

    public static final int LAYOUT_ACTIVITYRENCENTSENDCOUNTLIST = 42;

    public static final int LAYOUT_ACTIVITYRESENDIMPORT = 43;

    public static final int LAYOUT_ACTIVITYSEARCHV4 = 44;

    public static final int LAYOUT_ACTIVITYSENDNOTIFICATION = 45;

    public static final int LAYOUT_ACTIVITYSENDPRESTORENOTIFICATION = 46;

    public static final int LAYOUT_ACTIVITYSENDSETTING = 47;

    public static final int LAYOUT_ACTIVITYSETTING = 48;

    public static final int LAYOUT_ACTIVITYSPLASHV2 = 49;

    /**
     * Id 50 is the last id of group one, since (50 - 1) / 50 = 0. If it became 51, getDataBinder
     * would send it to createBindingGroup2, which has no case for it and returns null. The view
     * would then get no binding from this mapper.
     */
    public static final int LAYOUT_ACTIVITYSTATISTICSV3 = 50;

    /**
     * Id 51 opens group two, since (51 - 1) / 50 = 1. Its case therefore lives in
     * createBindingGroup2, after the fifty activity_ layouts that fill group one, even though this
     * is still an activity_ layout.
     */
    public static final int LAYOUT_ACTIVITYTAKENIMGMANAGE = 51;

    public static final int LAYOUT_ACTIVITYUSERINFOEDIT = 52;

    public static final int LAYOUT_ACTIVITYUSERVAILDATE = 53;

    public static final int LAYOUT_ACTIVITYUSERVAILDATEINFO = 54;

    public static final int LAYOUT_ACTIVITYVIPINFO = 55;

    public static final int LAYOUT_ACTIVITYWALLETINFO = 56;

    public static final int LAYOUT_ACTIVITYWXENTRY = 57;

    public static final int LAYOUT_ACTIVITYWXPAYENTRY = 58;

    public static final int LAYOUT_ACTIVITYYDSENDNOTIFICATION = 59;

    /**
     * The content_ layouts start here at 60 and run to 92, all inside group two. Each one is its
     * own entry with its own id, tag and binding class, separate from any activity_ layout with a
     * similar name.
     */
    public static final int LAYOUT_CONTENTADDRESSEDITV3 = 60;

    public static final int LAYOUT_CONTENTADDRESSLIST = 61;

    public static final int LAYOUT_CONTENTCALLWITHCARD = 62;

    public static final int LAYOUT_CONTENTCONTACTUS = 63;

    public static final int LAYOUT_CONTENTFEEDBACK = 64;

    public static final int LAYOUT_CONTENTGUIDE = 65;

    public static final int LAYOUT_CONTENTIMPORTNOTIFICATION = 66;

    public static final int LAYOUT_CONTENTINVITECOURIERV2 = 67;

    public static final int LAYOUT_CONTENTMSCBUY = 68;

    public static final int LAYOUT_CONTENTMSGADVERDETAIL = 69;

    public static final int LAYOUT_CONTENTMSGCHATLIST = 70;

    public static final int LAYOUT_CONTENTMSGCONTACTLIST = 71;

    public static final int LAYOUT_CONTENTMYGROUP = 72;

    public static final int LAYOUT_CONTENTMYGROUPEMPTYLAYOUT = 73;

    public static final int LAYOUT_CONTENTNOTIFICATIONCONFIG = 74;

    public static final int LAYOUT_CONTENTNOTIFICATIONPRESTOREADD = 75;

    public static final int LAYOUT_CONTENTNOTIFICATIONSTATEDETAILV4 = 76;

    public static final int LAYOUT_CONTENTNOTIFICATIONSUCCESSDETAILV2 = 77;

    public static final int LAYOUT_CONTENTNOTIFICATIONSUCCESSLISTV2 = 78;

    public static final int LAYOUT_CONTENTPROTOCAL = 79;

    public static final int LAYOUT_CONTENTRECENTSENDCOUNTLIST = 80;

    public static final int LAYOUT_CONTENTRESENDIMPORT = 81;

    public static final int LAYOUT_CONTENTSEARCHV4 = 82;

    public static final int LAYOUT_CONTENTSENDNOTIFICATION = 83;

    public static final int LAYOUT_CONTENTSENDPRESTORENOTIFICATION = 84;

    public static final int LAYOUT_CONTENTSENDSETTING = 85;

    public static final int LAYOUT_CONTENTSETTING = 86;

    public static final int LAYOUT_CONTENTSTATISTICSV3 = 87;

    public static final int LAYOUT_CONTENTUSERINFOEDIT = 88;

    public static final int LAYOUT_CONTENTVIPINFO = 89;

    public static final int LAYOUT_CONTENTWXENTRY = 90;

    public static final int LAYOUT_CONTENTWXPAYENTRY = 91;

    public static final int LAYOUT_CONTENTYDSENDNOTIFICATION = 92;

    /**
     * The three fragment_ layouts take ids 93 to 95, still in group two, since (95 - 1) / 50 = 1.
     */
    public static final int LAYOUT_FRAGMENTACCOUNTV3 = 93;

    public static final int LAYOUT_FRAGMENTINCREMENTV3 = 94;

    public static final int LAYOUT_FRAGMENTMAINV4 = 95;

    /**
     * The list_ cell layouts start at 96. Ids 96 to 100 stay in group two, and everything from 101
     * upward falls in group three, so the list cells are split across two factory methods.
     */
    public static final int LAYOUT_LISTBOXCELLCOMPANY = 96;

    public static final int LAYOUT_LISTBOXCELLCOMPANYLETTER = 97;

    public static final int LAYOUT_LISTBOXCELLCOMPANYTITLE = 98;

    public static final int LAYOUT_LISTCELLADDRESS = 99;

    /**
     * Id 100 is the last id of group two: (100 - 1) / 50 = 1, while 101 gives 2. If an inserted
     * layout pushed this one to 101, its case would have to move into createBindingGroup3, or
     * getDataBinder would return null for it.
     */
    public static final int LAYOUT_LISTCELLCALLRECORD = 100;

    /**
     * Id 101 is the first id of group three, the smallest value for which (id - 1) / 50 equals 2.
     */
    public static final int LAYOUT_LISTCELLCALLWITHCARDCONTRACT = 101;

    public static final int LAYOUT_LISTCELLCALLWITHCARDRECORD = 102;

    public static final int LAYOUT_LISTCELLCALLWITHCARDSEARCH = 103;

    public static final int LAYOUT_LISTCELLCOMPANY = 104;

    public static final int LAYOUT_LISTCELLCRMDIALOGITEM = 105;

    public static final int LAYOUT_LISTCELLIMPORTPHONE = 106;

    public static final int LAYOUT_LISTCELLINPUTPHONE = 107;

    public static final int LAYOUT_LISTCELLINPUTSELECTPHONE = 108;

    public static final int LAYOUT_LISTCELLMEMBER = 109;

    public static final int LAYOUT_LISTCELLMEMBERHEADER = 110;

    public static final int LAYOUT_LISTCELLMSG = 111;

    public static final int LAYOUT_LISTCELLMSGCHATCONTACT = 112;

    public static final int LAYOUT_LISTCELLMSGCHATLEFT = 113;

    public static final int LAYOUT_LISTCELLMSGCHATRIGHT = 114;

    public static final int LAYOUT_LISTCELLNOTIFICATIONHISTORY = 115;

    public static final int LAYOUT_LISTCELLNOTIFICATIONPRESTOREGROUP = 116;

    public static final int LAYOUT_LISTCELLNOTIFICATIONRESEND = 117;

    public static final int LAYOUT_LISTCELLNOTIFICATIONSTATEDETAIL = 118;

    public static final int LAYOUT_LISTCELLNOTIFICATIONSUCCESS = 119;

    public static final int LAYOUT_LISTCELLNOTIFICATIONSUCCESSBOTTOM = 120;

    public static final int LAYOUT_LISTCELLNOTIFICATIONSUCCESSDETAIL = 121;

    public static final int LAYOUT_LISTCELLPRINT = 122;

    public static final int LAYOUT_LISTCELLPRINTADD = 123;

    public static final int LAYOUT_LISTCELLPRINTADDBLE = 124;

    public static final int LAYOUT_LISTCELLPRINTBASE = 125;

    public static final int LAYOUT_LISTCELLPRINTMORE = 126;

    public static final int LAYOUT_LISTCELLPRINTONE = 127;

    public static final int LAYOUT_LISTCELLPRINTSTYLE = 128;

    public static final int LAYOUT_LISTCELLRECORD = 129;

    public static final int LAYOUT_LISTCELLRESENDIMPORTSEARCH = 130;

    public static final int LAYOUT_LISTCELLRESENTSENDCOUNT = 131;

    public static final int LAYOUT_LISTCELLSCAN = 132;

    public static final int LAYOUT_LISTCELLSTATISTICSV3 = 133;

    public static final int LAYOUT_LISTCELLTAKENIMGMANAGE = 134;

    public static final int LAYOUT_LISTCELLYDSCANHEADER = 135;

    public static final int LAYOUT_LISTCELLYDSCANITEM = 136;

    public static final int LAYOUT_LISTHEADLAYOUT = 137;

    public static final int LAYOUT_RECYCLERVIEWITEMFOOTER = 138;

    public static final int LAYOUT_STATEEMPTYLAYOUT = 139;

    public static final int LAYOUT_STATEERRORLAYOUT = 140;

    /**
     * Id 142 (LAYOUT_ACTIVITYPRINTINFO) is both the highest internal id and the number of layouts. The capacities of
     * INTERNAL_LAYOUT_ID_LOOKUP and LayoutTagIds are both 142 to match. A new constant 143 falls
     * in group three and needs a case in createBindingGroup3, an entry in the lookup and a key in
     * LayoutTagIds.
     */
    public static final int LAYOUT_STATELOADINGLAYOUT = 141;

    /**
     * activity_print_info is numbered after the state_ layouts instead of among the activity_
     * layouts, so its id does not follow name order. It still lands in group three, because (142 -
     * 1) / 50 = 2.
     */
    public static final int LAYOUT_ACTIVITYPRINTINFO = 142;

    /**
     * Maps platform layout resource ids to the LAYOUT_ constants above. A layout is recognised
     * only if it has an entry here, a LAYOUT_ constant and a case in the matching
     * createBindingGroup method, so all three change together. The capacity 142 equals the number
     * of entries, so the static block fills the array without growing it. An extra entry still
     * works, because SparseIntArray grows on demand.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

    static {
        // Each put maps a platform resource id to an internal id. SparseIntArray keeps its keys
        // sorted so that get can binary-search them. A second put for the same resource id
        // replaces the earlier value instead of adding an entry, so one layout can map to only one
        // internal id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit_v3, LAYOUT_ACTIVITYADDRESSEDITV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_web, LAYOUT_ACTIVITYBILLWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_callrecord, LAYOUT_ACTIVITYCALLRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_callwithcard, LAYOUT_ACTIVITYCALLWITHCARD);
        // activity_choose_use maps to 6. The lookup only carries the number; which binding class
        // id 6 produces is decided by its case in createBindingGroup1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_use, LAYOUT_ACTIVITYCHOOSEUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_box, LAYOUT_ACTIVITYCOMPANYBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_list, LAYOUT_ACTIVITYCOMPANYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_type_list, LAYOUT_ACTIVITYCOSTTYPELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_errortips_dialog, LAYOUT_ACTIVITYERRORTIPSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_display, LAYOUT_ACTIVITYIMAGEDISPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_notification, LAYOUT_ACTIVITYIMPORTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_courier_v2, LAYOUT_ACTIVITYINVITECOURIERV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_weixin, LAYOUT_ACTIVITYLOGINWEIXIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tmp, LAYOUT_ACTIVITYMAINTMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mscbuy, LAYOUT_ACTIVITYMSCBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_adver_detail, LAYOUT_ACTIVITYMSGADVERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_adver_dialog, LAYOUT_ACTIVITYMSGADVERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_chat_list, LAYOUT_ACTIVITYMSGCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_contact_list, LAYOUT_ACTIVITYMSGCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_dialog, LAYOUT_ACTIVITYMSGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_dialog_detail, LAYOUT_ACTIVITYMSGDIALOGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_group, LAYOUT_ACTIVITYMYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_config, LAYOUT_ACTIVITYNOTIFICATIONCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_prestore_add, LAYOUT_ACTIVITYNOTIFICATIONPRESTOREADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_prestore_list, LAYOUT_ACTIVITYNOTIFICATIONPRESTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_prestore_recover, LAYOUT_ACTIVITYNOTIFICATIONPRESTORERECOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_scan, LAYOUT_ACTIVITYNOTIFICATIONSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_scan2, LAYOUT_ACTIVITYNOTIFICATIONSCAN2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_state_detail_v4, LAYOUT_ACTIVITYNOTIFICATIONSTATEDETAILV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_success_detail_v2, LAYOUT_ACTIVITYNOTIFICATIONSUCCESSDETAILV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_success_list_v2, LAYOUT_ACTIVITYNOTIFICATIONSUCCESSLISTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_ydscan, LAYOUT_ACTIVITYNOTIFICATIONYDSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print, LAYOUT_ACTIVITYPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_add, LAYOUT_ACTIVITYPRINTADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_protocol, LAYOUT_ACTIVITYPRIVATEPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocal, LAYOUT_ACTIVITYPROTOCAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rencent_sendcount_list, LAYOUT_ACTIVITYRENCENTSENDCOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resend_import, LAYOUT_ACTIVITYRESENDIMPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_v4, LAYOUT_ACTIVITYSEARCHV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_notification, LAYOUT_ACTIVITYSENDNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_prestore_notification, LAYOUT_ACTIVITYSENDPRESTORENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sendsetting, LAYOUT_ACTIVITYSENDSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_v2, LAYOUT_ACTIVITYSPLASHV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics_v3, LAYOUT_ACTIVITYSTATISTICSV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_takenimg_manage, LAYOUT_ACTIVITYTAKENIMGMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uservaildate, LAYOUT_ACTIVITYUSERVAILDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uservaildate_info, LAYOUT_ACTIVITYUSERVAILDATEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipinfo, LAYOUT_ACTIVITYVIPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_info, LAYOUT_ACTIVITYWALLETINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_entry, LAYOUT_ACTIVITYWXENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxpay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
        // Maps to 59. That is above 50, so a view inflated from this activity_ layout is routed to
        // createBindingGroup2, not to the group holding most activity_ layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yd_send_notification, LAYOUT_ACTIVITYYDSENDNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_address_edit_v3, LAYOUT_CONTENTADDRESSEDITV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_address_list, LAYOUT_CONTENTADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_callwithcard, LAYOUT_CONTENTCALLWITHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_contact_us, LAYOUT_CONTENTCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_feedback, LAYOUT_CONTENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_guide, LAYOUT_CONTENTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_import_notification, LAYOUT_CONTENTIMPORTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_invite_courier_v2, LAYOUT_CONTENTINVITECOURIERV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mscbuy, LAYOUT_CONTENTMSCBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_msg_adver_detail, LAYOUT_CONTENTMSGADVERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_msg_chat_list, LAYOUT_CONTENTMSGCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_msg_contact_list, LAYOUT_CONTENTMSGCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_my_group, LAYOUT_CONTENTMYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_my_group_empty_layout, LAYOUT_CONTENTMYGROUPEMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notification_config, LAYOUT_CONTENTNOTIFICATIONCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notification_prestore_add, LAYOUT_CONTENTNOTIFICATIONPRESTOREADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notification_state_detail_v4, LAYOUT_CONTENTNOTIFICATIONSTATEDETAILV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notification_success_detail_v2, LAYOUT_CONTENTNOTIFICATIONSUCCESSDETAILV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notification_success_list_v2, LAYOUT_CONTENTNOTIFICATIONSUCCESSLISTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_protocal, LAYOUT_CONTENTPROTOCAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_recent_sendcount_list, LAYOUT_CONTENTRECENTSENDCOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_resend_import, LAYOUT_CONTENTRESENDIMPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_search_v4, LAYOUT_CONTENTSEARCHV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_send_notification, LAYOUT_CONTENTSENDNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_send_prestore_notification, LAYOUT_CONTENTSENDPRESTORENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_sendsetting, LAYOUT_CONTENTSENDSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_setting, LAYOUT_CONTENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_statistics_v3, LAYOUT_CONTENTSTATISTICSV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_userinfo_edit, LAYOUT_CONTENTUSERINFOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_vipinfo, LAYOUT_CONTENTVIPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_wx_entry, LAYOUT_CONTENTWXENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_wxpay_entry, LAYOUT_CONTENTWXPAYENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_yd_send_notification, LAYOUT_CONTENTYDSENDNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_v3, LAYOUT_FRAGMENTACCOUNTV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_increment_v3, LAYOUT_FRAGMENTINCREMENTV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_v4, LAYOUT_FRAGMENTMAINV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_boxcell_company, LAYOUT_LISTBOXCELLCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_boxcell_company_letter, LAYOUT_LISTBOXCELLCOMPANYLETTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_boxcell_company_title, LAYOUT_LISTBOXCELLCOMPANYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_address, LAYOUT_LISTCELLADDRESS);
        // Maps to 100, the last value routed to createBindingGroup2. The next put, 101, is the
        // first value routed to createBindingGroup3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_callrecord, LAYOUT_LISTCELLCALLRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_callwithcard_contract, LAYOUT_LISTCELLCALLWITHCARDCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_callwithcard_record, LAYOUT_LISTCELLCALLWITHCARDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_callwithcard_search, LAYOUT_LISTCELLCALLWITHCARDSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_company, LAYOUT_LISTCELLCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_crm_dialog_item, LAYOUT_LISTCELLCRMDIALOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_import_phone, LAYOUT_LISTCELLIMPORTPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_input_phone, LAYOUT_LISTCELLINPUTPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_input_select_phone, LAYOUT_LISTCELLINPUTSELECTPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_member, LAYOUT_LISTCELLMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_member_header, LAYOUT_LISTCELLMEMBERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_msg, LAYOUT_LISTCELLMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_msg_chat_contact, LAYOUT_LISTCELLMSGCHATCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_msg_chat_left, LAYOUT_LISTCELLMSGCHATLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_msg_chat_right, LAYOUT_LISTCELLMSGCHATRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_notification_history, LAYOUT_LISTCELLNOTIFICATIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_notification_prestore_group, LAYOUT_LISTCELLNOTIFICATIONPRESTOREGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_notification_resend, LAYOUT_LISTCELLNOTIFICATIONRESEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_notification_state_detail, LAYOUT_LISTCELLNOTIFICATIONSTATEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_notification_success, LAYOUT_LISTCELLNOTIFICATIONSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_notification_success_bottom, LAYOUT_LISTCELLNOTIFICATIONSUCCESSBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_notification_success_detail, LAYOUT_LISTCELLNOTIFICATIONSUCCESSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_print, LAYOUT_LISTCELLPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_print_add, LAYOUT_LISTCELLPRINTADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_print_add_ble, LAYOUT_LISTCELLPRINTADDBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_print_base, LAYOUT_LISTCELLPRINTBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_print_more, LAYOUT_LISTCELLPRINTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_print_one, LAYOUT_LISTCELLPRINTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_print_style, LAYOUT_LISTCELLPRINTSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_record, LAYOUT_LISTCELLRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_resend_import_search, LAYOUT_LISTCELLRESENDIMPORTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_resent_sendcount, LAYOUT_LISTCELLRESENTSENDCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_scan, LAYOUT_LISTCELLSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_statistics_v3, LAYOUT_LISTCELLSTATISTICSV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_takenimg_manage, LAYOUT_LISTCELLTAKENIMGMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_ydscan_header, LAYOUT_LISTCELLYDSCANHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_ydscan_item, LAYOUT_LISTCELLYDSCANITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_head_layout, LAYOUT_LISTHEADLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_item_footer, LAYOUT_RECYCLERVIEWITEMFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_empty_layout, LAYOUT_STATEEMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_error_layout, LAYOUT_STATEERRORLAYOUT);
        // Internal id 141; id 142 follows. Every LAYOUT_ constant from 1 to 142 has exactly one entry
        // here; a constant without one can never be reached from getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_loading_layout, LAYOUT_STATELOADINGLAYOUT);
        // Added last, with the highest internal id. Its resource id may sort anywhere among the
        // keys, and SparseIntArray places it by key, so the order of these puts does not change
        // what get returns.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_info, LAYOUT_ACTIVITYPRINTINFO);
    }

  /**
   * Supplies the mappers of two libraries, so that their own data-bound layouts can be resolved
   * alongside this module's 142. A new list is built on every call, sized for exactly the two
   * entries it receives. A library mapper left out of this list is not reached through this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(

  ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The baseAdapters mapper from androidx data binding, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper's simple class name is the same as this class's name, so it is written with its
    // full package name to avoid a clash with the enclosing type.
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in PropertyNames.propertyNamesById. SparseArray.get returns null for a key it
   * does not hold, so any id outside 0 to 324 yields null instead of an exception. For example, id
   * 293 returns "title" and id 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int id) {
    return PropertyNames.propertyNamesById.get(id);
  }

  /**
   * Returns the binding for a root view inflated from layoutId, or null when this mapper does not
   * know the layout. It throws RuntimeException when the layout is known but the root has no tag.
   * It also throws IllegalArgumentException from the group methods when the tag is not the exact
   * string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the platform layout resource id into the dense internal id 1..142. Example:
    // R.layout.activity_guide maps to 13. That goes to group one, where the LAYOUT_ACTIVITYGUIDE
    // case checks the tag "layout/activity_guide_0" and builds ActivityGuideBinding.
    int baseId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, and no LAYOUT_ constant is 0. A resource id
    // from another module or library therefore fails this test and falls through to return null.
    if (baseId > 0) {
      // Only the root view's tag is read. The group methods compare it against one string per
      // layout, each ending in _0.
      final Object tag = view.getTag();
      // Throwing here, instead of returning null, separates a known layout whose root lacks a tag
      // from a layout this mapper does not handle at all.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one factory method per group.
      final int extVersion = (baseId - 1) / 50;
      // Worked cases: baseId 1 gives 0; 50 gives 49 / 50 = 0; 51 gives 50 / 50 = 1; 100 gives 99 /
      // 50 = 1; 101 gives 100 / 50 = 2; 142 gives 141 / 50 = 2. Integer division drops the
      // remainder, which keeps each run of fifty ids together.
      switch(extVersion) {
        case 0: {
          // Internal ids 1 to 50.
          return createBindingGroup1(component, view, baseId, tag);
        }
        case 1: {
          // Internal ids 51 to 100.
          return createBindingGroup2(component, view, baseId, tag);
        }
        // Internal ids 101 to 150. Only 101 to 142 have cases, so 143 to 150 would return null
        // from createBindingGroup3.
        case 2: {
          return createBindingGroup3(component, view, baseId, tag);
        }
        // Only a baseId of 151 or more would give 3 or more. The lookup holds only the values 1 to
        // 142, so this branch is never taken, and the empty block would fall through to return
        // null.
        default: {
        }
      }
    }
    // A null result tells the caller that this mapper has no binding for the layout. A caller
    // holding other mappers, such as those from collectDependencies, can then try them.
    return null;
  }

  /**
   * This is the overload for bindings spread over several root views. Every path here returns null
   * or throws, because nothing in this class builds a binding from more than one root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] is read only when at least
    // one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload. A result of 0 means the layout is not
    // one of this module's 142.
    int baseId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (baseId > 0) {
      // As in the single-view overload, a known layout whose first view has no tag throws. The
      // remaining views are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged first view of a known layout also ends here, because no case creates a multi-root
    // binding.
    return null;
  }

  /**
   * Maps a root tag such as "layout/activity_guide_0" back to R.layout.activity_guide through
   * LayoutTagIds. Null and unknown tags both give 0, which is never a valid resource id, so
   * callers can test for 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gets 0 at once, without reaching the map.
      return 0;
    }
    // HashMap.get returns null for a missing key. The Integer is unboxed only after the null
    // check, so an unknown tag yields 0, not a NullPointerException.
    final Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    // Example: "layout/list_cell_msg_0" returns R.layout.list_cell_msg, but
    // "layout/list_cell_msg_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string, layout/
   * plus the layout name plus _0, and otherwise throws IllegalArgumentException naming the layout
   * and the received tag. The method is public and final, so a direct caller skips the range check
   * done by getDataBinder and gets null for any id without a case.
   */
  public final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    // The switch has exactly fifty cases, ids 1 to 50, one per activity_ layout from
    // activity_address_edit_v3 to activity_statistics_v3.
    switch(internalLayoutId) {
      // activity_address_edit_v3 is bound by AddressEditBinding, a class not named after the
      // layout, so this case is the only link between the two. Every case here has the same shape:
      // match the exact tag, construct the binding, otherwise throw.
      case  LAYOUT_ACTIVITYADDRESSEDITV3: {
        // The literal is the receiver of equals, so a null tag from a direct caller returns false
        // and reaches the throw instead of raising NullPointerException.
        if ("layout/activity_address_edit_v3_0".equals(tag)) {
          return new AddressEditBinding(component, view);
        }
        // The message includes the received tag through string concatenation, which prints "null"
        // for a null tag and calls toString on any other object. For example, a root tagged
        // "layout/activity_address_edit_v3_1" fails the equals test and ends here with that string
        // in the message.
        throw new IllegalArgumentException("The tag for activity_address_edit_v3 is invalid. Received: " + tag);
      }
      // Every case in this method accepts only the _0 form of its tag. No case checks a second
      // suffix, so each layout can be bound through one tag string only.
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLWEB: {
        if ("layout/activity_bill_web_0".equals(tag)) {
          return new ActivityBillWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLRECORD: {
        if ("layout/activity_callrecord_0".equals(tag)) {
          return new ActivityCallrecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_callrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLWITHCARD: {
        if ("layout/activity_callwithcard_0".equals(tag)) {
          return new ActivityCallwithcardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_callwithcard is invalid. Received: " + tag);
      }
      // activity_choose_use is bound by MerchantFragmentBinding. Every case returns the shared
      // ViewDataBinding type, so the compiler would accept any binding class here; a wrong class
      // would show up only when the result is used as the expected type.
      case  LAYOUT_ACTIVITYCHOOSEUSE: {
        if ("layout/activity_choose_use_0".equals(tag)) {
          return new MerchantFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYBOX: {
        if ("layout/activity_company_box_0".equals(tag)) {
          return new ActivityCompanyBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_box is invalid. Received: " + tag);
      }
      // activity_company_list gets ListViewDataBinding, whose name gives no hint of the layout. To
      // find a layout's binding class, read this case; the class name will not point to it.
      case  LAYOUT_ACTIVITYCOMPANYLIST: {
        if ("layout/activity_company_list_0".equals(tag)) {
          return new ListViewDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      // activity_cost_type_list is bound by ToolbarContentBinding. The tag check and the class
      // choice are independent lines, so editing one does not update the other.
      case  LAYOUT_ACTIVITYCOSTTYPELIST: {
        if ("layout/activity_cost_type_list_0".equals(tag)) {
          return new ToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cost_type_list is invalid. Received: " + tag);
      }
      // activity_errortips_dialog is bound by ItemActionBinding, another class whose name does not
      // follow the layout name.
      case  LAYOUT_ACTIVITYERRORTIPSDIALOG: {
        if ("layout/activity_errortips_dialog_0".equals(tag)) {
          return new ItemActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_errortips_dialog is invalid. Received: " + tag);
      }
      // activity_feedback builds FeedbackActivityBinding, while content_feedback, id 64 in group
      // two, builds ContentFeedbackBinding. The two layouts have separate ids, tags and classes.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedbackActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEDISPLAY: {
        if ("layout/activity_image_display_0".equals(tag)) {
          return new ImageDisplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_display is invalid. Received: " + tag);
      }
      // activity_import_notification builds ActivityImportBinding. Its content_ counterpart, id
      // 66, builds ContentImportNotificationBinding in group two.
      case  LAYOUT_ACTIVITYIMPORTNOTIFICATION: {
        if ("layout/activity_import_notification_0".equals(tag)) {
          return new ActivityImportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_notification is invalid. Received: " + tag);
      }
      // activity_invite_courier_v2 builds InviteCourierV2Binding, with no Activity prefix, while
      // content_invite_courier_v2, id 67, builds ContentInviteCourierV2Binding.
      case  LAYOUT_ACTIVITYINVITECOURIERV2: {
        if ("layout/activity_invite_courier_v2_0".equals(tag)) {
          return new InviteCourierV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_courier_v2 is invalid. Received: " + tag);
      }
      // activity_login builds LoginActivityBinding, and activity_login_weixin, the next case,
      // builds LoginFragmentBinding. Neither class is named after its layout, so both login
      // screens are found only through these cases.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINWEIXIN: {
        if ("layout/activity_login_weixin_0".equals(tag)) {
          return new LoginFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_weixin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTMP: {
        if ("layout/activity_main_tmp_0".equals(tag)) {
          return new ActivityMainTmpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tmp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSCBUY: {
        if ("layout/activity_mscbuy_0".equals(tag)) {
          return new ActivityMscbuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mscbuy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGADVERDETAIL: {
        if ("layout/activity_msg_adver_detail_0".equals(tag)) {
          return new ActivityMsgAdverDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_adver_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGADVERDIALOG: {
        if ("layout/activity_msg_adver_dialog_0".equals(tag)) {
          return new ActivityMsgAdverDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_adver_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGCHATLIST: {
        if ("layout/activity_msg_chat_list_0".equals(tag)) {
          return new ActivityMsgChatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGCONTACTLIST: {
        if ("layout/activity_msg_contact_list_0".equals(tag)) {
          return new ActivityMsgContactListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_contact_list is invalid. Received: " + tag);
      }
      // activity_msg_dialog is bound by RecyclerStateBinding, while the neighbouring
      // activity_msg_dialog_detail is bound by an Impl class. Their tags differ only by the
      // _detail part, which the whole-string equals test tells apart.
      case  LAYOUT_ACTIVITYMSGDIALOG: {
        if ("layout/activity_msg_dialog_0".equals(tag)) {
          return new RecyclerStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_dialog is invalid. Received: " + tag);
      }
      // This case constructs the Impl type ActivityMsgDialogDetailBindingImpl directly. The result
      // is still returned as ViewDataBinding.
      case  LAYOUT_ACTIVITYMSGDIALOGDETAIL: {
        if ("layout/activity_msg_dialog_detail_0".equals(tag)) {
          return new ActivityMsgDialogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_dialog_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGROUP: {
        if ("layout/activity_my_group_0".equals(tag)) {
          return new ActivityMyGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONCONFIG: {
        if ("layout/activity_notification_config_0".equals(tag)) {
          return new ActivityNotificationConfigBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONPRESTOREADD: {
        if ("layout/activity_notification_prestore_add_0".equals(tag)) {
          return new ActivityNotificationPrestoreAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_prestore_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONPRESTORELIST: {
        if ("layout/activity_notification_prestore_list_0".equals(tag)) {
          return new ActivityNotificationPrestoreListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_prestore_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONPRESTORERECOVER: {
        if ("layout/activity_notification_prestore_recover_0".equals(tag)) {
          return new ActivityNotificationPrestoreRecoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_prestore_recover is invalid. Received: " + tag);
      }
      // activity_notification_scan builds PrintPreviewBinding, and activity_notification_scan2,
      // the next id, builds ActivityNotificationScan2Binding.
      // "layout/activity_notification_scan_0" and "layout/activity_notification_scan2_0" differ by
      // one character, and the exact match keeps ids 32 and 33 apart.
      case  LAYOUT_ACTIVITYNOTIFICATIONSCAN: {
        if ("layout/activity_notification_scan_0".equals(tag)) {
          return new PrintPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSCAN2: {
        if ("layout/activity_notification_scan2_0".equals(tag)) {
          return new ActivityNotificationScan2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_scan2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSTATEDETAILV4: {
        if ("layout/activity_notification_state_detail_v4_0".equals(tag)) {
          return new ActivityNotificationStateDetailV4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_state_detail_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSUCCESSDETAILV2: {
        if ("layout/activity_notification_success_detail_v2_0".equals(tag)) {
          return new ActivityNotificationSuccessDetailV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_success_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSUCCESSLISTV2: {
        if ("layout/activity_notification_success_list_v2_0".equals(tag)) {
          return new ActivityNotificationSuccessListV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_success_list_v2 is invalid. Received: " + tag);
      }
      // activity_notification_ydscan is bound by PreviewScanBinding, a name close to
      // PrintPreviewBinding, which id 32 uses. They are different classes for different layouts.
      case  LAYOUT_ACTIVITYNOTIFICATIONYDSCAN: {
        if ("layout/activity_notification_ydscan_0".equals(tag)) {
          return new PreviewScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_ydscan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINT: {
        if ("layout/activity_print_0".equals(tag)) {
          return new ActivityPrintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTADD: {
        if ("layout/activity_print_add_0".equals(tag)) {
          return new ActivityPrintAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATEPROTOCOL: {
        if ("layout/activity_private_protocol_0".equals(tag)) {
          return new ActivityPrivateProtocolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_protocol is invalid. Received: " + tag);
      }
      // activity_protocal builds ProtocolCoordinatorBinding, while activity_private_protocol, the
      // case before, builds ActivityPrivateProtocolBinding.
      case  LAYOUT_ACTIVITYPROTOCAL: {
        if ("layout/activity_protocal_0".equals(tag)) {
          return new ProtocolCoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENCENTSENDCOUNTLIST: {
        if ("layout/activity_rencent_sendcount_list_0".equals(tag)) {
          return new ActivityRencentSendcountListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rencent_sendcount_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESENDIMPORT: {
        if ("layout/activity_resend_import_0".equals(tag)) {
          return new ActivityResendImportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resend_import is invalid. Received: " + tag);
      }
      // activity_search_v4 builds ContentSearchBinding, while content_search_v4, id 82 in group
      // two, builds CallRecordBinding. Here the class with the Content prefix belongs to the
      // activity_ layout, so check both cases before changing either class.
      case  LAYOUT_ACTIVITYSEARCHV4: {
        if ("layout/activity_search_v4_0".equals(tag)) {
          return new ContentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_v4 is invalid. Received: " + tag);
      }
      // activity_send_notification constructs the Impl type ActivitySendNotificationBindingImpl.
      // activity_send_prestore_notification, the next case, constructs a class without that
      // suffix.
      case  LAYOUT_ACTIVITYSENDNOTIFICATION: {
        if ("layout/activity_send_notification_0".equals(tag)) {
          return new ActivitySendNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDPRESTORENOTIFICATION: {
        if ("layout/activity_send_prestore_notification_0".equals(tag)) {
          return new ActivitySendPrestoreNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_prestore_notification is invalid. Received: " + tag);
      }
      // activity_sendsetting builds SendSettingBinding, while content_sendsetting, id 85, builds
      // ContentSendsettingBinding.
      case  LAYOUT_ACTIVITYSENDSETTING: {
        if ("layout/activity_sendsetting_0".equals(tag)) {
          return new SendSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sendsetting is invalid. Received: " + tag);
      }
      // activity_setting builds SettingsActivityBinding, and content_setting, id 86, builds
      // SettingsBinding. The names differ only by the Activity part, so swapping them would still
      // compile.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHV2: {
        if ("layout/activity_splash_v2_0".equals(tag)) {
          return new ActivitySplashV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_v2 is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method, and the last id that (id - 1) / 50 sends to group
      // one.
      case  LAYOUT_ACTIVITYSTATISTICSV3: {
        if ("layout/activity_statistics_v3_0".equals(tag)) {
          return new ActivityStatisticsV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics_v3 is invalid. Received: " + tag);
      }
    }
    // Reached only when a direct caller passes an id outside 1 to 50, such as 0 or 51.
    // getDataBinder never sends such an id here.
    return null;
  }

  /**
   * Same tag contract as createBindingGroup1, for internal ids 51 to 100, from
   * LAYOUT_ACTIVITYTAKENIMGMANAGE to LAYOUT_LISTCELLCALLRECORD. getDataBinder sends exactly this
   * range here, since (51 - 1) / 50 and (100 - 1) / 50 both equal 1.
   */
  public final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // Id 51, the first case here. The tag literal is checked before the constructor runs, so a
      // mismatched view is rejected before any binding object is built.
      case  LAYOUT_ACTIVITYTAKENIMGMANAGE: {
        if ("layout/activity_takenimg_manage_0".equals(tag)) {
          return new ActivityTakenimgManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_takenimg_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOEDIT: {
        if ("layout/activity_userinfo_edit_0".equals(tag)) {
          return new ActivityUserinfoEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERVAILDATE: {
        if ("layout/activity_uservaildate_0".equals(tag)) {
          return new ActivityUservaildateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uservaildate is invalid. Received: " + tag);
      }
      // activity_uservaildate_info builds ToolbarBinding, while activity_uservaildate, the case
      // before, builds ActivityUservaildateBinding. The _info part of the tag is what separates
      // them.
      case  LAYOUT_ACTIVITYUSERVAILDATEINFO: {
        if ("layout/activity_uservaildate_info_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uservaildate_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPINFO: {
        if ("layout/activity_vipinfo_0".equals(tag)) {
          return new ActivityVipinfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vipinfo is invalid. Received: " + tag);
      }
      // activity_wallet_info builds ToolbarLinearBinding, a name close to ToolbarBinding, which id
      // 54 uses. They are separate classes for separate layouts.
      case  LAYOUT_ACTIVITYWALLETINFO: {
        if ("layout/activity_wallet_info_0".equals(tag)) {
          return new ToolbarLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXENTRY: {
        if ("layout/activity_wx_entry_0".equals(tag)) {
          return new ActivityWxEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXPAYENTRY: {
        if ("layout/activity_wxpay_entry_0".equals(tag)) {
          return new ActivityWxpayEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxpay_entry is invalid. Received: " + tag);
      }
      // activity_yd_send_notification builds SendNotificationBinding, and its content_ partner, id
      // 92, builds ContentYdSendNotificationBinding.
      case  LAYOUT_ACTIVITYYDSENDNOTIFICATION: {
        if ("layout/activity_yd_send_notification_0".equals(tag)) {
          return new SendNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yd_send_notification is invalid. Received: " + tag);
      }
      // The content_ cases begin with id 60. Like the activity_ cases, each accepts only the _0
      // tag for its own layout name.
      case  LAYOUT_CONTENTADDRESSEDITV3: {
        if ("layout/content_address_edit_v3_0".equals(tag)) {
          return new ContentAddressEditV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_address_edit_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTADDRESSLIST: {
        if ("layout/content_address_list_0".equals(tag)) {
          return new ContentAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCALLWITHCARD: {
        if ("layout/content_callwithcard_0".equals(tag)) {
          return new ContentCallwithcardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_callwithcard is invalid. Received: " + tag);
      }
      // content_contact_us builds ContactUsBinding, while activity_contact_us, id 9, builds
      // ActivityContactUsBinding. The prefix in the tag decides which one a view gets.
      case  LAYOUT_CONTENTCONTACTUS: {
        if ("layout/content_contact_us_0".equals(tag)) {
          return new ContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFEEDBACK: {
        if ("layout/content_feedback_0".equals(tag)) {
          return new ContentFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTGUIDE: {
        if ("layout/content_guide_0".equals(tag)) {
          return new ContentGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTIMPORTNOTIFICATION: {
        if ("layout/content_import_notification_0".equals(tag)) {
          return new ContentImportNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_import_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINVITECOURIERV2: {
        if ("layout/content_invite_courier_v2_0".equals(tag)) {
          return new ContentInviteCourierV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_invite_courier_v2 is invalid. Received: " + tag);
      }
      // content_mscbuy builds PayMethodBinding, a class not named after the layout.
      // activity_mscbuy, id 20, builds ActivityMscbuyBinding.
      case  LAYOUT_CONTENTMSCBUY: {
        if ("layout/content_mscbuy_0".equals(tag)) {
          return new PayMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_mscbuy is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMSGADVERDETAIL: {
        if ("layout/content_msg_adver_detail_0".equals(tag)) {
          return new ContentMsgAdverDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_msg_adver_detail is invalid. Received: " + tag);
      }
      // content_msg_chat_list is bound by StateListBinding, while activity_msg_chat_list, id 23,
      // is bound by ActivityMsgChatListBinding.
      case  LAYOUT_CONTENTMSGCHATLIST: {
        if ("layout/content_msg_chat_list_0".equals(tag)) {
          return new StateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_msg_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMSGCONTACTLIST: {
        if ("layout/content_msg_contact_list_0".equals(tag)) {
          return new ContentMsgContactListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_msg_contact_list is invalid. Received: " + tag);
      }
      // content_my_group builds GroupStateBinding, and content_my_group_empty_layout, the next
      // case, builds ItemVisibilityBinding. Both tags start with layout/content_my_group, and only
      // the whole-string equals test tells them apart.
      case  LAYOUT_CONTENTMYGROUP: {
        if ("layout/content_my_group_0".equals(tag)) {
          return new GroupStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYGROUPEMPTYLAYOUT: {
        if ("layout/content_my_group_empty_layout_0".equals(tag)) {
          return new ItemVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_my_group_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNOTIFICATIONCONFIG: {
        if ("layout/content_notification_config_0".equals(tag)) {
          return new ContentNotificationConfigBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_notification_config is invalid. Received: " + tag);
      }
      // content_notification_prestore_add builds SendConfigBinding2. Three similar names appear in
      // this group: SendConfigBinding2 here, SendConfigBinding for id 83 and SendConfigBindingImpl
      // for id 84. Each belongs to a different layout.
      case  LAYOUT_CONTENTNOTIFICATIONPRESTOREADD: {
        if ("layout/content_notification_prestore_add_0".equals(tag)) {
          return new SendConfigBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_notification_prestore_add is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNOTIFICATIONSTATEDETAILV4: {
        if ("layout/content_notification_state_detail_v4_0".equals(tag)) {
          return new ContentNotificationStateDetailV4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_notification_state_detail_v4 is invalid. Received: " + tag);
      }
      // content_notification_success_detail_v2 is bound by ConditionListBinding, while its
      // activity_ partner, id 35, builds a class named after itself.
      case  LAYOUT_CONTENTNOTIFICATIONSUCCESSDETAILV2: {
        if ("layout/content_notification_success_detail_v2_0".equals(tag)) {
          return new ConditionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_notification_success_detail_v2 is invalid. Received: " + tag);
      }
      // content_notification_success_list_v2 is bound by StateRecyclerBinding. Its name is close
      // to RecyclerStateBinding, which id 25 uses, but it is a different class.
      case  LAYOUT_CONTENTNOTIFICATIONSUCCESSLISTV2: {
        if ("layout/content_notification_success_list_v2_0".equals(tag)) {
          return new StateRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_notification_success_list_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPROTOCAL: {
        if ("layout/content_protocal_0".equals(tag)) {
          return new ContentProtocalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_protocal is invalid. Received: " + tag);
      }
      // content_recent_sendcount_list builds ListLayoutBinding. Its activity_ partner, id 42,
      // builds ActivityRencentSendcountListBinding.
      case  LAYOUT_CONTENTRECENTSENDCOUNTLIST: {
        if ("layout/content_recent_sendcount_list_0".equals(tag)) {
          return new ListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recent_sendcount_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTRESENDIMPORT: {
        if ("layout/content_resend_import_0".equals(tag)) {
          return new ContentResendImportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_resend_import is invalid. Received: " + tag);
      }
      // content_search_v4 builds CallRecordBinding, while activity_search_v4 builds
      // ContentSearchBinding, so the Content prefix does not mark this layout's class.
      case  LAYOUT_CONTENTSEARCHV4: {
        if ("layout/content_search_v4_0".equals(tag)) {
          return new CallRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_search_v4 is invalid. Received: " + tag);
      }
      // content_send_notification builds SendConfigBinding. Id 84, the next case, builds
      // SendConfigBindingImpl, so a class with the Impl suffix here does not share this class's
      // layout.
      case  LAYOUT_CONTENTSENDNOTIFICATION: {
        if ("layout/content_send_notification_0".equals(tag)) {
          return new SendConfigBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_send_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSENDPRESTORENOTIFICATION: {
        if ("layout/content_send_prestore_notification_0".equals(tag)) {
          return new SendConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_send_prestore_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSENDSETTING: {
        if ("layout/content_sendsetting_0".equals(tag)) {
          return new ContentSendsettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sendsetting is invalid. Received: " + tag);
      }
      // content_setting builds SettingsBinding, not a class with the Content prefix.
      case  LAYOUT_CONTENTSETTING: {
        if ("layout/content_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSTATISTICSV3: {
        if ("layout/content_statistics_v3_0".equals(tag)) {
          return new ContentStatisticsV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_statistics_v3 is invalid. Received: " + tag);
      }
      // content_userinfo_edit builds AccountInfoBinding, while activity_userinfo_edit, id 52,
      // builds ActivityUserinfoEditBinding.
      case  LAYOUT_CONTENTUSERINFOEDIT: {
        if ("layout/content_userinfo_edit_0".equals(tag)) {
          return new AccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_userinfo_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTVIPINFO: {
        if ("layout/content_vipinfo_0".equals(tag)) {
          return new ContentVipinfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_vipinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTWXENTRY: {
        if ("layout/content_wx_entry_0".equals(tag)) {
          return new ContentWxEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_wx_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTWXPAYENTRY: {
        if ("layout/content_wxpay_entry_0".equals(tag)) {
          return new ContentWxpayEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_wxpay_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTYDSENDNOTIFICATION: {
        if ("layout/content_yd_send_notification_0".equals(tag)) {
          return new ContentYdSendNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_yd_send_notification is invalid. Received: " + tag);
      }
      // fragment_account_v3 constructs MyBalanceBindingImpl, an Impl type whose name shares
      // nothing with the layout name.
      case  LAYOUT_FRAGMENTACCOUNTV3: {
        if ("layout/fragment_account_v3_0".equals(tag)) {
          return new MyBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCREMENTV3: {
        if ("layout/fragment_increment_v3_0".equals(tag)) {
          return new FragmentIncrementV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_increment_v3 is invalid. Received: " + tag);
      }
      // fragment_main_v4 builds WalletHomeBinding. Of the three fragment_ layouts, only
      // fragment_increment_v3, the case before, uses a class named after its layout.
      case  LAYOUT_FRAGMENTMAINV4: {
        if ("layout/fragment_main_v4_0".equals(tag)) {
          return new WalletHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOXCELLCOMPANY: {
        if ("layout/list_boxcell_company_0".equals(tag)) {
          return new ListBoxcellCompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_boxcell_company is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOXCELLCOMPANYLETTER: {
        if ("layout/list_boxcell_company_letter_0".equals(tag)) {
          return new ListBoxcellCompanyLetterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_boxcell_company_letter is invalid. Received: " + tag);
      }
      // list_boxcell_company_title builds CompanyNameBinding, while the two list_boxcell_company
      // layouts before it build classes named after themselves.
      case  LAYOUT_LISTBOXCELLCOMPANYTITLE: {
        if ("layout/list_boxcell_company_title_0".equals(tag)) {
          return new CompanyNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_boxcell_company_title is invalid. Received: " + tag);
      }
      // list_cell_address constructs the Impl type ListCellAddressBindingImpl.
      case  LAYOUT_LISTCELLADDRESS: {
        if ("layout/list_cell_address_0".equals(tag)) {
          return new ListCellAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_address is invalid. Received: " + tag);
      }
      // Id 100 is the last case here; ids from 101 upward are handled in createBindingGroup3.
      case  LAYOUT_LISTCELLCALLRECORD: {
        if ("layout/list_cell_callrecord_0".equals(tag)) {
          return new ListCellCallrecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_callrecord is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100, passed by a direct caller, reach this line, and for them the
    // method builds nothing.
    return null;
  }

  /**
   * Same contract for internal ids 101 to 142, from LAYOUT_LISTCELLCALLWITHCARDCONTRACT to
   * LAYOUT_STATELOADINGLAYOUT. getDataBinder would also route ids 142 to 150 here, but no case
   * exists for them, so they return null.
   */
  public final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    // The cases run from id 101 to 142. Each checks one _0 tag and throws IllegalArgumentException
    // on any other tag.
    switch(internalLayoutId) {
      // list_cell_callwithcard_contract builds PhoneCallBinding, and
      // list_cell_callwithcard_record, the next id, builds VoipCallBinding. Of the three
      // callwithcard cells, only the search cell uses a class named after its layout.
      case  LAYOUT_LISTCELLCALLWITHCARDCONTRACT: {
        if ("layout/list_cell_callwithcard_contract_0".equals(tag)) {
          return new PhoneCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_callwithcard_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLCALLWITHCARDRECORD: {
        if ("layout/list_cell_callwithcard_record_0".equals(tag)) {
          return new VoipCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_callwithcard_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLCALLWITHCARDSEARCH: {
        if ("layout/list_cell_callwithcard_search_0".equals(tag)) {
          return new ListCellCallwithcardSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_callwithcard_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLCOMPANY: {
        if ("layout/list_cell_company_0".equals(tag)) {
          return new ListCellCompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_company is invalid. Received: " + tag);
      }
      // list_cell_crm_dialog_item builds AutoSearchItemBinding, a class not named after the
      // layout.
      case  LAYOUT_LISTCELLCRMDIALOGITEM: {
        if ("layout/list_cell_crm_dialog_item_0".equals(tag)) {
          return new AutoSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_crm_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLIMPORTPHONE: {
        if ("layout/list_cell_import_phone_0".equals(tag)) {
          return new ListCellImportPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_import_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLINPUTPHONE: {
        if ("layout/list_cell_input_phone_0".equals(tag)) {
          return new ListCellInputPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_input_phone is invalid. Received: " + tag);
      }
      // list_cell_input_select_phone builds CallItemBinding. CallItemBinding2, for id 121, and
      // CallItemBinding3, for id 135, are separate classes for other layouts, so the number in the
      // name does not link them to this one.
      case  LAYOUT_LISTCELLINPUTSELECTPHONE: {
        if ("layout/list_cell_input_select_phone_0".equals(tag)) {
          return new CallItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_input_select_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLMEMBER: {
        if ("layout/list_cell_member_0".equals(tag)) {
          return new ListCellMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_member is invalid. Received: " + tag);
      }
      // list_cell_member_header builds GroupPrestoreBinding, while list_cell_member, the case
      // before, builds ListCellMemberBinding.
      case  LAYOUT_LISTCELLMEMBERHEADER: {
        if ("layout/list_cell_member_header_0".equals(tag)) {
          return new GroupPrestoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_member_header is invalid. Received: " + tag);
      }
      // list_cell_msg builds ItemMessageBinding. The list_cell_msg_chat_ tags share its start, but
      // equals compares whole strings, so they never match here.
      case  LAYOUT_LISTCELLMSG: {
        if ("layout/list_cell_msg_0".equals(tag)) {
          return new ItemMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLMSGCHATCONTACT: {
        if ("layout/list_cell_msg_chat_contact_0".equals(tag)) {
          return new ListCellMsgChatContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_msg_chat_contact is invalid. Received: " + tag);
      }
      // list_cell_msg_chat_left constructs the Impl type ListCellMsgChatLeftBindingImpl, while the
      // right-hand cell, the next case, builds ChatItemBinding without the suffix.
      case  LAYOUT_LISTCELLMSGCHATLEFT: {
        if ("layout/list_cell_msg_chat_left_0".equals(tag)) {
          return new ListCellMsgChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_msg_chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLMSGCHATRIGHT: {
        if ("layout/list_cell_msg_chat_right_0".equals(tag)) {
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_msg_chat_right is invalid. Received: " + tag);
      }
      // list_cell_notification_history builds PhoneCallItemBinding2, which is not named after the
      // layout.
      case  LAYOUT_LISTCELLNOTIFICATIONHISTORY: {
        if ("layout/list_cell_notification_history_0".equals(tag)) {
          return new PhoneCallItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_notification_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLNOTIFICATIONPRESTOREGROUP: {
        if ("layout/list_cell_notification_prestore_group_0".equals(tag)) {
          return new ListCellNotificationPrestoreGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_notification_prestore_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLNOTIFICATIONRESEND: {
        if ("layout/list_cell_notification_resend_0".equals(tag)) {
          return new ListCellNotificationResendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_notification_resend is invalid. Received: " + tag);
      }
      // list_cell_notification_state_detail builds IndexPositionBinding.
      case  LAYOUT_LISTCELLNOTIFICATIONSTATEDETAIL: {
        if ("layout/list_cell_notification_state_detail_0".equals(tag)) {
          return new IndexPositionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_notification_state_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLNOTIFICATIONSUCCESS: {
        if ("layout/list_cell_notification_success_0".equals(tag)) {
          return new ListCellNotificationSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_notification_success is invalid. Received: " + tag);
      }
      // list_cell_notification_success_bottom builds NotificationItemBinding, and
      // list_cell_notification_success_detail, the next case, builds CallItemBinding2. Of the
      // three success cells, only list_cell_notification_success, the case before, uses a class
      // named after its layout.
      case  LAYOUT_LISTCELLNOTIFICATIONSUCCESSBOTTOM: {
        if ("layout/list_cell_notification_success_bottom_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_notification_success_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLNOTIFICATIONSUCCESSDETAIL: {
        if ("layout/list_cell_notification_success_detail_0".equals(tag)) {
          return new CallItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_notification_success_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLPRINT: {
        if ("layout/list_cell_print_0".equals(tag)) {
          return new ListCellPrintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_print is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLPRINTADD: {
        if ("layout/list_cell_print_add_0".equals(tag)) {
          return new ListCellPrintAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_print_add is invalid. Received: " + tag);
      }
      // list_cell_print_add_ble builds BlePrintBinding, while list_cell_print_add, the case
      // before, builds ListCellPrintAddBinding. The _ble part of the tag is the only difference
      // the equals test sees.
      case  LAYOUT_LISTCELLPRINTADDBLE: {
        if ("layout/list_cell_print_add_ble_0".equals(tag)) {
          return new BlePrintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_print_add_ble is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLPRINTBASE: {
        if ("layout/list_cell_print_base_0".equals(tag)) {
          return new ListCellPrintBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_print_base is invalid. Received: " + tag);
      }
      // list_cell_print_more constructs the Impl type ListCellPrintMoreBindingImpl.
      case  LAYOUT_LISTCELLPRINTMORE: {
        if ("layout/list_cell_print_more_0".equals(tag)) {
          return new ListCellPrintMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_print_more is invalid. Received: " + tag);
      }
      // list_cell_print_one builds PrintInputBinding.
      case  LAYOUT_LISTCELLPRINTONE: {
        if ("layout/list_cell_print_one_0".equals(tag)) {
          return new PrintInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_print_one is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLPRINTSTYLE: {
        if ("layout/list_cell_print_style_0".equals(tag)) {
          return new ListCellPrintStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_print_style is invalid. Received: " + tag);
      }
      // list_cell_record builds RecordItemBinding. It is a separate layout from
      // list_cell_callrecord, id 100, which sits in group two.
      case  LAYOUT_LISTCELLRECORD: {
        if ("layout/list_cell_record_0".equals(tag)) {
          return new RecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_record is invalid. Received: " + tag);
      }
      // list_cell_resend_import_search builds ResendCallBinding, a class not named after the
      // layout.
      case  LAYOUT_LISTCELLRESENDIMPORTSEARCH: {
        if ("layout/list_cell_resend_import_search_0".equals(tag)) {
          return new ResendCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_resend_import_search is invalid. Received: " + tag);
      }
      // list_cell_resent_sendcount builds RecentSendCountBinding.
      case  LAYOUT_LISTCELLRESENTSENDCOUNT: {
        if ("layout/list_cell_resent_sendcount_0".equals(tag)) {
          return new RecentSendCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_resent_sendcount is invalid. Received: " + tag);
      }
      // list_cell_scan builds PhoneCallDetailBinding.
      case  LAYOUT_LISTCELLSCAN: {
        if ("layout/list_cell_scan_0".equals(tag)) {
          return new PhoneCallDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_scan is invalid. Received: " + tag);
      }
      // list_cell_statistics_v3 builds WalletLogItemBinding, while content_statistics_v3, id 87,
      // builds ContentStatisticsV3Binding.
      case  LAYOUT_LISTCELLSTATISTICSV3: {
        if ("layout/list_cell_statistics_v3_0".equals(tag)) {
          return new WalletLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_statistics_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLTAKENIMGMANAGE: {
        if ("layout/list_cell_takenimg_manage_0".equals(tag)) {
          return new ListCellTakenimgManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_takenimg_manage is invalid. Received: " + tag);
      }
      // list_cell_ydscan_header builds CallItemBinding3, and list_cell_ydscan_item, the next case,
      // builds YdscanItemBinding.
      case  LAYOUT_LISTCELLYDSCANHEADER: {
        if ("layout/list_cell_ydscan_header_0".equals(tag)) {
          return new CallItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_ydscan_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCELLYDSCANITEM: {
        if ("layout/list_cell_ydscan_item_0".equals(tag)) {
          return new YdscanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cell_ydscan_item is invalid. Received: " + tag);
      }
      // list_head_layout and recyclerview_item_footer, ids 137 and 138, build classes named after
      // their layouts.
      case  LAYOUT_LISTHEADLAYOUT: {
        if ("layout/list_head_layout_0".equals(tag)) {
          return new ListHeadLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWITEMFOOTER: {
        if ("layout/recyclerview_item_footer_0".equals(tag)) {
          return new RecyclerviewItemFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_item_footer is invalid. Received: " + tag);
      }
      // The state_ layouts split: the empty and error layouts construct Impl types, while
      // state_loading_layout, id 141, builds StateLoadingLayoutBinding directly.
      case  LAYOUT_STATEEMPTYLAYOUT: {
        if ("layout/state_empty_layout_0".equals(tag)) {
          return new StateEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STATEERRORLAYOUT: {
        if ("layout/state_error_layout_0".equals(tag)) {
          return new StateErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_error_layout is invalid. Received: " + tag);
      }
      // Id 141; 142 follows as the highest internal id in use. A layout numbered 143 would still land in
      // this method, since (143 - 1) / 50 = 2, and needs a case added here.
      case  LAYOUT_STATELOADINGLAYOUT: {
        if ("layout/state_loading_layout_0".equals(tag)) {
          return new StateLoadingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for state_loading_layout is invalid. Received: " + tag);
      }
      // Id 142, the highest case and the last one getDataBinder can reach.
      case  LAYOUT_ACTIVITYPRINTINFO: {
        if ("layout/activity_print_info_0".equals(tag)) {
          return new ActivityPrintInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_info is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 101..142. A direct caller gets null.
    return null;
  }

    /**
     * Holds one name for each bindable property id, used by convertBrIdToString. Entry 0 is
     * "_all". Ids 1 to 324 follow in character-code order of their names, with uppercase before
     * lowercase, so changedStr sorts before changed, and a name can be found by bisecting.
     */
    public static class PropertyNames {
        /**
         * A missing id gives null from get, and convertBrIdToString returns that null unchanged.
         */
        public static final SparseArray<String> propertyNamesById = new SparseArray<>(325);

        static {            propertyNamesById.put(0, "_all");
            // Keys arrive in ascending order, so each put lands at the end of SparseArray's sorted
            // key array and no earlier entry moves.
            propertyNamesById.put(1, "accountPhoneNum");
            propertyNamesById.put(2, "adapter");
            propertyNamesById.put(3, "address");
            propertyNamesById.put(4, "addressDisplayStr");
            propertyNamesById.put(5, "addressEable");
            propertyNamesById.put(6, "addressEnalbe");
            propertyNamesById.put(7, "addressEntity");
            propertyNamesById.put(8, "adverTitle");
            propertyNamesById.put(9, "autoFixOpen");
            propertyNamesById.put(10, "autoFixVisible");
            propertyNamesById.put(11, "autoSearchOpen");
            propertyNamesById.put(12, "autoSearchVisible");
            propertyNamesById.put(13, "balance");
            propertyNamesById.put(14, "bankNum");
            propertyNamesById.put(15, "bankNumCleanVisible");
            propertyNamesById.put(16, "bankNumTextWatcher");
            propertyNamesById.put(17, "bankPhoneNum");
            propertyNamesById.put(18, "blackBtnIcon");
            propertyNamesById.put(19, "blackListEnable");
            propertyNamesById.put(20, "blackListOpen");
            propertyNamesById.put(21, "blackListVisible");
            propertyNamesById.put(22, "bupNone");
            propertyNamesById.put(23, "bupVisible");
            propertyNamesById.put(24, "callColor");
            propertyNamesById.put(25, "callStatu");
            propertyNamesById.put(26, "callStatuStr");
            propertyNamesById.put(27, "callStatuVisible");
            propertyNamesById.put(28, "callStu");
            propertyNamesById.put(29, "callTextColor");
            propertyNamesById.put(30, "callTime");
            propertyNamesById.put(31, "callVisible");
            propertyNamesById.put(32, "callWithCardTitle");
            propertyNamesById.put(33, "cancel");
            propertyNamesById.put(34, "cardContent");
            propertyNamesById.put(35, "certifyMsg");
            propertyNamesById.put(36, "certifyMsgVisible");
            propertyNamesById.put(37, "certifyVisible");
            propertyNamesById.put(38, "changeImg");
            propertyNamesById.put(39, "changeStr");
            propertyNamesById.put(40, "changed");
            propertyNamesById.put(41, "chatPhone");
            propertyNamesById.put(42, "chatTitle");
            propertyNamesById.put(43, "checkTimeColor");
            propertyNamesById.put(44, "checkTimeVisible");
            propertyNamesById.put(45, "cleanInputText");
            propertyNamesById.put(46, "cleanVisible");
            propertyNamesById.put(47, "closeAnimatorListener");
            propertyNamesById.put(48, "cnycmdOpen");
            propertyNamesById.put(49, "cnycmdVisible");
            // Id 50 names the property code. These ids are bindable property ids and have no link
            // to the LAYOUT_ constants, even where the numbers coincide, as 50 and 142 do.
            propertyNamesById.put(50, "code");
            propertyNamesById.put(51, "codeButtonEnable");
            propertyNamesById.put(52, "codeInputError");
            propertyNamesById.put(53, "codeNeedFocus");
            propertyNamesById.put(54, "codeTextWatcher");
            propertyNamesById.put(55, "colorArray");
            propertyNamesById.put(56, "colors");
            propertyNamesById.put(57, "companyType");
            propertyNamesById.put(58, "config");
            propertyNamesById.put(59, "confirm");
            propertyNamesById.put(60, "contactsCheckOpen");
            propertyNamesById.put(61, "content");
            propertyNamesById.put(62, "costHint");
            propertyNamesById.put(63, "countDownStr");
            propertyNamesById.put(64, "countTitle");
            propertyNamesById.put(65, "creator");
            propertyNamesById.put(66, "dateRange");
            propertyNamesById.put(67, "dateVisible");
            propertyNamesById.put(68, "defaultGroupName");
            propertyNamesById.put(69, "deleteShow");
            propertyNamesById.put(70, "deliveryDate");
            propertyNamesById.put(71, "disablePeopleOpen");
            propertyNamesById.put(72, "distanceColor");
            propertyNamesById.put(73, "distanceStr");
            propertyNamesById.put(74, "distanceVisible");
            propertyNamesById.put(75, "downloadStr");
            propertyNamesById.put(76, "edit");
            propertyNamesById.put(77, "emptyContractsShow");
            propertyNamesById.put(78, "emptyStr");
            propertyNamesById.put(79, "emptyString");
            propertyNamesById.put(80, "endDate");
            propertyNamesById.put(81, "entity");
            propertyNamesById.put(82, "error");
            propertyNamesById.put(83, "errorCount");
            propertyNamesById.put(84, "errorString");
            propertyNamesById.put(85, "flashColor");
            propertyNamesById.put(86, "flashStatuStr");
            propertyNamesById.put(87, "flashStatuVisible");
            propertyNamesById.put(88, "flashStu");
            propertyNamesById.put(89, "flashTextColor");
            propertyNamesById.put(90, "flowCode");
            propertyNamesById.put(91, "flowCodeCheckOpen");
            propertyNamesById.put(92, "flowCodeChecked");
            propertyNamesById.put(93, "flowCodeIndex");
            propertyNamesById.put(94, "flowCodeLetter");
            propertyNamesById.put(95, "flowCodeMaxLength");
            propertyNamesById.put(96, "flowCodeTitle");
            propertyNamesById.put(97, "flowCodeType");
            propertyNamesById.put(98, "flowIndexMaxLength");
            propertyNamesById.put(99, "flushVisible");
            propertyNamesById.put(100, "freeCheckOpen");
            propertyNamesById.put(101, "freeVisible");
            propertyNamesById.put(102, "fuzzyFlag");
            propertyNamesById.put(103, "fuzzySearchShow");
            propertyNamesById.put(104, "goimDownloadShow");
            propertyNamesById.put(105, "goimWarningShow");
            propertyNamesById.put(106, "gpsCheckOpen");
            propertyNamesById.put(107, "groupExist");
            propertyNamesById.put(108, "groupName");
            propertyNamesById.put(109, "groupSelectedIcon");
            propertyNamesById.put(110, "groupTitle");
            propertyNamesById.put(111, "gtLoginVisible");
            propertyNamesById.put(112, "hasFocus");
            propertyNamesById.put(113, "headerTailStr");
            propertyNamesById.put(114, "headerTailVisible");
            propertyNamesById.put(115, "historyListAdapter");
            propertyNamesById.put(116, "historyListLayoutManager");
            propertyNamesById.put(117, "hongbaoVisible");
            propertyNamesById.put(118, "iconRes");
            propertyNamesById.put(119, "idNum");
            propertyNamesById.put(120, "idNumCleanVisible");
            propertyNamesById.put(121, "idNumTextWatcher");
            propertyNamesById.put(122, "imeOptions");
            propertyNamesById.put(123, "imgUrl");
            propertyNamesById.put(124, "importCount");
            propertyNamesById.put(125, "indexLetter");
            propertyNamesById.put(126, "indexSetChecked");
            propertyNamesById.put(127, "indexVisible");
            propertyNamesById.put(128, "infoTips");
            propertyNamesById.put(129, "initFocus");
            propertyNamesById.put(130, "inputColorRed");
            propertyNamesById.put(131, "inputListLayoutManager");
            propertyNamesById.put(132, "inputPhoneCount");
            propertyNamesById.put(133, "inputPhoneListAdapter");
            propertyNamesById.put(134, "inputPhoneTextColor");
            propertyNamesById.put(135, "isAllSelected");
            propertyNamesById.put(136, "isBalckList");
            propertyNamesById.put(137, "isBottomRow");
            propertyNamesById.put(138, "isCertifed");
            propertyNamesById.put(139, "isCertifedImg");
            propertyNamesById.put(140, "isErrorAlertShow");
            propertyNamesById.put(141, "isFeedbackNotReaded");
            propertyNamesById.put(142, "isGroupRow");
            propertyNamesById.put(143, "isGroupShare");
            propertyNamesById.put(144, "isHongbaoOpen");
            propertyNamesById.put(145, "isIgnoreVisible");
            propertyNamesById.put(146, "isMarkVisible");
            propertyNamesById.put(147, "isPrestoreAlertShow");
            propertyNamesById.put(148, "isRefreshing");
            propertyNamesById.put(149, "isResend");
            propertyNamesById.put(150, "isTakenPackgeOpen");
            propertyNamesById.put(151, "isTipsVisible");
            propertyNamesById.put(152, "isTitleRow");
            propertyNamesById.put(153, "isWeixinBind");
            propertyNamesById.put(154, "isYdExists");
            propertyNamesById.put(155, "keywordsInput");
            propertyNamesById.put(156, "kfPhoneNum");
            propertyNamesById.put(157, "kfPhoneNumFormat");
            propertyNamesById.put(158, "labelMark");
            propertyNamesById.put(159, "lableMarkVisible");
            propertyNamesById.put(160, "lastScanNumber");
            propertyNamesById.put(161, "layoutManager");
            propertyNamesById.put(162, "leftBtn");
            propertyNamesById.put(163, "leftCounts");
            propertyNamesById.put(164, "leftTime");
            propertyNamesById.put(165, "listAdapter");
            propertyNamesById.put(166, "listLayoutManager");
            propertyNamesById.put(167, "listTypeShow");
            propertyNamesById.put(168, "listTypeStr");
            propertyNamesById.put(169, "logGpsOpen");
            propertyNamesById.put(170, "loginButtonEnable");
            propertyNamesById.put(171, "logwatcherOpen");
            propertyNamesById.put(172, "markIcon");
            propertyNamesById.put(173, "markOrderIconRes");
            propertyNamesById.put(174, "markOrderRes");
            propertyNamesById.put(175, "markVisible");
            propertyNamesById.put(176, "maxLength");
            propertyNamesById.put(177, "micState");
            propertyNamesById.put(178, "micViewVisibility");
            propertyNamesById.put(179, "mscCloud");
            propertyNamesById.put(180, "mscLocal");
            propertyNamesById.put(181, "msgContent");
            propertyNamesById.put(182, "msgCount");
            propertyNamesById.put(183, "nameTextWatcher");
            propertyNamesById.put(184, "newListOpen");
            propertyNamesById.put(185, "newListVisible");
            propertyNamesById.put(186, "newOcrOpen");
            propertyNamesById.put(187, "numberPadShow");
            propertyNamesById.put(188, "oldFocusOpen");
            propertyNamesById.put(189, "onTextChanging");
            propertyNamesById.put(190, "openAnimatorListener");
            propertyNamesById.put(191, "openPrint");
            propertyNamesById.put(192, "phoneCall");
            propertyNamesById.put(193, "phoneCleanVisible");
            propertyNamesById.put(194, "phoneCodeOpen");
            propertyNamesById.put(195, "phoneFront3Open");
            propertyNamesById.put(196, "phoneFront4Open");
            propertyNamesById.put(197, "phoneInputError");
            propertyNamesById.put(198, "phoneNum");
            propertyNamesById.put(199, "phoneNumber");
            propertyNamesById.put(200, "phoneSelection");
            propertyNamesById.put(201, "phoneTailOpen");
            propertyNamesById.put(202, "phoneTextWatcher");
            propertyNamesById.put(203, "pressAudioOpen");
            propertyNamesById.put(204, "printOn");
            propertyNamesById.put(205, "pushBtnEnable");
            propertyNamesById.put(206, "pushBtnVisible");
            propertyNamesById.put(207, "pushCountDownStr");
            propertyNamesById.put(208, "record");
            propertyNamesById.put(209, "redpkgMiniShow");
            propertyNamesById.put(210, "redpkgVisible");
            propertyNamesById.put(211, "refreshListener");
            propertyNamesById.put(212, "refreshing");
            propertyNamesById.put(213, "repeat");
            propertyNamesById.put(214, "repeatCheckOpen");
            propertyNamesById.put(215, "repeatIndexCheckingOpen");
            propertyNamesById.put(216, "resStr");
            propertyNamesById.put(217, "resendEnable");
            propertyNamesById.put(218, "result");
            propertyNamesById.put(219, "rightBtn");
            propertyNamesById.put(220, "rstIcon");
            propertyNamesById.put(221, "scanAudioOpen");
            propertyNamesById.put(222, "scanAudioVisible");
            propertyNamesById.put(223, "scanNumberShow");
            propertyNamesById.put(224, "scrollListener");
            propertyNamesById.put(225, "searchBtnBg");
            propertyNamesById.put(226, "searchBtnStr");
            propertyNamesById.put(227, "searchConditionEnable");
            propertyNamesById.put(228, "searchConditionStr");
            propertyNamesById.put(229, "searchDateStr");
            propertyNamesById.put(230, "searchHint");
            propertyNamesById.put(231, "searchHintColor");
            propertyNamesById.put(232, "searchIcon");
            propertyNamesById.put(233, "searchShow");
            propertyNamesById.put(234, "selectShow");
            propertyNamesById.put(235, "selectedIcon");
            propertyNamesById.put(236, "sendBtnVisible");
            propertyNamesById.put(237, "sendCardMark");
            propertyNamesById.put(238, "sendEable");
            propertyNamesById.put(239, "sendEditEnable");
            propertyNamesById.put(240, "sendEnable");
            propertyNamesById.put(241, "sendFailedTitle");
            propertyNamesById.put(242, "sendHint");
            propertyNamesById.put(243, "sendRowVisible");
            propertyNamesById.put(244, "sendWay");
            propertyNamesById.put(245, "shanphoneOn");
            propertyNamesById.put(246, "showConditionTips");
            propertyNamesById.put(247, "showEmpty");
            propertyNamesById.put(248, "showHistory");
            propertyNamesById.put(249, "showKefu");
            propertyNamesById.put(250, "showPackgeProgress");
            propertyNamesById.put(251, "showSearch");
            propertyNamesById.put(252, "showTitle");
            propertyNamesById.put(253, "showTitleBack");
            propertyNamesById.put(254, "showTitleScan");
            propertyNamesById.put(255, "showTitleSearch");
            propertyNamesById.put(256, "singleSend");
            propertyNamesById.put(257, "smsCallRowVisible");
            propertyNamesById.put(258, "smsStatu");
            propertyNamesById.put(259, "smsStatuStr");
            propertyNamesById.put(260, "smsStatuVisible");
            propertyNamesById.put(261, "smsTextColor");
            propertyNamesById.put(262, "smsVisible");
            propertyNamesById.put(263, "speechBtnAlpha");
            propertyNamesById.put(264, "speechBtnVisibility");
            propertyNamesById.put(265, "startDate");
            propertyNamesById.put(266, "state");
            propertyNamesById.put(267, "stateVM");
            propertyNamesById.put(268, "stateVisible");
            propertyNamesById.put(269, "storedCount");
            propertyNamesById.put(270, "submitButtonEnable");
            propertyNamesById.put(271, "successCount");
            propertyNamesById.put(272, "successVisible");
            propertyNamesById.put(273, "takeAwayIcon");
            propertyNamesById.put(274, "takeawayDate");
            propertyNamesById.put(275, "takeawayDateVisible");
            propertyNamesById.put(276, "takeawayTimeVisible");
            propertyNamesById.put(277, "takenImgCountVisible");
            propertyNamesById.put(278, "takenImgVisible");
            propertyNamesById.put(279, "takenPackTitle");
            propertyNamesById.put(280, "takenStatuEnable");
            propertyNamesById.put(281, "takenStatuStr");
            propertyNamesById.put(282, "takenStatuVisible");
            propertyNamesById.put(283, "takenVisible");
            propertyNamesById.put(284, "takepackgeAllCheckOpen");
            propertyNamesById.put(285, "takepackgeCheckOpen");
            propertyNamesById.put(286, "takepackgePhotoMultCheckOpen");
            propertyNamesById.put(287, "takepackgePhotoSingleCheckOpen");
            propertyNamesById.put(288, "takepackgePhotoTimeMarkCheckOpen");
            propertyNamesById.put(289, "takepackgePhotoTimeMarkVisible");
            propertyNamesById.put(290, "takepackgePhotoVisible");
            propertyNamesById.put(291, "textColor");
            propertyNamesById.put(292, "tips");
            propertyNamesById.put(293, "title");
            propertyNamesById.put(294, "titleVisible");
            propertyNamesById.put(295, "todayCount");
            propertyNamesById.put(296, "toolbarTitle");
            propertyNamesById.put(297, "type4Visible");
            propertyNamesById.put(298, "typeSelectVisible");
            propertyNamesById.put(299, "umChanel");
            propertyNamesById.put(300, "unsendCheckOpen");
            propertyNamesById.put(301, "unsendCount");
            propertyNamesById.put(302, "untakenCount");
            propertyNamesById.put(303, "updateUserCompany");
            propertyNamesById.put(304, "useMark");
            propertyNamesById.put(305, "user");
            propertyNamesById.put(306, "userAccount");
            propertyNamesById.put(307, "userName");
            propertyNamesById.put(308, "userNameCleanVisible");
            // Example: convertBrIdToString(309) returns "viewModel", and convertBrIdToString(325)
            // returns null, because no key above 324 exists.
            propertyNamesById.put(309, "viewModel");
            propertyNamesById.put(310, "voipCheckOpen");
            propertyNamesById.put(311, "voipCostVisible");
            propertyNamesById.put(312, "voipIcon");
            propertyNamesById.put(313, "voipVisible");
            propertyNamesById.put(314, "walletDiscrib");
            propertyNamesById.put(315, "walletLog");
            propertyNamesById.put(316, "warningShow");
            propertyNamesById.put(317, "wechatStatuStr");
            propertyNamesById.put(318, "wechatTextColor");
            propertyNamesById.put(319, "weekDeliveryCount");
            propertyNamesById.put(320, "weichatStatuVisible");
            propertyNamesById.put(321, "weixinBindFlag");
            propertyNamesById.put(322, "weixinLoginShow");
            propertyNamesById.put(323, "ydOpen");
            // Id 324 is the highest key. The ids are dense from 0, so there are 325 names, equal
            // to the SparseArray capacity, and the arrays never grow while this block runs.
            propertyNamesById.put(324, "zhidingIcon");
        }
    }

    /**
     * Maps root tag strings to platform layout resource ids, the reverse direction used by
     * getLayoutId. The 142 keys must be spelled exactly like the tags accepted in the
     * createBindingGroup methods. A tag found here but rejected there would fail with
     * IllegalArgumentException once its resource id is passed to getDataBinder.
     */
    public static class LayoutTagIds {
        /**
         * With HashMap's default load factor of 0.75, capacity 142 rounds up to 256 buckets, and
         * the map resizes only past 192 entries. So the 142 puts below never trigger a rehash.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(142);

        static {            layoutIdsByTag.put("layout/activity_address_edit_v3_0", R.layout.activity_address_edit_v3);
            // Every key has the form "layout/" plus the layout name plus "_0", and its value is
            // the R.layout id for that same name. So getLayoutId("layout/activity_address_list_0")
            // returns R.layout.activity_address_list.
            layoutIdsByTag.put("layout/activity_address_list_0", R.layout.activity_address_list);
            layoutIdsByTag.put("layout/activity_bill_web_0", R.layout.activity_bill_web);
            layoutIdsByTag.put("layout/activity_callrecord_0", R.layout.activity_callrecord);
            layoutIdsByTag.put("layout/activity_callwithcard_0", R.layout.activity_callwithcard);
            layoutIdsByTag.put("layout/activity_choose_use_0", R.layout.activity_choose_use);
            layoutIdsByTag.put("layout/activity_company_box_0", R.layout.activity_company_box);
            layoutIdsByTag.put("layout/activity_company_list_0", R.layout.activity_company_list);
            layoutIdsByTag.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
            layoutIdsByTag.put("layout/activity_cost_type_list_0", R.layout.activity_cost_type_list);
            layoutIdsByTag.put("layout/activity_errortips_dialog_0", R.layout.activity_errortips_dialog);
            layoutIdsByTag.put("layout/activity_feedback_0", R.layout.activity_feedback);
            layoutIdsByTag.put("layout/activity_guide_0", R.layout.activity_guide);
            layoutIdsByTag.put("layout/activity_image_display_0", R.layout.activity_image_display);
            layoutIdsByTag.put("layout/activity_import_notification_0", R.layout.activity_import_notification);
            layoutIdsByTag.put("layout/activity_invite_courier_v2_0", R.layout.activity_invite_courier_v2);
            layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
            layoutIdsByTag.put("layout/activity_login_weixin_0", R.layout.activity_login_weixin);
            layoutIdsByTag.put("layout/activity_main_tmp_0", R.layout.activity_main_tmp);
            layoutIdsByTag.put("layout/activity_mscbuy_0", R.layout.activity_mscbuy);
            layoutIdsByTag.put("layout/activity_msg_adver_detail_0", R.layout.activity_msg_adver_detail);
            layoutIdsByTag.put("layout/activity_msg_adver_dialog_0", R.layout.activity_msg_adver_dialog);
            layoutIdsByTag.put("layout/activity_msg_chat_list_0", R.layout.activity_msg_chat_list);
            layoutIdsByTag.put("layout/activity_msg_contact_list_0", R.layout.activity_msg_contact_list);
            layoutIdsByTag.put("layout/activity_msg_dialog_0", R.layout.activity_msg_dialog);
            layoutIdsByTag.put("layout/activity_msg_dialog_detail_0", R.layout.activity_msg_dialog_detail);
            layoutIdsByTag.put("layout/activity_my_group_0", R.layout.activity_my_group);
            layoutIdsByTag.put("layout/activity_notification_config_0", R.layout.activity_notification_config);
            layoutIdsByTag.put("layout/activity_notification_prestore_add_0", R.layout.activity_notification_prestore_add);
            layoutIdsByTag.put("layout/activity_notification_prestore_list_0", R.layout.activity_notification_prestore_list);
            layoutIdsByTag.put("layout/activity_notification_prestore_recover_0", R.layout.activity_notification_prestore_recover);
            layoutIdsByTag.put("layout/activity_notification_scan_0", R.layout.activity_notification_scan);
            layoutIdsByTag.put("layout/activity_notification_scan2_0", R.layout.activity_notification_scan2);
            layoutIdsByTag.put("layout/activity_notification_state_detail_v4_0", R.layout.activity_notification_state_detail_v4);
            layoutIdsByTag.put("layout/activity_notification_success_detail_v2_0", R.layout.activity_notification_success_detail_v2);
            layoutIdsByTag.put("layout/activity_notification_success_list_v2_0", R.layout.activity_notification_success_list_v2);
            layoutIdsByTag.put("layout/activity_notification_ydscan_0", R.layout.activity_notification_ydscan);
            layoutIdsByTag.put("layout/activity_print_0", R.layout.activity_print);
            layoutIdsByTag.put("layout/activity_print_add_0", R.layout.activity_print_add);
            layoutIdsByTag.put("layout/activity_private_protocol_0", R.layout.activity_private_protocol);
            layoutIdsByTag.put("layout/activity_protocal_0", R.layout.activity_protocal);
            layoutIdsByTag.put("layout/activity_rencent_sendcount_list_0", R.layout.activity_rencent_sendcount_list);
            layoutIdsByTag.put("layout/activity_resend_import_0", R.layout.activity_resend_import);
            // The key for activity_search_v4 maps to that layout's own resource id. Which binding
            // class that layout produces is decided only by the case for id 44.
            layoutIdsByTag.put("layout/activity_search_v4_0", R.layout.activity_search_v4);
            layoutIdsByTag.put("layout/activity_send_notification_0", R.layout.activity_send_notification);
            layoutIdsByTag.put("layout/activity_send_prestore_notification_0", R.layout.activity_send_prestore_notification);
            layoutIdsByTag.put("layout/activity_sendsetting_0", R.layout.activity_sendsetting);
            layoutIdsByTag.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutIdsByTag.put("layout/activity_splash_v2_0", R.layout.activity_splash_v2);
            layoutIdsByTag.put("layout/activity_statistics_v3_0", R.layout.activity_statistics_v3);
            layoutIdsByTag.put("layout/activity_takenimg_manage_0", R.layout.activity_takenimg_manage);
            layoutIdsByTag.put("layout/activity_userinfo_edit_0", R.layout.activity_userinfo_edit);
            layoutIdsByTag.put("layout/activity_uservaildate_0", R.layout.activity_uservaildate);
            layoutIdsByTag.put("layout/activity_uservaildate_info_0", R.layout.activity_uservaildate_info);
            layoutIdsByTag.put("layout/activity_vipinfo_0", R.layout.activity_vipinfo);
            layoutIdsByTag.put("layout/activity_wallet_info_0", R.layout.activity_wallet_info);
            layoutIdsByTag.put("layout/activity_wx_entry_0", R.layout.activity_wx_entry);
            layoutIdsByTag.put("layout/activity_wxpay_entry_0", R.layout.activity_wxpay_entry);
            layoutIdsByTag.put("layout/activity_yd_send_notification_0", R.layout.activity_yd_send_notification);
            layoutIdsByTag.put("layout/content_address_edit_v3_0", R.layout.content_address_edit_v3);
            layoutIdsByTag.put("layout/content_address_list_0", R.layout.content_address_list);
            layoutIdsByTag.put("layout/content_callwithcard_0", R.layout.content_callwithcard);
            layoutIdsByTag.put("layout/content_contact_us_0", R.layout.content_contact_us);
            layoutIdsByTag.put("layout/content_feedback_0", R.layout.content_feedback);
            layoutIdsByTag.put("layout/content_guide_0", R.layout.content_guide);
            layoutIdsByTag.put("layout/content_import_notification_0", R.layout.content_import_notification);
            layoutIdsByTag.put("layout/content_invite_courier_v2_0", R.layout.content_invite_courier_v2);
            layoutIdsByTag.put("layout/content_mscbuy_0", R.layout.content_mscbuy);
            layoutIdsByTag.put("layout/content_msg_adver_detail_0", R.layout.content_msg_adver_detail);
            layoutIdsByTag.put("layout/content_msg_chat_list_0", R.layout.content_msg_chat_list);
            layoutIdsByTag.put("layout/content_msg_contact_list_0", R.layout.content_msg_contact_list);
            layoutIdsByTag.put("layout/content_my_group_0", R.layout.content_my_group);
            layoutIdsByTag.put("layout/content_my_group_empty_layout_0", R.layout.content_my_group_empty_layout);
            layoutIdsByTag.put("layout/content_notification_config_0", R.layout.content_notification_config);
            layoutIdsByTag.put("layout/content_notification_prestore_add_0", R.layout.content_notification_prestore_add);
            layoutIdsByTag.put("layout/content_notification_state_detail_v4_0", R.layout.content_notification_state_detail_v4);
            layoutIdsByTag.put("layout/content_notification_success_detail_v2_0", R.layout.content_notification_success_detail_v2);
            layoutIdsByTag.put("layout/content_notification_success_list_v2_0", R.layout.content_notification_success_list_v2);
            layoutIdsByTag.put("layout/content_protocal_0", R.layout.content_protocal);
            layoutIdsByTag.put("layout/content_recent_sendcount_list_0", R.layout.content_recent_sendcount_list);
            layoutIdsByTag.put("layout/content_resend_import_0", R.layout.content_resend_import);
            layoutIdsByTag.put("layout/content_search_v4_0", R.layout.content_search_v4);
            layoutIdsByTag.put("layout/content_send_notification_0", R.layout.content_send_notification);
            layoutIdsByTag.put("layout/content_send_prestore_notification_0", R.layout.content_send_prestore_notification);
            layoutIdsByTag.put("layout/content_sendsetting_0", R.layout.content_sendsetting);
            layoutIdsByTag.put("layout/content_setting_0", R.layout.content_setting);
            layoutIdsByTag.put("layout/content_statistics_v3_0", R.layout.content_statistics_v3);
            layoutIdsByTag.put("layout/content_userinfo_edit_0", R.layout.content_userinfo_edit);
            layoutIdsByTag.put("layout/content_vipinfo_0", R.layout.content_vipinfo);
            layoutIdsByTag.put("layout/content_wx_entry_0", R.layout.content_wx_entry);
            layoutIdsByTag.put("layout/content_wxpay_entry_0", R.layout.content_wxpay_entry);
            layoutIdsByTag.put("layout/content_yd_send_notification_0", R.layout.content_yd_send_notification);
            layoutIdsByTag.put("layout/fragment_account_v3_0", R.layout.fragment_account_v3);
            layoutIdsByTag.put("layout/fragment_increment_v3_0", R.layout.fragment_increment_v3);
            layoutIdsByTag.put("layout/fragment_main_v4_0", R.layout.fragment_main_v4);
            layoutIdsByTag.put("layout/list_boxcell_company_0", R.layout.list_boxcell_company);
            layoutIdsByTag.put("layout/list_boxcell_company_letter_0", R.layout.list_boxcell_company_letter);
            layoutIdsByTag.put("layout/list_boxcell_company_title_0", R.layout.list_boxcell_company_title);
            layoutIdsByTag.put("layout/list_cell_address_0", R.layout.list_cell_address);
            layoutIdsByTag.put("layout/list_cell_callrecord_0", R.layout.list_cell_callrecord);
            // Keys for the group-three layouts begin here. This map has no notion of groups,
            // because it maps tags straight to resource ids.
            layoutIdsByTag.put("layout/list_cell_callwithcard_contract_0", R.layout.list_cell_callwithcard_contract);
            layoutIdsByTag.put("layout/list_cell_callwithcard_record_0", R.layout.list_cell_callwithcard_record);
            layoutIdsByTag.put("layout/list_cell_callwithcard_search_0", R.layout.list_cell_callwithcard_search);
            layoutIdsByTag.put("layout/list_cell_company_0", R.layout.list_cell_company);
            layoutIdsByTag.put("layout/list_cell_crm_dialog_item_0", R.layout.list_cell_crm_dialog_item);
            layoutIdsByTag.put("layout/list_cell_import_phone_0", R.layout.list_cell_import_phone);
            layoutIdsByTag.put("layout/list_cell_input_phone_0", R.layout.list_cell_input_phone);
            layoutIdsByTag.put("layout/list_cell_input_select_phone_0", R.layout.list_cell_input_select_phone);
            layoutIdsByTag.put("layout/list_cell_member_0", R.layout.list_cell_member);
            layoutIdsByTag.put("layout/list_cell_member_header_0", R.layout.list_cell_member_header);
            layoutIdsByTag.put("layout/list_cell_msg_0", R.layout.list_cell_msg);
            layoutIdsByTag.put("layout/list_cell_msg_chat_contact_0", R.layout.list_cell_msg_chat_contact);
            layoutIdsByTag.put("layout/list_cell_msg_chat_left_0", R.layout.list_cell_msg_chat_left);
            layoutIdsByTag.put("layout/list_cell_msg_chat_right_0", R.layout.list_cell_msg_chat_right);
            layoutIdsByTag.put("layout/list_cell_notification_history_0", R.layout.list_cell_notification_history);
            layoutIdsByTag.put("layout/list_cell_notification_prestore_group_0", R.layout.list_cell_notification_prestore_group);
            layoutIdsByTag.put("layout/list_cell_notification_resend_0", R.layout.list_cell_notification_resend);
            layoutIdsByTag.put("layout/list_cell_notification_state_detail_0", R.layout.list_cell_notification_state_detail);
            layoutIdsByTag.put("layout/list_cell_notification_success_0", R.layout.list_cell_notification_success);
            layoutIdsByTag.put("layout/list_cell_notification_success_bottom_0", R.layout.list_cell_notification_success_bottom);
            layoutIdsByTag.put("layout/list_cell_notification_success_detail_0", R.layout.list_cell_notification_success_detail);
            layoutIdsByTag.put("layout/list_cell_print_0", R.layout.list_cell_print);
            layoutIdsByTag.put("layout/list_cell_print_add_0", R.layout.list_cell_print_add);
            layoutIdsByTag.put("layout/list_cell_print_add_ble_0", R.layout.list_cell_print_add_ble);
            layoutIdsByTag.put("layout/list_cell_print_base_0", R.layout.list_cell_print_base);
            layoutIdsByTag.put("layout/list_cell_print_more_0", R.layout.list_cell_print_more);
            layoutIdsByTag.put("layout/list_cell_print_one_0", R.layout.list_cell_print_one);
            layoutIdsByTag.put("layout/list_cell_print_style_0", R.layout.list_cell_print_style);
            layoutIdsByTag.put("layout/list_cell_record_0", R.layout.list_cell_record);
            layoutIdsByTag.put("layout/list_cell_resend_import_search_0", R.layout.list_cell_resend_import_search);
            layoutIdsByTag.put("layout/list_cell_resent_sendcount_0", R.layout.list_cell_resent_sendcount);
            layoutIdsByTag.put("layout/list_cell_scan_0", R.layout.list_cell_scan);
            layoutIdsByTag.put("layout/list_cell_statistics_v3_0", R.layout.list_cell_statistics_v3);
            layoutIdsByTag.put("layout/list_cell_takenimg_manage_0", R.layout.list_cell_takenimg_manage);
            layoutIdsByTag.put("layout/list_cell_ydscan_header_0", R.layout.list_cell_ydscan_header);
            layoutIdsByTag.put("layout/list_cell_ydscan_item_0", R.layout.list_cell_ydscan_item);
            layoutIdsByTag.put("layout/list_head_layout_0", R.layout.list_head_layout);
            layoutIdsByTag.put("layout/recyclerview_item_footer_0", R.layout.recyclerview_item_footer);
            layoutIdsByTag.put("layout/state_empty_layout_0", R.layout.state_empty_layout);
            layoutIdsByTag.put("layout/state_error_layout_0", R.layout.state_error_layout);
            // Key 141; the print info key below makes 142 entries, one per LAYOUT_ constant. A layout added to
            // INTERNAL_LAYOUT_ID_LOOKUP without a key here makes getLayoutId return 0 for its tag.
            layoutIdsByTag.put("layout/state_loading_layout_0", R.layout.state_loading_layout);
            // Last of the 142 keys. A repeated key would replace the earlier value and leave fewer
            // than 142 entries, so each layout's tag has to be unique.
            layoutIdsByTag.put("layout/activity_print_info_0", R.layout.activity_print_info);
        }
    }
}
