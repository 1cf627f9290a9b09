/*
 * Turns an Android layout resource id and an inflated view into the matching ViewDataBinding
 * subclass for 134 layouts. It also answers two reverse questions: which layout id a view tag
 * names, and which name a small binding id stands for. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 134. getDataBinder then splits
 * that number into blocks of 50 and hands it to one of three switch methods, each of which checks
 * the view's tag string before constructing a binding. The two nested lookup classes hold static
 * tables that are built only when first touched, and collectDependencies supplies mappers from
 * four library packages. All tables are filled in static initializers and are not written anywhere
 * else, so the constants, the lookup table, the switch cases and the tag map must stay in step.
 */
package com.privezo.xf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privezo.xf.databinding.ActivityAgreementBindingImpl;
import com.privezo.xf.databinding.ActivityAllImageBindingImpl;
import com.privezo.xf.databinding.ActivityAllMarkerBindingImpl;
import com.privezo.xf.databinding.ActivityAskBindingImpl;
import com.privezo.xf.databinding.ActivityAskQuestionBindingImpl;
import com.privezo.xf.databinding.ActivityBindPhoneBindingImpl;
import com.privezo.xf.databinding.ActivityBusinessInformation2BindingImpl;
import com.privezo.xf.databinding.ActivityBusinessInformationBindingImpl;
import com.privezo.xf.databinding.ActivityChangePhoneBindingImpl;
import com.privezo.xf.databinding.ActivityCollectionBindingImpl;
import com.privezo.xf.databinding.ActivityCommentBindingImpl;
import com.privezo.xf.databinding.ActivityCommentSuccessBindingImpl;
import com.privezo.xf.databinding.ActivityContributionUserBindingImpl;
import com.privezo.xf.databinding.ActivityDaKaBindingImpl;
import com.privezo.xf.databinding.ActivityDaKaDetailBindingImpl;
import com.privezo.xf.databinding.ActivityDiscoveryBindingImpl;
import com.privezo.xf.databinding.ActivityEditInfoBindingImpl;
import com.privezo.xf.databinding.ActivityFeedbackBindingImpl;
import com.privezo.xf.databinding.ActivityFeedbackListBindingImpl;
import com.privezo.xf.databinding.ActivityFoundBindingImpl;
import com.privezo.xf.databinding.ActivityHomeBindingImpl;
import com.privezo.xf.databinding.ActivityImageDitailsBindingImpl;
import com.privezo.xf.databinding.ActivityInfoShopBindingImpl;
import com.privezo.xf.databinding.ActivityInformationBindingImpl;
import com.privezo.xf.databinding.ActivityInputEditBindingImpl;
import com.privezo.xf.databinding.ActivityInputInfoBindingImpl;
import com.privezo.xf.databinding.ActivityInputShopNameBindingImpl;
import com.privezo.xf.databinding.ActivityLoginBindingImpl;
import com.privezo.xf.databinding.ActivityMainBindingImpl;
import com.privezo.xf.databinding.ActivityMapPathBindingImpl;
import com.privezo.xf.databinding.ActivityMarkerBindingImpl;
import com.privezo.xf.databinding.ActivityMeBindingImpl;
import com.privezo.xf.databinding.ActivityMessageBindingImpl;
import com.privezo.xf.databinding.ActivityMineBindingImpl;
import com.privezo.xf.databinding.ActivityMyCommentBindingImpl;
import com.privezo.xf.databinding.ActivityMyMapBindingImpl;
import com.privezo.xf.databinding.ActivityMyQuestionBindingImpl;
import com.privezo.xf.databinding.ActivityMyUploadShopBindingImpl;
import com.privezo.xf.databinding.ActivityOtherMapBindingImpl;
import com.privezo.xf.databinding.ActivityPersonalHomePageBindingImpl;
import com.privezo.xf.databinding.ActivityPicBindingImpl;
import com.privezo.xf.databinding.ActivitySearchBindingImpl;
import com.privezo.xf.databinding.ActivitySearchResult2BindingImpl;
import com.privezo.xf.databinding.ActivitySearchResultBindingImpl;
import com.privezo.xf.databinding.ActivitySelectCityBindingImpl;
import com.privezo.xf.databinding.ActivitySelectCountBindingImpl;
import com.privezo.xf.databinding.ActivitySelectShopMarkerBindingImpl;
import com.privezo.xf.databinding.ActivitySelectVideoBindingImpl;
import com.privezo.xf.databinding.ActivitySellectAddressBindingImpl;
import com.privezo.xf.databinding.ActivitySettingBindingImpl;
import com.privezo.xf.databinding.ActivitySplashBindingImpl;
import com.privezo.xf.databinding.ActivitySplashVideoBindingImpl;
import com.privezo.xf.databinding.ActivityStoryDetailBindingImpl;
import com.privezo.xf.databinding.ActivityTotalMapBindingImpl;
import com.privezo.xf.databinding.ActivityUploadBindingImpl;
import com.privezo.xf.databinding.ActivityUploadFoodStoryBindingImpl;
import com.privezo.xf.databinding.ActivityUploadShop2BindingImpl;
import com.privezo.xf.databinding.ActivityUploadShopBindingImpl;
import com.privezo.xf.databinding.ActivityUploadSuccessBindingImpl;
import com.privezo.xf.databinding.ActivityVideoAndImageBindingImpl;
import com.privezo.xf.databinding.ActivityWebBindingImpl;
import com.privezo.xf.databinding.BottomSearchLayoutBindingImpl;
import com.privezo.xf.databinding.BottomSheetLayoutBindingImpl;
import com.privezo.xf.databinding.BusinessDetailsLayout2BindingImpl;
import com.privezo.xf.databinding.BusinessDetailsLayoutBindingImpl;
import com.privezo.xf.databinding.CarPopLayoutBindingImpl;
import com.privezo.xf.databinding.FeedRecItemBindingImpl;
import com.privezo.xf.databinding.FragmentCameraBindingImpl;
import com.privezo.xf.databinding.FragmentCollMapBindingImpl;
import com.privezo.xf.databinding.FragmentCollShopBindingImpl;
import com.privezo.xf.databinding.FragmentCollectionBindingImpl;
import com.privezo.xf.databinding.FragmentDaKaBindingImpl;
import com.privezo.xf.databinding.FragmentFoundBindingImpl;
import com.privezo.xf.databinding.FragmentHomeMapBindingImpl;
import com.privezo.xf.databinding.FragmentImage2BindingImpl;
import com.privezo.xf.databinding.FragmentImage3BindingImpl;
import com.privezo.xf.databinding.FragmentImageBindingImpl;
import com.privezo.xf.databinding.FragmentMarkerBindingImpl;
import com.privezo.xf.databinding.FragmentMeBindingImpl;
import com.privezo.xf.databinding.FragmentMessageBindingImpl;
import com.privezo.xf.databinding.FragmentMyCommentBindingImpl;
import com.privezo.xf.databinding.FragmentMyQuestionBindingImpl;
import com.privezo.xf.databinding.FragmentNewMeBindingImpl;
import com.privezo.xf.databinding.FragmentProfessionalBindingImpl;
import com.privezo.xf.databinding.FragmentRecommendBindingImpl;
import com.privezo.xf.databinding.FragmentShopBindingImpl;
import com.privezo.xf.databinding.FragmentSpeedBindingImpl;
import com.privezo.xf.databinding.FragmentVideoBindingImpl;
import com.privezo.xf.databinding.FragmentVoteBindingImpl;
import com.privezo.xf.databinding.FragmentVoteIngBindingImpl;
import com.privezo.xf.databinding.FragmentVoteOverBindingImpl;
import com.privezo.xf.databinding.HeadFoundLayoutBindingImpl;
import com.privezo.xf.databinding.HeadMessageLayoutBindingImpl;
import com.privezo.xf.databinding.HeadSearchResultLayoutBindingImpl;
import com.privezo.xf.databinding.HeadSelectLayoutBindingImpl;
import com.privezo.xf.databinding.HomeSearch2BindingImpl;
import com.privezo.xf.databinding.HomeSearch3BindingImpl;
import com.privezo.xf.databinding.HomeSearchBindingImpl;
import com.privezo.xf.databinding.HomeSearchNewBindingImpl;
import com.privezo.xf.databinding.ItemBusinessInfoLayoutBindingImpl;
import com.privezo.xf.databinding.ItemMarkCommentLayoutBindingImpl;
import com.privezo.xf.databinding.ItemSelectCityLayoutBindingImpl;
import com.privezo.xf.databinding.MapMarkLayout2BindingImpl;
import com.privezo.xf.databinding.MapMarkLayout31BindingImpl;
import com.privezo.xf.databinding.MapMarkLayout32BindingImpl;
import com.privezo.xf.databinding.MapMarkLayout3BindingImpl;
import com.privezo.xf.databinding.MapMarkLayout4BindingImpl;
import com.privezo.xf.databinding.MapMarkLayout5BindingImpl;
import com.privezo.xf.databinding.MapMarkLayout61BindingImpl;
import com.privezo.xf.databinding.MapMarkLayout6BindingImpl;
import com.privezo.xf.databinding.MapMarkLayout7BindingImpl;
import com.privezo.xf.databinding.MapPopLayoutBindingImpl;
import com.privezo.xf.databinding.NewFragmentHomeMapBindingImpl;
import com.privezo.xf.databinding.PhonePopLayoutBindingImpl;
import com.privezo.xf.databinding.ReportPopLayoutBindingImpl;
import com.privezo.xf.databinding.ScreenPopLayoutBindingImpl;
import com.privezo.xf.databinding.SearchBottomLayoutBindingImpl;
import com.privezo.xf.databinding.SearchEmptyLayout2BindingImpl;
import com.privezo.xf.databinding.SearchEmptyLayoutBindingImpl;
import com.privezo.xf.databinding.SearchHeadLayoutBindingImpl;
import com.privezo.xf.databinding.SearchOneLayout2BindingImpl;
import com.privezo.xf.databinding.SearchOneLayoutBindingImpl;
import com.privezo.xf.databinding.SearchResultLayoutBindingImpl;
import com.privezo.xf.databinding.SelectAddressLayoutBindingImpl;
import com.privezo.xf.databinding.SelectShopLayout2BindingImpl;
import com.privezo.xf.databinding.SelectShopLayout3BindingImpl;
import com.privezo.xf.databinding.SelectShopLayoutBindingImpl;
import com.privezo.xf.databinding.SelectShopLayoutNew2BindingImpl;
import com.privezo.xf.databinding.SelectShopLayoutNewBindingImpl;
import com.privezo.xf.databinding.SharePopLayoutBindingImpl;
import com.privezo.xf.databinding.ShopHeadLayout2BindingImpl;
import com.privezo.xf.databinding.ShopHeadLayoutBindingImpl;
import com.privezo.xf.databinding.TitleLayout2BindingImpl;
import com.privezo.xf.databinding.TitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the binding library's DataBinderMapper, so the library calls these overrides with a
 * layout id and one or more views. The instance holds no fields of its own, so every answer comes
 * from the static tables below, and any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads any result above 0 as a layout this mapper owns, so a constant of 0 would
   * make its layout look unknown and its binding would never be built.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYALLIMAGE = 2;

  private static final int LAYOUT_ACTIVITYALLMARKER = 3;

  private static final int LAYOUT_ACTIVITYASK = 4;

  private static final int LAYOUT_ACTIVITYASKQUESTION = 5;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 6;

  private static final int LAYOUT_ACTIVITYBUSINESSINFORMATION = 7;

  private static final int LAYOUT_ACTIVITYBUSINESSINFORMATION2 = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 10;

  private static final int LAYOUT_ACTIVITYCOMMENT = 11;

  private static final int LAYOUT_ACTIVITYCOMMENTSUCCESS = 12;

  private static final int LAYOUT_ACTIVITYCONTRIBUTIONUSER = 13;

  private static final int LAYOUT_ACTIVITYDAKA = 14;

  private static final int LAYOUT_ACTIVITYDAKADETAIL = 15;

  private static final int LAYOUT_ACTIVITYDISCOVERY = 16;

  private static final int LAYOUT_ACTIVITYEDITINFO = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 19;

  private static final int LAYOUT_ACTIVITYFOUND = 20;

  private static final int LAYOUT_ACTIVITYHOME = 21;

  private static final int LAYOUT_ACTIVITYIMAGEDITAILS = 22;

  private static final int LAYOUT_ACTIVITYINFOSHOP = 23;

  private static final int LAYOUT_ACTIVITYINFORMATION = 24;

  private static final int LAYOUT_ACTIVITYINPUTEDIT = 25;

  private static final int LAYOUT_ACTIVITYINPUTINFO = 26;

  private static final int LAYOUT_ACTIVITYINPUTSHOPNAME = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMAPPATH = 30;

  private static final int LAYOUT_ACTIVITYMARKER = 31;

  private static final int LAYOUT_ACTIVITYME = 32;

  private static final int LAYOUT_ACTIVITYMESSAGE = 33;

  private static final int LAYOUT_ACTIVITYMINE = 34;

  private static final int LAYOUT_ACTIVITYMYCOMMENT = 35;

  private static final int LAYOUT_ACTIVITYMYMAP = 36;

  private static final int LAYOUT_ACTIVITYMYQUESTION = 37;

  private static final int LAYOUT_ACTIVITYMYUPLOADSHOP = 38;

  private static final int LAYOUT_ACTIVITYOTHERMAP = 39;

  private static final int LAYOUT_ACTIVITYPERSONALHOMEPAGE = 40;

  private static final int LAYOUT_ACTIVITYPIC = 41;

  private static final int LAYOUT_ACTIVITYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 43;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT2 = 44;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 45;

  private static final int LAYOUT_ACTIVITYSELECTCOUNT = 46;

  private static final int LAYOUT_ACTIVITYSELECTSHOPMARKER = 47;

  private static final int LAYOUT_ACTIVITYSELECTVIDEO = 48;

  private static final int LAYOUT_ACTIVITYSELLECTADDRESS = 49;

  /**
   * At 50 this is the last number in the first block: (50 - 1) / 50 = 0, so its case must live in
   * internalGetViewDataBinding0 and nowhere else.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 50;

  /**
   * 51 opens the second block because (51 - 1) / 50 = 1, and its case sits at the top of
   * internalGetViewDataBinding1. Renumbering a constant across a multiple of 50 therefore means
   * moving its case to the other method as well.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 51;

  private static final int LAYOUT_ACTIVITYSPLASHVIDEO = 52;

  private static final int LAYOUT_ACTIVITYSTORYDETAIL = 53;

  private static final int LAYOUT_ACTIVITYTOTALMAP = 54;

  private static final int LAYOUT_ACTIVITYUPLOAD = 55;

  private static final int LAYOUT_ACTIVITYUPLOADFOODSTORY = 56;

  private static final int LAYOUT_ACTIVITYUPLOADSHOP = 57;

  private static final int LAYOUT_ACTIVITYUPLOADSHOP2 = 58;

  private static final int LAYOUT_ACTIVITYUPLOADSUCCESS = 59;

  private static final int LAYOUT_ACTIVITYVIDEOANDIMAGE = 60;

  private static final int LAYOUT_ACTIVITYWEB = 61;

  private static final int LAYOUT_BOTTOMSEARCHLAYOUT = 62;

  private static final int LAYOUT_BOTTOMSHEETLAYOUT = 63;

  private static final int LAYOUT_BUSINESSDETAILSLAYOUT = 64;

  private static final int LAYOUT_BUSINESSDETAILSLAYOUT2 = 65;

  private static final int LAYOUT_CARPOPLAYOUT = 66;

  private static final int LAYOUT_FEEDRECITEM = 67;

  private static final int LAYOUT_FRAGMENTCAMERA = 68;

  private static final int LAYOUT_FRAGMENTCOLLMAP = 69;

  private static final int LAYOUT_FRAGMENTCOLLSHOP = 70;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 71;

  private static final int LAYOUT_FRAGMENTDAKA = 72;

  private static final int LAYOUT_FRAGMENTFOUND = 73;

  private static final int LAYOUT_FRAGMENTHOMEMAP = 74;

  private static final int LAYOUT_FRAGMENTIMAGE = 75;

  private static final int LAYOUT_FRAGMENTIMAGE2 = 76;

  private static final int LAYOUT_FRAGMENTIMAGE3 = 77;

  private static final int LAYOUT_FRAGMENTMARKER = 78;

  private static final int LAYOUT_FRAGMENTME = 79;

  private static final int LAYOUT_FRAGMENTMESSAGE = 80;

  private static final int LAYOUT_FRAGMENTMYCOMMENT = 81;

  private static final int LAYOUT_FRAGMENTMYQUESTION = 82;

  private static final int LAYOUT_FRAGMENTNEWME = 83;

  private static final int LAYOUT_FRAGMENTPROFESSIONAL = 84;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 85;

  private static final int LAYOUT_FRAGMENTSHOP = 86;

  private static final int LAYOUT_FRAGMENTSPEED = 87;

  private static final int LAYOUT_FRAGMENTVIDEO = 88;

  private static final int LAYOUT_FRAGMENTVOTE = 89;

  private static final int LAYOUT_FRAGMENTVOTEING = 90;

  private static final int LAYOUT_FRAGMENTVOTEOVER = 91;

  private static final int LAYOUT_HEADFOUNDLAYOUT = 92;

  private static final int LAYOUT_HEADMESSAGELAYOUT = 93;

  private static final int LAYOUT_HEADSEARCHRESULTLAYOUT = 94;

  private static final int LAYOUT_HEADSELECTLAYOUT = 95;

  private static final int LAYOUT_HOMESEARCH = 96;

  private static final int LAYOUT_HOMESEARCH2 = 97;

  private static final int LAYOUT_HOMESEARCH3 = 98;

  private static final int LAYOUT_HOMESEARCHNEW = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1 still holds, while 101 gives 2.
   */
  private static final int LAYOUT_ITEMBUSINESSINFOLAYOUT = 100;

  /**
   * First number of the third block, routed to internalGetViewDataBinding2 because (101 - 1) / 50
   * = 2.
   */
  private static final int LAYOUT_ITEMMARKCOMMENTLAYOUT = 101;

  private static final int LAYOUT_ITEMSELECTCITYLAYOUT = 102;

  private static final int LAYOUT_MAPMARKLAYOUT2 = 103;

  /**
   * LAYOUT_MAPMARKLAYOUT3 takes 104 and the 31 and 32 variants follow at 105 and 106, so the
   * numbering does not follow the numeric suffix. The code only depends on each value being unique
   * and on which block of 50 it lands in.
   */
  private static final int LAYOUT_MAPMARKLAYOUT3 = 104;

  private static final int LAYOUT_MAPMARKLAYOUT31 = 105;

  private static final int LAYOUT_MAPMARKLAYOUT32 = 106;

  private static final int LAYOUT_MAPMARKLAYOUT4 = 107;

  private static final int LAYOUT_MAPMARKLAYOUT5 = 108;

  private static final int LAYOUT_MAPMARKLAYOUT6 = 109;

  private static final int LAYOUT_MAPMARKLAYOUT61 = 110;

  private static final int LAYOUT_MAPMARKLAYOUT7 = 111;

  private static final int LAYOUT_MAPPOPLAYOUT = 112;

  private static final int LAYOUT_NEWFRAGMENTHOMEMAP = 113;

  private static final int LAYOUT_PHONEPOPLAYOUT = 114;

  private static final int LAYOUT_REPORTPOPLAYOUT = 115;

  private static final int LAYOUT_SCREENPOPLAYOUT = 116;

  private static final int LAYOUT_SEARCHBOTTOMLAYOUT = 117;

  private static final int LAYOUT_SEARCHEMPTYLAYOUT = 118;

  private static final int LAYOUT_SEARCHEMPTYLAYOUT2 = 119;

  private static final int LAYOUT_SEARCHHEADLAYOUT = 120;

  private static final int LAYOUT_SEARCHONELAYOUT = 121;

  private static final int LAYOUT_SEARCHONELAYOUT2 = 122;

  private static final int LAYOUT_SEARCHRESULTLAYOUT = 123;

  private static final int LAYOUT_SELECTADDRESSLAYOUT = 124;

  private static final int LAYOUT_SELECTSHOPLAYOUT = 125;

  private static final int LAYOUT_SELECTSHOPLAYOUT2 = 126;

  private static final int LAYOUT_SELECTSHOPLAYOUT3 = 127;

  private static final int LAYOUT_SELECTSHOPLAYOUTNEW = 128;

  private static final int LAYOUT_SELECTSHOPLAYOUTNEW2 = 129;

  private static final int LAYOUT_SHAREPOPLAYOUT = 130;

  private static final int LAYOUT_SHOPHEADLAYOUT = 131;

  private static final int LAYOUT_SHOPHEADLAYOUT2 = 132;

  private static final int LAYOUT_TITLELAYOUT = 133;

  /**
   * 134 is the highest number and equals the initial capacity given both to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the InnerLayoutIdLookup map. (134 - 1) / 50 = 2, so no fourth
   * block exists and getDataBinder handles none.
   */
  private static final int LAYOUT_TITLELAYOUT2 = 134;

  /**
   * Maps each R.layout resource id to its local number and is filled once by the static block
   * below when the class initializes. SparseIntArray keeps its keys sorted, so each get is a
   * binary search over the 134 entries. A layout id never put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(134);

  static {
    // Each put pairs a resource id with the constant of the same layout. A repeated key would
    // replace the earlier value rather than add a second entry, leaving one layout unreachable
    // through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_image, LAYOUT_ACTIVITYALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_marker, LAYOUT_ACTIVITYALLMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask, LAYOUT_ACTIVITYASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_question, LAYOUT_ACTIVITYASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_information, LAYOUT_ACTIVITYBUSINESSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_information2, LAYOUT_ACTIVITYBUSINESSINFORMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_success, LAYOUT_ACTIVITYCOMMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_user, LAYOUT_ACTIVITYCONTRIBUTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_da_ka, LAYOUT_ACTIVITYDAKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_da_ka_detail, LAYOUT_ACTIVITYDAKADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discovery, LAYOUT_ACTIVITYDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_found, LAYOUT_ACTIVITYFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_ditails, LAYOUT_ACTIVITYIMAGEDITAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_shop, LAYOUT_ACTIVITYINFOSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_edit, LAYOUT_ACTIVITYINPUTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_info, LAYOUT_ACTIVITYINPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_shop_name, LAYOUT_ACTIVITYINPUTSHOPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_path, LAYOUT_ACTIVITYMAPPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marker, LAYOUT_ACTIVITYMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me, LAYOUT_ACTIVITYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_map, LAYOUT_ACTIVITYMYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_question, LAYOUT_ACTIVITYMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_upload_shop, LAYOUT_ACTIVITYMYUPLOADSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_map, LAYOUT_ACTIVITYOTHERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_home_page, LAYOUT_ACTIVITYPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic, LAYOUT_ACTIVITYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result2, LAYOUT_ACTIVITYSEARCHRESULT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_count, LAYOUT_ACTIVITYSELECTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_shop_marker, LAYOUT_ACTIVITYSELECTSHOPMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_video, LAYOUT_ACTIVITYSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sellect_address, LAYOUT_ACTIVITYSELLECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_video, LAYOUT_ACTIVITYSPLASHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_detail, LAYOUT_ACTIVITYSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_total_map, LAYOUT_ACTIVITYTOTALMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload, LAYOUT_ACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_food_story, LAYOUT_ACTIVITYUPLOADFOODSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_shop, LAYOUT_ACTIVITYUPLOADSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_shop2, LAYOUT_ACTIVITYUPLOADSHOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_success, LAYOUT_ACTIVITYUPLOADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_and_image, LAYOUT_ACTIVITYVIDEOANDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // From here the keys cover layouts without the activity_ prefix. The table draws no
    // distinction between them, so any layout id placed here becomes bindable through
    // getDataBinder on the same terms.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_search_layout, LAYOUT_BOTTOMSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_layout, LAYOUT_BOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_details_layout, LAYOUT_BUSINESSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_details_layout2, LAYOUT_BUSINESSDETAILSLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_pop_layout, LAYOUT_CARPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_rec_item, LAYOUT_FEEDRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coll_map, LAYOUT_FRAGMENTCOLLMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coll_shop, LAYOUT_FRAGMENTCOLLSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_da_ka, LAYOUT_FRAGMENTDAKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_found, LAYOUT_FRAGMENTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_map, LAYOUT_FRAGMENTHOMEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image2, LAYOUT_FRAGMENTIMAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image3, LAYOUT_FRAGMENTIMAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marker, LAYOUT_FRAGMENTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_comment, LAYOUT_FRAGMENTMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_question, LAYOUT_FRAGMENTMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_me, LAYOUT_FRAGMENTNEWME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professional, LAYOUT_FRAGMENTPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote, LAYOUT_FRAGMENTVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_ing, LAYOUT_FRAGMENTVOTEING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_over, LAYOUT_FRAGMENTVOTEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_found_layout, LAYOUT_HEADFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_message_layout, LAYOUT_HEADMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_search_result_layout, LAYOUT_HEADSEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_select_layout, LAYOUT_HEADSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search, LAYOUT_HOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search2, LAYOUT_HOMESEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search3, LAYOUT_HOMESEARCH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_new, LAYOUT_HOMESEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_info_layout, LAYOUT_ITEMBUSINESSINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark_comment_layout, LAYOUT_ITEMMARKCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_city_layout, LAYOUT_ITEMSELECTCITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mark_layout2, LAYOUT_MAPMARKLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mark_layout3, LAYOUT_MAPMARKLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mark_layout31, LAYOUT_MAPMARKLAYOUT31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mark_layout32, LAYOUT_MAPMARKLAYOUT32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mark_layout4, LAYOUT_MAPMARKLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mark_layout5, LAYOUT_MAPMARKLAYOUT5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mark_layout6, LAYOUT_MAPMARKLAYOUT6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mark_layout61, LAYOUT_MAPMARKLAYOUT61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mark_layout7, LAYOUT_MAPMARKLAYOUT7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_pop_layout, LAYOUT_MAPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_home_map, LAYOUT_NEWFRAGMENTHOMEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_pop_layout, LAYOUT_PHONEPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_pop_layout, LAYOUT_REPORTPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_pop_layout, LAYOUT_SCREENPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bottom_layout, LAYOUT_SEARCHBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_empty_layout, LAYOUT_SEARCHEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_empty_layout2, LAYOUT_SEARCHEMPTYLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_head_layout, LAYOUT_SEARCHHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_one_layout, LAYOUT_SEARCHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_one_layout2, LAYOUT_SEARCHONELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_layout, LAYOUT_SEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_address_layout, LAYOUT_SELECTADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_shop_layout, LAYOUT_SELECTSHOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_shop_layout2, LAYOUT_SELECTSHOPLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_shop_layout3, LAYOUT_SELECTSHOPLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_shop_layout_new, LAYOUT_SELECTSHOPLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_shop_layout_new2, LAYOUT_SELECTSHOPLAYOUTNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_pop_layout, LAYOUT_SHAREPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_head_layout, LAYOUT_SHOPHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_head_layout2, LAYOUT_SHOPHEADLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    // This table must stay consistent with InnerLayoutIdLookup. A layout added here without a
    // matching tag entry there would still bind through getDataBinder, but getLayoutId would
    // return 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout2, LAYOUT_TITLELAYOUT2);
  }

  /**
   * Handles local numbers 1 to 50. Every case compares the view's tag against a single expected
   * string. It then either constructs the binding from the given component and view, or throws
   * IllegalArgumentException naming the layout and the tag it received, so no case falls through
   * to the next.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the dense local number, not the resource id, which keeps the case labels
    // small constants. For example, an R.layout.activity_login view arrives here as 28 because the
    // static table mapped it there.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAGREEMENT: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast.
        // A non-String tag, or a String naming a different layout, is simply unequal and leads to
        // the throw below.
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        // Reached whenever the tag differs. The message concatenates the tag, so the received
        // value's toString appears in it; a view tagged 'layout/activity_ask_0' arriving here
        // would report that string.
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      // Number 2. The expected tag is the layout name wrapped in the 'layout/' prefix and '_0'
      // ending, the same string InnerLayoutIdLookup uses as its key for
      // R.layout.activity_all_image.
      case  LAYOUT_ACTIVITYALLIMAGE: {
        if ("layout/activity_all_image_0".equals(tag)) {
          return new ActivityAllImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLMARKER: {
        if ("layout/activity_all_marker_0".equals(tag)) {
          return new ActivityAllMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_marker is invalid. Received: " + tag);
      }
      // Tags must match as whole strings. 'layout/activity_ask_0' selects this case, while
      // 'layout/activity_ask_question_0' shares the prefix but belongs to case 5 and would throw
      // here.
      case  LAYOUT_ACTIVITYASK: {
        if ("layout/activity_ask_0".equals(tag)) {
          return new ActivityAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKQUESTION: {
        if ("layout/activity_ask_question_0".equals(tag)) {
          return new ActivityAskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSINFORMATION: {
        if ("layout/activity_business_information_0".equals(tag)) {
          return new ActivityBusinessInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_information is invalid. Received: " + tag);
      }
      // Number 8, next to 7 for the layout without the 2. The two bindings are separate classes,
      // and the tag must carry the same 2 just before the _0 ending.
      case  LAYOUT_ACTIVITYBUSINESSINFORMATION2: {
        if ("layout/activity_business_information2_0".equals(tag)) {
          return new ActivityBusinessInformation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_information2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      // activity_comment at 11 and activity_comment_success at 12 are adjacent but distinct. A
      // view carrying the other one's tag reaches the throw in whichever case it is sent to,
      // because the two strings differ only in their middle part.
      case  LAYOUT_ACTIVITYCOMMENTSUCCESS: {
        if ("layout/activity_comment_success_0".equals(tag)) {
          return new ActivityCommentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRIBUTIONUSER: {
        if ("layout/activity_contribution_user_0".equals(tag)) {
          return new ActivityContributionUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_user is invalid. Received: " + tag);
      }
      // LAYOUT_ACTIVITYDAKA is 14, so (14 - 1) / 50 = 0 routes it here. The expected tag keeps the
      // underscores of the layout name, 'layout/activity_da_ka_0', even though the constant drops
      // them.
      case  LAYOUT_ACTIVITYDAKA: {
        if ("layout/activity_da_ka_0".equals(tag)) {
          return new ActivityDaKaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_da_ka is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAKADETAIL: {
        if ("layout/activity_da_ka_detail_0".equals(tag)) {
          return new ActivityDaKaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_da_ka_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERY: {
        if ("layout/activity_discovery_0".equals(tag)) {
          return new ActivityDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLIST: {
        if ("layout/activity_feedback_list_0".equals(tag)) {
          return new ActivityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOUND: {
        if ("layout/activity_found_0".equals(tag)) {
          return new ActivityFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_found is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // The tag literal repeats the layout name exactly as written in
      // R.layout.activity_image_ditails. If the layout were renamed without updating this string,
      // every view of it would fail the equals check and throw.
      case  LAYOUT_ACTIVITYIMAGEDITAILS: {
        if ("layout/activity_image_ditails_0".equals(tag)) {
          return new ActivityImageDitailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_ditails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOSHOP: {
        if ("layout/activity_info_shop_0".equals(tag)) {
          return new ActivityInfoShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTEDIT: {
        if ("layout/activity_input_edit_0".equals(tag)) {
          return new ActivityInputEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTINFO: {
        if ("layout/activity_input_info_0".equals(tag)) {
          return new ActivityInputInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTSHOPNAME: {
        if ("layout/activity_input_shop_name_0".equals(tag)) {
          return new ActivityInputShopNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_shop_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Traced end to end: getDataBinder receives R.layout.activity_main and the table returns 29.
      // (29 - 1) / 50 = 0 picks this method, and a view tagged 'layout/activity_main_0' yields a
      // new ActivityMainBindingImpl built from the same component and view.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPPATH: {
        if ("layout/activity_map_path_0".equals(tag)) {
          return new ActivityMapPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKER: {
        if ("layout/activity_marker_0".equals(tag)) {
          return new ActivityMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYME: {
        if ("layout/activity_me_0".equals(tag)) {
          return new ActivityMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me is invalid. Received: " + tag);
      }
      // activity_message at 33 and fragment_message at 80 produce different binding classes and
      // are handled by different methods. Only the activity_ tag is accepted here.
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENT: {
        if ("layout/activity_my_comment_0".equals(tag)) {
          return new ActivityMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMAP: {
        if ("layout/activity_my_map_0".equals(tag)) {
          return new ActivityMyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQUESTION: {
        if ("layout/activity_my_question_0".equals(tag)) {
          return new ActivityMyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYUPLOADSHOP: {
        if ("layout/activity_my_upload_shop_0".equals(tag)) {
          return new ActivityMyUploadShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_upload_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERMAP: {
        if ("layout/activity_other_map_0".equals(tag)) {
          return new ActivityOtherMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALHOMEPAGE: {
        if ("layout/activity_personal_home_page_0".equals(tag)) {
          return new ActivityPersonalHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIC: {
        if ("layout/activity_pic_0".equals(tag)) {
          return new ActivityPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // activity_search_result at 43 and its 2 variant at 44 each expect their own tag. Pairing a
      // search_result2 view with the id for 43 throws here instead of building the wrong binding.
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT2: {
        if ("layout/activity_search_result2_0".equals(tag)) {
          return new ActivitySearchResult2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNT: {
        if ("layout/activity_select_count_0".equals(tag)) {
          return new ActivitySelectCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSHOPMARKER: {
        if ("layout/activity_select_shop_marker_0".equals(tag)) {
          return new ActivitySelectShopMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_shop_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTVIDEO: {
        if ("layout/activity_select_video_0".equals(tag)) {
          return new ActivitySelectVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_video is invalid. Received: " + tag);
      }
      // The constant and the tag both use the sellect spelling of the layout name, so a tag
      // spelled any other way fails the equals check.
      case  LAYOUT_ACTIVITYSELLECTADDRESS: {
        if ("layout/activity_sellect_address_0".equals(tag)) {
          return new ActivitySellectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sellect_address is invalid. Received: " + tag);
      }
      // The last case of this method, at 50. Number 51 belongs to internalGetViewDataBinding1,
      // even though the cases read as one continuous run.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder sends only 1 to 50 here and each
    // of those has a case, so on that path every call returns a binding or throws.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same tag check and throw as the first method. It is
   * reached when (localizedLayoutId - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Splash is 51: (51 - 1) / 50 = 1 routes it here, which is why the first method's switch has
      // no case for it.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHVIDEO: {
        if ("layout/activity_splash_video_0".equals(tag)) {
          return new ActivitySplashVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYDETAIL: {
        if ("layout/activity_story_detail_0".equals(tag)) {
          return new ActivityStoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOTALMAP: {
        if ("layout/activity_total_map_0".equals(tag)) {
          return new ActivityTotalMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_total_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOAD: {
        if ("layout/activity_upload_0".equals(tag)) {
          return new ActivityUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADFOODSTORY: {
        if ("layout/activity_upload_food_story_0".equals(tag)) {
          return new ActivityUploadFoodStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_food_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADSHOP: {
        if ("layout/activity_upload_shop_0".equals(tag)) {
          return new ActivityUploadShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_shop is invalid. Received: " + tag);
      }
      // activity_upload_shop2 at 58 sits right after activity_upload_shop at 57. Each accepts only
      // its own tag, so the trailing 2 in the tag is what separates the two bindings.
      case  LAYOUT_ACTIVITYUPLOADSHOP2: {
        if ("layout/activity_upload_shop2_0".equals(tag)) {
          return new ActivityUploadShop2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_shop2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADSUCCESS: {
        if ("layout/activity_upload_success_0".equals(tag)) {
          return new ActivityUploadSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOANDIMAGE: {
        if ("layout/activity_video_and_image_0".equals(tag)) {
          return new ActivityVideoAndImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_and_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Layouts outside the activity_ group are bound the same way. A view tagged
      // 'layout/bottom_search_layout_0' produces a BottomSearchLayoutBindingImpl, and any other
      // tag throws.
      case  LAYOUT_BOTTOMSEARCHLAYOUT: {
        if ("layout/bottom_search_layout_0".equals(tag)) {
          return new BottomSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLAYOUT: {
        if ("layout/bottom_sheet_layout_0".equals(tag)) {
          return new BottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSDETAILSLAYOUT: {
        if ("layout/business_details_layout_0".equals(tag)) {
          return new BusinessDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSDETAILSLAYOUT2: {
        if ("layout/business_details_layout2_0".equals(tag)) {
          return new BusinessDetailsLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_details_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARPOPLAYOUT: {
        if ("layout/car_pop_layout_0".equals(tag)) {
          return new CarPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDRECITEM: {
        if ("layout/feed_rec_item_0".equals(tag)) {
          return new FeedRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_rec_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLMAP: {
        if ("layout/fragment_coll_map_0".equals(tag)) {
          return new FragmentCollMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coll_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLSHOP: {
        if ("layout/fragment_coll_shop_0".equals(tag)) {
          return new FragmentCollShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coll_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new FragmentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAKA: {
        if ("layout/fragment_da_ka_0".equals(tag)) {
          return new FragmentDaKaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_da_ka is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOUND: {
        if ("layout/fragment_found_0".equals(tag)) {
          return new FragmentFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_found is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAP: {
        if ("layout/fragment_home_map_0".equals(tag)) {
          return new FragmentHomeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_map is invalid. Received: " + tag);
      }
      // fragment_image is 75 and its siblings are 76 and 77. Each tag must end in the matching
      // digit before _0, so a fragment_image2 view passed with R.layout.fragment_image arrives
      // here as 75 and throws.
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE2: {
        if ("layout/fragment_image2_0".equals(tag)) {
          return new FragmentImage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE3: {
        if ("layout/fragment_image3_0".equals(tag)) {
          return new FragmentImage3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKER: {
        if ("layout/fragment_marker_0".equals(tag)) {
          return new FragmentMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marker is invalid. Received: " + tag);
      }
      // fragment_me at 79 and fragment_new_me at 83 are separate layouts with separate binding
      // classes, both resolved in this block since (79 - 1) / 50 and (83 - 1) / 50 are both 1.
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOMMENT: {
        if ("layout/fragment_my_comment_0".equals(tag)) {
          return new FragmentMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYQUESTION: {
        if ("layout/fragment_my_question_0".equals(tag)) {
          return new FragmentMyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWME: {
        if ("layout/fragment_new_me_0".equals(tag)) {
          return new FragmentNewMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFESSIONAL: {
        if ("layout/fragment_professional_0".equals(tag)) {
          return new FragmentProfessionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_professional is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPEED: {
        if ("layout/fragment_speed_0".equals(tag)) {
          return new FragmentSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTE: {
        if ("layout/fragment_vote_0".equals(tag)) {
          return new FragmentVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTEING: {
        if ("layout/fragment_vote_ing_0".equals(tag)) {
          return new FragmentVoteIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTEOVER: {
        if ("layout/fragment_vote_over_0".equals(tag)) {
          return new FragmentVoteOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_over is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADFOUNDLAYOUT: {
        if ("layout/head_found_layout_0".equals(tag)) {
          return new HeadFoundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_found_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADMESSAGELAYOUT: {
        if ("layout/head_message_layout_0".equals(tag)) {
          return new HeadMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADSEARCHRESULTLAYOUT: {
        if ("layout/head_search_result_layout_0".equals(tag)) {
          return new HeadSearchResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_search_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADSELECTLAYOUT: {
        if ("layout/head_select_layout_0".equals(tag)) {
          return new HeadSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_select_layout is invalid. Received: " + tag);
      }
      // home_search, home_search2, home_search3 and home_search_new take 96 to 99. All four fall
      // in this block, and each case accepts only the tag carrying its own suffix.
      case  LAYOUT_HOMESEARCH: {
        if ("layout/home_search_0".equals(tag)) {
          return new HomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCH2: {
        if ("layout/home_search2_0".equals(tag)) {
          return new HomeSearch2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCH3: {
        if ("layout/home_search3_0".equals(tag)) {
          return new HomeSearch3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search3 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHNEW: {
        if ("layout/home_search_new_0".equals(tag)) {
          return new HomeSearchNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_new is invalid. Received: " + tag);
      }
      // 100 is the last number of this block. The next layout, item_mark_comment_layout at 101, is
      // handled by internalGetViewDataBinding2.
      case  LAYOUT_ITEMBUSINESSINFOLAYOUT: {
        if ("layout/item_business_info_layout_0".equals(tag)) {
          return new ItemBusinessInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_info_layout is invalid. Received: " + tag);
      }
    }
    // As in the first method, getDataBinder sends only 51 to 100 here and all of them have cases,
    // so null comes back only for a number outside that range.
    return null;
  }

  /**
   * Handles the remaining local numbers, 101 to 134, for which (n - 1) / 50 equals 2. It is the
   * shortest of the three switches, with 34 cases.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMMARKCOMMENTLAYOUT: {
        if ("layout/item_mark_comment_layout_0".equals(tag)) {
          return new ItemMarkCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mark_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCITYLAYOUT: {
        if ("layout/item_select_city_layout_0".equals(tag)) {
          return new ItemSelectCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_layout is invalid. Received: " + tag);
      }
      // Nine map_mark_layout variants run from 103 to 111, each with its own binding class and
      // tag. The two-digit suffixes 31 and 61 are matched in full, so 'layout/map_mark_layout61_0'
      // never satisfies the case for map_mark_layout6.
      case  LAYOUT_MAPMARKLAYOUT2: {
        if ("layout/map_mark_layout2_0".equals(tag)) {
          return new MapMarkLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_mark_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMARKLAYOUT3: {
        if ("layout/map_mark_layout3_0".equals(tag)) {
          return new MapMarkLayout3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_mark_layout3 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMARKLAYOUT31: {
        if ("layout/map_mark_layout31_0".equals(tag)) {
          return new MapMarkLayout31BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_mark_layout31 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMARKLAYOUT32: {
        if ("layout/map_mark_layout32_0".equals(tag)) {
          return new MapMarkLayout32BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_mark_layout32 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMARKLAYOUT4: {
        if ("layout/map_mark_layout4_0".equals(tag)) {
          return new MapMarkLayout4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_mark_layout4 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMARKLAYOUT5: {
        if ("layout/map_mark_layout5_0".equals(tag)) {
          return new MapMarkLayout5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_mark_layout5 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMARKLAYOUT6: {
        if ("layout/map_mark_layout6_0".equals(tag)) {
          return new MapMarkLayout6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_mark_layout6 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMARKLAYOUT61: {
        if ("layout/map_mark_layout61_0".equals(tag)) {
          return new MapMarkLayout61BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_mark_layout61 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPMARKLAYOUT7: {
        if ("layout/map_mark_layout7_0".equals(tag)) {
          return new MapMarkLayout7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_mark_layout7 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPPOPLAYOUT: {
        if ("layout/map_pop_layout_0".equals(tag)) {
          return new MapPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_pop_layout is invalid. Received: " + tag);
      }
      // new_fragment_home_map at 113 is a different layout from fragment_home_map at 74. The two
      // are resolved by different methods because 74 falls in the second block and 113 in the
      // third.
      case  LAYOUT_NEWFRAGMENTHOMEMAP: {
        if ("layout/new_fragment_home_map_0".equals(tag)) {
          return new NewFragmentHomeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_home_map is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEPOPLAYOUT: {
        if ("layout/phone_pop_layout_0".equals(tag)) {
          return new PhonePopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTPOPLAYOUT: {
        if ("layout/report_pop_layout_0".equals(tag)) {
          return new ReportPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENPOPLAYOUT: {
        if ("layout/screen_pop_layout_0".equals(tag)) {
          return new ScreenPopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHBOTTOMLAYOUT: {
        if ("layout/search_bottom_layout_0".equals(tag)) {
          return new SearchBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bottom_layout is invalid. Received: " + tag);
      }
      // search_empty_layout at 118 and its 2 variant at 119 are adjacent cases. The tag decides
      // which binding class is built, and a mismatch with the layout id throws rather than falling
      // through to the neighbour.
      case  LAYOUT_SEARCHEMPTYLAYOUT: {
        if ("layout/search_empty_layout_0".equals(tag)) {
          return new SearchEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHEMPTYLAYOUT2: {
        if ("layout/search_empty_layout2_0".equals(tag)) {
          return new SearchEmptyLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_empty_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHEADLAYOUT: {
        if ("layout/search_head_layout_0".equals(tag)) {
          return new SearchHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHONELAYOUT: {
        if ("layout/search_one_layout_0".equals(tag)) {
          return new SearchOneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_one_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHONELAYOUT2: {
        if ("layout/search_one_layout2_0".equals(tag)) {
          return new SearchOneLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_one_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTLAYOUT: {
        if ("layout/search_result_layout_0".equals(tag)) {
          return new SearchResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTADDRESSLAYOUT: {
        if ("layout/select_address_layout_0".equals(tag)) {
          return new SelectAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_address_layout is invalid. Received: " + tag);
      }
      // Five select_shop_layout variants occupy 125 to 129: plain, 2, 3, _new and _new2.
      // 'layout/select_shop_layout_new_0' and 'layout/select_shop_layout_0' differ only in the
      // middle, so only an exact equals picks the right one.
      case  LAYOUT_SELECTSHOPLAYOUT: {
        if ("layout/select_shop_layout_0".equals(tag)) {
          return new SelectShopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_shop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSHOPLAYOUT2: {
        if ("layout/select_shop_layout2_0".equals(tag)) {
          return new SelectShopLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_shop_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSHOPLAYOUT3: {
        if ("layout/select_shop_layout3_0".equals(tag)) {
          return new SelectShopLayout3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_shop_layout3 is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSHOPLAYOUTNEW: {
        if ("layout/select_shop_layout_new_0".equals(tag)) {
          return new SelectShopLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_shop_layout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSHOPLAYOUTNEW2: {
        if ("layout/select_shop_layout_new2_0".equals(tag)) {
          return new SelectShopLayoutNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_shop_layout_new2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREPOPLAYOUT: {
        if ("layout/share_pop_layout_0".equals(tag)) {
          return new SharePopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHEADLAYOUT: {
        if ("layout/shop_head_layout_0".equals(tag)) {
          return new ShopHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHEADLAYOUT2: {
        if ("layout/shop_head_layout2_0".equals(tag)) {
          return new ShopHeadLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_head_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      // 134 is the final number. A layout added after it would take constant 135, which (135 - 1)
      // / 50 = 2 still routes here, so its case belongs in this switch. At 151 a fourth method and
      // a case 3 in getDataBinder would both be needed.
      case  LAYOUT_TITLELAYOUT2: {
        if ("layout/title_layout2_0".equals(tag)) {
          return new TitleLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout2 is invalid. Received: " + tag);
      }
    }
    // Null here comes only from a number this switch lacks, and getDataBinder passes it straight
    // back to its caller.
    return null;
  }

  /**
   * Looks up the local number, rejects untagged views for known layouts, then picks one of three
   * helpers by block of 50. For a layout id the table lacks, it returns null without reading the
   * view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get(layoutId) returns 0 when the id was never put. That is the only way the next test can
    // fail, since every stored value lies between 1 and 134.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares the same object the null
      // check saw.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view for a known layout is treated as an error rather than as an unknown
        // layout: the method throws RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local numbers into blocks of 50: 1 to 50 give 0, 51 to 100 give 1,
      // and 101 to 134 give 2. For instance, activity_splash_video at 52 gives (52 - 1) / 50 = 1.
      // No case handles 3 or above, so a number beyond 150 would reach the final null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers both an unknown layout id and a block number with no matching case.
    return null;
  }

  /**
   * Overload that receives several root views for one layout. A null or empty array returns null
   * before any lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number translation as the single-view overload, with 0 again
    // meaning the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in the table this method returns null after
      // the tag check. A known layout only makes a difference when views[0] carries no tag, which
      // throws RuntimeException.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id through InnerLayoutIdLookup. The
   * first call triggers that class's static initializer, which builds the 134-entry map at that
   * point rather than when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 directly. 0 is also what an unknown tag yields below, so callers see
      // one value for both.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents the NullPointerException that auto-unboxing would throw. So
    // 'layout/unknown_0' maps to 0, while 'layout/activity_web_0' maps to R.layout.activity_web.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer id back to its name through InnerBrLookup. SparseArray.get returns null
   * for an id it lacks, so any value outside 0 to 5 yields null, while 2 yields 'model'.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding a new mapper instance from each of four library packages. Its
   * initial capacity of 4 matches the number of adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx baseAdapters mapper comes first and the list keeps insertion order. Nothing is
    // cached, so each call allocates four new mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class it is initialized
   * on first access, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts below, ids 0 through 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to '_all', the only name with a leading underscore. The other five names follow
      // at ids 1 to 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "model");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "uiHandler");
      sKeys.put(5, "viewHolder");
    }
  }

  /**
   * Holds the tag-to-layout table used only by getLayoutId, so building it is deferred until that
   * method first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 134 up to a 256-slot table with a resize threshold of 192 at
     * the default 0.75 load factor, so the 134 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(134);

    static {
      // Keys are the exact tag strings the switch methods compare against, and values are the same
      // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Passing a tag to getLayoutId and
      // its result to getDataBinder therefore lands on the case that expects that same tag.
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_all_image_0", R.layout.activity_all_image);
      sKeys.put("layout/activity_all_marker_0", R.layout.activity_all_marker);
      sKeys.put("layout/activity_ask_0", R.layout.activity_ask);
      sKeys.put("layout/activity_ask_question_0", R.layout.activity_ask_question);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_business_information_0", R.layout.activity_business_information);
      sKeys.put("layout/activity_business_information2_0", R.layout.activity_business_information2);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_comment_success_0", R.layout.activity_comment_success);
      sKeys.put("layout/activity_contribution_user_0", R.layout.activity_contribution_user);
      sKeys.put("layout/activity_da_ka_0", R.layout.activity_da_ka);
      sKeys.put("layout/activity_da_ka_detail_0", R.layout.activity_da_ka_detail);
      sKeys.put("layout/activity_discovery_0", R.layout.activity_discovery);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_found_0", R.layout.activity_found);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_ditails_0", R.layout.activity_image_ditails);
      sKeys.put("layout/activity_info_shop_0", R.layout.activity_info_shop);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_input_edit_0", R.layout.activity_input_edit);
      sKeys.put("layout/activity_input_info_0", R.layout.activity_input_info);
      sKeys.put("layout/activity_input_shop_name_0", R.layout.activity_input_shop_name);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_path_0", R.layout.activity_map_path);
      sKeys.put("layout/activity_marker_0", R.layout.activity_marker);
      sKeys.put("layout/activity_me_0", R.layout.activity_me);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      sKeys.put("layout/activity_my_map_0", R.layout.activity_my_map);
      sKeys.put("layout/activity_my_question_0", R.layout.activity_my_question);
      sKeys.put("layout/activity_my_upload_shop_0", R.layout.activity_my_upload_shop);
      sKeys.put("layout/activity_other_map_0", R.layout.activity_other_map);
      sKeys.put("layout/activity_personal_home_page_0", R.layout.activity_personal_home_page);
      sKeys.put("layout/activity_pic_0", R.layout.activity_pic);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_search_result2_0", R.layout.activity_search_result2);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_select_count_0", R.layout.activity_select_count);
      sKeys.put("layout/activity_select_shop_marker_0", R.layout.activity_select_shop_marker);
      sKeys.put("layout/activity_select_video_0", R.layout.activity_select_video);
      sKeys.put("layout/activity_sellect_address_0", R.layout.activity_sellect_address);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_video_0", R.layout.activity_splash_video);
      sKeys.put("layout/activity_story_detail_0", R.layout.activity_story_detail);
      sKeys.put("layout/activity_total_map_0", R.layout.activity_total_map);
      sKeys.put("layout/activity_upload_0", R.layout.activity_upload);
      sKeys.put("layout/activity_upload_food_story_0", R.layout.activity_upload_food_story);
      sKeys.put("layout/activity_upload_shop_0", R.layout.activity_upload_shop);
      sKeys.put("layout/activity_upload_shop2_0", R.layout.activity_upload_shop2);
      sKeys.put("layout/activity_upload_success_0", R.layout.activity_upload_success);
      sKeys.put("layout/activity_video_and_image_0", R.layout.activity_video_and_image);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      // Entries after the activity_ group follow the same 'layout/<name>_0' pattern. Each key must
      // match its switch literal character for character, or a view could bind yet have its tag
      // resolve to 0 here.
      sKeys.put("layout/bottom_search_layout_0", R.layout.bottom_search_layout);
      sKeys.put("layout/bottom_sheet_layout_0", R.layout.bottom_sheet_layout);
      sKeys.put("layout/business_details_layout_0", R.layout.business_details_layout);
      sKeys.put("layout/business_details_layout2_0", R.layout.business_details_layout2);
      sKeys.put("layout/car_pop_layout_0", R.layout.car_pop_layout);
      sKeys.put("layout/feed_rec_item_0", R.layout.feed_rec_item);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_coll_map_0", R.layout.fragment_coll_map);
      sKeys.put("layout/fragment_coll_shop_0", R.layout.fragment_coll_shop);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_da_ka_0", R.layout.fragment_da_ka);
      sKeys.put("layout/fragment_found_0", R.layout.fragment_found);
      sKeys.put("layout/fragment_home_map_0", R.layout.fragment_home_map);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_image2_0", R.layout.fragment_image2);
      sKeys.put("layout/fragment_image3_0", R.layout.fragment_image3);
      sKeys.put("layout/fragment_marker_0", R.layout.fragment_marker);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_my_comment_0", R.layout.fragment_my_comment);
      sKeys.put("layout/fragment_my_question_0", R.layout.fragment_my_question);
      sKeys.put("layout/fragment_new_me_0", R.layout.fragment_new_me);
      sKeys.put("layout/fragment_professional_0", R.layout.fragment_professional);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_speed_0", R.layout.fragment_speed);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_vote_0", R.layout.fragment_vote);
      sKeys.put("layout/fragment_vote_ing_0", R.layout.fragment_vote_ing);
      sKeys.put("layout/fragment_vote_over_0", R.layout.fragment_vote_over);
      sKeys.put("layout/head_found_layout_0", R.layout.head_found_layout);
      sKeys.put("layout/head_message_layout_0", R.layout.head_message_layout);
      sKeys.put("layout/head_search_result_layout_0", R.layout.head_search_result_layout);
      sKeys.put("layout/head_select_layout_0", R.layout.head_select_layout);
      sKeys.put("layout/home_search_0", R.layout.home_search);
      sKeys.put("layout/home_search2_0", R.layout.home_search2);
      sKeys.put("layout/home_search3_0", R.layout.home_search3);
      sKeys.put("layout/home_search_new_0", R.layout.home_search_new);
      sKeys.put("layout/item_business_info_layout_0", R.layout.item_business_info_layout);
      sKeys.put("layout/item_mark_comment_layout_0", R.layout.item_mark_comment_layout);
      sKeys.put("layout/item_select_city_layout_0", R.layout.item_select_city_layout);
      sKeys.put("layout/map_mark_layout2_0", R.layout.map_mark_layout2);
      sKeys.put("layout/map_mark_layout3_0", R.layout.map_mark_layout3);
      sKeys.put("layout/map_mark_layout31_0", R.layout.map_mark_layout31);
      sKeys.put("layout/map_mark_layout32_0", R.layout.map_mark_layout32);
      sKeys.put("layout/map_mark_layout4_0", R.layout.map_mark_layout4);
      sKeys.put("layout/map_mark_layout5_0", R.layout.map_mark_layout5);
      sKeys.put("layout/map_mark_layout6_0", R.layout.map_mark_layout6);
      sKeys.put("layout/map_mark_layout61_0", R.layout.map_mark_layout61);
      sKeys.put("layout/map_mark_layout7_0", R.layout.map_mark_layout7);
      sKeys.put("layout/map_pop_layout_0", R.layout.map_pop_layout);
      sKeys.put("layout/new_fragment_home_map_0", R.layout.new_fragment_home_map);
      sKeys.put("layout/phone_pop_layout_0", R.layout.phone_pop_layout);
      sKeys.put("layout/report_pop_layout_0", R.layout.report_pop_layout);
      sKeys.put("layout/screen_pop_layout_0", R.layout.screen_pop_layout);
      sKeys.put("layout/search_bottom_layout_0", R.layout.search_bottom_layout);
      sKeys.put("layout/search_empty_layout_0", R.layout.search_empty_layout);
      sKeys.put("layout/search_empty_layout2_0", R.layout.search_empty_layout2);
      sKeys.put("layout/search_head_layout_0", R.layout.search_head_layout);
      sKeys.put("layout/search_one_layout_0", R.layout.search_one_layout);
      sKeys.put("layout/search_one_layout2_0", R.layout.search_one_layout2);
      sKeys.put("layout/search_result_layout_0", R.layout.search_result_layout);
      sKeys.put("layout/select_address_layout_0", R.layout.select_address_layout);
      sKeys.put("layout/select_shop_layout_0", R.layout.select_shop_layout);
      sKeys.put("layout/select_shop_layout2_0", R.layout.select_shop_layout2);
      sKeys.put("layout/select_shop_layout3_0", R.layout.select_shop_layout3);
      sKeys.put("layout/select_shop_layout_new_0", R.layout.select_shop_layout_new);
      sKeys.put("layout/select_shop_layout_new2_0", R.layout.select_shop_layout_new2);
      sKeys.put("layout/share_pop_layout_0", R.layout.share_pop_layout);
      sKeys.put("layout/shop_head_layout_0", R.layout.shop_head_layout);
      sKeys.put("layout/shop_head_layout2_0", R.layout.shop_head_layout2);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      // Final entry; the map now holds 134 keys, one for each constant from 1 to 134.
      sKeys.put("layout/title_layout2_0", R.layout.title_layout2);
    }
  }
}
