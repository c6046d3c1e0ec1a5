// Stand-in for the maker's SDK policy dialog callback (ta.PolicyCallback): plain, no ads.
package ta

abstract class PolicyCallback {
    open fun onPrivacyClick() {}
    open fun onUserAgreementClick() {}
    open fun onAgree() {}
    open fun onCancel() {}
}
