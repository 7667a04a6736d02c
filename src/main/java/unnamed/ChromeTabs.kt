// App's own: Chrome (custom) tabs for an activity, and the helper the app's Koin provides for them.
package unnamed

import android.app.Activity

class ChromeTabsHelper

class ChromeTabs(val activity: Activity, val helper: ChromeTabsHelper)
