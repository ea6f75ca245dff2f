package components

/**
 * Marker of the app's component graphs (pt.nos.iris.online.di.AppComponent).
 */
interface ComponentHolder
