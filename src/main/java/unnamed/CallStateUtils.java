/*
 * Turns the numeric call, SMS, flash and WeChat status codes of a PhoneCall into display strings
 * and text colors from app resources, decides whether a record counts as succeeded or timed out,
 * and merges incoming status updates into a PhoneCall. Most getters come in layers: an "Of" form
 * reads boxed fields from a PhoneCall with -404 or -1 as the unboxInt fallback, an "At" form takes
 * a creation time in milliseconds, and an "On" form takes a Date, and all of them funnel into one
 * core method per channel. A creation time of 0 switches the timeout check off, because every
 * timeout test requires createTime > 0 before comparing elapsed time with OUTTIME_MS. The apply
 * methods change the given PhoneCall in place, treating an incoming -404 as "no new state" and
 * then only marking old, not yet positive records as timed out. The lookup sets and the state-name
 * map are static and are filled lazily on first use.
 */
package unnamed;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.dao.Dictionary;
import com.alvilix.lib.model.dao.DictionaryDao;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.gopush.PhoneCallPushEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneStateEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CallStateUtils {
 /**
  * Ten minutes: 60000 × 10 = 600000 ms; a pending record whose creation time lies further back
  * than this counts as timed out.
  */
 public static final long OUTTIME_MS=60000 * 10;
  
  /**
   * Static code-to-name cache filled from R.array.state_list by getStateName and shared by every
   * caller.
   */
  public static Map<String,String> stateNames=new HashMap<>();
  
  // 根据 R.array.state_list（"code:name" 格式）把状态码翻译为名称，找不到时原样返回
  public static String getStateName(String code){
      // The map is loaded only while it is empty, so an array that yields no "code:name" pairs
      // causes a reload on every call.
      if(stateNames==null||stateNames.size()==0){
          
          if(stateNames==null)
              stateNames=new HashMap<String,String>();
          
          String[] stateList=CSpeakerApplication.getInstance().getResources()
                  .getStringArray(R.array.state_list);
          
          for(String s:stateList){
              // An entry with extra colons keeps only its first two parts, so "a:b:c" maps a to b;
              // an entry without a colon is skipped, and for duplicate codes the last one read
              // wins.
              String[] kv=s.split(":");
              if(kv.length>=2){
                  stateNames.put(kv[0], kv[1]);
              }
          }
      }
      // Unknown codes fall back to the code itself, so a non-null code always yields a non-null
      // string.
      return stateNames.get(code)!=null?stateNames.get(code):code;
  }
  
  /**
   * 获取闪信展示文案
   * 
   * @param state 闪信状态码
   * @param msg 闪信描述
   * @param time 闪信创建时间，用于计算是否超时
   */
  public static String getFlashDisplay(int state, String msg, long time) {
    // Passing callType 0 and smsState 0 means the SMS branch of getDisplayText is never taken,
    // since 0 is not an SMS success state.
    return getDisplayText(state, msg, time, 0, 0, null);
  }
  
  /**
   * 获取给定通话记录的闪信展示文案，不参与超时判定。
   */
  public static String getDisplayTextOf(PhoneCall call) {
    return getDisplayTextAt(call, false);
  }
  
  /**
   * 获取给定通话记录的闪信展示文案。
   * 
   * @param call          待展示的通话记录
   * @param useCreateTime true 表示以 call 的创建时间（为空时取当前时间）参与"已超时"判定；
   *                      false 表示忽略创建时间（只看状态码）
   */
  public static String getDisplayTextAt(PhoneCall call, boolean useCreateTime) {
    // Time 0 disables the timeout check downstream; with useCreateTime true and no date, the
    // current time is used, so the record counts as just created and cannot be timed out yet.
    long time = 0;
    if (useCreateTime) {
      time = call.getDate() != null ? call.getDate().getTime() : System.currentTimeMillis();
    }
    // A missing flash or SMS state becomes -404 and a missing type becomes -1, and neither matches
    // type 4 or an SMS success state.
    int flashState = PhoneTextUtils.unboxInt(call.getFlashState(), -404);
    int type =  PhoneTextUtils.unboxInt(call.getType(), -1);
    int newSmsState = PhoneTextUtils.unboxInt(call.getSmsState(), -404);
    String newSmsMsg = call.getSmsMsg();
    return getDisplayText(flashState, call.getFlashMsg(), time, type, newSmsState, newSmsMsg);
  }
  
  //获取微信文案，client 为 true 时以创建时间参与超时判定
  public static String getWechatTextAt(PhoneCall call,boolean client){
    long time=0;
    if(client){
      time=call.getDate()!=null?call.getDate().getTime():System.currentTimeMillis();
    }
    return getWechatText(PhoneTextUtils.unboxInt(call.getWechatState(),-404),call.getWechatMsg(),time);
  }
  //获取微信文案，不考虑其客户端是否已经超时
  public static String getCallWechatText(PhoneCall call){
    return getWechatTextAt(call, false);
  }
  /**
   * Priority order: a local timeout (state -404 or 0, older than ten minutes) wins over
   * everything, then a non-blank server message is shown as is, and only a blank message falls
   * back to local text: failure for states above 3000 or -4004, success for 1, and "sending" for
   * every other state.
   */
  public static String getWechatText(int wechatState,String wechatMsg,long createDate){
    //检查本地是否已经超时
    if(isWechatTimedOut(wechatState, createDate)){
      return CSpeakerApplication.getInstance().getResources().getString(R.string.send_wechat_outtime);
    }
    //如果返回的状态消息为空
    if(PhoneTextUtils.isBlank(wechatMsg)){
      if(wechatState>3000||wechatState==-4004){
        return CSpeakerApplication.getInstance().getResources().getString(R.string.send_wechat_fail);
      }else{
        if(wechatState==1){
          return CSpeakerApplication.getInstance().getResources().getString(R.string.send_wechat_success);
        }
        return CSpeakerApplication.getInstance().getResources().getString(R.string.send_weichat_sending);
      }
    }else{
      return wechatMsg;
    }
  }

  /**
   * 判定微信消息在 (state, createTime) 的组合下是否已超时。
   * 仅 createTime 大于 0 才参与判定。
   */
  public static boolean isWechatTimedOut(int state, long createTime) {
    // Example: for a message created at T and checked at T + 601000 ms with state 0, 601000 >
    // 600000 gives true; at exactly T + 600000 the result is still false because the comparison is
    // strict.
    return createTime > 0
        && (state == -404 || state == 0)
        && (System.currentTimeMillis() - createTime > OUTTIME_MS);
  }

  /**
   * A missing state or send time is reported as timed out, unlike the int form, where a zero time
   * never times out.
   */
  public static boolean isWechatTimedOutOn(Integer state, Date sendTime) {
    if (state != null && sendTime != null) {
      return CallStateUtils.isWechatTimedOut(state, sendTime.getTime());
    } else {
      return true;
    }
  }

  /**
   * Follows the same time rule as getDisplayTextAt: client false gives 0, so only the state code
   * picks the color.
   */
  public static int getWechatColorAt(PhoneCall call,boolean client){
    long time=0;
    if(client){
      time=call.getDate()!=null?call.getDate().getTime():System.currentTimeMillis();
    }
    return getWechatColor(PhoneTextUtils.unboxInt(call.getWechatState(),-404),time);
  }
  //获取微信状态颜色，不考虑其客户端是否已经超时
  public static int getCallWechatColor(PhoneCall call){
    return getWechatColorAt(call, false);
  }
  /**
   * Codes above 3000 are red before the timeout test; a timed-out pending message is dark orange,
   * -4004 is red, -4 dark orange, 1 green, and every other state dark gray.
   */
  public static int getWechatColor(int state,long createDate){
    if (state > 3000) {
      return CSpeakerApplication.getInstance().getResources()
          .getColor(R.color.text_red);
    } else {
      if (isWechatTimedOut(state, createDate)) {
        return CSpeakerApplication.getInstance().getResources()
            .getColor(R.color.text_orange_dark);
      } else {
        if (state == -4004) {
          return CSpeakerApplication.getInstance().getResources()
              .getColor(R.color.text_red);
        } else if (state == -4) {
          return CSpeakerApplication.getInstance().getResources()
              .getColor(R.color.text_orange_dark);
        } else if (state == 1) {
          return CSpeakerApplication.getInstance().getResources()
              .getColor(R.color.text_green);
        } else {
          return CSpeakerApplication.getInstance().getResources()
              .getColor(R.color.text_gray_dark);
        }
      }
    }
  }
  
  
  /**
   * A null state counts as valid. The set is built on the first call and is shared with
   * isCallSucceeded, which fills the same field if it is still null.
   */
  public static boolean isValidState(Integer state){
    if(validStates==null){
      validStates=new HashSet<Integer>();
      validStates.add(-1);
      validStates.add(-2);
      
      validStates.add(1);
      validStates.add(100);
      validStates.add(2);
      validStates.add(3);
      validStates.add(-404);
    }
    return state==null||validStates.contains(state);
  }
  
  /**
   * 是否过期的时间。
   *   如果日期早于15天，则认为日期过期了。
   */
  public static boolean isExpiredDate(Date date){
    // 1296000000 ms is 15 × 86400000, or fifteen days; a null date counts as expired.
    return date==null||(System.currentTimeMillis()-date.getTime()>1296000000L);
  }

  /**
   * Lazily built lookup sets used by isValidState and isCallSucceeded; each one stays null until
   * the first of those calls runs.
   */
  public static Set<Integer> validStates,callStates,flashStates,smsFeedbackStates,flashSuccessStates;
  
  /**
   * 根据通话类型组合呼叫、短信、闪信状态，判定是否成功。
   */
  public static boolean isCallSucceeded(final PhoneCall call) {
    if (call == null) {
      return false;
    }
    
    if(validStates==null){
      validStates=new HashSet<Integer>();
      validStates.add(-1);
      validStates.add(-2);
      
      validStates.add(1);
      validStates.add(100);
      validStates.add(2);
      validStates.add(3);
      validStates.add(-404);
    }
    
    if(callStates==null){
      callStates=new HashSet<Integer>();
      callStates.add(-3);
      callStates.add(-1);
      callStates.add(0);
      callStates.add(9000);
      callStates.add(1);
      callStates.add(2);
      callStates.add(3);
      callStates.add(5);
      callStates.add(-404);
      
    }
    
    if(flashStates==null){
      flashStates=new HashSet<Integer>();
      flashStates.add(0);
      flashStates.add(2);
      flashStates.add(-404);
    }
    
    if(smsFeedbackStates==null){
      smsFeedbackStates=new HashSet<Integer>();
      smsFeedbackStates.add(1);
      smsFeedbackStates.add(100);
      smsFeedbackStates.add(2);
    }
    
    if(flashSuccessStates==null){
      flashSuccessStates=new HashSet<Integer>();
      flashSuccessStates.add(2);
    }
    
    // call.getType() is unboxed directly, so the type must be non-null here; types other than 1 to
    // 7 fall through to false.
    if(2==call.getType().intValue()||3==call.getType().intValue()||6==call.getType().intValue()||7==call.getType().intValue()){
      //类型 2、3、6、7：看短信状态与闪信状态
      if(call.getSmsState()==null||validStates.contains(call.getSmsState())||flashSuccessStates.contains(call.getFlashState())){
        return true;
      }
    }else if(1==call.getType().intValue()||5==call.getType().intValue()){
      //类型 1、5：呼叫状态为空或在呼叫状态集合中，或者短信反馈成功，都算成功
      if(call.getState()==null||callStates.contains(call.getState())||smsFeedbackStates.contains(call.getSmsState())){
        return true;
      }
      
      // Only type 5 accepts the broader flash set (0, 2, -404), while type 1 below accepts flash
      // state 2 only; a null flash state matches neither set, because no null was ever added.
      if(5==call.getType().intValue()&&flashStates.contains(call.getFlashState())){
        return true;
      }
      
      if(1==call.getType().intValue()&&flashSuccessStates.contains(call.getFlashState())){
        return true;
      }
    }else if(4==call.getType().intValue()){
      //类型 4：看闪信状态与短信反馈
      if(call.getFlashState()==null||flashStates.contains(call.getFlashState())||smsFeedbackStates.contains(call.getSmsState())){
        return true;
      }
    }
    return false;
  }
  
  /**
   * 获取给定的通话状态组合到显示文案，不参与超时判定。
   */
  public static String getCallStateText(int state, int smsState,String msg,String smsMsg,int type){
    // A creation time of 0 skips the timeout check.
    return getCallStateTextAt(state, smsState, msg, smsMsg, type, 0);
  }
  
  /**
   * 判定呼叫状态是否已超时。
   * 仅当 createTime > 0 且呼叫状态为 -3、-1、0 或 -404，
   * 且距创建时间超过 OUTTIME_MS 才返回 true。
   */
  public static boolean isCallTimedOut(int state, long createTime) {
    return createTime > 0
        && (state == -3 || state == -1
            || state == 0 || state == -404)
        && (System.currentTimeMillis() - createTime > OUTTIME_MS);
  }

  /**
   * 判定呼叫状态是否属于显示为成功的状态（1、2、3、5）。
   */
  public static boolean isCallActiveType(int callState) {
    return callState == 2
        || callState == 3
        || callState == 5
        || callState == 1;
  }

  /**
   * 获取呼叫状态组合后的展示文案，creatDate 大于 0 时参与超时判定。
   */
  public static String getCallStateTextAt(int state, int smsState,String msg,String smsMsg,int type,long creatDate){
    // 类型 1、5 且短信成功时，展示短信文案。
    if((1==type||5==type)){
      // For call types 1 and 5 a successful SMS outranks the call state, so even a timed-out or
      // failed call shows the SMS text.
      if(isSmsSuccessState(smsState)){
        if(PhoneTextUtils.isBlank(smsMsg)){
          return CSpeakerApplication.getInstance().getResources().getString(R.string.send_sms_success);
        }
        return smsMsg;
      }
    }
    // 首先判断是否超时。
    if(isCallTimedOut(state, creatDate)){
      return CSpeakerApplication.getInstance().getResources().getString(R.string.send_call_outtime);
    }
    if(PhoneTextUtils.isBlank(msg)){
      // && binds tighter than ||, so this reads as (state above 3000 and not 9000) or 4, 7, -4004;
      // for example 9000 with a blank message shows the "sent" text, while 3001 shows the failure
      // text.
      if(state>3000&&state!=9000||state==4||state==7||state==-4004){
        return CSpeakerApplication.getInstance().getResources().getString(R.string.call_state_failed);
      }else{
        return CSpeakerApplication.getInstance().getResources().getString(R.string.call_state_sended);
      }
    }
    
    // A non-blank server message is shown as is, whatever the state.
    return msg;
  }

  /**
   * A null send time becomes 0, which turns the timeout check off rather than reporting a timeout.
   */
  public static String getCallStateTextOn(int state, int smsState,String msg,String smsMsg,int type,Date sendTime){
    if(sendTime!=null){
      return CallStateUtils.getCallStateTextAt(state, smsState, msg, smsMsg, type, sendTime.getTime());
    } else {
      return CallStateUtils.getCallStateTextAt(state, smsState, msg, smsMsg, type, 0);
    }
  }

  /**
   * Ignores timeouts by going through getCallStateText, which uses creation time 0.
   */
  public static String getCallStateTextOf(PhoneCall call){
    int state=PhoneTextUtils.unboxInt(call.getState(),-404);
    int smsState=PhoneTextUtils.unboxInt(call.getSmsState(),-404);
    int type=PhoneTextUtils.unboxInt(call.getType(),-1);
    return getCallStateText(state, smsState, call.getMsg(), call.getSmsMsg(), type);
  }
  
  
  /**
   * The order of checks matters: failure codes come first (green only when a type 1 or 5 record
   * has a successful SMS), then the ten-minute timeout in dark orange, then green for states 1, 2,
   * 3, 5 or a successful SMS on type 1 or 5, then red for -4004, 7 and 4, dark orange for -5, and
   * dark gray otherwise. Example: state 3001 with SMS state 2 and type 5 is green, while the same
   * record with type 2 is red.
   */
  public static int getCallColorAt(int state, int smsState,int type,long creatDate){
    // 呼叫失败码，类型 1、5 且短信成功时仍显示绿色。
    if (state > 3000 && state != 9000) {
      if (isSmsSuccessState(smsState) && (type == 1 || type == 5)) {
        return CSpeakerApplication.getInstance().getResources()
            .getColor(R.color.text_green);
      }
      return CSpeakerApplication.getInstance().getResources()
          .getColor(R.color.text_red);
    }
    // 呼叫状态已超时。
    if(isCallTimedOut(state, creatDate)){
      return CSpeakerApplication.getInstance().getResources()
          .getColor(R.color.text_orange_dark);
    } 
    if (isCallActiveType(state) || (isSmsSuccessState(smsState) && (type == 1 ||type==5))) {
      return CSpeakerApplication.getInstance().getResources()
          .getColor(R.color.text_green);
    } else {
      if (state == -4004
          || state == 7 || state == 4) {
        return CSpeakerApplication.getInstance().getResources()
            .getColor(R.color.text_red);
      } else if (state == -5) {
        return CSpeakerApplication.getInstance().getResources()
            .getColor(R.color.text_orange_dark);
      } else if (state == 1
          || state == 2 || state == 3 || state == 5) {
        return CSpeakerApplication.getInstance().getResources()
            .getColor(R.color.text_green);
      } else {
        return CSpeakerApplication.getInstance().getResources()
            .getColor(R.color.text_gray_dark);
      }
    }
  }

  /**
   * 获取给定通话状态组合后的颜色。
   */
  public static int getCallColorOn(int state,
      int smsState, int type, Date sendTime) {
        if(sendTime!=null){
          return CallStateUtils.getCallColorAt(state, smsState, type, sendTime.getTime());
        } else {
          return CallStateUtils.getCallColorAt(state, smsState, type, 0);
        }
  }

  public static int getCallColor(int state,
      int smsState, int type) {
    return getCallColorAt(state, smsState, type, 0);
  }

  /**
   * 获取给定通话记录组合后的颜色，不参与超时判定。
   */
  public static int getCallColorOf(PhoneCall call) {
    // A missing state or SMS state becomes -404 and a missing type -1, with no creation time, so
    // the timeout check is off.
    return getCallColor(PhoneTextUtils.unboxInt(call.getState(),-404),
        PhoneTextUtils.unboxInt(call.getSmsState(),-404),
        PhoneTextUtils.unboxInt(call.getType(),-1));
  }

  /**
   * A null state or send time reports a timeout.
   */
  public static boolean isCallTimedOutOn(Integer state, Date sendTime) {
    if (state != null && sendTime != null) {
      return CallStateUtils.isCallTimedOut(state, sendTime.getTime());
    } else {
      return true;
    }
  }

  /**
   * Flash uses the same pending codes as WeChat, -404 and 0.
   */
  public static boolean isFlashTimedOut(int state, long createTime) {
    return createTime > 0 && (state == -404 || state == 0) && (System.currentTimeMillis() - createTime > OUTTIME_MS);
  }



  public static boolean isFlashTimedOutOn(Integer state, Date sendTime) {
    if (state != null && sendTime != null) {
      return CallStateUtils.isFlashTimedOut(state, sendTime.getTime());
    } else {
      return true;
    }
  }

  /**
   * 判定短信状态是否为成功状态（1、100、2）。
   */
  public static boolean isSmsSuccessState(int state) {
    return state == 1
        || state == 100
        || state == 2;
  }

  /**
   * Here the pending SMS codes are -404 and -1; the SMS text and color methods use isDialTimedOut
   * instead, which also includes -2.
   */
  public static boolean isSmsTimedOut(int state, long createTime) {
    return createTime > 0 && (state == -404 || state == -1) && (System.currentTimeMillis() - createTime > OUTTIME_MS);
  }

  public static boolean isSmsTimedOutOn(Integer state, Date sendTime) {
    if (state != null && sendTime != null) {
      return CallStateUtils.isSmsTimedOut(state, sendTime.getTime());
    } else {
      return true;
    }
  }

  /**
   * Uses the same code set as isSmsSuccessState; getDisplayText and getStateColor call it to test
   * SMS states.
   */
  public static boolean isFlashSucceeded(int state) {
    return state == 1
        || state == 100
        || state == 2;
  }

  /**
   * 判定两条 PhoneCall 是否相同：
   * 第一条的 phone 不为空且两者 phone 相等；flowCode 也必须相等（为空按空串比较）。
   */
  public static boolean isSamePhoneCall(PhoneCall a, PhoneCall b) {
    // A record with no phone never matches, even when compared with itself.
    if (a == null || b == null || a.getPhone() == null) {
      return false;
    }
    String flowCodeA = a.getFlowCode() == null ? "" : a.getFlowCode();
    String flowCodeB = b.getFlowCode() == null ? "" : b.getFlowCode();
    return a.getPhone().equals(b.getPhone()) && flowCodeA.equals(flowCodeB);
  }

  public static int resolvePhoneCallFinalState(PhoneCall phoneCall) {
    // -404 serves as "no final state", so an explicit -404 and a missing value both fall back to
    // the derived result: 1 when isCallSucceeded holds, otherwise 0.
    int finalState = PhoneTextUtils.unboxInt(phoneCall.getFinalState(), -404);
    if (finalState == -404) {
      // 没有最终状态时，根据各状态组合推断。
      if (CallStateUtils.isCallSucceeded(phoneCall)) {
        finalState = 1;
      } else {
        finalState = 0;
      }
    }
    return finalState;
  }

  /**
   * A success (1) always wins. Otherwise, when the entity's own final state is 1 or the incoming
   * state is -404, the group state takes the entity's final state; any other value is written only
   * while the group state is still 0. Example: group state 0 with finalState 3 gives 3, while
   * group state 2 with finalState 3 stays 2.
   */
  public static void refreshGroupState(PhoneCallEntity entity, int finalState) {
    if (finalState == 1) {
      entity.setGroupState(finalState);
    } else if (entity.getFinalState() == 1 || finalState == -404) {
      entity.setGroupState(entity.getFinalState());
    } else {
      if (entity.getGroupState() == 0) {
        entity.setGroupState(finalState);
      }
    }
  }

  // 超时判定的分界时间：当前时间往前 OUTTIME_MS
  public static long getRecentCutoff() {
    // A send time below this value, such as now minus 700000 ms, is older than ten minutes and
    // counts as timed out in the apply methods.
    return new Date().getTime() - OUTTIME_MS;
  }

  public static String getFlashText(int flashState) {
    // States above 3000, -4004 and 1 map to the failure text, 2 to success, -10 to not-sent, and
    // all other states to sending.
    if (flashState > 3000 || flashState == -4004 || flashState == 1) {
      return CSpeakerApplication.getInstance().getResources().getString(R.string.send_flash_fail);
    } else {
      if (flashState == 2) {
        return CSpeakerApplication.getInstance().getResources().getString(R.string.send_flash_success);
      } else if (flashState == -10) {
        return CSpeakerApplication.getInstance().getResources().getString(R.string.send_flash_notsend);
      } else {
        return CSpeakerApplication.getInstance().getResources().getString(R.string.send_flash_sending);
      }
    }
  }

  public static int getStateColorOf(PhoneCall call) {
    return getStateColorAt(call, false);
  }

  /**
   * client true uses the record date, or now when it is missing, for the flash timeout; false
   * disables the timeout.
   */
  public static int getStateColorAt(PhoneCall call, boolean client) {
    long sendDate = 0;
    if (client) {
      sendDate = call.getDate() != null ? call.getDate().getTime() : System.currentTimeMillis();
    }
    int flashState = PhoneTextUtils.unboxInt(call.getFlashState(), -404);
    int smsState = PhoneTextUtils.unboxInt(call.getSmsState(), -404);
    return getStateColor(flashState, sendDate, PhoneTextUtils.unboxInt(call.getType(), -1), smsState);
  }

  public static int getStateColor(int state, long createTime) {
    // Type 0 and SMS state 0 keep the type 4 override off.
    return getStateColor(state, createTime, 0, 0);
  }

  /**
   * For type 4 a successful SMS state (1, 100 or 2) makes the color green even when the flash code
   * is above 3000. Otherwise codes above 3000 are red, a timed-out pending flash is dark orange,
   * -4004 and 1 are red, -4 is dark orange, 2 is green, and the rest are dark gray.
   */
  public static int getStateColor(int state, long createTime, int type, int smsState) {
    if (state > 3000) {
      if (isFlashSucceeded(smsState) && type == 4) {
        return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_green);
      } else {
        return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_red);
      }
    } else {
      if (isFlashTimedOut(state, createTime)) {
        return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_orange_dark);
      } else {
        // 类型 4 且短信成功时显示绿色
        if (isFlashSucceeded(smsState) && type == 4) {
          return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_green);
        } else {
          if (state == -4004 || state == 1) {
            return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_red);
          } else if (state == -4) {
            return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_orange_dark);
          } else if (state == 2) {
            return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_green);
          } else {
            return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_gray_dark);
          }
        }
      }
    }
  }

  /**
   * For type 4 a successful SMS shows its own message or the local SMS-success text and skips the
   * flash timeout entirely. Otherwise a timed-out pending flash shows the timeout text, then a
   * non-blank flash message is shown, and only then getFlashText is used.
   */
  public static String getDisplayText(int flashState, String flashMsg, long createDate, int callType, int smsState, String smsMsg) {
    // 类型 4 且短信成功时展示短信文案
    if (isFlashSucceeded(smsState) && callType == 4) {
      if (PhoneTextUtils.isBlank(smsMsg)) {
        return CSpeakerApplication.getInstance().getResources().getString(R.string.send_sms_success);
      }

      return smsMsg;
    } else {
      if (isFlashTimedOut(flashState, createDate)) {
        return CSpeakerApplication.getInstance().getResources().getString(R.string.send_flash_outtime);
      }

      // 如果返回的状态消息为空
      if (PhoneTextUtils.isBlank(flashMsg)) {
        return getFlashText(flashState);
      } else {
        return flashMsg;
      }
    }
  }

  public static void applyFlashState(PhoneStateEntity stateEntity, PhoneCall call) {
    // Copies the flash fields of a state packet and uses its send date for the timeout check.
    applyFlashStateUpdate(stateEntity.getFlashState(),stateEntity.getFlashMsg(),stateEntity.getSendDate(),call);
    
  }

  /**
   * Updates the call in place; state must be non-null because it is unboxed directly. An existing
   * flash state of 2 is never replaced and only gets a default message when its message is blank.
   */
  public static void applyFlashStateUpdate(Integer state, String msg, Date createDate, PhoneCall call) {
    int flashState = PhoneTextUtils.unboxInt(call.getFlashState(), -404);
    if (state.intValue() != -404) {
      if (flashState == 2) {
        if (PhoneTextUtils.isBlank(call.getFlashMsg())) {
          call.setFlashMsg(CSpeakerApplication.getInstance().getString(R.string.send_flash_success));
        }
      } else if (flashState != -4 || state.intValue() > 0) {
        call.setFlashState(state);
        // 消息为空时使用本地文案。
        if (PhoneTextUtils.isBlank(msg)) {
          call.setFlashMsg(getFlashText(state));
        } else {
          call.setFlashMsg(msg);
        }
      }
    } else {
      // 判断数据库状态是否已经超时,如果未超时，判断是否已客户端是否已经超时.
      if (flashState <= 0) {
        Date date = createDate;
        long time = PhoneTextUtils.toMillis(date);
        if (time < getRecentCutoff()) {
          call.setFlashState(-4);
          call.setFlashMsg(CSpeakerApplication.getInstance().getString( R.string.send_flash_outtime));
        } else {
          call.setFlashState(state);
          if (PhoneTextUtils.isBlank(msg)) {
            call.setFlashMsg(getFlashText(state));
          } else {
            call.setFlashMsg(msg);
          }
        }
      }
    }
  }

  public static void applySmsState(PhoneStateEntity entity, PhoneCall call) {
    applySmsStateUpdate(entity.getSmsState(), entity.getSmsFeedback(), entity.getSendDate(),call);
  }

  /**
   * 应用短信发送包
   */
  public static void applySmsStateUpdate(Integer currentState, String currentMsg, Date sendDate, PhoneCall phoneCall) {
    int smsState = PhoneTextUtils.unboxInt(phoneCall.getSmsState(), -404);

    // Updates the SMS fields in place; currentState must be non-null.
    if (currentState.intValue() != -404) {
      // 已是状态 2 时不回退到状态 1
      if (2 == smsState && 1 == currentState.intValue()) {
        return;
      }
      // 当前置状态为“-4”时，新状态不小于0才更新状态
      if (-4 == smsState && currentState.intValue() < 0) {
          return;
      }
    
      // Any state that passes the two guards is stored, including 0 over -4.
      phoneCall.setSmsState(currentState);
      // 如果是成功且消息为空，则使用本地成功的文字。
      if (currentState.intValue() == 1&&PhoneTextUtils.isBlank(currentMsg)) {
        phoneCall.setSmsMsg(CSpeakerApplication.getInstance().getString(R.string.send_sms_success));
      } else {
        if (currentState.intValue() == 2) {
          phoneCall.setFeedbackMsg(currentMsg);
        }
        phoneCall.setSmsMsg(currentMsg);
      }
    } else {
      // 判断数据库状态是否已经超时,如果未超时，判断是否已客户端是否已经超时.
      if (smsState < 0) {
        Date date = sendDate;
        long time = PhoneTextUtils.toMillis(date);
        if (time < getRecentCutoff()) {
          phoneCall.setSmsState(-4);
          phoneCall.setSmsMsg(CSpeakerApplication.getInstance().getString(R.string.send_sms_outtime));
        } else {
          phoneCall.setSmsState(currentState);
          phoneCall.setSmsMsg(currentMsg);
        }
      }
    }
  }

  public static void applyWechatState(PhoneStateEntity stateEntity, PhoneCall call) {
    applyWechatStateUpdate(stateEntity.getWechatState(), stateEntity.getWechatMsg(), stateEntity.getSendDate(),call);
  }
  /**
   * 应用微信状态包
   */
  public static void applyWechatStateUpdate(Integer state, String msg, Date sendDate, PhoneCall call) {
    int wechatState = PhoneTextUtils.unboxInt(call.getWechatState(), -404);
    if(state.intValue()!=-404){
      // 当前置状态不为“-4”或者新状态大于0才更新状态
      if (-4 != wechatState || state.intValue() > 0) {
        call.setWechatState(state);
        if (PhoneTextUtils.isBlank(msg)) {
          if (1 == state.intValue()) {
            call.setWechatMsg(CSpeakerApplication.getInstance().getString(
                R.string.send_wechat_success));
          }
        } else {
          call.setWechatMsg(msg);
        }
      }
    }else{
      // 判断数据库状态是否已经超时,如果未超时，判断是否已客户端是否已经超时.
      if (wechatState <= 0) {
        Date date = sendDate;
        long time = PhoneTextUtils.toMillis(date);
        if (time < getRecentCutoff()) {
          call.setWechatState(-4);
          call.setWechatMsg(CSpeakerApplication.getInstance().getString(
              R.string.send_wechat_outtime));
        }
      }
    }
  }

  public static void applyFinalState(PhoneStateEntity stateEntity,  PhoneCall call) {
    applyFinalStateUpdate(stateEntity.getFinalServerState(), stateEntity.getSendDate(), call);
  }

  /**
   * After updating the final state, copies it into groupState unless PhoneCallGrouper recognizes
   * the uuid as a resend, so resend records keep their own group state.
   */
  public static void applyFinalStateUpdate(Integer state, Date sendDate, PhoneCall call) {
    int finalState = PhoneTextUtils.unboxInt(call.getFinalState(), -404);
    if(state.intValue()!=-404){
      // 当前置状态不为“-4”或者新状态大于0才更新状态
      if (-4 != finalState || state.intValue() > 0) {
        call.setFinalState(state);
      }
    }else{
      // 判断数据库状态是否已经超时,如果未超时，判断是否已客户端是否已经超时.
      if (finalState <= 0) {
        Date date = sendDate;
        long time = PhoneTextUtils.toMillis(date);
        if (time < getRecentCutoff()) {
          call.setFinalState(-4);
        }
      }
    }
    if(!PhoneCallGrouper.isResendUuid(call.getUuid())){
      call.setGroupState(call.getFinalState());
    }
  }

  /**
   * Types 4, 5, 6 and 7; a missing type unboxed as -1 gives false.
   */
  public static boolean isConnectedType(int type) {
    return 6 == type  ||5 == type || 7 == type ||4 == type;
  }

  public static boolean isConnectedTypeOf(Integer type) {
    return isConnectedType(PhoneTextUtils.unboxInt(type, -1));
  }

  public static boolean isSuccessState(Integer state) {
    // Only an explicit 1 counts; null maps to -404.
    return 1 == PhoneTextUtils.unboxInt(state,-404);
  }

  public static String getSmsText(int smsState,String smsMsg){
    return getSmsTextAt(smsState, smsMsg, 0);
  }
  
  /**
   * 短信文案，带有超时、发送失败的判断
   */
  public static String getSmsTextAt(int smsState,String smsMsg,long createTime){
    // 首先判断是否超时。
    if(isDialTimedOut(smsState, createTime)){
      // The timeout is tested through isDialTimedOut, whose pending set is -2, -1 and -404, and it
      // overrides any server message.
      return CSpeakerApplication.getInstance().getResources().getString(R.string.send_sms_outtime);
    }
    if(PhoneTextUtils.isBlank(smsMsg)){
      // With a blank message, 0 counts as failure for SMS, unlike the WeChat text, where 0 means
      // still sending.
      if(smsState>3000||smsState==0||smsState==-4004){
        return CSpeakerApplication.getInstance().getResources().getString(
            R.string.sms_state_failed);
      }else{
        if(smsState==1){
          return CSpeakerApplication.getInstance().getResources().getString(R.string.send_sms_success);
        }
        return CSpeakerApplication.getInstance().getResources().getString(
            R.string.send_sms_sending);
      }
    }
    return smsMsg;
  }
  
  public static String getSmsTextOn(int smsState,String smsMsg, Date date) {
    if (date != null) {
      return CallStateUtils.getSmsTextAt(smsState, smsMsg, date.getTime());
    } else {
      return CallStateUtils.getSmsTextAt(smsState, smsMsg, 0);
    }
  }

  public static int getSmsColor(int smsState) {
    return getSmsColorAt(smsState, 0);
  }

  public static int getSmsColorAt(int smsState, long createTime) {
    // Order: above 3000 is red, then the ten-minute timeout is dark orange, then -4004 and 0 are
    // red, -4 dark orange, 1, 100 and 2 green, and anything else gray.
    if (smsState > 3000) {
      return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_red);
    }
    if (isDialTimedOut(smsState, createTime)) {
      return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_orange_dark);
    }
    if (smsState == -4004 || smsState == 0) {
      return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_red);
    } else if (smsState == -4) {
      return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_orange_dark);
    } else if (smsState == 100 || smsState == 1 || smsState == 2) {
      return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_green);
    } else {
      return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_gray_dark);
    }
  }

  public static int getSmsColorOn(int smsState, Date date) {
    if (date != null) {
      return CallStateUtils.getSmsColorAt(smsState, date.getTime());
    } else {
      return CallStateUtils.getSmsColorAt(smsState, 0);
    }
  }

  public static int getSmsColorOf(Integer smsState) {
    // null becomes -404, which gives gray because no time is passed.
    return getSmsColor(PhoneTextUtils.unboxInt(smsState, -404));
  }
  
  /**
   * 判定短信是否已超时：
   * createTime 大于 0，状态为 -2、-1 或 -404，
   * 且当前时间比 createTime 多了 OUTTIME_MS 以上。
   */
  public static boolean isDialTimedOut(int state, long createTime) {
     return createTime > 0
        && (state == -2 || state == -1 || state == -404)
        && (System.currentTimeMillis() - createTime > OUTTIME_MS);
  }

  /**
   * A null state or send time reports a timeout.
   */
  public static boolean isDialTimedOutOn(Integer state, Date sendTime) {
    if (state != null && sendTime != null) {
      return CallStateUtils.isDialTimedOut(state, sendTime.getTime());
    } else {
      return true;
    }
  }

  public static boolean isSmsType(int type) {
    // Types 3 and 7 are also in isCallType, so a record can count as both an SMS and a call.
    return 2 == type || 6 == type
        || 3 == type || 7 == type;
  }

  public static boolean isSmsTypeOf(Integer type) {
    return isSmsType(PhoneTextUtils.unboxInt(type, -1));
  }

  public static boolean isCallType(int type) {
    return 1 == type || 5 == type
        || 3 == type || 7 == type;

  }
  public static boolean isCallTypeOf(Integer type) {
    return isCallType(PhoneTextUtils.unboxInt(type, -1));
  }

  /**
   * 把 PhoneStateEntity 中的呼叫状态应用到通话记录
   */
  public static void applyCallState(PhoneStateEntity state, PhoneCall call) {
    applyCallStateUpdate(state.getState(),state.getMsg(),state.getSendDate(),call);
  }


  public static void applyCallStateUpdate(Integer curState, String curMsg, Date sendDate, PhoneCall call) {
    int state = PhoneTextUtils.unboxInt(call.getState(), -404);

    // Updates the call in place; curState must be non-null.
    if (-404 != curState.intValue()) {
      // -5 marks a call that was timed out locally below, and only positive states may replace it;
      // for example, with current state -5, a new 4 is applied and a new -1 is ignored.
      if (-5 != state) {
        // State 4 with a blank message gets the local not-connected text; every other state takes
        // the message as given.
        if (4 == curState.intValue() && PhoneTextUtils.isBlank(curMsg)) {
          call.setMsg(CSpeakerApplication.getInstance().getString(R.string.call_state_not_connect));
        } else {
          call.setMsg(curMsg);
        }
        call.setState(curState);
      } else {
        // 已超时的记录只接受大于 0 的新状态
        if (curState.intValue() > 0) {
          if (4 == curState.intValue() && PhoneTextUtils.isBlank(curMsg)) {
            call.setMsg(CSpeakerApplication.getInstance().getString(R.string.call_state_not_connect));
          } else {
            call.setMsg(curMsg);
          }
          call.setState(curState);
        }
      }
    } else {
      // With no new state, an old record that is not yet positive becomes -5 with the timeout
      // text, while a recent one keeps its state and only takes the message.
      if (state <= 0) {
        long time = PhoneTextUtils.toMillis(sendDate);
        if (time < getRecentCutoff()) {
          call.setState(-5);
          call.setMsg(CSpeakerApplication.getInstance().getString(R.string.send_call_outtime));
        } else {
          call.setMsg(curMsg);
        }
      }
    }
  }
  
  public static class Holder{
    /**
     * Holder idiom: the instance is created when Holder is first initialized, and JVM class
     * initialization makes that happen once. Every method of this class is static, so the instance
     * holds no state of its own.
     */
    public final static CallStateUtils instance=new CallStateUtils();
  }
  public static CallStateUtils getInstance(){
    return Holder.instance;
  }

  /**
   * A null entity gives an empty string and a blank msg gives the entity's describe text.
   * Otherwise the msg code is looked up in the dictionary table under type
   * "DICTIONARY_TYPE_STATE", where the first match wins, then in the resource map, and finally the
   * code itself is returned.
   */
  public static String getPushStateName(DictionaryDao dictionaryDao, PhoneCallPushEntity entity) {
    if (entity == null) {
      return "";
    }
    if(PhoneTextUtils.isBlank(entity.getMsg())){
      return entity.getDescribe();
    }
    
    if (dictionaryDao == null) {
      return CallStateUtils.getStateName(entity.getMsg());
    }
    List<Dictionary> results =
        dictionaryDao
        .queryBuilder()
        .where(DictionaryDao.Properties.Type.eq("DICTIONARY_TYPE_STATE"),
               DictionaryDao.Properties.Code.eq(entity.getMsg())).limit(1).list();
    if (results != null && results.size() > 0) {
      return results.get(0).getCodeName();
    }
    return CallStateUtils.getStateName(entity.getMsg());
  }
}
