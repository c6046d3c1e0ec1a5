// Stand-in for the maker's SDK launch progress control (db.ProgressControl): plain, no ads.
package db

abstract class ProgressControl {
    open fun onPause() {}
    open fun onResume() {}
    open fun onCancel() {}
    open fun onRequestPrivacy() {}
}
