// Stand-in for the Facebook Audience Network SDK's ad activity (not served here); the app only
// names it, to keep the app-open ad off it.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
