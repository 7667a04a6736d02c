// App's own: the kind of an embedded screen (a web view, or one of the app's own entries).
package unnamed

enum class ScreenType { WEB_VIEW, NATIVE }
