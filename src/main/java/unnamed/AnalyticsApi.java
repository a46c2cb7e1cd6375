/*
 * Declares the full surface of an event-tracking client: initialization entry points taking a
 * Context (optionally with an EventLogger and an Activity), event submission from JSON properties,
 * Bundles, views, dialogs and pages, identity and property setters, and registration of listeners,
 * interceptors, adapters and filters. Most state-changing calls come paired with a getter or a
 * remove counterpart, so an implementation keeps that state between calls. The interface itself
 * imposes no call order or threading; any such rules belong to each implementation.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface AnalyticsApi {
    void setDebugMode(boolean debug);

    boolean isTrackRunning();

    void setDistinctId(String distinctId);

    void trackActivityResult(Activity activity, int requestCode);

    void setRemoteConfig(boolean enable);

    void clearCache();

    void setViewName(View view, String name);

    boolean isViewTracked(View view);

    void trackPageView(Activity activity, JSONObject props);

    void setUserInfo(Object value, JSONObject props);

    void setListener(LogListener listener);

    /**
     * Varargs, so one call may pass several classes or none at all.
     */
    void ignoreClasses(Class... clazz);

    boolean isLogin();

    void flush();

    String getDeviceId();

    /**
     * Same parameter list as trackWithCallback; both pair the event properties with a
     * TrackListener.
     */
    void trackWithListener(JSONObject properties, TrackListener listener);

    void setEventCallback(EventCallback callback);

    void setViewId(View view, String name);

    boolean isDebug();

    boolean isInitialized();

    void setAccount(Account account);

    void onPageResume(Activity activity);

    void setEventListener(EventObserver listener);

    void removeInterceptor(EventInterceptor interceptor);

    void addListener(EventObserver listener);

    JSONObject getProperties();

    void setTagList(List list, boolean append);

    void setSessionListener(SessionHandler listener);

    void setExtra(String key, Object value);

    String getSessionId();

    void setEventFilter(EventFilter filter);

    void trackClick(View view);

    String getRegion();

    String getChannel();

    /**
     * Like getValue it takes a fallback def, and it also receives the expected Class of the
     * result.
     */
    Object getTypedValue(String key, Object def, Class type);

    void setAutoTrack(boolean enable);

    void whitelistClasses(Class... clazz);

    void setAccountId(String accountId);

    void setUserName(String userName);

    String getAid();

    String getVersionName();

    EventFilter getEventFilter();

    NetClient getNetClient();

    void setSuperProperties(JSONObject superProperties);

    void removeAdapter(EventAdapter adapter);

    void start();

    void removeListener(LogListener listener);

    void setMetaData(Map data);

    SessionHandler getSettings();

    String getSdkVersion();

    void initSdk(Context context);

    void trackBundle(String eventName, Bundle data, int panelIndex);

    Object getValue(String key, Object def);

    void trackProfile(JSONObject properties);

    void setAppVersion(String version);

    void setHeaderInfo(JSONObject header);

    String getAppId();

    void putString(String key, String value);

    EventLogger getEventLogger();

    /**
     * Takes the same Context as initSdk plus an EventLogger that getEventLogger can later return.
     */
    void initWithContext(Context context, EventLogger eventLogger);

    void trackEvent(JSONObject properties);

    void onEventV3(String eventName, JSONObject properties);

    String getToken();

    void setChannelName(String channelName);

    void handleDeepLink(Uri uri);

    String getDid();

    void trackEventBundle(String eventName, Bundle data);

    void trackViewClick(View view);

    void setAppKey(String appKey);

    void setPageName(String pageName);

    void removeTag(String tag);

    Map getAllProperties();

    void setAdapter(EventAdapter adapter);

    void trackWithCallback(JSONObject properties, TrackListener listener);

    void setObjectTag(Object obj, String tag);

    boolean isEventTrackEnabled();

    void setUploadInterval(long uploadInterval);

    void trackDialog(Dialog dialog, String eventName);

    String getChannelId();

    void setPrivacyPolicy(PrivacyPolicy policy);

    PrivacyPolicy getPrivacyPolicy();

    void setConfig(SdkConfig config);

    /**
     * Carries the login flag and the user id together in a single call.
     */
    void setLoginState(boolean isLogin, String uid);

    void addInterceptor(EventInterceptor interceptor);

    void trackViewEvent(View view, JSONObject properties);

    void setViewProperties(View view, JSONObject properties);

    /**
     * The only track call here that carries an int priority alongside the event name and
     * properties.
     */
    void trackEventWithPriority(String eventName, JSONObject properties, int priority);

    JSONObject getViewProperties(View view);

    boolean isReady();

    void startSession(Context context);

    /**
     * Widest of the init entry points: the same Context and EventLogger as initWithContext, plus
     * an Activity.
     */
    void initWithActivity(Context context, EventLogger eventLogger, Activity activity);

    /**
     * Returns a String directly, while requestConfig returns void and has only its RequestListener
     * to report through; both take a Context, an isAbsolute flag and a listener.
     */
    String requestWithContext(Context context, String path, boolean isAbsolute, RequestListener params);

    void setNetworkListener(NetworkListener listener);

    String getAppKey();

    void flushNow();

    boolean isForeground();

    boolean isEnabled();

    /**
     * Takes a HashMap, whereas getAllProperties returns the wider Map type.
     */
    void setAllProperties(HashMap properties);

    String getUserId();

    void setTag(Object tag);

    boolean isIgnored(Class clazz);

    String getUuid();

    void setCallback(SdkCallback callback);

    void removeProperty(String key);

    void setDeviceInfo(JSONObject deviceInfo);

    void setExtraProperties(JSONObject properties);

    void requestConfig(Context context, Map params, boolean isAbsolute, RequestListener listener);

    void resetSession();

    void setEnabled(boolean enable);

    JSONObject getHeader();

    Context getContext();
}
