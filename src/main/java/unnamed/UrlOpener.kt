// App's own: opens a URL outside the app (the browser or the app that handles it).
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

class UrlOpener(private val context: Context) {
    fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
