// Stand-in for the maker's SDK launch callback (db.LaunchCallback): plain, no ads.
package db

interface LaunchCallback {
    fun onDone()
}
