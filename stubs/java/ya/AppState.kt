// Stand-in for the maker's SDK app state (ya.AppState): plain, no ads. Initialized means the
// user's policy consent is remembered.
package ya

import sdk.SdkManager

object AppState {
    fun isInitialized(): Boolean = SdkManager.consent
}
