// Stand-ins for the listener, callback and settings types of an analytics SDK (package unnamed in
// this tree; not served by any registry here), written from the one file that names them,
// AnalyticsApi, which only passes them through its signatures: they carry no members.
package unnamed;

interface EventAdapter {
}

interface EventCallback {
}

interface EventFilter {
}

interface EventInterceptor {
}

interface EventLogger {
}

interface EventObserver {
}

interface LogListener {
}

interface NetworkListener {
}

interface PrivacyPolicy {
}

interface RequestListener {
}

interface SdkCallback {
}

interface SdkConfig {
}

interface SessionHandler {
}

interface TrackListener {
}

interface NetClient {
}
