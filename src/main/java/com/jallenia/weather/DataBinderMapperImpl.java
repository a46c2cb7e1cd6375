/*
 * Maps this module's Android layout resources to their binding classes for the androidx data
 * binding library. A layout resource id from R.layout is first turned into a dense local id from 1
 * to 125 through a SparseIntArray. The local id then picks one of three helper methods, each
 * switching over up to 50 ids, which checks the root view's tag against the expected string and
 * constructs the matching binding. A second table, keyed by those same tag strings, turns a tag
 * back into its R.layout id, and a one-entry table names BR id 0. All tables are static, filled
 * once in static initializers and only read afterwards, so instances carry no state of their own.
 */
package com.jallenia.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.databinding.ActivityAboutBindingImpl;
import com.jallenia.weather.databinding.ActivityAccountSetBindingImpl;
import com.jallenia.weather.databinding.ActivityAddCityBindingImpl;
import com.jallenia.weather.databinding.ActivityAddRemindBindingImpl;
import com.jallenia.weather.databinding.ActivityAirQualityBindingImpl;
import com.jallenia.weather.databinding.ActivityCompairCityBindingImpl;
import com.jallenia.weather.databinding.ActivityCompass2BindingImpl;
import com.jallenia.weather.databinding.ActivityCompassBindingImpl;
import com.jallenia.weather.databinding.ActivityEditCityBindingImpl;
import com.jallenia.weather.databinding.ActivityFlashlightBindingImpl;
import com.jallenia.weather.databinding.ActivityFortyWeatherBindingImpl;
import com.jallenia.weather.databinding.ActivityFrondBindingImpl;
import com.jallenia.weather.databinding.ActivityFrontSplashBindingImpl;
import com.jallenia.weather.databinding.ActivityIdiomBindingImpl;
import com.jallenia.weather.databinding.ActivityJiemengBindingImpl;
import com.jallenia.weather.databinding.ActivityJiemengDetailBindingImpl;
import com.jallenia.weather.databinding.ActivityJiemengGroupBindingImpl;
import com.jallenia.weather.databinding.ActivityJiemengSearchBindingImpl;
import com.jallenia.weather.databinding.ActivityLifeDetailBindingImpl;
import com.jallenia.weather.databinding.ActivityLoginBindBindingImpl;
import com.jallenia.weather.databinding.ActivityLoginOneKeyBindingImpl;
import com.jallenia.weather.databinding.ActivityLoginVerifyBindingImpl;
import com.jallenia.weather.databinding.ActivityLoginWxBindingImpl;
import com.jallenia.weather.databinding.ActivityLuckyBindingImpl;
import com.jallenia.weather.databinding.ActivityLunarBindingImpl;
import com.jallenia.weather.databinding.ActivityMainBindingImpl;
import com.jallenia.weather.databinding.ActivityNewFeedbackBindingImpl;
import com.jallenia.weather.databinding.ActivityNewLunarBindingImpl;
import com.jallenia.weather.databinding.ActivityNoiseCheckBindingImpl;
import com.jallenia.weather.databinding.ActivityOldAlmanacBindingImpl;
import com.jallenia.weather.databinding.ActivityPrizeDetailBindingImpl;
import com.jallenia.weather.databinding.ActivityPromptDetailsBindingImpl;
import com.jallenia.weather.databinding.ActivityQualityDetailBindingImpl;
import com.jallenia.weather.databinding.ActivityRankBindingImpl;
import com.jallenia.weather.databinding.ActivityRemoveRedBindingImpl;
import com.jallenia.weather.databinding.ActivitySecondaryCityBindingImpl;
import com.jallenia.weather.databinding.ActivitySettingBindingImpl;
import com.jallenia.weather.databinding.ActivityShareBindingImpl;
import com.jallenia.weather.databinding.ActivityShouldAvoidDetailsBindingImpl;
import com.jallenia.weather.databinding.ActivitySmartLotBindingImpl;
import com.jallenia.weather.databinding.ActivitySplashBindingImpl;
import com.jallenia.weather.databinding.ActivityStubBindingImpl;
import com.jallenia.weather.databinding.ActivityTabooBindingImpl;
import com.jallenia.weather.databinding.ActivityTemperatureReminderBindingImpl;
import com.jallenia.weather.databinding.ActivityTimeAvoidDetailsBindingImpl;
import com.jallenia.weather.databinding.ActivityTodayInHistoryBindingImpl;
import com.jallenia.weather.databinding.ActivityVipInfoBindingImpl;
import com.jallenia.weather.databinding.ActivityWeatherChangeBindingImpl;
import com.jallenia.weather.databinding.ActivityWeatherDetailBindingImpl;
import com.jallenia.weather.databinding.ActivityWeatherLineBindingImpl;
import com.jallenia.weather.databinding.ActivityWeatherWarningBindingImpl;
import com.jallenia.weather.databinding.ActivityWebviewBindingImpl;
import com.jallenia.weather.databinding.ActivityWelfareCenterBindingImpl;
import com.jallenia.weather.databinding.ActivityWithdrawBindingImpl;
import com.jallenia.weather.databinding.ActivityWrapperBindingImpl;
import com.jallenia.weather.databinding.ActivityWrapperVideoBindingImpl;
import com.jallenia.weather.databinding.CustomViewArcProgressBindingImpl;
import com.jallenia.weather.databinding.DialogAgreementStrictModeBindingImpl;
import com.jallenia.weather.databinding.DialogBuyVipAgreementBindingImpl;
import com.jallenia.weather.databinding.DialogBuyVipBindingImpl;
import com.jallenia.weather.databinding.DialogFeedbackSuccessBindingImpl;
import com.jallenia.weather.databinding.DialogGuideWithdrawalTimeBindingImpl;
import com.jallenia.weather.databinding.DialogLoginAgreementBindingImpl;
import com.jallenia.weather.databinding.DialogLoginExitBindingImpl;
import com.jallenia.weather.databinding.DialogLoginOutBindingImpl;
import com.jallenia.weather.databinding.DialogRefreshGapSettingBindingImpl;
import com.jallenia.weather.databinding.DialogRewardVideoTipBindingImpl;
import com.jallenia.weather.databinding.DialogShareBindingImpl;
import com.jallenia.weather.databinding.DialogSplashLoginFailBindingImpl;
import com.jallenia.weather.databinding.DialogSupportBindingImpl;
import com.jallenia.weather.databinding.DialogVipRightsBindingImpl;
import com.jallenia.weather.databinding.DialogYinsiNewBindingImpl;
import com.jallenia.weather.databinding.FooterEditWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentAboutBindingImpl;
import com.jallenia.weather.databinding.FragmentAirQualityBindingImpl;
import com.jallenia.weather.databinding.FragmentAndWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentCalendarBindingImpl;
import com.jallenia.weather.databinding.FragmentCityCenterBindingImpl;
import com.jallenia.weather.databinding.FragmentComfortBindingImpl;
import com.jallenia.weather.databinding.FragmentCsctCalendarBindingImpl;
import com.jallenia.weather.databinding.FragmentCsctHomeBindingImpl;
import com.jallenia.weather.databinding.FragmentFeedbackWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentFifteenWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentFortyWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentFuture15DaysWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentHomeContainerBindingImpl;
import com.jallenia.weather.databinding.FragmentListenWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentLuckyBindingImpl;
import com.jallenia.weather.databinding.FragmentNewWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentRankBindingImpl;
import com.jallenia.weather.databinding.FragmentRemindBindingImpl;
import com.jallenia.weather.databinding.FragmentReminderDayBindingImpl;
import com.jallenia.weather.databinding.FragmentReminderHBindingImpl;
import com.jallenia.weather.databinding.FragmentSunriseAndSunsetBindingImpl;
import com.jallenia.weather.databinding.FragmentTaskCenterBindingImpl;
import com.jallenia.weather.databinding.FragmentTemperatureWearBindingImpl;
import com.jallenia.weather.databinding.FragmentToolBindingImpl;
import com.jallenia.weather.databinding.FragmentToolBoxBindingImpl;
import com.jallenia.weather.databinding.FragmentWeatherLineBindingImpl;
import com.jallenia.weather.databinding.FragmentWeatherPredictionBindingImpl;
import com.jallenia.weather.databinding.FragmentWeatherRankBindingImpl;
import com.jallenia.weather.databinding.FragmentWindBindingImpl;
import com.jallenia.weather.databinding.IncludeCalendarDateBindingImpl;
import com.jallenia.weather.databinding.IncludeCalendarHeaderBindingImpl;
import com.jallenia.weather.databinding.IncludeCalendarLunarBindingImpl;
import com.jallenia.weather.databinding.IncludeJiemengBottomBindingImpl;
import com.jallenia.weather.databinding.IncludeJiemengClassTitleBindingImpl;
import com.jallenia.weather.databinding.IncludeJiemengSearchInputBindingImpl;
import com.jallenia.weather.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.jallenia.weather.databinding.ItemAd2BindingImpl;
import com.jallenia.weather.databinding.ItemAgreementBindingImpl;
import com.jallenia.weather.databinding.ItemChannelAdBindingImpl;
import com.jallenia.weather.databinding.ItemCyzsBindingImpl;
import com.jallenia.weather.databinding.ItemDateHeaderBindingImpl;
import com.jallenia.weather.databinding.ItemJiemengAllGroupBindingImpl;
import com.jallenia.weather.databinding.ItemJiemengGroupBindingImpl;
import com.jallenia.weather.databinding.ItemJiemengGroupKeywordBindingImpl;
import com.jallenia.weather.databinding.ItemJiemengSearchKeywordBindingImpl;
import com.jallenia.weather.databinding.ItemOldAlmanacBindingImpl;
import com.jallenia.weather.databinding.ItemReminderBindingImpl;
import com.jallenia.weather.databinding.ItemWeatherFortyWeatherBindingImpl;
import com.jallenia.weather.databinding.ItemWeatherNewsBindingImpl;
import com.jallenia.weather.databinding.PopupwindowHomeMoreBindingImpl;
import com.jallenia.weather.databinding.WidgetAirQualityBindingImpl;
import com.jallenia.weather.databinding.WidgetLifeQualityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout touches four places that must agree: a new LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (id - 1) / 50, and a tag key in
 * InnerLayoutIdLookup. If the tag string in a helper case and the key in InnerLayoutIdLookup drift
 * apart, getLayoutId and getDataBinder stop agreeing about the same view, and the helper throws
 * for a tag that getLayoutId accepted.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of these layouts"; a constant with value 0 could never be told apart from
   * an unknown resource id and would never reach its helper.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSET = 2;

  private static final int LAYOUT_ACTIVITYADDCITY = 3;

  private static final int LAYOUT_ACTIVITYADDREMIND = 4;

  private static final int LAYOUT_ACTIVITYAIRQUALITY = 5;

  private static final int LAYOUT_ACTIVITYCOMPAIRCITY = 6;

  /**
   * COMPASS is 7 and COMPASS2 is 8; the values are only compared in switches, so their order
   * matters only through (id - 1) / 50, which for both gives block 0 and puts both cases in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCOMPASS = 7;

  private static final int LAYOUT_ACTIVITYCOMPASS2 = 8;

  private static final int LAYOUT_ACTIVITYEDITCITY = 9;

  private static final int LAYOUT_ACTIVITYFLASHLIGHT = 10;

  private static final int LAYOUT_ACTIVITYFORTYWEATHER = 11;

  private static final int LAYOUT_ACTIVITYFROND = 12;

  private static final int LAYOUT_ACTIVITYFRONTSPLASH = 13;

  private static final int LAYOUT_ACTIVITYIDIOM = 14;

  private static final int LAYOUT_ACTIVITYJIEMENG = 15;

  private static final int LAYOUT_ACTIVITYJIEMENGDETAIL = 16;

  private static final int LAYOUT_ACTIVITYJIEMENGGROUP = 17;

  private static final int LAYOUT_ACTIVITYJIEMENGSEARCH = 18;

  private static final int LAYOUT_ACTIVITYLIFEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYLOGINBIND = 20;

  private static final int LAYOUT_ACTIVITYLOGINONEKEY = 21;

  private static final int LAYOUT_ACTIVITYLOGINVERIFY = 22;

  private static final int LAYOUT_ACTIVITYLOGINWX = 23;

  private static final int LAYOUT_ACTIVITYLUCKY = 24;

  private static final int LAYOUT_ACTIVITYLUNAR = 25;

  /**
   * Local id 26; (26 - 1) / 50 = 0, so this layout's case lives in the first helper.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYNEWFEEDBACK = 27;

  private static final int LAYOUT_ACTIVITYNEWLUNAR = 28;

  private static final int LAYOUT_ACTIVITYNOISECHECK = 29;

  private static final int LAYOUT_ACTIVITYOLDALMANAC = 30;

  private static final int LAYOUT_ACTIVITYPRIZEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYPROMPTDETAILS = 32;

  private static final int LAYOUT_ACTIVITYQUALITYDETAIL = 33;

  private static final int LAYOUT_ACTIVITYRANK = 34;

  private static final int LAYOUT_ACTIVITYREMOVERED = 35;

  private static final int LAYOUT_ACTIVITYSECONDARYCITY = 36;

  private static final int LAYOUT_ACTIVITYSETTING = 37;

  private static final int LAYOUT_ACTIVITYSHARE = 38;

  private static final int LAYOUT_ACTIVITYSHOULDAVOIDDETAILS = 39;

  private static final int LAYOUT_ACTIVITYSMARTLOT = 40;

  private static final int LAYOUT_ACTIVITYSPLASH = 41;

  private static final int LAYOUT_ACTIVITYSTUB = 42;

  private static final int LAYOUT_ACTIVITYTABOO = 43;

  private static final int LAYOUT_ACTIVITYTEMPERATUREREMINDER = 44;

  private static final int LAYOUT_ACTIVITYTIMEAVOIDDETAILS = 45;

  private static final int LAYOUT_ACTIVITYTODAYINHISTORY = 46;

  private static final int LAYOUT_ACTIVITYVIPINFO = 47;

  private static final int LAYOUT_ACTIVITYWEATHERCHANGE = 48;

  private static final int LAYOUT_ACTIVITYWEATHERDETAIL = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0; moving it
   * to 51 would send it to the second helper instead.
   */
  private static final int LAYOUT_ACTIVITYWEATHERLINE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this id is dispatched to
   * internalGetViewDataBinding1 and its case must sit there, not in the first helper.
   */
  private static final int LAYOUT_ACTIVITYWEATHERWARNING = 51;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 52;

  private static final int LAYOUT_ACTIVITYWELFARECENTER = 53;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 54;

  private static final int LAYOUT_ACTIVITYWRAPPER = 55;

  private static final int LAYOUT_ACTIVITYWRAPPERVIDEO = 56;

  private static final int LAYOUT_CUSTOMVIEWARCPROGRESS = 57;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 58;

  /**
   * DIALOGBUYVIP takes 59 and DIALOGBUYVIPAGREEMENT 60, the reverse of their import order; the
   * numeric value, not the import, decides the block, and both land in block 1.
   */
  private static final int LAYOUT_DIALOGBUYVIP = 59;

  private static final int LAYOUT_DIALOGBUYVIPAGREEMENT = 60;

  private static final int LAYOUT_DIALOGFEEDBACKSUCCESS = 61;

  private static final int LAYOUT_DIALOGGUIDEWITHDRAWALTIME = 62;

  private static final int LAYOUT_DIALOGLOGINAGREEMENT = 63;

  private static final int LAYOUT_DIALOGLOGINEXIT = 64;

  private static final int LAYOUT_DIALOGLOGINOUT = 65;

  private static final int LAYOUT_DIALOGREFRESHGAPSETTING = 66;

  private static final int LAYOUT_DIALOGREWARDVIDEOTIP = 67;

  private static final int LAYOUT_DIALOGSHARE = 68;

  private static final int LAYOUT_DIALOGSPLASHLOGINFAIL = 69;

  private static final int LAYOUT_DIALOGSUPPORT = 70;

  private static final int LAYOUT_DIALOGVIPRIGHTS = 71;

  private static final int LAYOUT_DIALOGYINSINEW = 72;

  private static final int LAYOUT_FOOTEREDITWEATHER = 73;

  private static final int LAYOUT_FRAGMENTABOUT = 74;

  private static final int LAYOUT_FRAGMENTAIRQUALITY = 75;

  private static final int LAYOUT_FRAGMENTANDWEATHER = 76;

  private static final int LAYOUT_FRAGMENTCALENDAR = 77;

  private static final int LAYOUT_FRAGMENTCITYCENTER = 78;

  private static final int LAYOUT_FRAGMENTCOMFORT = 79;

  private static final int LAYOUT_FRAGMENTCSCTCALENDAR = 80;

  private static final int LAYOUT_FRAGMENTCSCTHOME = 81;

  private static final int LAYOUT_FRAGMENTFEEDBACKWEATHER = 82;

  private static final int LAYOUT_FRAGMENTFIFTEENWEATHER = 83;

  private static final int LAYOUT_FRAGMENTFORTYWEATHER = 84;

  /**
   * The constant name drops the underscores around 15, while the tag string keeps them as
   * layout/fragment_future_15_days_weather_0; only the tag text is compared when a binding is
   * built, so the constant's spelling has no effect at run time.
   */
  private static final int LAYOUT_FRAGMENTFUTURE15DAYSWEATHER = 85;

  private static final int LAYOUT_FRAGMENTHOMECONTAINER = 86;

  private static final int LAYOUT_FRAGMENTLISTENWEATHER = 87;

  private static final int LAYOUT_FRAGMENTLUCKY = 88;

  private static final int LAYOUT_FRAGMENTNEWWEATHER = 89;

  private static final int LAYOUT_FRAGMENTRANK = 90;

  private static final int LAYOUT_FRAGMENTREMIND = 91;

  private static final int LAYOUT_FRAGMENTREMINDERDAY = 92;

  private static final int LAYOUT_FRAGMENTREMINDERH = 93;

  private static final int LAYOUT_FRAGMENTSUNRISEANDSUNSET = 94;

  private static final int LAYOUT_FRAGMENTTASKCENTER = 95;

  private static final int LAYOUT_FRAGMENTTEMPERATUREWEAR = 96;

  private static final int LAYOUT_FRAGMENTTOOL = 97;

  private static final int LAYOUT_FRAGMENTTOOLBOX = 98;

  private static final int LAYOUT_FRAGMENTWEATHERLINE = 99;

  /**
   * 100 is the last id of block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTWEATHERPREDICTION = 100;

  /**
   * 101 is the first id of block 2: (101 - 1) / 50 = 2, so its case belongs to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTWEATHERRANK = 101;

  private static final int LAYOUT_FRAGMENTWIND = 102;

  private static final int LAYOUT_INCLUDECALENDARDATE = 103;

  private static final int LAYOUT_INCLUDECALENDARHEADER = 104;

  private static final int LAYOUT_INCLUDECALENDARLUNAR = 105;

  private static final int LAYOUT_INCLUDEJIEMENGBOTTOM = 106;

  private static final int LAYOUT_INCLUDEJIEMENGCLASSTITLE = 107;

  private static final int LAYOUT_INCLUDEJIEMENGSEARCHINPUT = 108;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 109;

  private static final int LAYOUT_ITEMAD2 = 110;

  private static final int LAYOUT_ITEMAGREEMENT = 111;

  private static final int LAYOUT_ITEMCHANNELAD = 112;

  private static final int LAYOUT_ITEMCYZS = 113;

  private static final int LAYOUT_ITEMDATEHEADER = 114;

  private static final int LAYOUT_ITEMJIEMENGALLGROUP = 115;

  private static final int LAYOUT_ITEMJIEMENGGROUP = 116;

  private static final int LAYOUT_ITEMJIEMENGGROUPKEYWORD = 117;

  private static final int LAYOUT_ITEMJIEMENGSEARCHKEYWORD = 118;

  private static final int LAYOUT_ITEMOLDALMANAC = 119;

  private static final int LAYOUT_ITEMREMINDER = 120;

  private static final int LAYOUT_ITEMWEATHERFORTYWEATHER = 121;

  private static final int LAYOUT_ITEMWEATHERNEWS = 122;

  private static final int LAYOUT_POPUPWINDOWHOMEMORE = 123;

  private static final int LAYOUT_WIDGETAIRQUALITY = 124;

  /**
   * 125 is the highest local id and equals the initial capacity given to both lookup tables; (125
   * - 1) / 50 = 2, and block 2 can take ids up to 150 before a fourth helper and a new switch case
   * in getDataBinder would be needed.
   */
  private static final int LAYOUT_WIDGETLIFEQUALITY = 125;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ constants. The capacity of 125
   * matches the number of puts below, so every entry fits without the array growing. After the
   * static block it is only read, by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(125);

  static {
    // Runs once when the class is initialized, before any method can read the table. A layout
    // missing here makes getDataBinder return null for it even if a helper case and a tag key
    // exist, because the lookup gives 0 and dispatch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_set, LAYOUT_ACTIVITYACCOUNTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_city, LAYOUT_ACTIVITYADDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_remind, LAYOUT_ACTIVITYADDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_quality, LAYOUT_ACTIVITYAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compair_city, LAYOUT_ACTIVITYCOMPAIRCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    // activity_compass2 and activity_compass are distinct resources mapped to distinct local ids,
    // 8 and 7; if two puts ever used the same resource key, SparseIntArray.put would let the later
    // value silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass2, LAYOUT_ACTIVITYCOMPASS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_city, LAYOUT_ACTIVITYEDITCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashlight, LAYOUT_ACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forty_weather, LAYOUT_ACTIVITYFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frond, LAYOUT_ACTIVITYFROND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_splash, LAYOUT_ACTIVITYFRONTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idiom, LAYOUT_ACTIVITYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng, LAYOUT_ACTIVITYJIEMENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng_detail, LAYOUT_ACTIVITYJIEMENGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng_group, LAYOUT_ACTIVITYJIEMENGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng_search, LAYOUT_ACTIVITYJIEMENGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_detail, LAYOUT_ACTIVITYLIFEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind, LAYOUT_ACTIVITYLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_one_key, LAYOUT_ACTIVITYLOGINONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_verify, LAYOUT_ACTIVITYLOGINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky, LAYOUT_ACTIVITYLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lunar, LAYOUT_ACTIVITYLUNAR);
    // R.layout.activity_main maps to 26 here; this is the entry getDataBinder relies on before the
    // tag layout/activity_main_0 is checked in the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_feedback, LAYOUT_ACTIVITYNEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_lunar, LAYOUT_ACTIVITYNEWLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noise_check, LAYOUT_ACTIVITYNOISECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_almanac, LAYOUT_ACTIVITYOLDALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prize_detail, LAYOUT_ACTIVITYPRIZEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prompt_details, LAYOUT_ACTIVITYPROMPTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_detail, LAYOUT_ACTIVITYQUALITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_red, LAYOUT_ACTIVITYREMOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secondary_city, LAYOUT_ACTIVITYSECONDARYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_should_avoid_details, LAYOUT_ACTIVITYSHOULDAVOIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_lot, LAYOUT_ACTIVITYSMARTLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stub, LAYOUT_ACTIVITYSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taboo, LAYOUT_ACTIVITYTABOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_reminder, LAYOUT_ACTIVITYTEMPERATUREREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_avoid_details, LAYOUT_ACTIVITYTIMEAVOIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_in_history, LAYOUT_ACTIVITYTODAYINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_info, LAYOUT_ACTIVITYVIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_change, LAYOUT_ACTIVITYWEATHERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_detail, LAYOUT_ACTIVITYWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_line, LAYOUT_ACTIVITYWEATHERLINE);
    // The order of these puts plays no part in dispatch: this entry follows activity_weather_line,
    // which maps to 50, yet maps to 51, so its case lives in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_warning, LAYOUT_ACTIVITYWEATHERWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_center, LAYOUT_ACTIVITYWELFARECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrapper, LAYOUT_ACTIVITYWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrapper_video, LAYOUT_ACTIVITYWRAPPERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_arc_progress, LAYOUT_CUSTOMVIEWARCPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip, LAYOUT_DIALOGBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip_agreement, LAYOUT_DIALOGBUYVIPAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_success, LAYOUT_DIALOGFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_withdrawal_time, LAYOUT_DIALOGGUIDEWITHDRAWALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_agreement, LAYOUT_DIALOGLOGINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_exit, LAYOUT_DIALOGLOGINEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_out, LAYOUT_DIALOGLOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refresh_gap_setting, LAYOUT_DIALOGREFRESHGAPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_video_tip, LAYOUT_DIALOGREWARDVIDEOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash_login_fail, LAYOUT_DIALOGSPLASHLOGINFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_support, LAYOUT_DIALOGSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_rights, LAYOUT_DIALOGVIPRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_edit_weather, LAYOUT_FOOTEREDITWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_quality, LAYOUT_FRAGMENTAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_and_weather, LAYOUT_FRAGMENTANDWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_center, LAYOUT_FRAGMENTCITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comfort, LAYOUT_FRAGMENTCOMFORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_csct_calendar, LAYOUT_FRAGMENTCSCTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_csct_home, LAYOUT_FRAGMENTCSCTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_weather, LAYOUT_FRAGMENTFEEDBACKWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fifteen_weather, LAYOUT_FRAGMENTFIFTEENWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forty_weather, LAYOUT_FRAGMENTFORTYWEATHER);
    // The resource name keeps its digits and underscores; the local value 85 gives (85 - 1) / 50 =
    // 1, placing the case in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_future_15_days_weather, LAYOUT_FRAGMENTFUTURE15DAYSWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_container, LAYOUT_FRAGMENTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listen_weather, LAYOUT_FRAGMENTLISTENWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky, LAYOUT_FRAGMENTLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_weather, LAYOUT_FRAGMENTNEWWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind, LAYOUT_FRAGMENTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder_day, LAYOUT_FRAGMENTREMINDERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder_h, LAYOUT_FRAGMENTREMINDERH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sunrise_and_sunset, LAYOUT_FRAGMENTSUNRISEANDSUNSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center, LAYOUT_FRAGMENTTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature_wear, LAYOUT_FRAGMENTTEMPERATUREWEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_box, LAYOUT_FRAGMENTTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_line, LAYOUT_FRAGMENTWEATHERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_prediction, LAYOUT_FRAGMENTWEATHERPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_rank, LAYOUT_FRAGMENTWEATHERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wind, LAYOUT_FRAGMENTWIND);
    // include_calendar_date maps to 103, so its case is in the third helper: (103 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_date, LAYOUT_INCLUDECALENDARDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_header, LAYOUT_INCLUDECALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_lunar, LAYOUT_INCLUDECALENDARLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiemeng_bottom, LAYOUT_INCLUDEJIEMENGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiemeng_class_title, LAYOUT_INCLUDEJIEMENGCLASSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiemeng_search_input, LAYOUT_INCLUDEJIEMENGSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad2, LAYOUT_ITEMAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_ad, LAYOUT_ITEMCHANNELAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cyzs, LAYOUT_ITEMCYZS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_header, LAYOUT_ITEMDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_all_group, LAYOUT_ITEMJIEMENGALLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_group, LAYOUT_ITEMJIEMENGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_group_keyword, LAYOUT_ITEMJIEMENGGROUPKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_search_keyword, LAYOUT_ITEMJIEMENGSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_old_almanac, LAYOUT_ITEMOLDALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder, LAYOUT_ITEMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_forty_weather, LAYOUT_ITEMWEATHERFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_news, LAYOUT_ITEMWEATHERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_home_more, LAYOUT_POPUPWINDOWHOMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_air_quality, LAYOUT_WIDGETAIRQUALITY);
    // Last of the 125 puts; any layout added after it needs a local id of 126 or more, which still
    // falls in block 2 until 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_life_quality, LAYOUT_WIDGETLIFEQUALITY);
  }

  /**
   * Returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when
   * the view has no tag, and otherwise delegates to a helper that either builds the binding or
   * throws IllegalArgumentException on a tag mismatch. The component argument is passed through
   * unchanged to the binding constructor. Example: R.layout.fragment_wind gives local id 102,
   * methodIndex (102 - 1) / 50 = 2, and internalGetViewDataBinding2 builds FragmentWindBindingImpl
   * if the tag is layout/fragment_wind_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that this module does not list gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are handled; 0 skips the tag check entirely, so an untagged view of
    // an unlisted layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here; it is what each helper compares
      // against the single string it accepts.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with RuntimeException before dispatch, so the helpers never
        // receive a null tag and their only failure is a tag with the wrong content.
        throw new RuntimeException("view must have a tag");
      }
      // The lookup is split into blocks of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Three cases suffice because the largest local id, 125, yields 2; an index of 3 or more
      // would fall out of the switch and end in the null return below.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50, from ACTIVITYABOUT through ACTIVITYWEATHERLINE.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100, from ACTIVITYWEATHERWARNING through FRAGMENTWEATHERPREDICTION.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 125, from FRAGMENTWEATHERRANK through WIDGETLIFEQUALITY.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from this module's table; unlike a tag mismatch, no exception is
    // raised for them.
    return null;
  }

  /**
   * Only BR id 0 has a name; any other id returns null because SparseArray.get yields null for a
   * missing key. The table is read through the nested holder class, which is initialized on the
   * first call that touches it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding three mappers: the androidx base adapters mapper, one
   * from com.chad.library and one from com.jallenia.base. Each call constructs fresh instances, so
   * callers cannot count on getting the same objects twice. The capacity of 3 equals the number of
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a view tag back into its R.layout id, returning 0 for a null tag or for any tag not
   * listed here. Example: layout/activity_main_0 gives R.layout.activity_main, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 26.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same value used for an unlisted tag.
    if (tag == null) {
      return 0;
    }
    // The first call here is what triggers the build of InnerLayoutIdLookup's table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key; the null test turns that into 0 instead of
    // letting auto-unboxing throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding that spans several root views. A null or empty array returns null
   * before any lookup. For a listed layout it reads only the first view's tag and throws
   * RuntimeException if that tag is null; the switch below has no cases, so every path past the
   * tag check ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload; 0 means the layout is not
    // listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every local id falls through to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts exactly one tag string of the form
   * layout/<resource name>_0 and constructs the matching binding from component and view; any
   * other tag throws IllegalArgumentException that names the layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local id, not an R.layout id; passing a raw resource id here would miss
    // every case and return null.
    switch(internalId) {
      // Local id 1, the first of this block; (1 - 1) / 50 = 0 routes it here.
      case LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag of any type can be compared: an Integer
        // tag, for example, yields false and leads to the throw below rather than a
        // ClassCastException.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message concatenates the tag, so its toString appears in the error; this throw
        // happens only for a layout this mapper owns, in contrast to the null returned for layouts
        // it does not list.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACCOUNTSET: {
        if ("layout/activity_account_set_0".equals(tag)) {
          return new ActivityAccountSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_set is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDCITY: {
        if ("layout/activity_add_city_0".equals(tag)) {
          return new ActivityAddCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDREMIND: {
        if ("layout/activity_add_remind_0".equals(tag)) {
          return new ActivityAddRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_remind is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAIRQUALITY: {
        if ("layout/activity_air_quality_0".equals(tag)) {
          return new ActivityAirQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_quality is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMPAIRCITY: {
        if ("layout/activity_compair_city_0".equals(tag)) {
          return new ActivityCompairCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compair_city is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMPASS: {
        if ("layout/activity_compass_0".equals(tag)) {
          return new ActivityCompassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
      }
      // equals is an exact comparison, so the tag layout/activity_compass_0 does not match here; a
      // compass layout's view arriving with local id 8 would throw rather than fall back to case
      // 7.
      case LAYOUT_ACTIVITYCOMPASS2: {
        if ("layout/activity_compass2_0".equals(tag)) {
          return new ActivityCompass2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compass2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEDITCITY: {
        if ("layout/activity_edit_city_0".equals(tag)) {
          return new ActivityEditCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_city is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFLASHLIGHT: {
        if ("layout/activity_flashlight_0".equals(tag)) {
          return new ActivityFlashlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORTYWEATHER: {
        if ("layout/activity_forty_weather_0".equals(tag)) {
          return new ActivityFortyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forty_weather is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFROND: {
        if ("layout/activity_frond_0".equals(tag)) {
          return new ActivityFrondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frond is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFRONTSPLASH: {
        if ("layout/activity_front_splash_0".equals(tag)) {
          return new ActivityFrontSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIDIOM: {
        if ("layout/activity_idiom_0".equals(tag)) {
          return new ActivityIdiomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idiom is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJIEMENG: {
        if ("layout/activity_jiemeng_0".equals(tag)) {
          return new ActivityJiemengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJIEMENGDETAIL: {
        if ("layout/activity_jiemeng_detail_0".equals(tag)) {
          return new ActivityJiemengDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJIEMENGGROUP: {
        if ("layout/activity_jiemeng_group_0".equals(tag)) {
          return new ActivityJiemengGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng_group is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJIEMENGSEARCH: {
        if ("layout/activity_jiemeng_search_0".equals(tag)) {
          return new ActivityJiemengSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLIFEDETAIL: {
        if ("layout/activity_life_detail_0".equals(tag)) {
          return new ActivityLifeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGINBIND: {
        if ("layout/activity_login_bind_0".equals(tag)) {
          return new ActivityLoginBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGINONEKEY: {
        if ("layout/activity_login_one_key_0".equals(tag)) {
          return new ActivityLoginOneKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_one_key is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGINVERIFY: {
        if ("layout/activity_login_verify_0".equals(tag)) {
          return new ActivityLoginVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_verify is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGINWX: {
        if ("layout/activity_login_wx_0".equals(tag)) {
          return new ActivityLoginWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLUCKY: {
        if ("layout/activity_lucky_0".equals(tag)) {
          return new ActivityLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLUNAR: {
        if ("layout/activity_lunar_0".equals(tag)) {
          return new ActivityLunarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lunar is invalid. Received: " + tag);
      }
      // Local id 26; getLayoutId maps this same tag string back to R.layout.activity_main, so the
      // two directions agree for this layout.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWFEEDBACK: {
        if ("layout/activity_new_feedback_0".equals(tag)) {
          return new ActivityNewFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWLUNAR: {
        if ("layout/activity_new_lunar_0".equals(tag)) {
          return new ActivityNewLunarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_lunar is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOISECHECK: {
        if ("layout/activity_noise_check_0".equals(tag)) {
          return new ActivityNoiseCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noise_check is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOLDALMANAC: {
        if ("layout/activity_old_almanac_0".equals(tag)) {
          return new ActivityOldAlmanacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_old_almanac is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRIZEDETAIL: {
        if ("layout/activity_prize_detail_0".equals(tag)) {
          return new ActivityPrizeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prize_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROMPTDETAILS: {
        if ("layout/activity_prompt_details_0".equals(tag)) {
          return new ActivityPromptDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prompt_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUALITYDETAIL: {
        if ("layout/activity_quality_detail_0".equals(tag)) {
          return new ActivityQualityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRANK: {
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREMOVERED: {
        if ("layout/activity_remove_red_0".equals(tag)) {
          return new ActivityRemoveRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_red is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSECONDARYCITY: {
        if ("layout/activity_secondary_city_0".equals(tag)) {
          return new ActivitySecondaryCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secondary_city is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHOULDAVOIDDETAILS: {
        if ("layout/activity_should_avoid_details_0".equals(tag)) {
          return new ActivityShouldAvoidDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_should_avoid_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSMARTLOT: {
        if ("layout/activity_smart_lot_0".equals(tag)) {
          return new ActivitySmartLotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_lot is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Local id 42, still in block 0 since 41 / 50 = 0.
      case LAYOUT_ACTIVITYSTUB: {
        if ("layout/activity_stub_0".equals(tag)) {
          return new ActivityStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stub is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTABOO: {
        if ("layout/activity_taboo_0".equals(tag)) {
          return new ActivityTabooBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taboo is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEMPERATUREREMINDER: {
        if ("layout/activity_temperature_reminder_0".equals(tag)) {
          return new ActivityTemperatureReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temperature_reminder is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTIMEAVOIDDETAILS: {
        if ("layout/activity_time_avoid_details_0".equals(tag)) {
          return new ActivityTimeAvoidDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_avoid_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTODAYINHISTORY: {
        if ("layout/activity_today_in_history_0".equals(tag)) {
          return new ActivityTodayInHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_in_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIPINFO: {
        if ("layout/activity_vip_info_0".equals(tag)) {
          return new ActivityVipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEATHERCHANGE: {
        if ("layout/activity_weather_change_0".equals(tag)) {
          return new ActivityWeatherChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_change is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEATHERDETAIL: {
        if ("layout/activity_weather_detail_0".equals(tag)) {
          return new ActivityWeatherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
      }
      // Local id 50, the last one this helper handles: (50 - 1) / 50 = 0.
      case LAYOUT_ACTIVITYWEATHERLINE: {
        if ("layout/activity_weather_line_0".equals(tag)) {
          return new ActivityWeatherLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_line is invalid. Received: " + tag);
      }
    }
    // Reached only by a local id outside 1 to 50; getDataBinder never sends such an id here, so
    // this is the fallback for a direct call with another id.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same match-or-throw rule as internalGetViewDataBinding0,
   * keeping this switch to 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 51: (51 - 1) / 50 = 1 routes it here rather than to the first helper.
      case LAYOUT_ACTIVITYWEATHERWARNING: {
        if ("layout/activity_weather_warning_0".equals(tag)) {
          return new ActivityWeatherWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_warning is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWELFARECENTER: {
        if ("layout/activity_welfare_center_0".equals(tag)) {
          return new ActivityWelfareCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWRAPPER: {
        if ("layout/activity_wrapper_0".equals(tag)) {
          return new ActivityWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrapper is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWRAPPERVIDEO: {
        if ("layout/activity_wrapper_video_0".equals(tag)) {
          return new ActivityWrapperVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrapper_video is invalid. Received: " + tag);
      }
      // Local id 57; like every tag in this mapper the expected string has the layout/ prefix and
      // _0 suffix around the resource name.
      case LAYOUT_CUSTOMVIEWARCPROGRESS: {
        if ("layout/custom_view_arc_progress_0".equals(tag)) {
          return new CustomViewArcProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_arc_progress is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
        if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
          return new DialogAgreementStrictModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
      }
      // Local id 59; the string dialog_buy_vip is a prefix of dialog_buy_vip_agreement, but equals
      // does no prefix matching, so each case accepts only its own full tag.
      case LAYOUT_DIALOGBUYVIP: {
        if ("layout/dialog_buy_vip_0".equals(tag)) {
          return new DialogBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip is invalid. Received: " + tag);
      }
      // Local id 60, the longer sibling of the case above; a view tagged layout/dialog_buy_vip_0
      // arriving with this id throws here.
      case LAYOUT_DIALOGBUYVIPAGREEMENT: {
        if ("layout/dialog_buy_vip_agreement_0".equals(tag)) {
          return new DialogBuyVipAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip_agreement is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFEEDBACKSUCCESS: {
        if ("layout/dialog_feedback_success_0".equals(tag)) {
          return new DialogFeedbackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_success is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGGUIDEWITHDRAWALTIME: {
        if ("layout/dialog_guide_withdrawal_time_0".equals(tag)) {
          return new DialogGuideWithdrawalTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_withdrawal_time is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOGINAGREEMENT: {
        if ("layout/dialog_login_agreement_0".equals(tag)) {
          return new DialogLoginAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOGINEXIT: {
        if ("layout/dialog_login_exit_0".equals(tag)) {
          return new DialogLoginExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_exit is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOGINOUT: {
        if ("layout/dialog_login_out_0".equals(tag)) {
          return new DialogLoginOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_out is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREFRESHGAPSETTING: {
        if ("layout/dialog_refresh_gap_setting_0".equals(tag)) {
          return new DialogRefreshGapSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refresh_gap_setting is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREWARDVIDEOTIP: {
        if ("layout/dialog_reward_video_tip_0".equals(tag)) {
          return new DialogRewardVideoTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_video_tip is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSPLASHLOGINFAIL: {
        if ("layout/dialog_splash_login_fail_0".equals(tag)) {
          return new DialogSplashLoginFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_splash_login_fail is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSUPPORT: {
        if ("layout/dialog_support_0".equals(tag)) {
          return new DialogSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_support is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVIPRIGHTS: {
        if ("layout/dialog_vip_rights_0".equals(tag)) {
          return new DialogVipRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_rights is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGYINSINEW: {
        if ("layout/dialog_yinsi_new_0".equals(tag)) {
          return new DialogYinsiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
      }
      case LAYOUT_FOOTEREDITWEATHER: {
        if ("layout/footer_edit_weather_0".equals(tag)) {
          return new FooterEditWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_edit_weather is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAIRQUALITY: {
        if ("layout/fragment_air_quality_0".equals(tag)) {
          return new FragmentAirQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTANDWEATHER: {
        if ("layout/fragment_and_weather_0".equals(tag)) {
          return new FragmentAndWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_and_weather is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCITYCENTER: {
        if ("layout/fragment_city_center_0".equals(tag)) {
          return new FragmentCityCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_center is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMFORT: {
        if ("layout/fragment_comfort_0".equals(tag)) {
          return new FragmentComfortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comfort is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCSCTCALENDAR: {
        if ("layout/fragment_csct_calendar_0".equals(tag)) {
          return new FragmentCsctCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csct_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCSCTHOME: {
        if ("layout/fragment_csct_home_0".equals(tag)) {
          return new FragmentCsctHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csct_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFEEDBACKWEATHER: {
        if ("layout/fragment_feedback_weather_0".equals(tag)) {
          return new FragmentFeedbackWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_weather is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFIFTEENWEATHER: {
        if ("layout/fragment_fifteen_weather_0".equals(tag)) {
          return new FragmentFifteenWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fifteen_weather is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORTYWEATHER: {
        if ("layout/fragment_forty_weather_0".equals(tag)) {
          return new FragmentFortyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forty_weather is invalid. Received: " + tag);
      }
      // Local id 85: (85 - 1) / 50 = 1. The expected tag keeps the digits and underscores of the
      // resource name exactly.
      case LAYOUT_FRAGMENTFUTURE15DAYSWEATHER: {
        if ("layout/fragment_future_15_days_weather_0".equals(tag)) {
          return new FragmentFuture15DaysWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_15_days_weather is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMECONTAINER: {
        if ("layout/fragment_home_container_0".equals(tag)) {
          return new FragmentHomeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLISTENWEATHER: {
        if ("layout/fragment_listen_weather_0".equals(tag)) {
          return new FragmentListenWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listen_weather is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLUCKY: {
        if ("layout/fragment_lucky_0".equals(tag)) {
          return new FragmentLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky is invalid. Received: " + tag);
      }
      // Local id 89, in block 1 since 88 / 50 = 1.
      case LAYOUT_FRAGMENTNEWWEATHER: {
        if ("layout/fragment_new_weather_0".equals(tag)) {
          return new FragmentNewWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_weather is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREMIND: {
        if ("layout/fragment_remind_0".equals(tag)) {
          return new FragmentRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remind is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREMINDERDAY: {
        if ("layout/fragment_reminder_day_0".equals(tag)) {
          return new FragmentReminderDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_day is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREMINDERH: {
        if ("layout/fragment_reminder_h_0".equals(tag)) {
          return new FragmentReminderHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_h is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUNRISEANDSUNSET: {
        if ("layout/fragment_sunrise_and_sunset_0".equals(tag)) {
          return new FragmentSunriseAndSunsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sunrise_and_sunset is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTASKCENTER: {
        if ("layout/fragment_task_center_0".equals(tag)) {
          return new FragmentTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTEMPERATUREWEAR: {
        if ("layout/fragment_temperature_wear_0".equals(tag)) {
          return new FragmentTemperatureWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperature_wear is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTOOL: {
        if ("layout/fragment_tool_0".equals(tag)) {
          return new FragmentToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTOOLBOX: {
        if ("layout/fragment_tool_box_0".equals(tag)) {
          return new FragmentToolBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool_box is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWEATHERLINE: {
        if ("layout/fragment_weather_line_0".equals(tag)) {
          return new FragmentWeatherLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_line is invalid. Received: " + tag);
      }
      // Local id 100, the last one this helper handles: (100 - 1) / 50 = 1.
      case LAYOUT_FRAGMENTWEATHERPREDICTION: {
        if ("layout/fragment_weather_prediction_0".equals(tag)) {
          return new FragmentWeatherPredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_prediction is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder never passes here.
    return null;
  }

  /**
   * Handles local ids 101 to 125 with the same match-or-throw rule; the block has room for ids up
   * to 150 before a new helper and a new case in getDataBinder's switch would be required.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 101: (101 - 1) / 50 = 2 routes it here.
      case LAYOUT_FRAGMENTWEATHERRANK: {
        if ("layout/fragment_weather_rank_0".equals(tag)) {
          return new FragmentWeatherRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_rank is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWIND: {
        if ("layout/fragment_wind_0".equals(tag)) {
          return new FragmentWindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wind is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDECALENDARDATE: {
        if ("layout/include_calendar_date_0".equals(tag)) {
          return new IncludeCalendarDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_date is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDECALENDARHEADER: {
        if ("layout/include_calendar_header_0".equals(tag)) {
          return new IncludeCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_header is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDECALENDARLUNAR: {
        if ("layout/include_calendar_lunar_0".equals(tag)) {
          return new IncludeCalendarLunarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_lunar is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEJIEMENGBOTTOM: {
        if ("layout/include_jiemeng_bottom_0".equals(tag)) {
          return new IncludeJiemengBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_jiemeng_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEJIEMENGCLASSTITLE: {
        if ("layout/include_jiemeng_class_title_0".equals(tag)) {
          return new IncludeJiemengClassTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_jiemeng_class_title is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEJIEMENGSEARCHINPUT: {
        if ("layout/include_jiemeng_search_input_0".equals(tag)) {
          return new IncludeJiemengSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_jiemeng_search_input is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
        if ("layout/include_splash_layout_loading_0".equals(tag)) {
          return new IncludeSplashLayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
      }
      // Local id 110: 109 / 50 = 2; the digit in the resource name stays in the tag as
      // layout/item_ad2_0.
      case LAYOUT_ITEMAD2: {
        if ("layout/item_ad2_0".equals(tag)) {
          return new ItemAd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAGREEMENT: {
        if ("layout/item_agreement_0".equals(tag)) {
          return new ItemAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHANNELAD: {
        if ("layout/item_channel_ad_0".equals(tag)) {
          return new ItemChannelAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_ad is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCYZS: {
        if ("layout/item_cyzs_0".equals(tag)) {
          return new ItemCyzsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cyzs is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDATEHEADER: {
        if ("layout/item_date_header_0".equals(tag)) {
          return new ItemDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_header is invalid. Received: " + tag);
      }
      // Local id 115; the tag for item_jiemeng_group differs only by the missing all_ segment, and
      // the exact comparison keeps the two cases apart.
      case LAYOUT_ITEMJIEMENGALLGROUP: {
        if ("layout/item_jiemeng_all_group_0".equals(tag)) {
          return new ItemJiemengAllGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_all_group is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJIEMENGGROUP: {
        if ("layout/item_jiemeng_group_0".equals(tag)) {
          return new ItemJiemengGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_group is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJIEMENGGROUPKEYWORD: {
        if ("layout/item_jiemeng_group_keyword_0".equals(tag)) {
          return new ItemJiemengGroupKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_group_keyword is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJIEMENGSEARCHKEYWORD: {
        if ("layout/item_jiemeng_search_keyword_0".equals(tag)) {
          return new ItemJiemengSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_search_keyword is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMOLDALMANAC: {
        if ("layout/item_old_almanac_0".equals(tag)) {
          return new ItemOldAlmanacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_old_almanac is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREMINDER: {
        if ("layout/item_reminder_0".equals(tag)) {
          return new ItemReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWEATHERFORTYWEATHER: {
        if ("layout/item_weather_forty_weather_0".equals(tag)) {
          return new ItemWeatherFortyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_forty_weather is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWEATHERNEWS: {
        if ("layout/item_weather_news_0".equals(tag)) {
          return new ItemWeatherNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_news is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPWINDOWHOMEMORE: {
        if ("layout/popupwindow_home_more_0".equals(tag)) {
          return new PopupwindowHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_home_more is invalid. Received: " + tag);
      }
      // Local id 124: 123 / 50 = 2.
      case LAYOUT_WIDGETAIRQUALITY: {
        if ("layout/widget_air_quality_0".equals(tag)) {
          return new WidgetAirQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_air_quality is invalid. Received: " + tag);
      }
      // Local id 125, the highest in use: (125 - 1) / 50 = 2. A local id of 151 would give
      // methodIndex 3, which getDataBinder's switch has no case for, so it would return null.
      case LAYOUT_WIDGETLIFEQUALITY: {
        if ("layout/widget_life_quality_0".equals(tag)) {
          return new WidgetLifeQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_life_quality is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 125, which getDataBinder never passes here.
    return null;
  }

  /**
   * Holder for BR id names, kept in a nested class so its table is built on first use by
   * convertBrIdToString rather than when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 names the _all entry; no other BR ids are registered, so convertBrIdToString returns
      // null for them.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, used only by getLayoutId and initialized on its
   * first call. Its keys are the same strings the helper cases compare against, so a tag resolved
   * here is also the one its helper case accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 125 mirrors the entry count; keys are Strings, so lookups compare by
     * content and a tag built at run time still matches.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);

    static {
      // Round trip example: layout/activity_about_0 gives R.layout.activity_about here,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, (1 - 1) / 50 selects helper 0, and case
      // LAYOUT_ACTIVITYABOUT accepts this same string.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_set_0", R.layout.activity_account_set);
      sKeys.put("layout/activity_add_city_0", R.layout.activity_add_city);
      sKeys.put("layout/activity_add_remind_0", R.layout.activity_add_remind);
      sKeys.put("layout/activity_air_quality_0", R.layout.activity_air_quality);
      sKeys.put("layout/activity_compair_city_0", R.layout.activity_compair_city);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      // Distinct from the activity_compass key above; HashMap keys match whole strings, so neither
      // tag can resolve to the other's resource.
      sKeys.put("layout/activity_compass2_0", R.layout.activity_compass2);
      sKeys.put("layout/activity_edit_city_0", R.layout.activity_edit_city);
      sKeys.put("layout/activity_flashlight_0", R.layout.activity_flashlight);
      sKeys.put("layout/activity_forty_weather_0", R.layout.activity_forty_weather);
      sKeys.put("layout/activity_frond_0", R.layout.activity_frond);
      sKeys.put("layout/activity_front_splash_0", R.layout.activity_front_splash);
      sKeys.put("layout/activity_idiom_0", R.layout.activity_idiom);
      sKeys.put("layout/activity_jiemeng_0", R.layout.activity_jiemeng);
      sKeys.put("layout/activity_jiemeng_detail_0", R.layout.activity_jiemeng_detail);
      sKeys.put("layout/activity_jiemeng_group_0", R.layout.activity_jiemeng_group);
      sKeys.put("layout/activity_jiemeng_search_0", R.layout.activity_jiemeng_search);
      sKeys.put("layout/activity_life_detail_0", R.layout.activity_life_detail);
      sKeys.put("layout/activity_login_bind_0", R.layout.activity_login_bind);
      sKeys.put("layout/activity_login_one_key_0", R.layout.activity_login_one_key);
      sKeys.put("layout/activity_login_verify_0", R.layout.activity_login_verify);
      sKeys.put("layout/activity_login_wx_0", R.layout.activity_login_wx);
      sKeys.put("layout/activity_lucky_0", R.layout.activity_lucky);
      sKeys.put("layout/activity_lunar_0", R.layout.activity_lunar);
      // Resolves to R.layout.activity_main, whose local id is 26.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_feedback_0", R.layout.activity_new_feedback);
      sKeys.put("layout/activity_new_lunar_0", R.layout.activity_new_lunar);
      sKeys.put("layout/activity_noise_check_0", R.layout.activity_noise_check);
      sKeys.put("layout/activity_old_almanac_0", R.layout.activity_old_almanac);
      sKeys.put("layout/activity_prize_detail_0", R.layout.activity_prize_detail);
      sKeys.put("layout/activity_prompt_details_0", R.layout.activity_prompt_details);
      sKeys.put("layout/activity_quality_detail_0", R.layout.activity_quality_detail);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_remove_red_0", R.layout.activity_remove_red);
      sKeys.put("layout/activity_secondary_city_0", R.layout.activity_secondary_city);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_should_avoid_details_0", R.layout.activity_should_avoid_details);
      sKeys.put("layout/activity_smart_lot_0", R.layout.activity_smart_lot);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stub_0", R.layout.activity_stub);
      sKeys.put("layout/activity_taboo_0", R.layout.activity_taboo);
      sKeys.put("layout/activity_temperature_reminder_0", R.layout.activity_temperature_reminder);
      sKeys.put("layout/activity_time_avoid_details_0", R.layout.activity_time_avoid_details);
      sKeys.put("layout/activity_today_in_history_0", R.layout.activity_today_in_history);
      sKeys.put("layout/activity_vip_info_0", R.layout.activity_vip_info);
      sKeys.put("layout/activity_weather_change_0", R.layout.activity_weather_change);
      sKeys.put("layout/activity_weather_detail_0", R.layout.activity_weather_detail);
      // This key and the next resolve to layouts with local ids 50 and 51, which sit in different
      // helpers; the order of puts in this map has no effect on that split.
      sKeys.put("layout/activity_weather_line_0", R.layout.activity_weather_line);
      sKeys.put("layout/activity_weather_warning_0", R.layout.activity_weather_warning);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welfare_center_0", R.layout.activity_welfare_center);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_wrapper_0", R.layout.activity_wrapper);
      sKeys.put("layout/activity_wrapper_video_0", R.layout.activity_wrapper_video);
      sKeys.put("layout/custom_view_arc_progress_0", R.layout.custom_view_arc_progress);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_buy_vip_0", R.layout.dialog_buy_vip);
      sKeys.put("layout/dialog_buy_vip_agreement_0", R.layout.dialog_buy_vip_agreement);
      sKeys.put("layout/dialog_feedback_success_0", R.layout.dialog_feedback_success);
      sKeys.put("layout/dialog_guide_withdrawal_time_0", R.layout.dialog_guide_withdrawal_time);
      sKeys.put("layout/dialog_login_agreement_0", R.layout.dialog_login_agreement);
      sKeys.put("layout/dialog_login_exit_0", R.layout.dialog_login_exit);
      sKeys.put("layout/dialog_login_out_0", R.layout.dialog_login_out);
      sKeys.put("layout/dialog_refresh_gap_setting_0", R.layout.dialog_refresh_gap_setting);
      sKeys.put("layout/dialog_reward_video_tip_0", R.layout.dialog_reward_video_tip);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_splash_login_fail_0", R.layout.dialog_splash_login_fail);
      sKeys.put("layout/dialog_support_0", R.layout.dialog_support);
      sKeys.put("layout/dialog_vip_rights_0", R.layout.dialog_vip_rights);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/footer_edit_weather_0", R.layout.footer_edit_weather);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_air_quality_0", R.layout.fragment_air_quality);
      sKeys.put("layout/fragment_and_weather_0", R.layout.fragment_and_weather);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_city_center_0", R.layout.fragment_city_center);
      sKeys.put("layout/fragment_comfort_0", R.layout.fragment_comfort);
      sKeys.put("layout/fragment_csct_calendar_0", R.layout.fragment_csct_calendar);
      sKeys.put("layout/fragment_csct_home_0", R.layout.fragment_csct_home);
      sKeys.put("layout/fragment_feedback_weather_0", R.layout.fragment_feedback_weather);
      sKeys.put("layout/fragment_fifteen_weather_0", R.layout.fragment_fifteen_weather);
      sKeys.put("layout/fragment_forty_weather_0", R.layout.fragment_forty_weather);
      // The key keeps the digits as in the resource name, matching the string compared in the
      // second helper's case for local id 85.
      sKeys.put("layout/fragment_future_15_days_weather_0", R.layout.fragment_future_15_days_weather);
      sKeys.put("layout/fragment_home_container_0", R.layout.fragment_home_container);
      sKeys.put("layout/fragment_listen_weather_0", R.layout.fragment_listen_weather);
      sKeys.put("layout/fragment_lucky_0", R.layout.fragment_lucky);
      sKeys.put("layout/fragment_new_weather_0", R.layout.fragment_new_weather);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_remind_0", R.layout.fragment_remind);
      sKeys.put("layout/fragment_reminder_day_0", R.layout.fragment_reminder_day);
      sKeys.put("layout/fragment_reminder_h_0", R.layout.fragment_reminder_h);
      sKeys.put("layout/fragment_sunrise_and_sunset_0", R.layout.fragment_sunrise_and_sunset);
      sKeys.put("layout/fragment_task_center_0", R.layout.fragment_task_center);
      sKeys.put("layout/fragment_temperature_wear_0", R.layout.fragment_temperature_wear);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/fragment_tool_box_0", R.layout.fragment_tool_box);
      sKeys.put("layout/fragment_weather_line_0", R.layout.fragment_weather_line);
      sKeys.put("layout/fragment_weather_prediction_0", R.layout.fragment_weather_prediction);
      // First key whose layout has a local id in the third block, 101.
      sKeys.put("layout/fragment_weather_rank_0", R.layout.fragment_weather_rank);
      sKeys.put("layout/fragment_wind_0", R.layout.fragment_wind);
      sKeys.put("layout/include_calendar_date_0", R.layout.include_calendar_date);
      sKeys.put("layout/include_calendar_header_0", R.layout.include_calendar_header);
      sKeys.put("layout/include_calendar_lunar_0", R.layout.include_calendar_lunar);
      sKeys.put("layout/include_jiemeng_bottom_0", R.layout.include_jiemeng_bottom);
      sKeys.put("layout/include_jiemeng_class_title_0", R.layout.include_jiemeng_class_title);
      sKeys.put("layout/include_jiemeng_search_input_0", R.layout.include_jiemeng_search_input);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/item_ad2_0", R.layout.item_ad2);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_channel_ad_0", R.layout.item_channel_ad);
      sKeys.put("layout/item_cyzs_0", R.layout.item_cyzs);
      sKeys.put("layout/item_date_header_0", R.layout.item_date_header);
      sKeys.put("layout/item_jiemeng_all_group_0", R.layout.item_jiemeng_all_group);
      sKeys.put("layout/item_jiemeng_group_0", R.layout.item_jiemeng_group);
      sKeys.put("layout/item_jiemeng_group_keyword_0", R.layout.item_jiemeng_group_keyword);
      sKeys.put("layout/item_jiemeng_search_keyword_0", R.layout.item_jiemeng_search_keyword);
      sKeys.put("layout/item_old_almanac_0", R.layout.item_old_almanac);
      sKeys.put("layout/item_reminder_0", R.layout.item_reminder);
      sKeys.put("layout/item_weather_forty_weather_0", R.layout.item_weather_forty_weather);
      sKeys.put("layout/item_weather_news_0", R.layout.item_weather_news);
      sKeys.put("layout/popupwindow_home_more_0", R.layout.popupwindow_home_more);
      sKeys.put("layout/widget_air_quality_0", R.layout.widget_air_quality);
      // Last of the 125 keys; its layout has the highest local id, 125, and its string is the one
      // the final case in internalGetViewDataBinding2 accepts.
      sKeys.put("layout/widget_life_quality_0", R.layout.widget_life_quality);
    }
  }
}
