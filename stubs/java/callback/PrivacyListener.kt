// Stand-in for the maker's SDK privacy dialog listener (callback.PrivacyListener): plain, no ads.
package callback

abstract class PrivacyListener {
    open fun onPrivacyPolicyClick() {}
    open fun onUserPolicyClick() {}
    open fun onRefuse() {}
    open fun onAgree() {}
}
